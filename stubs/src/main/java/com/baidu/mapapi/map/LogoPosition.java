// Stand-in for the Baidu map SDK's logo corner (the SDK is not served): the stand-in map draws no logo.
package com.baidu.mapapi.map;

public enum LogoPosition {
    /**
     * The SDK's other logo corners are absent here.
     */
    logoPostionleftTop
}

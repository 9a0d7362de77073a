// Stand-in for the Baidu map SDK's overlay description (the SDK is not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}

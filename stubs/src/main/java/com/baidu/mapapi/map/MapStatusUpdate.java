// Stand-in for the Baidu map SDK's camera change (the SDK is not served): turns one map status into the next.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {

    abstract MapStatus apply(MapStatus current);
}

// Stand-in for the Baidu map SDK's indoor place result (the SDK is not served; nothing asks for one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}

// Stand-in for the Baidu map SDK's place detail result (the SDK is not served; nothing asks for one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}

// Stand-in for the Baidu map SDK's IndoorRouteResult (the SDK is not served; the app asks only for driving routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}

// Stand-in for the Baidu map SDK's search result base (the SDK is not served): the error of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        /**
         * Only two of the SDK's many error codes.
         */
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}

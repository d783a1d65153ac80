// Plain stand-in of the Baidu map SDK search part (com.baidu.mapapi.search), written for this
// project because no registry serves that SDK. It calls no server.
package com.baidu.mapapi.search.core;

/**
 * The common part of every search answer: its error state.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }
}

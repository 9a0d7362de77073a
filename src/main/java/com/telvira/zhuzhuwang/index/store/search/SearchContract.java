/*
 * Declares empty view and presenter interfaces for store search, tying SearchView to
 * SearchPresenter through Contract.View2.
 */
package com.telvira.zhuzhuwang.index.store.search;

import com.telvira.resource.lifecycle.Contract;

interface SearchContract {

    interface SearchView extends Contract.View2<SearchPresenter> {

    }

    interface SearchPresenter extends Contract.Presenter {

    }
}

/*
 * Presenter for the filter dialog. getFilterData calls the view's showFilterData synchronously and
 * returns null instead of a subscription.
 */
package com.telvira.zhuzhuwang.find.filter;

import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;


public class FilterPresenter extends BasePresenter<FilterContract.View2> implements FilterContract.Presenter {
    public FilterPresenter(FilterContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription getFilterData() {
        view.showFilterData();
        return null;
    }
}

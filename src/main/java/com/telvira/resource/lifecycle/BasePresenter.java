/*
 * Presenter base that stores its view and registers itself with that view when constructed.
 */
package com.telvira.resource.lifecycle;

/**
 * Presenter基类
 */

public abstract class BasePresenter<V extends Contract.View2> implements Contract.Presenter {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
        this.view.setPresenter(this);
    }

}

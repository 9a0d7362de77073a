/*
 * Presenter base whose constructor keeps the view and passes this to the view's setPresenter, so
 * the view holds its presenter once the presenter is built.
 */
package com.telvira.library.lifecycle;

/**
 * Presenter base: registers itself on its view.
 */
public abstract class BasePresenter<V extends Contract.View2> implements Contract.Presenter {

    protected V view;

    @SuppressWarnings("unchecked")
    public BasePresenter(V view) {
        this.view = view;
        this.view.setPresenter(this);
    }
}

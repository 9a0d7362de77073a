/*
 * Presenter base for the resource layer, bound to a ResourceContract.View2 that it hands to
 * BasePresenter.
 */
package com.telvira.library.resource.mvp;

import com.telvira.library.lifecycle.BasePresenter;

public abstract class ResourcePresenter<V extends ResourceContract.View2>
        extends BasePresenter<V> {

    public ResourcePresenter(V view) {
        super(view);
    }

}

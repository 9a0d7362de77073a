/*
 * Contract for the store navigation screen: the presenter converts a target point in planRoute,
 * and the view receives the converted coordinates through showNavigation.
 */
package com.telvira.zhuzhuwang.index.store.navigation;

import rx.Subscription;
import com.telvira.resource.lifecycle.Contract;


/**
 * 类描述：导航
 */
interface NavigationContract {

    interface Presenter extends Contract.Presenter {

        Subscription planRoute(String target_longitude, String target_latitude);

    }

    interface NavigationView extends Contract.View2<Presenter> {

        void showNavigation(String target_longitude, String target_latitude);


    }
}

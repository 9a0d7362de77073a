/*
 * Converts a Baidu coordinate through CoordinateService and passes the converted point to the
 * view. planRoute sends the point as "longitude,latitude" with source type "baidu" and maps the
 * response to a CoordinateBean. The result is delivered on the main thread and bound to the view's
 * DESTROY event.
 */
package com.telvira.zhuzhuwang.index.store.navigation;

import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.store.navigation.coordinate.CoordinateBean;
import com.telvira.zhuzhuwang.index.store.navigation.coordinate.CoordinateConvertResponse;
import com.telvira.zhuzhuwang.index.store.navigation.coordinate.CoordinateService;


class NavigationPresenter extends BasePresenter<NavigationContract.NavigationView> implements NavigationContract.Presenter {

    NavigationPresenter(NavigationContract.NavigationView view) {
        super(view);
    }

    @Override
    public Subscription planRoute(String target_longitude, String target_latitude) {
        // The point is joined as "longitude,latitude" into the single string the service takes.
        return MediaTypes.create(CoordinateService.class)
                .convertCoordinates(CoordinateService.URL, "YOUR_API_KEY", "baidu", target_longitude + "," + target_latitude)
                .map(new Func1<CoordinateConvertResponse, CoordinateBean>() {
                    @Override
                    public CoordinateBean call(CoordinateConvertResponse convertResponse) {
                        CoordinateBean coordinate = new CoordinateBean();
                        if (convertResponse.isSuccess()) {
                            // locations is split on a comma into longitude then latitude. For
                            // example, "116.40,39.90" gives longitude "116.40" and latitude
                            // "39.90".
                            String[] locations = convertResponse.locations.split(",");
                            coordinate.longitude = locations[0];
                            coordinate.latitude = locations[1];
                        } else {
                            // A failed conversion travels inside the bean as code 2001 with the
                            // service message, rather than as a stream error.
                            coordinate.info.code = 2001;
                            coordinate.info.name = convertResponse.info;
                        }
                        return coordinate;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CoordinateBean>(view) {
                    @Override
                    public void onSuccess(CoordinateBean response) {
                        // Only a bean that reaches onSuccess opens navigation in the view.
                        view.showNavigation(response.longitude, response.latitude);
                    }
                });
    }
}

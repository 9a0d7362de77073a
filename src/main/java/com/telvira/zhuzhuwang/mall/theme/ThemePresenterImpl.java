/*
 * Fetches a theme's goods for the view, adding the city and district codes of the region provider
 * found through the router. Each request runs on the IO scheduler and delivers on the main thread.
 * It stops at the view's DESTROY event and reports every outcome through onThemeLoaded: the page
 * on success or failure, null on error. The returned Subscription lets the caller cancel it.
 */
package com.telvira.zhuzhuwang.mall.theme;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.MallApi;
import com.telvira.zhuzhuwang.mall.bean.MallPageResult;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class ThemePresenterImpl extends BasePresenter<ThemeContract.ThemeView> implements ThemeContract.ThemePresenter {

    /**
     * Looked up once per presenter, when it is constructed.
     */
    private RegionInfoBean regionInfo = ((RegionInfoStore) Router.getInstance()
            .build("region/provider/region")
            .getProvider()).getRegionInfo();

    ThemePresenterImpl(ThemeContract.ThemeView view) {
        super(view);
        // Falls back to a new bean so fetchThemeGoods can read the codes without a null check;
        // their values then come from RegionInfoBean's defaults.
        if (regionInfo == null) {
            regionInfo = new RegionInfoBean();
        }
    }

    @Override
    public Subscription fetchThemeGoods(String themeId, String sort, String order) {
        return MediaTypes.create(MallApi.class).getThemeGoods(themeId, regionInfo.cityCode, regionInfo.districtCode,
                sort, order)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MallPageResult>(view) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(MallPageResult data) {
                        view.onThemeLoaded(data);
                    }

                    @Override
                    public void onFailure(MallPageResult data) {
                        // A failed response still passes its body on, so the view gets whatever
                        // page it carries.
                        view.onThemeLoaded(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // null reaches the activity, which hands it to the adapter's update.
                        view.onThemeLoaded(null);
                    }
                });
    }
}

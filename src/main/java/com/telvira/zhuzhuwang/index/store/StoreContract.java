/*
 * Pairs the store screen's presenter with its view. Each load method returns the Rx Subscription
 * for its request, so the adapter that started it can cancel it. Results return through the View2
 * methods: districts through showCircles, a district's circles through showStores, categories
 * through showFilters, and store pages through updateStore.
 */
package com.telvira.zhuzhuwang.index.store;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.CircleResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterResultBean;
import com.telvira.zhuzhuwang.index.bean.RegionResultBean;
import com.telvira.zhuzhuwang.index.bean.ShopListBean;

import rx.Subscription;

interface StoreContract {

    interface Presenter extends Contract.Presenter {

        /**
         * 是否自动获取筛选条件
         */
        boolean shouldLoadOnStart();

        /**
         * 查询商圈列表
         */
        Subscription loadCircles();

        /**
         * 查询街道商铺列表
         */
        Subscription loadStoresByCircle(String districtId);

        /**
         * 查询分类列表
         */
        Subscription loadCategories();

        /**
         * 查询商铺列表
         */
        Subscription loadStores(String circleId, String typeId, String sortId, String keyword, int pageNo);

        /**
         * position is carried through to onStoreFavourChanged so the view can update that same
         * row.
         */
        void onStoreFavour(String storeId, int position);
    }

    interface View2 extends Contract.View2<Presenter> {

        void updateStore(ShopListBean shopListBean);

        void onStoreFavourChanged(BasicInfo basicInfo, int position);

        /**
         * 显示街道商铺列表
         */
        void showCircles(RegionResultBean response);

        /**
         * Receives the circles of the selected district, which fill the circle grid.
         */
        void showStores(CircleResultBean response);

        /**
         * 显示商铺分类
         */
        void showFilters(FilterResultBean response);
    }
}

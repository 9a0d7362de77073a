/*
 * Pairs the theme view, which receives a loaded goods page, with a presenter that starts a
 * cancellable fetch by theme id, sort and order.
 */
package com.telvira.zhuzhuwang.mall.theme;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.MallPageResult;

import rx.Subscription;

interface ThemeContract {

    interface ThemeView extends Contract.View2<ThemePresenter> {

        void onThemeLoaded(MallPageResult data);
    }

    interface ThemePresenter extends Contract.Presenter {

        Subscription fetchThemeGoods(String themeId, String sort, String order);
    }
}

/*
 * Pairs the view and presenter interfaces shared by the flash-sale timeline screen and its
 * per-session goods lists. Each presenter method starts one request and returns its Subscription
 * so the caller can cancel it. Outcomes come back through View2: timeline data to showTimeline or
 * showError, goods pages to showGoodsList, and reminder results to onReminderAdded,
 * onReminderRemoved or dismissError. Both fragments implement View2 in full, leaving the callbacks
 * they do not use empty.
 */
package com.telvira.zhuzhuwang.mall.sale;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;
import com.telvira.zhuzhuwang.mall.bean.RemindBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;

import rx.Subscription;

interface FlashSaleContract {
    interface View2 extends Contract.View2<Presenter> {
        // 更新时间轴数据
        void showTimeline(FlashSaleTimeResult timeline);

        // 更新商品列表
        void showGoodsList(FlashSaleGoodsResult goodsResult);

        // 停止刷新，数据加载失败
        void showError(BasicInfo info);

        // 提醒设置成功
        void onReminderAdded(RemindDetailBean remindBean);

        // 提醒去除成功
        void onReminderRemoved(RemindBean remindBean, String goodsId);

        // 提醒设置失败，显示提示信息
        void dismissError(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        // 加载时间轴数据
        Subscription loadTimeline();

        // 加载商品列表数据
        Subscription loadGoodsPage(String buyId);

        // 设置提醒
        Subscription loadReminder(String goodsId, String listId);

        // 取消提醒
        Subscription cancelReminder(String goodsId, String listId);
    }
}

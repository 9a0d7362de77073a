/*
 * Shows one flash-sale session's goods list, receiving its session bean through arguments under
 * BUY_INFO_KEY. GoodsAdapter drives refreshing: its task calls the presenter's loadGoodsPage with
 * the session's buyId, and showGoodsList feeds each result back while starting the session
 * countdown once. Tapping a row or its buy button opens GoodsInfoActivity, and an OK return
 * reloads the list. The remind button toggles a server-side reminder through the presenter; on
 * success the list reloads and a JPush local notification is added or removed under the reminder's
 * key.
 */
package com.telvira.zhuzhuwang.mall.sale;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.widget.RecyclerDividerDecoration;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallFlashSaleGoodsListBinding;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoods;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;
import com.telvira.zhuzhuwang.mall.bean.MallFlashSaleTimeItemBean;
import com.telvira.zhuzhuwang.mall.bean.RemindBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;
import com.telvira.zhuzhuwang.push.message.PushMessage;
import com.belvebex.library.refresh.CancelableTask;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class FlashSaleGoodsFragment extends BaseFragment<FlashSaleContract.Presenter>
        implements FlashSaleContract.View2 {
    /**
     * Argument key under which FlashSalePagerAdapter stores each page's session bean.
     */
    public static final String BUY_INFO_KEY = "buyInfo";
    /**
     * Request code matched in onActivityResult to reload after the goods detail screen returns OK.
     */
    public static final int REQUEST_GOODS_DETAIL = 1;
    private FragmentMallFlashSaleGoodsListBinding binding;
    private GoodsAdapter goodsAdapter;
    /**
     * Stays null when no arguments were set, in which case the countdown is never started.
     */
    private MallFlashSaleTimeItemBean buyInfo;
    private HashMap<String, Subscription> scheduledReminders;
    private NotificationManager notificationManager;
    /**
     * Together with viewCreated this gates the first load, which waits for whichever of
     * onViewCreated or setUserVisibleHint comes second.
     */
    private boolean userVisible;
    private boolean viewCreated;
    private int notificationCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_flash_sale_goods_list, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews, whose click and refresh callbacks call presenter.
        new FlashSalePresenter(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            buyInfo = arguments.getParcelable(BUY_INFO_KEY);
        }
        // Binds the session bean into the layout; it is null when there were no arguments.
        binding.setItem(buyInfo);
        initViews();
        viewCreated = true;
        if (userVisible) {
            // The fragment was already visible when its view appeared, so loading starts here.
            goodsAdapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Loads on becoming visible only while the list is empty, so returning to a loaded page
        // keeps its rows; viewCreated guards against goodsAdapter still being null.
        if (userVisible && viewCreated && goodsAdapter.getItemCount() == 0) {
            goodsAdapter.refreshList();
        }
    }

    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext()));
        // Row taps and buy taps both open the goods detail screen.
        goodsAdapter = new GoodsAdapter(getContext(), buyInfo, new GoodsAdapter.GoodsClickListener() {
            @Override
            public void onGoodsClick(FlashSaleGoods goodsInfo) {
                openGoodsDetail(goodsInfo);
            }

            @Override
            public void onBuyClick(FlashSaleGoods goodsInfo) {
                openGoodsDetail(goodsInfo);
            }

            @Override
            public void onRemindClick(FlashSaleGoods goodsInfo) {
                // Toggles on the row's current state: an item already reminded is cancelled, any
                // other gets a new reminder.
                if (goodsInfo.isRushRemind()) {
                    presenter.cancelReminder(goodsInfo.goodsId, goodsInfo.listId);
                } else {
                    presenter.loadReminder(goodsInfo.goodsId, goodsInfo.listId);
                }
            }
        });
        goodsAdapter.setRecyclerView(binding.recyclerView);
        goodsAdapter.setRefreshLayout(binding.refreshLayout);
        // The adapter cancels an in-flight page load by unsubscribing the Subscription from
        // getTask.
        goodsAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadGoodsPage(buyInfo.buyId);
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void openGoodsDetail(FlashSaleGoods goodsInfo) {
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsInfo.goodsId);
        // Started for a result so an OK return can reload the list in onActivityResult.
        startActivityForResult(intent, REQUEST_GOODS_DETAIL);
    }

    private void scheduleReminder(final RemindDetailBean remindBean) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", remindBean.userInfo.goodsId);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 1, intent,
                PendingIntent.FLAG_ONE_SHOT);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
        builder.setContentTitle(remindBean.title)
                .setContentText(remindBean.body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(1) // 设置高优先级，确保能够悬挂
                .setSmallIcon(R.mipmap.ic_launcher_round);
        Subscription subscription = Observable.timer(20L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        notificationCount++;
                        notificationManager.notify(notificationCount, builder.build());
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {

                    }
                });
        if (scheduledReminders == null) {
            scheduledReminders = new HashMap<>();
        }
        scheduledReminders.put(remindBean.userInfo.goodsId, subscription);
    }

    private void cancelScheduledReminder(String goodId) {
        if (scheduledReminders != null) {
            Subscription subscription = scheduledReminders.get(goodId);
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void showTimeline(FlashSaleTimeResult timeline) {

    }

    @Override
    public void showError(BasicInfo info) {

    }

    @Override
    public void showGoodsList(FlashSaleGoodsResult goodsResult) {
        // Starts the countdown only once per view, on the first list result; goodsResult itself
        // may be null after a request error.
        if (buyInfo != null && !binding.countDownView.isRunning()) {
            String beginTime = buyInfo.currentTime;
            // A session with timeStatus 0 counts from currentTime to its beginTime, any other
            // status to its endTime; all three strings go to the countdown view as they are.
            String endTime = buyInfo.timeStatus == 0 ? buyInfo.beginTime : buyInfo.endTime;
            binding.countDownView.setStartTime(beginTime).setEndTime(endTime).start();
        }
        // Called for success, failure and error alike, so a null result reaches the adapter after
        // a request error.
        goodsAdapter.updateData(goodsResult);
    }

    @Override
    public void onReminderAdded(RemindDetailBean remindBean) {
        // Shows the server's message, then reloads so the row's remind state reflects the change.
        showMessage(remindBean.info.name);
        goodsAdapter.refreshList();
        // 设置推送
        JPushLocalNotification local = new JPushLocalNotification();
        Calendar now = Calendar.getInstance();
        // Broadcast time is now plus timeBetween seconds; with timeBetween 600 the notification
        // fires ten minutes from now.
        now.add(Calendar.SECOND, remindBean.timeBetween);
        // The id comes from the reminder key, which onReminderRemoved relies on to find and remove
        // this notification.
        local.setNotificationId(remindBean.userInfo.getRemindKey());
        local.setBroadcastTime(now.getTime());
        local.setTitle(remindBean.title);
        local.setContent(remindBean.body);
        // Extras hold the goods id as serialised by PushMessage.
        local.setExtras(PushMessage.serializeGoodsInfo(remindBean.userInfo.goodsId));
        JPushInterface.addLocalNotification(getContext(), local);
    }

    @Override
    public void onReminderRemoved(RemindBean remindBean, String goodsId) {
        // Shows the server's message, reloads the list, then removes the local notification by the
        // key from the cancel response, which must equal the id set in onReminderAdded for it to
        // be found.
        showMessage(remindBean.info.name);
        goodsAdapter.refreshList();
        // 取消推送
        JPushInterface.removeLocalNotification(getContext(), remindBean.getRemindKey());
    }

    @Override
    public void dismissError(BasicInfo info) {
        // A failed reminder request only shows a message; the list is not reloaded.
        showMessage(info.name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK return from the detail screen reloads; every other result goes to the default
        // handling.
        if (requestCode == REQUEST_GOODS_DETAIL && resultCode == Activity.RESULT_OK) {
            goodsAdapter.refreshList();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

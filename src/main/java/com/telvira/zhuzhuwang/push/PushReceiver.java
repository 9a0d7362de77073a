/*
 * Handles two push broadcasts. A new registration id is bound to the cached user. An opened
 * notification has its extra JSON parsed into a PushMessage, and the screen matching its type is
 * started. uploadRegistrationId first refreshes the region tags, then posts the id through
 * PushApi. Any reply other than success, locked account or expired token, and any error, schedules
 * retryRegistration, which calls uploadRegistrationId again after five seconds. Each retry reloads
 * the cached user and the id, so the loop ends once a reply stops it or either value is missing.
 */
package com.telvira.zhuzhuwang.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.business.member.consumption.details.ConsumptionDetailsActivity;
import com.telvira.zhuzhuwang.business.order.info.OrderInfoActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mine.bill.details.ConsumptionRecordDetailsActivity;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.telvira.zhuzhuwang.push.message.PushMessage;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.belvebex.library.json.JsonMapper;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Only these two actions are handled; every other action the receiver gets is ignored.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            uploadRegistrationId();
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (bundle != null) {
                // The JSON payload sits in the extras under EXTRA_EXTRA; an opened notification
                // with no extras bundle does nothing.
                String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
                handleNotificationOpen(context, content);
            }
        }
    }

    /**
     * Maps messageType to a screen and passes along the ids each screen reads. Any exception
     * thrown while parsing or starting an activity is swallowed, so a payload that cannot be used
     * opens nothing.
     */
    private void handleNotificationOpen(Context context, String content) {
        try {
            PushMessage message = new JsonMapper().fromJson(content, PushMessage.class);
            if (PushMessage.TYPE_SHOP_ORDER.equals(message.messageType)) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderId", message.billId);
                intent.putExtra("businessId", message.shopId);
                // A receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK; each branch sets it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (PushMessage.TYPE_USER_ORDER.equals(message.messageType)) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", message.billId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (PushMessage.TYPE_SHOP_OFFLINE.equals(message.messageType)) {
                Intent intent = new Intent(context, ConsumptionDetailsActivity.class);
                intent.putExtra("businessId", message.shopId);
                intent.putExtra("consumptionId", message.billId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (PushMessage.TYPE_USER_OFFLINE.equals(message.messageType)) {
                Intent intent = new Intent(context, ConsumptionRecordDetailsActivity.class);
                intent.putExtra("consumeId", message.billId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (PushMessage.TYPE_WEB.equals(message.messageType)) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", message.title);
                intent.putExtra("url", message.url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (PushMessage.TYPE_GOODS_INFO.equals(message.messageType)) {
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("goodsId", message.goodsId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!StringUtils.isEmpty(message.recordId)) {

            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Binds the JPush registration id of this device to the cached user and
     * retries after a delay when the binding fails.
     */
    public static void uploadRegistrationId() {
        UserBean userBean = UserBean.loadFromCache();
        if (userBean != null) {
            // Tags are refreshed on every attempt, retries included, and before the registration
            // id is read.
            updateTags();

            String registrationId = JPushInterface.getRegistrationID(ProviderBase.instance);
            if (registrationId != null) {
                // The request runs on the io scheduler, and its reply is handled on the main
                // thread.
                MediaTypes.create(PushApi.class)
                        .bindUserDeviceNo("ANDROID", registrationId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseResponse>() {
                            @Override
                            public void call(BaseResponse response) {
                                // Locked-account and expired-token replies end the loop like a
                                // success, because retrying cannot change them.
                                if (response.info.isSuccess() || response.info.isAccountLocked() || response.info.isTokenExpired()) {
                                    // do nothing
                                } else {
                                    retryRegistration();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                retryRegistration();
                            }
                        });
            }
        }
    }

    private static void retryRegistration() {
        // The empty string only triggers the timer: after a five-second delay,
        // uploadRegistrationId runs again. An error from the timer is dropped and does not
        // reschedule.
        Observable.just("").delay(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String result) {
                uploadRegistrationId();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // do nothing
            }
        });
    }

    /**
     * Sets the push tags to the user's province, city and region codes,
     * falling back to the stored region info when the user has none.
     */
    public static void updateTags() {
        UserBean userBean = UserBean.loadFromCache();
        // The region store comes from the router at "region/provider/region" and is cast to
        // RegionInfoStore.
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        RegionInfoBean regionInfo = store.getRegionInfo();

        String provinceCode = null;
        String cityCode = null;
        String districtCode = null;
        // The user's codes are used only when all three are non-empty. For example, a user with a
        // province and a city but an empty regionCode gets none of the three.
        if (userBean != null && !StringUtils.isEmpty(userBean.provinceCode) &&
                !StringUtils.isEmpty(userBean.cityCode) && !StringUtils.isEmpty(userBean.regionCode)) {
            provinceCode = userBean.provinceCode;
            cityCode = userBean.cityCode;
            districtCode = userBean.regionCode;
        }
        // The fallback replaces all three codes together, and only when the stored region is
        // marked open. Otherwise the three codes stay as they are, possibly null.
        if ((StringUtils.isEmpty(provinceCode) || StringUtils.isEmpty(cityCode) ||
                StringUtils.isEmpty(districtCode)) && regionInfo != null && regionInfo.open) {
            provinceCode = regionInfo.provinceCode;
            cityCode = regionInfo.cityCode;
            districtCode = regionInfo.districtCode;
        }

        // Because this is a set, equal codes collapse into one tag.
        HashSet<String> tags = new HashSet<>();
        tags.add(provinceCode);
        tags.add(cityCode);
        tags.add(districtCode);
        // The call passes 0 as its sequence argument, and the tag set replaces the tags previously
        // set for this device.
        JPushInterface.setTags(ProviderBase.instance, 0, tags);
    }

}

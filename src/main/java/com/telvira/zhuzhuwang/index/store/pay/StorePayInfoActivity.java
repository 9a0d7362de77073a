/*
 * Shows the order for a store payment and lets the user choose how to pay. onCreate reads the
 * store id, coupon id, name and amount from the extras, finishing if there are none, and starts a
 * refresh whose task asks the presenter for pay info; showPayInfo then fills in the order and the
 * pay type list. The pay button sends the selected type to one presenter call per channel, and the
 * presenter answers through startAlipay, showOrder, showOrderDetail or showUnionPayInfo. Each
 * channel ends in goToResult, and on success this screen also returns RESULT_OK and closes.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.SocialUtils;
import com.telvira.library.social.WXPayEntryActivity;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.StorePayInfoBinding;
import com.telvira.zhuzhuwang.index.bean.CouponOrderBean;
import com.telvira.zhuzhuwang.index.bean.PayResult;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;
import com.telvira.zhuzhuwang.widget.SYXPayActivity;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;
import com.belvebex.library.refresh.CancelableTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;


import java.util.Map;

/**
 * 门店收款信息
 */
public class StorePayInfoActivity extends BaseActivity<PayContract.PayPresenter> implements PayContract.PayView {
    public static final String STORE_ID = "storeId";
    public static final String COUPON_ID = "couponId";
    public static final String STORE_NAME = "storeName";
    public static final String STORE_LOGO = "storeLogo";
    public static final String PAY_MONEY = "payMoney";

    /**
     * Request code for the SYXPayActivity started in showUnionPayInfo; it has the same value as
     * StorePayActivity's code, which does not clash because each activity receives only the
     * results of its own requests.
     */
    private static final int REQUEST_CODE_PAY = 0x1;
    private StorePayInfoBinding binding;
    private String storeId;
    private String couponId;
    private String storeName;
    private String payMoney;
    private PayTypeAdapter payTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_pay_info);
        binding.setViewModel(createBackNavigation());

        // 门店信息
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        storeId = bundle.getString(STORE_ID);
        couponId = bundle.getString(COUPON_ID);
        storeName = bundle.getString(STORE_NAME);
        payMoney = bundle.getString(PAY_MONEY);
        binding.setAmount(payMoney);
        binding.setToolbarTitle(storeName);

        new PayPresenterImpl(this);

        setupOrderLoader();
        setupPayTypeList();
        setupPayButton();

        // 自动刷新
        binding.refreshLayout.startRefresh();
    }

    private void setupOrderLoader() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return requestPayInfo();
            }

            @Override
            public void onCancel(Object task) {
                // The cast makes Java choose the onCancel(Subscription) overload below instead of
                // calling this method again.
                onCancel((Subscription) task);
            }

            // Starts the load through the presenter and returns null as the task; the result
            // arrives later through showPayInfo or showFailure.
            public Subscription requestPayInfo() {
                presenter.loadPayInfo(storeId, couponId, payMoney);
                return null;
            }

            public void onCancel(Subscription task) {

            }
        });
    }

    private void setupPayTypeList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payTypeList.setLayoutManager(layoutManager);
        binding.payTypeList.addItemDecoration(new PayTypeIndentDecoration(this));
        // With a change duration of zero, the selection swap triggered by notifyItemChanged in
        // PayTypeAdapter redraws at once, without a change animation.
        binding.payTypeList.getItemAnimator().setChangeDuration(0);

        payTypeAdapter = new PayTypeAdapter(this);
        payTypeAdapter.setRecyclerView(binding.payTypeList);
    }

    private void setupPayButton() {
        binding.setPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayTypeBean payType = payTypeAdapter.getSelectedPayType();

                // Before any data has loaded, the selection is null and a click does nothing.
                if (payType != null) {
                    // 支付类型
                    if (payType.isAlipay()) {
                        // Alipay goes straight to confirmPay. The two WeChat routes first check
                        // that WeChat is installed and show a tip if it is not. Union pay has no
                        // check.
                        presenter.confirmPay(storeId, couponId, payType.getPayCode(), payMoney);
                    } else if (payType.isWechat()) {
                        if (!SocialUtils.isInstalled(StorePayInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                            showMessage(R.string.wechat_install_tip);
                        } else {
                            presenter.loadOrder(storeId, couponId, payType.getPayCode(), payMoney);
                        }
                    } else if (payType.isShangyxWechat()) {
                        if (!SocialUtils.isInstalled(StorePayInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                            showMessage(R.string.wechat_install_tip);
                        } else {
                            presenter.loadOrderDetail(storeId, couponId, payType.getPayCode(), payMoney);
                        }
                    } else if (payType.isUnionPay()) {
                        presenter.loadUnionPayInfo(storeId, couponId, payType.getPayCode(), payMoney);
                    }
                }
            }
        });
    }

    private void goToResult(boolean success) {
        Intent intent = new Intent(this, StorePaySuccessActivity.class);
        // On failure the intent carries no extras, which StorePaySuccessActivity reads as a failed
        // payment. On success it forwards this screen's extras plus the amount from the loaded pay
        // info.
        if (success) {
            intent.putExtras(getIntent());
            intent.putExtra(StorePaySuccessActivity.ACTUAL_MONEY, binding.getPayInfo().payMoney);
        }
        startActivity(intent);
    }

    @Override
    public void showPayInfo(CouponOrderBean data) {
        // 控件状态
        binding.refreshLayout.finishRefresh(data.info);
        // 订单信息
        binding.setPayInfo(data);
        // 支付方式
        payTypeAdapter.updateData(data.rateList);
        payTypeAdapter.finishTask(new BasicInfo());
    }

    @Override
    public void showFailure(BasicInfo data) {
        binding.refreshLayout.finishRefresh(data);
    }

    @Override
    public void startAlipay(String orderInfo) {
        // An empty order string is reported as a failure without calling Alipay.
        if (StringUtils.isEmpty(orderInfo)) {
            showMessage(R.string.pay_failure_tips);
        } else {
            binding.setPaying(true);
            // payV2 blocks until the Alipay flow ends, so it runs on Schedulers.io(), and its
            // result is handled back on the main thread.
            Observable.just(orderInfo).map(new Func1<String, PayResult>() {
                @Override
                public PayResult call(String s) {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(StorePayInfoActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(s, true);
                    return new PayResult(result);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    PayResult data = (PayResult) o;
                    binding.setPaying(false);
                    // On success this opens the result screen with the amount, then returns
                    // RESULT_OK and closes; on failure it opens the result screen without extras
                    // and keeps this screen.
                    if (data.isSuccess()) {
                        goToResult(true);
                        // 关闭当前页面
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        goToResult(false);
                    }
                }
            });
        }
    }

    @Override
    public void showOrder(WxPayBean data) {
        // callback is a static field of WXPayEntryActivity, so it is assigned before the request
        // is sent and replaced on every payment; it clears the paying state and routes to
        // goToResult.
        WXPayEntryActivity.callback = new WXPayEntryActivity.PayCallback() {
            @Override
            public void onSuccess() {
                binding.setPaying(false);
                goToResult(true);
                // 关闭当前页面
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure() {
                binding.setPaying(false);
                goToResult(false);
            }
        };
        IWXAPI api = WXAPIFactory.createWXAPI(StorePayInfoActivity.this, null);
        // Registers with the WeChat app id from the Umeng platform config, while the request's own
        // appId comes from the server's WxPayBean.
        api.registerApp(((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN)).appId);

        // Each PayReq field is copied one to one from the WxPayBean; packageName fills
        // packageValue and timestamp fills timeStamp.
        PayReq req = new PayReq();
        req.appId = data.appId;
        req.partnerId = data.partnerId;
        req.prepayId = data.prepayId;
        req.packageValue = data.packageName;
        req.nonceStr = data.nonceStr;
        req.timeStamp = data.timestamp;
        req.sign = data.sign;
        api.sendReq(req);
        // Paying is set only after sendReq returns; the callback clears it when the result comes
        // back.
        binding.setPaying(true);
    }

    @Override
    public void showOrderDetail(WxPayBean data) {
        // The SYX WeChat route uses the same WeChat SDK flow as plain WeChat.
        showOrder(data);
    }

    @Override
    public void showUnionPayInfo(SYXUnionPayInfoBean data) {
        Intent intent = new Intent(StorePayInfoActivity.this, SYXPayActivity.class);
        // Passes the union pay info to SYXPayActivity under the key "payInfo"; its result comes
        // back to onActivityResult.
        intent.putExtra("payInfo", data);
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAY) {
            if (resultCode == RESULT_OK) {
                // 门店收款结果
                goToResult(true);
                // 关闭当前页面
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == 1) {
                goToResult(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

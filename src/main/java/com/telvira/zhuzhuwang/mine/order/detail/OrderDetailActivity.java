/*
 * Shows one order, chosen by the orderId extra, and lets the user pay for it, cancel it, confirm
 * receipt, call the shop, open the store or track delivery. onCreate wires every binding listener
 * and only then starts the refresh layout, whose task goes through the presenter. Results come
 * back through the OrderDetailView callbacks, where showOrder binds the bean that the store, call,
 * logistics, receipt and pay buttons read. A payment hands off to the Alipay SDK, the WeChat SDK
 * or SYXPayActivity; each success path opens a success screen, sets RESULT_OK and finishes. A
 * one-second timer runs between onResume and onPause.
 */
package com.telvira.zhuzhuwang.mine.order.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.telvira.express.logistics.LogisticsActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.SocialUtils;
import com.telvira.library.social.WXPayEntryActivity;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.OrderDetailBinding;
import com.telvira.zhuzhuwang.cart.pay.success.CartPaySuccessActivity;
import com.telvira.zhuzhuwang.index.bean.PayResult;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.pay.PayTypeAdapter;
import com.telvira.zhuzhuwang.index.store.pay.PayTypeIndentDecoration;
import com.telvira.zhuzhuwang.index.store.pay.StorePaySuccessActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;
import com.telvira.zhuzhuwang.mine.order.OrderGoodsAdapter;
import com.telvira.zhuzhuwang.mine.order.detail.sales.ChooseServiceActivity;
import com.telvira.zhuzhuwang.widget.SYXPayActivity;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {
    /**
     * 订单详细信息使用的数据键
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    /**
     * The constant REQUEST_UNION_PAY.
     */
    private static final int REQUEST_UNION_PAY = 1;

    /**
     * The constant REQUEST_CART_PAY.
     */
    private static final int REQUEST_CART_PAY = 2;

    /**
     * The binding also holds the current order: binding.getOrder() stays null until showOrder
     * runs, which is why most click handlers check it first.
     */
    private OrderDetailBinding binding;

    /**
     * The goods and pay-type adapters are filled only in showOrder.
     */
    private OrderGoodsAdapter goodsAdapter;
    private PayTypeAdapter payAdapter;

    /**
     * Taken from the EXTRA_ORDER_ID extra. The refresh task and the cancel button use it, while
     * confirming receipt uses the loaded order's billId instead.
     */
    private String orderId;

    /**
     * Holds the running one-second timer; it is replaced on every onResume and unsubscribed in
     * onPause.
     */
    private Subscription countdownSubscription;


    // Overrides.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        binding.setToolbarPresenter(TitleBarConfig.createBackButton(this));

        new OrderDetailPresenter(this);

        final Bundle extras = getIntent().getExtras();
        // Without extras the screen closes at once, and none of the listeners or the refresh are
        // set up.
        if (extras == null) finish();
        else {
            orderId = extras.getString(EXTRA_ORDER_ID);

            initGoodsList();
            initStoreButton();
            initStoreList();
            initPlaceholderButton();
            initToggleButton();
            initCallButton();
            initLogisticsButton();
            initReceiveButton();
            initCancelButton();
            initPayButton();

            // The refresh starts last, after initGoodsList has registered the task it runs.
            binding.refreshLayout.startRefresh();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Restarted on each resume; startCountdown drops any earlier timer first.
        startCountdown();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Stopping the timer here keeps it from ticking while the screen is paused; the DESTROY
        // binding alone would end it only when the screen is destroyed.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
    }


    /**
     * 初始化商品列表
     */
    private void initGoodsList() {
        // The refresh layout runs the Subscription that presenter.cancelOrder2(orderId) returns,
        // and on cancel it unsubscribes that Subscription so the pending request stops.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.cancelOrder2(orderId);
            }


            @Override
            public void onCancel(Subscription target) {
                target.unsubscribe();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new InsetDividerDecoration(this));

        goodsAdapter = new OrderGoodsAdapter(this);
        // A row click opens the product page for that row's goodsId; the separate goods listener
        // below opens ChooseServiceActivity with no extras.
        goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                OrderGoodsBean bean = goodsAdapter.getItem(holder.getPosition());


                Intent intent = new Intent(OrderDetailActivity.this, GoodsInfoActivity.class);
                intent.putExtra("goodsId", bean.goodsId);
                startActivity(intent);
            }
        });
        goodsAdapter.setListener(new OrderGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick() {
                Intent intent = new Intent(OrderDetailActivity.this, ChooseServiceActivity.class);
                startActivity(intent);
            }
        });
        goodsAdapter.setRecyclerView(binding.recyclerView);
    }


    /**
     * 初始化商店的按钮
     */
    private void initStoreButton() {
        // The listener set as the logistics click opens the store page for the bound order, and
        // does nothing before showOrder has run.
        binding.setLogisticsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getOrder() != null) openStore(binding.getOrder());
            }
        });
    }


    /**
     * 初始化支付方式列表
     */
    private void initStoreList() {
        binding.recyclerViewPayType.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewPayType.addItemDecoration(new PayTypeIndentDecoration(this));
        // A change duration of 0 makes item changes, such as moving the pay-type selection, redraw
        // at once without the default crossfade.
        binding.recyclerViewPayType.getItemAnimator().setChangeDuration(0);

        payAdapter = new PayTypeAdapter(this);
        payAdapter.setRecyclerView(binding.recyclerViewPayType);
    }


    /**
     * 初始化占位的按钮
     */
    private void initPlaceholderButton() {
        binding.setNoteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * 初始化变换的按钮
     */
    private void initToggleButton() {
        binding.setCheckClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.setChecked(!binding.isChecked());
            }
        });
    }


    /**
     * 初始化打电话的按钮
     */
    private void initCallButton() {
        binding.setRefundClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the order has loaded. dialPhone ignores an empty number.
                if (binding.getOrder() != null) dialPhone(binding.getOrder().shopTel);
            }
        });
    }


    /**
     * 初始化查看物流的按钮
     */
    private void initLogisticsButton() {
        binding.setContactClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the loaded order, because LogisticsActivity gets the first goods image,
                // the goods count, expressNo and mailNo from it as extras.
                if (binding.getOrder() != null) {
                    Intent intent = new Intent(getContext(), LogisticsActivity.class);
                    intent.putExtra("orderPicture", binding.getOrder().getFirstGoodsImg());
                    intent.putExtra("orderGoodsCount", binding.getOrder().getGoodsCount());
                    intent.putExtra("expressNumber", binding.getOrder().expressNo);
                    intent.putExtra("logisticsNumber", binding.getOrder().mailNo);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 初始化确定收货的按钮
     */
    private void initReceiveButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getOrder() != null) {
                    // The dialog asks first, and only its positive button confirms receipt,
                    // reading billId from the order bound at the moment of the tap.
                    new MessageDialog(getContext())
                            .withMessage(R.string.confirm_receive_order)
                            .withPositiveButton(R.string.confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.confirmReceipt(binding.getOrder().billId);
                                }
                            })
                            .withNegativeButton(R.string.cancel, null)
                            .show();
                }
            }
        });
    }


    /**
     * 初始化取消订单的按钮
     */
    private void initCancelButton() {
        binding.setActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This needs no loaded order, because the positive button sends the orderId extra
                // straight to the presenter.
                new MessageDialog(getContext())
                        .withMessage(R.string.confirm_cancel_order)
                        .withPositiveButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cancelOrder(orderId);
                            }
                        })
                        .withNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
    }

    /**
     * 初始化支付的按钮
     */
    private void initPayButton() {
        binding.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pay type selected the tap does nothing. Both WeChat-type branches first
                // check that WeChat is installed and show a tip instead of calling the presenter.
                // Each branch passes the order, its ticketId as the coupon id and the type's pay
                // code.
                final PayTypeBean payType = payAdapter.getSelectedPayType();
                if (payType != null) {
                    if (payType.isAlipay()) {
                        presenter.payWithUnion(binding.getOrder(), binding.getOrder().ticketId, payType.getPayCode());
                    } else if (payType.isWechat()) {
                        if (!SocialUtils.isInstalled(OrderDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            showMessage(R.string.wechat_install_tip);
                        } else {
                            presenter.payWithWechat(binding.getOrder(), binding.getOrder().ticketId, payType.getPayCode());
                        }
                    } else if (payType.isShangyxWechat()) {
                        if (!SocialUtils.isInstalled(OrderDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            showMessage(R.string.wechat_install_tip);
                        } else {
                            presenter.payWithAlipay(binding.getOrder(), binding.getOrder().ticketId, payType.getPayCode());
                        }
                    } else if (payType.isUnionPay()) {
                        presenter.payWithBalance(binding.getOrder(), binding.getOrder().ticketId, payType.getPayCode());
                    }
                }
            }
        });
    }


    /**
     * Navigate after pay.
     *
     * @param success the success
     */
    private void navigateAfterPay(final boolean success) {
        if (success) {
            // On success, the order's consignee, phone and address are copied into an
            // AddressItemBean for CartPaySuccessActivity. That screen is started for a result, so
            // onActivityResult can then close this one.
            Intent intent = new Intent(this, CartPaySuccessActivity.class);

            AddressItemBean bean = new AddressItemBean();
            bean.consignee = binding.getOrder().linkman;
            bean.mobile = binding.getOrder().mobile;
            bean.provinceName = binding.getOrder().addrProvinceName;
            bean.cityName = binding.getOrder().addrCityName;
            bean.regionName = binding.getOrder().addrRegionName;
            bean.address = binding.getOrder().address;
            intent.putExtra("addressInfo", bean);

            intent.putExtra("orderId", binding.getOrder().billId);
            intent.putExtra("actualMoney", binding.getOrder().payMoney);
            startActivityForResult(intent, REQUEST_CART_PAY);
        } else startActivity(new Intent(this, StorePaySuccessActivity.class));
    }


    /**
     * Start countdown.
     */
    private void startCountdown() {
        // Cancels the previous timer, so repeated onResume calls never leave two timers ticking at
        // once.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();

        // The first tick arrives one second after subscribing; binding to DESTROY ends the timer
        // even if onPause never ran.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        final OrderDetailBean bean = binding.getOrder();
                        // With no order bound, the tick is skipped and the timer keeps running.
                        // Otherwise the bean is prompted on every tick.
                        if (bean != null) bean.sendRemindMessage();
                    }
                });
    }

    /**
     * 打开店铺
     *
     * @param bean the bean
     */
    private void openStore(final OrderDetailBean bean) {
        final Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        // The order's busId is passed as the store id.
        intent.putExtra("storeId", bean.busId);
        startActivity(intent);
    }


    /**
     * 拨打电话
     *
     * @param phone the phone
     */
    private void dialPhone(final String phone) {
        // An empty number shows nothing. Otherwise a dialog shows the number, and only its
        // positive button sends ACTION_DIAL, which opens the dialer with the number filled in
        // rather than placing the call.
        if (!StringUtils.isEmpty(phone))
            new MessageDialog(getContext())
                    .withTitle(R.string.business_dial_number)
                    .withMessage(phone)
                    .withNegativeButton(R.string.cancel, null)
                    .withPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));

                            getContext().startActivity(intent);
                        }
                    })
                    .show();
    }


    // Results.


    @Override
    public void showOrder(OrderDetailBean bean) {
        // Ends the refresh with the bean's info text, binds the order for the buttons, then fills
        // both lists and calls finishTask on each adapter with a new BasicInfo.
        binding.refreshLayout.finishRefresh(bean.info);

        binding.setOrder(bean);

        goodsAdapter.updateData(bean.billGoods);
        goodsAdapter.finishTask(new BasicInfo());

        payAdapter.updateData(bean.payTypes);
        payAdapter.finishTask(new BasicInfo());
    }


    @Override
    public void showLoadingError() {
        // Ends the refresh with null, because no bean arrived to supply an info text.
        binding.refreshLayout.finishRefresh(null);
    }


    @Override
    public void onRefreshSuccess(BasicInfo data) {
        // Both success callbacks show the returned name text, set RESULT_OK so the opening screen
        // can react, and close this screen.
        showMessage(data.name);

        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onActionSuccess(BasicInfo data) {
        showMessage(data.name);

        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onAlipayInfo(final String info) {
        // An empty pay string shows the failure tip and never reaches the Alipay SDK.
        if (StringUtils.isEmpty(info)) showMessage(R.string.pay_failure_tips);
        else
            Observable.just(info)
                    .map(new Func1<String, PayResult>() {
                        @Override
                        public PayResult call(String alipayInfo) {
                            // PayTask.payV2 blocks until the Alipay flow ends, so the map runs on
                            // the IO scheduler and the result is handled on the main thread; the
                            // true flag asks the SDK to show its loading indicator.
                            final PayTask task = new PayTask(OrderDetailActivity.this);

                            final Map<String, String> result = task.payV2(alipayInfo, true);

                            return new PayResult(result);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PayResult>() {
                        @Override
                        public void call(PayResult payResult) {
                            // A paid result opens the success screen, then sets RESULT_OK and
                            // finishes; any other status calls navigateAfterPay(false) and keeps
                            // this screen open.
                            if (payResult.isSuccess()) {
                                navigateAfterPay(true);
                                setResult(RESULT_OK);
                                finish();
                            } else navigateAfterPay(false);
                        }
                    });
    }


    @Override
    public void onWechatPayInfo(WxPayBean payInfo) {
        // The static callback, holding this screen's success and failure handling, is set before
        // the request is sent; success and failure mirror the Alipay branch.
        WXPayEntryActivity.callback = new WXPayEntryActivity.PayCallback() {
            @Override
            public void onSuccess() {
                navigateAfterPay(true);
                setResult(RESULT_OK);
                finish();
            }


            @Override
            public void onFailure() {
                navigateAfterPay(false);
            }
        };

        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The app id registered with the WeChat API comes from the Umeng WeChat platform config,
        // while the request below carries the server's own appId.
        api.registerApp(((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN)).appId);

        PayReq request = new PayReq();
        // Each field is copied unchanged from the server's pay bean; packageName goes into
        // packageValue and timestamp into timeStamp.
        request.appId = payInfo.appId;
        request.partnerId = payInfo.partnerId;
        request.prepayId = payInfo.prepayId;
        request.packageValue = payInfo.packageName;
        request.nonceStr = payInfo.nonceStr;
        request.timeStamp = payInfo.timestamp;
        request.sign = payInfo.sign;

        api.sendReq(request);
    }


    @Override
    public void onWechatPayRetry(final WxPayBean payInfo) {
        // A retry sends a fresh request built from the same pay info and sets the callback again.
        onWechatPayInfo(payInfo);
    }


    @Override
    public void onUnionPayInfo(SYXUnionPayInfoBean payInfo) {
        // SYXPayActivity reports back through onActivityResult under REQUEST_UNION_PAY.
        final Intent intent = new Intent(this, SYXPayActivity.class);
        intent.putExtra("payInfo", payInfo);
        startActivityForResult(intent, REQUEST_UNION_PAY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For REQUEST_UNION_PAY, RESULT_OK takes the success path and RESULT_FIRST_USER the
        // failure path; any other code, a cancel for example, does nothing. Any result for
        // REQUEST_CART_PAY closes this screen with RESULT_OK, and other request codes go to the
        // superclass.
        if (requestCode == REQUEST_UNION_PAY) {
            if (resultCode == RESULT_OK) {
                navigateAfterPay(true);

                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_FIRST_USER) {
                navigateAfterPay(false);
            }
        } else if (requestCode == REQUEST_CART_PAY) {
            setResult(RESULT_OK);
            finish();
        } else super.onActivityResult(requestCode, resultCode, data);
    }
}

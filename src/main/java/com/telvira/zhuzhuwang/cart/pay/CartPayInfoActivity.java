/*
 * Runs the checkout screen for one shop's cart items, received as a Parcelable extra. A refresh
 * loads the settlement through the presenter with the current coupon id and shows goods, pay
 * methods and, if none was chosen, the default address. The pay button checks the selected method,
 * the address and the loaded settlement, then asks the presenter to pay; the presenter answers
 * through the show methods, which launch the Alipay, WeChat or union pay flow. Address picking,
 * remark editing, union pay and the success screen return through onActivityResult, which updates
 * the binding or finishes with RESULT_OK.
 */
package com.telvira.zhuzhuwang.cart.pay;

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
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartSettlementBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.success.CartPaySuccessActivity;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.telvira.zhuzhuwang.index.bean.PayResult;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.index.store.pay.CouponSelectDialog;
import com.telvira.zhuzhuwang.index.store.pay.PayTypeAdapter;
import com.telvira.zhuzhuwang.index.store.pay.PayTypeIndentDecoration;
import com.telvira.zhuzhuwang.index.store.pay.StorePaySuccessActivity;
import com.telvira.zhuzhuwang.mine.address.select.SelectAddressListActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;
import com.telvira.zhuzhuwang.mine.order.detail.InsetDividerDecoration;
import com.telvira.zhuzhuwang.widget.SYXPayActivity;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;
import com.belvebex.library.refresh.CancelableTask;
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

/**
 * 描述：购物车支付信息页面
 */

public class CartPayInfoActivity extends BaseActivity<CartPayContract.CartPayPresenter> implements CartPayContract.CartPayView {
    /**
     * Intent key for the ShoppingCartStoreItemBean this screen settles; onCreate reads it as a
     * Parcelable.
     */
    public final static String EXTRA_GOODS_INFO = "goodsInfo";
    /**
     * Request codes let onActivityResult tell apart the address picker, success screen, union pay
     * screen and remark editor.
     */
    private final static int REQUEST_SELECT_ADDRESS = 1;
    private final static int REQUEST_PAY_SUCCESS = 2;
    private final static int REQUEST_UNION_PAY = 3;
    private final static int REQUEST_REMARK = 4;

    private ActivityPayInfoBinding binding;
    private PayTypeAdapter storeAdapter;
    private PayGoodsListAdapter cartAdapter;
    /**
     * Set only from the address picker result and passed back to it as the current choice; the
     * default address from the settlement is shown but not stored here.
     */
    private AddressItemBean selectedAddress;
    private ShoppingCartStoreItemBean cartStoreItem;
    private CouponSelectDialog couponDialog;
    /**
     * Null until a coupon is chosen in the dialog; sent with every settlement request and every
     * payment.
     */
    private String couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_info);
        binding.setViewModel(TitleBarConfig.createBackButton(this));

        new CartPayPresenter(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to settle, so the screen closes before any listener or
        // request is set up.
        if (bundle == null) {
            finish();
            return;
        }

        cartStoreItem = bundle.getParcelable(EXTRA_GOODS_INFO);

        initCartList();
        initAddressClick();
        initRemarkClick();
        initCouponClick();
        initStoreList();
        initToggleClick();
        initPayClick();

        // Starting the refresh runs the task set in initCartList, which makes the first settlement
        // request.
        binding.refreshLayout.startRefresh();
    }

    private void initCartList() {
        // Each refresh asks the presenter for a new settlement with the current couponId;
        // cancelling the refresh unsubscribes that request.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.requestSettlement(cartStoreItem, couponId);
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new InsetDividerDecoration(this));
        cartAdapter = new PayGoodsListAdapter(this);
        cartAdapter.setRecyclerView(binding.recyclerView);
    }

    private void initAddressClick() {
        binding.setAddressClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SelectAddressListActivity.class);
                intent.putExtra("selectedInfo", selectedAddress);
                startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
            }
        });
    }

    private void initRemarkClick() {
        // The remark editor is wired to the listener the layout calls couponClickListener; the
        // current remark, kept in the binding's payType, is handed over so editing resumes from
        // it.
        binding.setCouponClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CartPayRemarkActivity.class);
                intent.putExtra(CartPayRemarkActivity.EXTRA_CONTENT, binding.getPayType());
                startActivityForResult(intent, REQUEST_REMARK);
            }
        });
    }

    private void initCouponClick() {
        // The first tap only requests the coupon list, and showCouponList builds the dialog; later
        // taps reuse that dialog with the current billMoney.
        binding.setLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponDialog == null) {
                    presenter.requestCouponList(cartStoreItem.shopId);
                } else {
                    couponDialog.showWithDiscount(binding.getCartItem().billMoney);
                }
            }
        });
    }

    private void initStoreList() {
        binding.recyclerViewPayType.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewPayType.addItemDecoration(new PayTypeIndentDecoration(this));
        // A zero change duration lets changed rows, such as a new selection, redraw without the
        // change animation.
        binding.recyclerViewPayType.getItemAnimator()
                .setChangeDuration(0L);
        storeAdapter = new PayTypeAdapter(this);
        storeAdapter.setRecyclerView(binding.recyclerViewPayType);
    }

    private void initToggleClick() {
        binding.setImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setAgreed(!binding.isAgreed());
            }
        });
    }

    private void initPayClick() {
        binding.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: no selected method returns silently, then a missing address
                // shows a message, then a missing settlement returns silently.
                PayTypeBean payType = storeAdapter.getSelectedPayType();
                if (payType == null) {
                    return;
                }

                if (binding.getAddress() == null) {
                    showMessage(R.string.please_input_address);
                    return;
                }

                if (binding.getCartItem() == null) {
                    return;
                }

                // Every branch sends the same arguments, with billMoney as the amount and the
                // binding's payType text as the remark; a method matching no branch does nothing.
                if (payType.isAlipay()) {
                    presenter.payByAlipay(cartStoreItem, couponId,
                            binding.getAddress().addrId, payType.getPayCode(),
                            binding.getCartItem().billMoney, binding.getPayType());
                } else if (payType.isWechat()) {
                    // Both WeChat routes need the WeChat app, so they stop with a tip when it is
                    // not installed.
                    if (!SocialUtils.isInstalled(CartPayInfoActivity.this,
                            SHARE_MEDIA.WEIXIN)) {
                        showMessage(R.string.wechat_install_tip);
                        return;
                    }
                    presenter.payByWeChatApp(cartStoreItem, couponId,
                            binding.getAddress().addrId, payType.getPayCode(),
                            binding.getCartItem().billMoney, binding.getPayType());
                } else if (payType.isShangyxWechat()) {
                    if (!SocialUtils.isInstalled(CartPayInfoActivity.this,
                            SHARE_MEDIA.WEIXIN)) {
                        showMessage(R.string.wechat_install_tip);
                        return;
                    }
                    presenter.payByWeChatH5(cartStoreItem, couponId,
                            binding.getAddress().addrId, payType.getPayCode(),
                            binding.getCartItem().billMoney, binding.getPayType());
                } else if (payType.isUnionPay()) {
                    presenter.payByUnionPay(cartStoreItem, couponId,
                            binding.getAddress().addrId, payType.getPayCode(),
                            binding.getCartItem().billMoney, binding.getPayType());
                }
            }
        });
    }

    /**
     * Success opens the cart success screen with the address and payMoney and waits for its
     * result; failure opens the store result screen without waiting. RESULT_OK is set in both
     * cases, so the caller sees OK either way.
     */
    private void navigatePaySuccess(boolean success) {
        if (success) {
            Intent intent = new Intent(this, CartPaySuccessActivity.class);
            intent.putExtra("addressInfo", binding.getAddress());
            intent.putExtra("actualMoney", binding.getCartItem().payMoney);
            startActivityForResult(intent, REQUEST_PAY_SUCCESS);
        } else {
            startActivity(new Intent(this, StorePaySuccessActivity.class));
        }

        setResult(RESULT_OK);
    }

    @Override
    public void showSettlement(CartSettlementBean bean) {
        // Ends the refresh with the response's info before the data is shown.
        binding.refreshLayout.finishRefresh(bean.info);
        binding.setCartItem(bean);

        // Only fills an empty address, so a later refresh, for example after choosing a coupon,
        // keeps the address the user picked.
        if (binding.getAddress() == null) {
            binding.setAddress(bean.defaultAddress);
        }

        cartAdapter.updateData(bean.goods);
        storeAdapter.updateData(bean.payMethods);
        storeAdapter.finishTask(new BasicInfo());
    }

    @Override
    public void showPageData(BasicInfo basicInfo) {
        binding.refreshLayout.finishRefresh(basicInfo);
    }

    @Override
    public void showCouponList(CouponResultBean coupon) {
        // The dialog needs billMoney from the settlement, so nothing is shown until one has
        // loaded.
        if (binding.getCartItem() == null) {
            return;
        }
        // A chosen coupon updates the shown coupon amount, stores its ticket id and refreshes, so
        // the settlement is recomputed with that coupon.
        couponDialog = new CouponSelectDialog(this, coupon, new CouponSelectDialog.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponItemBean bean) {
                binding.setCouponMoney(bean.sumMoney);
                couponId = bean.ticketId;
                binding.refreshLayout.startRefresh();
            }
        });
        couponDialog.showWithDiscount(binding.getCartItem().billMoney);
    }

    @Override
    public void showAlipayOrder(String url) {
        // An empty order string means there is no Alipay order, so a failure tip is shown instead.
        if (StringUtils.isEmpty(url)) {
            showMessage(R.string.pay_failure_tips);
            return;
        }

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the
        // result is handled on the main thread.
        Observable.just(url)
                .map(new Func1<String, PayResult>() {
                    @Override
                    public PayResult call(String str) {
                        PayTask aliPay = new PayTask(CartPayInfoActivity.this);
                        Map<String, String> result = aliPay.payV2(str, true);
                        return new PayResult(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult result) {
                        if (result.isSuccess()) {
                            navigatePaySuccess(true);
                        } else {
                            navigatePaySuccess(false);
                        }
                    }
                });
    }

    @Override
    public void showWeChatPay(WxPayBean payBean) {
        // The static callback is set before the request is sent, so the WeChat result screen can
        // report success or failure back here.
        WXPayEntryActivity.callback = new WXPayEntryActivity.PayCallback() {
            @Override
            public void onSuccess() {
                navigatePaySuccess(true);
            }

            @Override
            public void onFailure() {
                navigatePaySuccess(false);
            }
        };
        IWXAPI weiXinApi = WXAPIFactory.createWXAPI(this, null);
        // Registers with the WeChat app id taken from the Umeng platform config before sending.
        weiXinApi.registerApp(((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN)).appId);

        // Copies every field of the pay bean into the request as given.
        PayReq req = new PayReq();
        req.appId = payBean.appId;
        req.partnerId = payBean.partnerId;
        req.prepayId = payBean.prepayId;
        req.packageValue = payBean.packageName;
        req.nonceStr = payBean.nonceStr;
        req.timeStamp = payBean.timestamp;
        req.sign = payBean.sign;
        weiXinApi.sendReq(req);
    }

    @Override
    public void showWeChatPayAlt(WxPayBean payBean) {
        // Uses the same app payment flow as showWeChatPay.
        showWeChatPay(payBean);
    }

    @Override
    public void showUnionPay(SYXUnionPayInfoBean bean) {
        // Union pay runs in SYXPayActivity; its result comes back under REQUEST_UNION_PAY.
        Intent intent = new Intent(this, SYXPayActivity.class);
        intent.putExtra("payInfo", bean);
        startActivityForResult(intent, REQUEST_UNION_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data changes the address; executePendingBindings applies it to
        // the views at once.
        if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == RESULT_OK && data != null) {
            selectedAddress = data.getParcelableExtra("addressInfo");
            binding.setAddress(selectedAddress);
            binding.executePendingBindings();
        } else if (requestCode == REQUEST_UNION_PAY) {
            // RESULT_OK shows success and closes with OK; result code 1 opens the failure screen
            // and stays; any other code does nothing.
            if (resultCode == RESULT_OK) {
                navigatePaySuccess(true);
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == 1) {
                navigatePaySuccess(false);
            }
        } else if (requestCode == REQUEST_PAY_SUCCESS) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_REMARK && data != null && resultCode == RESULT_OK) {
            // The edited remark is stored in the binding's payType, where the pay calls read it.
            String remark = data.getStringExtra(CartPayRemarkActivity.EXTRA_CONTENT);
            binding.setPayType(remark);
        } else {
            // Codes not handled above go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows one store's page: a RecyclerView driven by StoreInfoAdapter with banner, info, tab and
 * goods rows, plus share and pay buttons. The store id from the launching intent is passed to the
 * presenter, whose load task the adapter starts and can cancel. Results come back through the
 * StoreInfoView methods, which push data into the adapter and the binding. Taps inside rows reach
 * the activity through the adapter's ActionListener and become presenter calls or new activities,
 * and several of them first check for a cached user and open the login screen when there is none.
 */
package com.telvira.zhuzhuwang.index.store.info;

import rx.Subscription;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.ShareDialog;
import com.telvira.library.social.SocialUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreDetailBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.GoodsItem;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;
import com.telvira.zhuzhuwang.index.store.coupon.StoreCouponListActivity;
import com.telvira.zhuzhuwang.index.store.details.StoreDetailsActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.index.store.pay.StorePayActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;

import com.belvebex.library.refresh.CancelableTask;


import java.util.ArrayList;

public class StoreInfoActivity extends BaseActivity<StoreInfoContract.Presenter> implements StoreInfoContract.StoreInfoView {
    /**
     * Key under which the new favourite state is returned in the result intent after a favourite
     * toggle succeeds.
     */
    public static final String FAVOUR_EXTRA = "favour";
    /**
     * Required extra naming the store; without it the page shows an error dialog.
     */
    public static final String STORE_ID_EXTRA = "storeId";

    private ActivityStoreDetailBinding binding;
    private StoreInfoAdapter adapter;
    private ShareDialog shareDialog;

    /**
     * Latest detail from showStoreDetail; it stays null until the first load, and sharing does
     * nothing until then.
     */
    private ShopDetailBean storeDetail;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail);
        binding.setToolbarInfo(createBackNavigation());
        // The new presenter is not kept in a local; later code reaches it through the inherited
        // presenter field.
        new StoreInfoPresenter(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to show, so the activity closes at once.
        if (bundle == null) {
            finish();
            return;
        }

        // Check arguments.
        if ((storeId = bundle.getString(STORE_ID_EXTRA)) == null) {
            showErrorDialog();
            return;
        }

        // The adapter must exist before switchTab and refreshList run, so setupRecyclerView comes
        // first; tab 2 is the starting tab, and refreshList starts the first load.
        setupShareButton();
        setupRecyclerView();
        setupTabOneClick();
        setupTabTwoClick();
        setupPayButton();
        switchTab(2);
        adapter.refreshList();
    }

    private void showErrorDialog() {
        MessageDialog dialog = new MessageDialog(this)
                .withMessage(getString(R.string.business_information_error_tip))
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Returning true for the back key consumes it, so Back does nothing and the dialog is left
        // through its confirm button, which closes the activity.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.show();
    }

    private void setupShareButton() {
        TitleBarConfig titleBarConfig = TitleBarConfig.fromIconRes(this, R.mipmap.ic_web_share).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits until the store detail has loaded, because the link, name,
                // business text and logo all come from it.
                if (storeDetail != null) {
                    shareDialog = ShareDialog.show(StoreInfoActivity.this, appendShareUserId(storeDetail.shareUrl), storeDetail.shopName,
                            storeDetail.mainBusiness, storeDetail.logo, new SocialUtils.ShareCallback() {
                                @Override
                                public void onStart2() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onSuccess() {
                                    // The share is reported to the presenter only for a logged-in
                                    // user, and the dialog is dismissed either way.
                                    if (UserBean.loadFromCache() != null) {
                                        presenter.reportShare(storeDetail.shopId);
                                    }
                                    shareDialog.dismiss();
                                }

                                @Override
                                public void onError2(String reason) {
                                    showMessage(reason);
                                }
                            });
                }
            }
        });
        binding.setStoreInfo(titleBarConfig);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new StoreInfoDivider(this));
        // The row callbacks below read adapter.getDetail(). It is non-null whenever rows exist,
        // because the adapter shows no rows without data.
        adapter = new StoreInfoAdapter(this, new StoreInfoAdapter.ActionListener() {
            @Override
            public void onFavourClick(boolean selected) {
                StoreInfoActivity.this.onFavourClick(selected);
            }

            @Override
            public void onPhoneClick(String phone) {
                dialPhone(phone);
            }

            @Override
            public void onMapClick() {
                openMap(adapter.getDetail().shopName, adapter.getDetail().longitude, adapter.getDetail().latitude);
            }

            @Override
            public void onDetailClick() {
                Intent intent = new Intent(StoreInfoActivity.this, StoreDetailsActivity.class);
                intent.putExtra("storeName", adapter.getDetail().shopName);
                intent.putExtra("storeId", adapter.getDetail().shopId);
                startActivity(intent);
            }

            @Override
            public void onGoodsClick(GoodsItem goods) {
                openGoodsDetail(goods);
            }

            @Override
            public void onCouponClick(CouponItemBean bean) {
                StoreInfoActivity.this.onCouponClick(bean);
            }

            @Override
            public void onCouponListClick(ArrayList<CouponItemBean> list) {
                openCouponList(list);
            }

            @Override
            public void onTabSelected(int tab) {
                switchTab(tab);
            }
        });
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // The adapter asks this task to load the current page, and cancels the load by
        // unsubscribing the Subscription that the presenter returned.
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return presenter.loadStoreInfo(storeId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Object task) {
                ((Subscription) task).unsubscribe();
            }
        });
    }

    private void openCouponList(ArrayList<CouponItemBean> list) {
        Intent intent = new Intent(this, StoreCouponListActivity.class);
        // The coupons travel as a Parcelable list extra, so CouponItemBean must be Parcelable.
        intent.putParcelableArrayListExtra("couponList", list);
        startActivity(intent);
    }

    private void onCouponClick(CouponItemBean bean) {
        // Receiving a coupon needs a cached user; without one the login screen opens instead.
        if (UserBean.loadFromCache() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            presenter.receiveCoupon(bean.ticketId);
        }
    }

    private void onFavourClick(final boolean selected) {
        // Stops when checkLogin() returns true. Removing a store that is already a favourite is
        // confirmed first, while adding one toggles at once. The positive button is labelled
        // cancel and only closes the dialog.
        if (checkLogin()) return;
        if (selected) {
            new MessageDialog(getContext())
                    .withMessage(R.string.confirm_cancel_favour)
                    .withPositiveButton(R.string.cancel, null)
                    .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.toggleFavour(storeId);
                        }
                    })
                    .show();
        } else {
            presenter.toggleFavour(storeId);
        }
    }

    /**
     * Shows a dialog that offers to dial the given phone number.
     *
     * @param number the given phone number.
     */
    private void dialPhone(final String number) {
        new MessageDialog(getContext())
                .withTitle(R.string.dial_number)
                .withMessage(number)
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    }
                })
                .show();
    }

    private void setupPayButton() {
        binding.setOnLabelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayPage();
            }
        });
    }

    private void openPayPage() {
        // Paying needs a cached user; the pay screen receives the store id, name and logo.
        if (UserBean.loadFromCache() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, StorePayActivity.class);
            intent.putExtra("storeId", adapter.getDetail().shopId);
            intent.putExtra("storeName", adapter.getDetail().shopName);
            intent.putExtra("storeLogo", adapter.getDetail().logo);
            startActivity(intent);
        }
    }

    private void openMap(String name, String longitude, String latitude) {
        // Without both coordinates the map does not open and the tap has no effect.
        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {
            return;
        }
        Intent intent = new Intent(this, StoreMapActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        startActivity(intent);
    }

    private void openGoodsDetail(GoodsItem goods) {
        Intent intent = new Intent(StoreInfoActivity.this, GoodsInfoActivity.class);
        intent.putExtra("goodsId", goods.goodsId);
        startActivity(intent);
    }

    private void setupTabOneClick() {
        binding.setOnTabClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });
    }

    private void setupTabTwoClick() {
        binding.setOnSearchClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(2);
            }
        });
    }

    /**
     * The binding, the adapter's tab row and the presenter all learn the new tab. The full redraw
     * then rebinds the goods rows, whose look depends on the selected tab.
     */
    private void switchTab(int index) {
        binding.setTabIndex(index);
        adapter.setSelectedTab(index);
        presenter.onTabChanged(index);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the cached user's id as a query parameter, using & when the URL already has a query;
     * for example, page?id=5 becomes page?id=5&shareUserId=7. An empty URL, or no cached user,
     * returns the URL unchanged.
     */
    private String appendShareUserId(String url) {
        UserBean userBean = UserBean.loadFromCache();
        if (StringUtils.isEmpty(url) || userBean == null) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);
        if (url.contains("?")) {
            builder.append("&shareUserId=");
        } else {
            builder.append("?shareUserId=");
        }

        return builder.append(UserBean.loadFromCache().userId).toString();
    }

    @Override
    public void showStoreDetail(ShopDetailBean result) {
        // A non-null result is the same object handed to the adapter, so changes the adapter makes
        // later, such as to the favourite flag, are visible through storeDetail too. A null result
        // disables the tabs and keeps the old title.
        storeDetail = result;
        adapter.updateData(result);
        binding.setTabEnabled(result != null);
        if (result != null) {
            binding.setTitle(result.shopName);
        }
    }

    @Override
    public void onFavourSuccess(BasicInfo bean) {
        // refreshInfo flips the favourite flag locally instead of reloading. The new state, read
        // back from storeDetail, is returned to the caller as FAVOUR_EXTRA with RESULT_OK.
        adapter.refreshInfo();
        showMessage(bean.name);
        Intent intent = new Intent();
        intent.putExtra(FAVOUR_EXTRA, storeDetail.getFavoriteState());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onFavourFailed(BasicInfo bean) {
        showMessage(bean.name);
    }

    @Override
    public void showShareDialog(String url) {
        // Unlike the title-bar share, this dialog has an empty description, and its callback only
        // reports errors.
        shareDialog = ShareDialog.show(this, url, adapter.getDetail().shopName, "", adapter.getDetail().logo, new SocialUtils.ShareCallback() {
            @Override
            public void onStart2() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError2(String reason) {
                showMessage(reason);
            }
        });
    }

    @Override
    public void onNoticeMessage(BasicInfo bean) {
        if (!StringUtils.isEmpty(bean.name)) {
            showMessage(bean.name);
        }
    }

    /**
     * For LOGIN_REQUEST_CODE, RESULT_OK recreates the whole activity, and any other result is
     * ignored. Every other code goes to SocialUtils first and then to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        } else {
            SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

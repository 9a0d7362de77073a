/*
 * Shows a store's detail page. onCreate reads the store id from the intent, wires the pay button
 * and the RecyclerView, and hands list paging to StoreInfoListHelper. The helper's mode picks what
 * the refresh task loads: mode 2 loads feeds, mode 3 vouchers and mode 4 comments. Results come
 * back through the View callbacks such as showStoreTitle, showStoreDetail and onShareLoaded. The
 * toolbar more-menu is installed only when showStoreTitle runs. Pay and owner-contact actions open
 * the login screen instead when no user is logged in.
 */
package com.telvira.zhuzhuwang.store.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.utils.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.resource.widget.TipDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreInfoBinding;
import com.telvira.zhuzhuwang.account.center.login.LoginActivity;
import com.telvira.zhuzhuwang.store.bean.StoreBriefBean;
import com.telvira.zhuzhuwang.store.bean.StoreDetailBean;
import com.telvira.zhuzhuwang.store.bean.StoreOwnerBean;
import com.telvira.zhuzhuwang.store.info.navigation.NavigationActivity;
import com.telvira.zhuzhuwang.store.info.pay.StorePayActivity;
import com.telvira.zhuzhuwang.widget.ShareDialog;
import com.belvebex.library.refresh.RefreshHelper;

import rx.Subscription;

/**
 * 商家详情
 */
public class StoreInfoActivity extends BaseMvpActivity<StoreInfoContract.Presenter> implements
        StoreInfoContract.View {

    /**
     * Intent extra key for the store id. If the key is absent while other extras exist, onCreate
     * shows an error dialog before exiting.
     */
    public static final String EXTRA_STORE_ID = "storeId";

    private ActivityStoreInfoBinding binding;

    private String storeId;

    /**
     * Holds the list mode, the paging state and the loaded detail. It is created in
     * setupRecyclerView, so it stays null if onCreate exits early.
     */
    private StoreInfoListHelper listHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_info);
        binding.setToolbar(createToolbar());
        new StoreInfoPresenter(this);

        Bundle extras = getIntent().getExtras();
        // With no extras at all the screen closes silently. Extras that lack the store id lead to
        // the blocking error dialog instead.
        if (extras == null) {
            finish();
        } else {
            storeId = extras.getString(EXTRA_STORE_ID);
            if (storeId == null) {
                showErrorAndExit();
            } else {
                // Binds the pay button, not a share action, to openPayPage.
                setupShareButton();
                setupRecyclerView();

                // Mode 2 is the feeds branch of the refresh task below, so the page starts on the
                // feeds tab.
                listHelper.setMode(2);
            }
        }
    }

    /**
     * Each tap builds a new StoreMoreMenu seeded with listHelper.isFavorite(), so the menu shows
     * the favorite state as it is at that moment.
     */
    private void setupMoreMenu() {
        binding.setToolbarMenu(ToolbarBuilder
                .create(ActivityCompat.getDrawable(this, R.mipmap.ic_store_info_more))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new StoreMoreMenu(StoreInfoActivity.this, listHelper
                                .isFavorite())
                                .setOnMenuClickListener(new StoreMoreMenu.OnMenuClickListener() {
                                    @Override
                                    public void onShareClick() {
                                        presenter.loadShare(storeId);
                                    }

                                    @Override
                                    public void onDetailClick() {
                                        loadDetail();
                                    }
                                })
                                .showAsDropDown(binding.layoutToolbar
                                        .ivMore);
                    }
                }));
    }

    /**
     * The request is skipped while a load is already running, so repeated taps on the detail entry
     * do not stack requests.
     */
    private void loadDetail() {
        if (!isLoading()) {
            presenter.loadDetail(storeId);
        }
    }

    private void setupShareButton() {
        binding.setOnPayClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the store name from the binding when clicked, so it uses whatever
                // showStoreTitle last set.
                openPayPage(storeId, binding.getStoreName());
            }
        });
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new StoreInfoItemDecoration(this));
        // Both scroll callbacks apply the same rule. The scrolled flag is true once the first
        // visible row is past position 0: row 1 at the top gives true, row 0 gives false.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                binding.setScrolled(layoutManager
                        .findFirstVisibleItemPosition() > 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                binding.setScrolled(layoutManager.findFirstVisibleItemPosition() >
                        0);
            }
        });

        // The tab callbacks change the mode only when it differs from the current one, so tapping
        // the active tab again does not reset the list.
        listHelper = new StoreInfoListHelper(this, new StoreInfoListHelper.Callback() {
            @Override
            public void onPayClick(String id, String name) {
                openPayPage(id, name);
            }

            @Override
            public void onNavigationClick(String title, String longitude, String
                    latitude) {
                openNavigation(title, longitude, latitude);
            }

            @Override
            public void onPhoneClick(String phone) {
                callCustomerService(phone);
            }

            @Override
            public void onOwnerClick(StoreOwnerBean owner) {
                contactOwner(owner);
            }

            @Override
            public void onFeedsTabClick() {
                if (listHelper.getMode() != 2) {
                    listHelper.setMode(2);
                }
            }

            @Override
            public void onVouchersTabClick() {
                if (listHelper.getMode() != 3) {
                    listHelper.setMode(3);
                }
            }

            @Override
            public void onCommentsTabClick() {
                if (listHelper.getMode() != 4) {
                    listHelper.setMode(4);
                }
            }

            @Override
            public void onStoreBriefClick(StoreBriefBean item) {
                showStoreDialog(item);
            }
        });
        listHelper.setRefreshLayout(binding.refreshLayout);
        listHelper.setRecyclerView(binding.recyclerView);
        listHelper
                .setOnRefreshStateListener(new RefreshHelper.OnRefreshStateListener() {
                    @Override
                    public void onStateChanged(RefreshHelper.RefreshState state) {

                    }
                });
        // For feeds and vouchers, the first argument is true when the helper's current page equals
        // its first page. This tells a fresh load apart from loading further pages. Comments load
        // by store id alone, with no page. Any other mode returns null.
        listHelper.setRefreshTask(new RefreshHelper.RefreshTask<Subscription>() {

                    @Override
                    public Subscription execute() {
                        if (listHelper.getMode() == 2) {
                            return presenter
                                    .loadFeeds(listHelper.getFirstPage() ==
                                                    listHelper.getPage(),
                                            storeId,
                                            listHelper.getPage());
                        } else if (listHelper.getMode() == 3) {
                            return presenter
                                    .loadVouchers(listHelper.getFirstPage() ==
                                                    listHelper.getPage(),
                                            storeId,
                                            listHelper.getPage());
                        } else if (listHelper.getMode() == 4) {
                            return presenter
                                    .loadComments(storeId);
                        }
                        return null;
                    }

                    @Override
                    public void onCancel
                            (Subscription subscription) {
                        // Unsubscribing drops the in-flight request, so its result never reaches
                        // the view.
                        subscription.unsubscribe();
                    }
                });
    }

    private void openPayPage(String id, String name) {
        // Without a logged-in user, only the login screen opens and the pay page is not shown.
        if (UserInfo.getLoginUser() == null) {
            startActivity(new Intent(this,
                    LoginActivity.class));
        } else {
            Intent intent = new Intent(this,
                    StorePayActivity.class);
            intent.putExtra("storeId", id);
            intent.putExtra("storeName", name);
            startActivity(intent);
        }
    }

    private void openNavigation(String title, String
            longitude, String latitude) {
        // Both coordinates must be non-empty, otherwise the tap does nothing. The values stay
        // strings, and NavigationActivity parses them itself.
        if (!InputValidator.isEmpty(longitude) &&
                !InputValidator.isEmpty(latitude)) {
            Intent intent = new Intent(this,
                    NavigationActivity.class);
            intent.putExtra(NavigationActivity
                    .EXTRA_TITLE, title);
            intent.putExtra(NavigationActivity
                    .EXTRA_LONGITUDE, longitude);
            intent.putExtra(NavigationActivity
                    .EXTRA_LATITUDE, latitude);
            startActivity(intent);
        }
    }

    /**
     * Confirming opens the dialer with a tel: URI for the given number. ACTION_DIAL only pre-fills
     * the number and does not place the call.
     */
    private void callCustomerService(final String phone) {
        TipDialog.with(this)
                .title(R.string.contact_customer_service)
                .message(phone)
                .negativeButton(R.string.cancel, null)
                .positiveButton(R.string.confirm, new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent
                                (Intent.ACTION_DIAL);
                        Uri data = Uri.parse
                                ("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
    }

    private void contactOwner(StoreOwnerBean owner) {
        if (UserInfo.getLoginUser() == null) {
            startActivity(new Intent(this,
                    LoginActivity.class));
        } else {
            // Only the owner's id is passed on to the presenter.
            presenter.contactOwner(owner.ownerId);
        }
    }

    private void showStoreDialog(StoreBriefBean item) {
        new StoreBriefDialog(this, item).show();
    }

    /**
     * The key listener returns true for the back key, consuming it. The only way out of this
     * dialog is confirm, which finishes the activity.
     */
    private void showErrorAndExit() {
        TipDialog dialog = TipDialog.with(this)
                .message(getString(R.string
                        .business_information_error_tip))
                .positiveButton(R.string.confirm, new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        dialog.setOnKeyListener(new DialogInterface
                .OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface
                                         dialog, int keyCode,
                                 KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.show();
    }

    @Override
    public void showStoreTitle(String storeName, double storeRank) {
        binding.setStoreName(storeName);
        binding.setStoreRank(storeRank);
        setupMoreMenu();
    }

    @Override
    public void showStoreDetail(StoreDetailBean detail) {
        // A detail object without storeInfo counts as a broken store, and the screen exits. A null
        // detail does not take this path and is still handed to the helper.
        if (detail != null && detail.storeInfo == null) {
            showErrorAndExit();
        } else {
            listHelper.setStoreDetail(detail);
        }
    }

    @Override
    public void onOperationSuccess(ApiResponse data) {
        listHelper.refresh();
        showToast(data.message);

        setResult(RESULT_OK);
    }

    @Override
    public void onOperationFailure(ApiResponse data) {
        showToast(data.message);
    }

    @Override
    public void onShareLoaded(String storeName) {
        ShareDialog.open(this, storeName,
                listHelper.getShareTitle(), listHelper.getShareImage());
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        // Request code 2000 with RESULT_OK recreates the activity, which reloads everything from
        // the same intent. Any other request code goes to the superclass.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        } else {
            super.onActivityResult(requestCode,
                    resultCode, data);
        }
    }
}

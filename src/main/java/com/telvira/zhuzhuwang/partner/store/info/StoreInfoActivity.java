/*
 * Shows one shop's details, loaded through StoreInfoPresenterImpl when the pull-to-refresh layout
 * starts, and offers actions that depend on whether the shop passed verification. onCreate wires
 * the click handlers and the refresh task, then starts a refresh. The presenter answers with
 * showStoreInfo, showLoadError or showDeleteResult. The loaded StoreInfoBean is kept only in the
 * binding, and the click handlers read it from there. A successful edit or deletion reports
 * RESULT_OK back to the screen that opened this one.
 */
package com.telvira.zhuzhuwang.partner.store.info;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.web.LoadDataWebActivity;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.StoreInfoBinding;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.partner.store.edit.EditStoreActivity;
import com.telvira.zhuzhuwang.partner.store.info.member.MemberListActivity;
import com.telvira.zhuzhuwang.partner.store.order.OrderListActivity;
import com.telvira.zhuzhuwang.partner.widget.PicturePagerAdapter;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreInfoActivity extends BaseActivity<StoreInfoContract.StoreInfoPresenter>
        implements StoreInfoContract.StoreInfoView {

    /**
     * Intent extra key for the shop id; onCreate reads it from the extras bundle.
     */
    public static final String STORE_ID = "storeId";
    private static final int REQUEST_EDIT = 1;

    private StoreInfoBinding binding;

    /**
     * Set in onCreate before the first refresh; the refresh task sends it to the presenter on
     * every reload.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_store_info);

        binding.setProfileImage(createBackNavigation());
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no shop id to load, so the screen closes before the presenter or
        // listeners are set up.
        if(bundle == null) {
            finish();
        } else {
            // The instance is not kept in a local; later calls go through the inherited presenter
            // field.
            new StoreInfoPresenterImpl(this);

            initRefreshListener();
            setupMemberAction();
            setupWebAction();

            // Must be assigned before startRefresh, because the refresh task reads this field when
            // it runs.
            storeId = bundle.getString(STORE_ID);
            binding.refreshLayout.startRefresh();
        }
    }

    private void initRefreshListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {

            @Override
            public Subscription getTask() {
                // The load is fired here and its result comes back through the view callbacks
                // below, not through the returned value.
                presenter.loadStoreInfo(storeId);
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void setupEditAction() {
        binding.setLeftAction(TitleBarConfig.fromIcon(getResources().getDrawable(R.mipmap.ic_edit))
                .setLeftClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StoreInfoActivity.this, EditStoreActivity.class);
                        // Passes the bean currently held in the binding, so the edit screen starts
                        // from the last loaded values.
                        intent.putExtra("storeInfo", binding.getStoreInfo());
                        // The result comes back in onActivityResult under REQUEST_EDIT.
                        startActivityForResult(intent, REQUEST_EDIT);
                    }
                }));
    }

    private void setupDeleteAction() {
        binding.setShareAction(TitleBarConfig.fromIcon(getResources().getDrawable(R.mipmap.ic_delete))
                .setLeftClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MessageDialog(StoreInfoActivity.this).withMessage(R.string.partner_confirm_to_delete_merchant_info)
                                .withPositiveButton(R.string.cancel, null).withNegativeButton(R.string.confirm, new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StoreInfoBean bean = binding.getStoreInfo();
                                        // The outcome arrives in showDeleteResult.
                                        presenter.deleteStore(bean.shopId);
                                    }
                        }).show();
                    }
                }));
    }

    private void setupOrderAction() {
        binding.setOnDetailClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreInfoActivity.this, OrderListActivity.class);
                // This handler is installed only from showStoreInfo, so a loaded bean is in the
                // binding by the time it can be tapped.
                intent.putExtra("storeId", binding.getStoreInfo().shopId);
                startActivity(intent);
            }
        });
    }

    private void setupMemberAction() {
        binding.setOnPhoneClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the first successful load, when the binding holds no bean
                // yet.
                if(binding.getStoreInfo() == null) {
                    return;
                }
                Intent intent = new Intent(StoreInfoActivity.this, MemberListActivity.class);
                intent.putExtra(MemberListActivity.STORE_ID, binding.getStoreInfo().shopId);
                startActivity(intent);
            }
        });
    }

    private void setupWebAction() {
        binding.setOnMapClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.getStoreInfo() == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), LoadDataWebActivity.class);
                intent.putExtra("title", getString(R.string.partner_merchant_info));
                // The web screen receives the shop's detail HTML under the content key, titled
                // with the merchant info string.
                intent.putExtra("content", binding.getStoreInfo().getDetailHtml());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showStoreInfo(StoreInfoBean bean) {

        // Verified shops lose the edit and delete buttons and gain the order list click;
        // unverified ones get edit and delete and no menu action.
        if(bean.isVerifySuccess()) {
            binding.setLeftAction(null);
            binding.setShareAction(null);
            setupOrderAction();
        } else {
            setupEditAction();
            setupDeleteAction();
            binding.setMenuAction(null);
        }
        // A new adapter is built on each load, so a reload after editing replaces the picture list
        // rather than adding to it.
        binding.pictureViewPager.setAdapter(new PicturePagerAdapter(bean.photoUris, 0.75F, null));
        binding.pictureIndicator.setupWithViewPager(binding.pictureViewPager);
        binding.setStoreInfo(bean);
        // Ending the refresh with the bean's own status lets the layout show it; after a failed
        // image request that status is the failing request's.
        binding.refreshLayout.finishRefresh(bean.info);
    }

    @Override
    public void showLoadError(BasicInfo info) {
        // info is null when the request itself errored.
        binding.refreshLayout.finishRefresh(info);
    }

    @Override
    public void showDeleteResult(BasicInfo info) {
        showMessage(info.name);
        // Signals the opening screen with RESULT_OK before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_EDIT) {
            if(resultCode == Activity.RESULT_OK) {
                // Passes the edit on to the caller and reloads so this screen shows the saved
                // values.
                setResult(Activity.RESULT_OK);
                binding.refreshLayout.startRefresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}

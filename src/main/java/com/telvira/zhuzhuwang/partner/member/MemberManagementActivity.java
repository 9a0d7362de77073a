/*
 * Screen that lists the partner's customers page by page and lets the user filter them by shop.
 * MemberListAdapter drives paging: its task listener asks the presenter for the current page with
 * the stored shopId and can cancel the returned Subscription. The presenter's showCustomers
 * callback then passes each response back to the adapter. The title bar button loads the shop list
 * once and builds a MemberFilterDialog from it. Choosing a shop updates shopId and the adapter's
 * filter, then refreshes the list.
 */
package com.telvira.zhuzhuwang.partner.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.MemberManagementBinding;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.telvira.zhuzhuwang.partner.member.customer.ShopInfo;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MemberManagementActivity extends BaseActivity<MemberManagementContract.Presenter>
        implements MemberManagementContract.View {
    private MemberManagementBinding binding;
    /**
     * Holds the list adapter despite its name; it owns paging and calls back into loadPage.
     */
    private MemberListAdapter memberPresenter;
    private MemberFilterDialog filterDialog;
    /**
     * Null until a shop is chosen, and null again for the all-shops entry; each page request sends
     * it.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_member_management);
        binding.setMemberDetail(createBackNavigation());

        // No reference is kept here; later calls go through the inherited presenter field.
        new MemberPresenter(this);

        initFilter();
        initList();

        // Filter and list setup must come before this refresh, since refreshing runs the task
        // listener, which reads memberPresenter.
        memberPresenter.refresh();
    }

    private void initFilter() {
        binding.setMember(TitleBarConfig.fromTitleRes(this, PartnerResources.string.partner_filtrate)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap fetches shops, and the dialog appears from showShops.
                        // Later taps reuse that dialog, so the shop list is fetched and its
                        // all-shops entry added only once.
                        if (filterDialog == null) {
                            presenter.loadShops();
                        } else {
                            filterDialog.show();
                        }
                    }
                })
        );
    }

    private void initList() {
        binding.recyclerViewMember.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMember.addItemDecoration(new DividerItemDecoration(this));

        memberPresenter = new MemberListAdapter(this);
        memberPresenter.setRecyclerView(binding.recyclerViewMember);
        memberPresenter.setRefreshLayout(binding.refreshLayoutMember);
        // getTask starts a request and returns its Subscription; onCancel receives that same
        // object back and unsubscribes it.
        memberPresenter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return loadPage();
            }

            @Override
            public void onCancel(Object task) {
                onCancel((Subscription) task);
            }

            public Subscription loadPage() {
                // The page number comes from the adapter, so the presenter never tracks paging
                // itself.
                return presenter.loadCustomersByShop(shopId, memberPresenter.getCurrentPage());
            }

            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showCustomers(CustomerListResponse result) {
        // result may be null when the request threw, because MemberPresenter passes null on error.
        memberPresenter.updateData(result);
    }

    @Override
    public void showShops(ShopListResponse result) {
        filterDialog = new MemberFilterDialog(this, result);
        filterDialog.setOnSelectListener(new MemberFilterDialog.OnSelectListener() {
            @Override
            public void onFilterSelected(ShopInfo shop) {
                // Stored before refresh, so the reload and every later page use the new shop.
                shopId = shop.shopId;

                memberPresenter.setFilter(shop.shopId, shop.shopName);
                memberPresenter.refresh();
            }
        });
        filterDialog.show();
    }
}

/*
 * Shows the partner's stores as a paged, pull-to-refresh list. onCreate binds the layout, creates
 * the presenter, then wires the adapter, whose task listener asks the presenter to load the
 * adapter's current page. The presenter's result comes back through showStores into both the
 * adapter and the binding. Tapping a row opens the store info screen, the row's own click handler
 * opens the edit screen, and the add icon opens an empty edit screen; a RESULT_OK from any of them
 * triggers a fresh load.
 */
package com.telvira.zhuzhuwang.partner.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.StoreListBinding;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditBean;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;
import com.telvira.zhuzhuwang.partner.store.edit.EditStoreActivity;
import com.telvira.zhuzhuwang.partner.store.info.StoreInfoActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreListActivity extends BaseActivity<StoreContract.Presenter> implements StoreContract.View2 {

    /**
     * Request codes checked in onActivityResult; both lead to a list refresh on RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD = 1;
    private static final int REQUEST_CODE_EDIT = 2;

    private StoreListBinding binding;
    private StoreListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init binding
        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_store_list);
        binding.setTitle(getString(PartnerResources.string.partner_store_management));
        binding.setSecondaryAction(createBackNavigation());

        // The instance is not kept in a local; the task listener later reaches it through the
        // inherited presenter field.
        new StoreListPresenter(this);

        initAddButton();
        initRecyclerView();

        // Must come after initRecyclerView, because adapter is null until that method creates it.
        adapter.refresh();
    }

    private void initAddButton() {
        binding.setPrimaryAction(TitleBarConfig.fromIcon(getResources().getDrawable(PartnerResources.mipmap.ic_add))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(StoreListActivity.this, EditStoreActivity.class);
                        // Unlike the edit path, no storeId extra is passed here.
                        startActivityForResult(intent, REQUEST_CODE_ADD);
                    }
                }));
    }

    private void initRecyclerView() {
        binding.recyclerView.addItemDecoration(new StoreDividerDecoration(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreListAdapter(this, new StoreListAdapter.OnStoreClickListener() {
            @Override
            public void onStoreClick(ShopAuditBean shop) {
                Intent intent = new Intent(StoreListActivity.this, EditStoreActivity.class);
                // The edit screen receives the shop's id under the storeId key.
                intent.putExtra("storeId", shop.shopId);
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
        });
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // A whole-row click goes to the info screen. This is separate from the binding click
        // handler, which goes to the edit screen.
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder item) {
                openStoreInfo(item.getPosition());
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads the adapter's page at call time, so each load asks for whichever page the
                // adapter is on.
                return presenter.loadStores(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Unsubscribing stops the pending result from being delivered, so it no longer
                // reaches showStores.
                task.unsubscribe();
            }
        });
    }

    private void openStoreInfo(int itemIndex) {
        ShopAuditBean store = adapter.getStore(itemIndex);
        Intent intent = new Intent(this, StoreInfoActivity.class);
        intent.putExtra("storeId", store.shopId);
        // Uses REQUEST_CODE_ADD, so a RESULT_OK from the info screen also reloads the list.
        startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public void showStores(ShopAuditListResponse response) {
        // The response is null when the presenter's request ended in an error; it is passed on
        // unchanged to the adapter and the binding.
        adapter.updateData(response);
        binding.setStore(response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Add and edit results are handled the same way, and any other request code goes to the
        // superclass.
        if (requestCode == REQUEST_CODE_ADD) {
            // 返回成功时重新加载列表
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else if (requestCode == REQUEST_CODE_EDIT) {
            // 编辑成功时重新加载列表
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Address management screen that lists the user's addresses in a refreshable RecyclerView and
 * reloads the whole list after every change. Loading is driven by the adapter, which gets the
 * presenter's subscription from a CancelableTask and can cancel it; results come back through
 * showAddresses. Setting a default address, a confirmed deletion and a RESULT_OK from
 * EditAddressActivity (opened for adding or editing) each call adapter.refreshList to fetch the
 * list again.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.AddressActivityAddressListBinding;
import com.telvira.zhuzhuwang.mine.address.edit.EditAddressActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 地址管理页面。
 */
public class AddressListActivity extends BaseActivity<AddressListContract.Presenter>
        implements AddressListContract.View2 {

    /**
     * 添加或编辑地址的请求码。
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;

    private AddressActivityAddressListBinding binding;

    /**
     * Owns the refresh flow and the current data; it is created in setupList and is null until
     * then.
     */
    private AddressListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_activity_address_list);

        binding.setViewModel(TitleBarConfig.createBackButton(this));

        new AddressListPresenter(this);

        setupList();

        setupItemListener();

        setupAddButton();

        // The first load must run after setupList, which installs the refresh task that
        // refreshList uses.
        adapter.refreshList();
    }

    /**
     * 配置地址列表。
     */
    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new AddressDividerDecoration(this));
        adapter = new AddressListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // The adapter calls getTask to start a load and passes the same Subscription to onCancel
        // to abort it; unsubscribing detaches the observer, so showAddresses is not called for
        // that load.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadAddresses();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    /**
     * 配置地址条目监听器。
     */
    private void setupItemListener() {
        adapter.setListener(new AddressItemListener() {
            @Override
            public void onSetDefault(AddressItemBean address) {
                // No confirmation is asked for; on success, onDefaultSet reloads the list so the
                // new default shows.
                presenter.setDefaultAddress(address.addrId);
            }

            @Override
            public void onEdit(AddressItemBean address) {
                Intent intent = new Intent(AddressListActivity.this, EditAddressActivity.class);
                // Passing the address puts EditAddressActivity in edit mode; the add button leaves
                // it out.
                intent.putExtra(EditAddressActivity.EXTRA_ADDRESS_INFO, address);
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }

            @Override
            public void onDelete(final AddressItemBean item) {
                // Deletion needs confirmation: the positive button is labeled cancel and has no
                // listener, and only the negative delete button calls the presenter.
                new MessageDialog(AddressListActivity.this)
                        .withTitle(R.string.address_prompt)
                        .withMessage(R.string.address_confirm_to_delete_shipping_address)
                        .withPositiveButton(R.string.cancel, null)
                        .withNegativeButton(R.string.address_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteAddress(item.addrId);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 配置添加按钮。
     */
    private void setupAddButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressListActivity.this, EditAddressActivity.class);
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    @Override
    public void showAddresses(AddressListBean addresses) {
        // Called with the server body on success and on failure, and with null after a request
        // error.
        adapter.updateData(addresses);
    }

    @Override
    public void onDefaultSet(BasicInfo info) {
        // Each successful change reloads the full list instead of updating rows in place.
        showMessage(info.name);
        adapter.refreshList();
    }

    @Override
    public void onDeleteSuccess(BasicInfo info) {
        showMessage(info.name);
        adapter.refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adding and editing share one request code; leaving the edit screen without RESULT_OK
        // leaves the list unchanged.
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            if (resultCode == RESULT_OK) {
                adapter.refreshList();
            }
        } else {
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

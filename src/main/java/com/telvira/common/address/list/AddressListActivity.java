/*
 * Shows the receive or deliver addresses in a refreshable list, where each one can be made
 * default, edited or deleted, and new ones added. onCreate sets up the list, the row actions and
 * the add button. It then reads the type, hands it to the presenter and binding, and starts the
 * first load. The adapter fetches data through presenter.loadAddresses, and results return through
 * showAddressList. Adding and editing open EditAddressActivity for a result, and RESULT_OK reloads
 * the list.
 */
package com.telvira.common.address.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.common.R;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.common.address.edit.EditAddressActivity;
import com.telvira.common.address.binding.AddressListBinding;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class AddressListActivity extends BaseActivity<AddressListContract.Presenter>
        implements AddressListContract.View {

    public static final String EXTRA_TYPE = "type";

    /**
     * Also used by both presenters to pick user or shop endpoints. A missing type extra leaves 0,
     * which means receive.
     */
    public static final int TYPE_RECEIVE = 0;
    public static final int TYPE_DELIVER = 1;

    private int addressType;

    private AddressListBinding binding;

    private AddressListAdapter adapter;

    /**
     * Shared by both the add and edit launches, since both are handled the same way on return.
     */
    private static final int REQUEST_CODE_EDIT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_address_list);
        binding.setCallback(TitleBarConfig.createBackButton(this));

        // Later calls reach this presenter through the inherited presenter field.
        new AddressListPresenter(this);
        setupRecyclerView();
        setupItemActions();
        setupAddButton();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressType = extras.getInt(EXTRA_TYPE);
        }

        if (addressType == TYPE_RECEIVE) {
            binding.setTitle(getString(R.string.common_manage_the_receive_address));
        } else {
            binding.setTitle(getString(R.string.common_manage_the_deliver_address));
        }

        // Must come before refreshList below, since loadAddresses picks its endpoint from this
        // type.
        presenter.setAddressType(addressType);
        binding.setAddressType(addressType);
        adapter.refreshList();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new AddressDividerDecoration(this));

        adapter = new AddressListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);

        // The adapter gets each load as a Subscription and can cancel it by unsubscribing.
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

    private void setupItemActions() {
        adapter.setItemListener(new AddressItemListener() {
            @Override
            public void onAddressSelected(AddressItemBean address) {
                // The server's reply comes back through onLoadError, which reloads the list.
                presenter.setDefaultAddress(address.addressId);
            }
            @Override
            public void onEditAddress(AddressItemBean address) {
                Intent intent = new Intent(AddressListActivity.this,
                        EditAddressActivity.class);
                intent.putExtra(EditAddressActivity.EXTRA_TYPE, addressType);
                // Passing the address opens the edit screen in edit mode, with the form filled in.
                intent.putExtra(EditAddressActivity.EXTRA_ADDRESS_INFO, address);
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
            @Override
            public void onDeleteAddress(final AddressItemBean address) {
                // The negative button, labeled delete, calls deleteAddress. The positive button,
                // labeled cancel, has no listener.
                new MessageDialog(AddressListActivity.this)
                        .withTitle(R.string.common_prompt)
                        .withMessage(R.string.common_confirm_to_delete_shipping_address)
                        .withPositiveButton(R.string.cancel, null)
                        .withNegativeButton(R.string.common_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteAddress(address.addressId);
                            }
                        })
                        .show();
            }
        });
    }

    private void setupAddButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No address extra is added, so the edit screen opens in add mode with an empty
                // form.
                Intent intent = new Intent(AddressListActivity.this,
                        EditAddressActivity.class);
                intent.putExtra(EditAddressActivity.EXTRA_TYPE, addressType);
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
        });
    }

    /**
     * The response can be null when the load failed with an error.
     */
    @Override
    public void showAddressList(AddressListResponse response) {
        adapter.updateData(response);
    }

    /**
     * Also receives the reply to setting a default address. It shows the message and reloads, so
     * the new default shows in the list.
     */
    @Override
    public void onLoadError(BasicInfo info) {
        showMessage(info.name);
        adapter.refreshList();
    }

    /**
     * Receives the reply to a delete. It shows the message and reloads, so the list matches the
     * server.
     */
    @Override
    public void onDeleteError(BasicInfo info) {
        showMessage(info.name);
        adapter.refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or back press from the edit screen does not return RESULT_OK, so no reload
        // happens. Other request codes go to the superclass.
        if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode == RESULT_OK) {
                adapter.refreshList();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows the current user's receive or deliver addresses and returns the one tapped to the caller.
 * onCreate builds the binding and creates the presenter with this view. It then wires the title
 * bar, list and add button, reads the type and an optional preselected address from the extras,
 * and triggers the first load. The adapter's task listener asks the presenter to load, and the
 * presenter answers through showAddressList, which hands the response to the adapter. Tapping a
 * row finishes with RESULT_OK and the address; an OK result from the edit screen refreshes the
 * list.
 */
package com.telvira.common.address.select;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.common.R;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.common.address.edit.EditAddressActivity;
import com.telvira.common.address.list.AddressListActivity;
import com.telvira.common.address.binding.SelectAddressListBinding;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class SelectAddressListActivity
        extends BaseActivity<SelectAddressContract.Presenter>
        implements SelectAddressContract.View2 {

    /**
     * Request code for the edit screen. onActivityResult handles only this code itself and passes
     * every other code to the superclass.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;

    /**
     * Extra key for the list type. It is also forwarded to the manage and edit screens so they
     * open on the same kind of address.
     */
    public static final String EXTRA_TYPE = "type";
    /**
     * In the presenter, TYPE_RECEIVE loads the user's addresses and TYPE_DELIVER loads the shop's.
     * For the title, any value other than TYPE_RECEIVE gets the deliver text.
     */
    public static final int TYPE_RECEIVE = 0;
    public static final int TYPE_DELIVER = 1;

    /**
     * Result extra carrying the chosen AddressItemBean back to the caller.
     */
    public static final String EXTRA_ADDRESS_INFO = "addressInfo";
    /**
     * Optional input extra holding an address the caller has already chosen. It is handed to the
     * adapter with each response.
     */
    public static final String EXTRA_SELECTED_INFO = "selectedInfo";

    private SelectAddressListBinding binding;

    private AddressListAdapter adapter;

    private AddressItemBean selectedAddress;
    /**
     * This default applies only when the intent has no extras at all. When extras exist but lack
     * the key, getInt returns 0, which is also TYPE_RECEIVE.
     */
    private int type = TYPE_RECEIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_select_address_list);
        binding.setCallback(TitleBarConfig.createBackButton(this));
        // Constructed before anything can trigger a load, since the adapter's task calls
        // presenter.loadAddresses.
        new SelectAddressPresenter(this);

        // These must run before refreshList below, because setupRecyclerView is what creates the
        // adapter.
        setupManageButton();
        setupRecyclerView();
        setupAddButton();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Null when the caller passed no preselection.
            selectedAddress = extras.getParcelable(EXTRA_SELECTED_INFO);
            type = extras.getInt(EXTRA_TYPE);
        }

        // 根据类型显示不同的标题
        if (type == TYPE_RECEIVE) {
            binding.setTitle(getString(R.string.common_select_receive_address));
        } else {
            binding.setTitle(getString(R.string.common_select_deliver_address));
        }
        // The presenter must know the type before refreshList, since loadAddresses picks the
        // request by it.
        presenter.setType(type);
        // Gives the layout the same type value the presenter received.
        binding.setAddressType(type);

        adapter.refreshList();
    }

    private void setupManageButton() {
        // The manage entry is the title bar's left click listener. It opens the address management
        // screen for the same type without asking for a result.
        binding.setPresenter(TitleBarConfig.fromTitle(getString(R.string.common_manage))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectAddressListActivity.this, AddressListActivity.class);
                        intent.putExtra(EXTRA_TYPE, type);
                        startActivity(intent);
                    }
                }));
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider under each row that shouldSkip does not exclude.
        binding.recyclerView.addItemDecoration(new AddressDividerDecoration(this));

        adapter = new AddressListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // getTask starts the load through the presenter and returns its Subscription. onCancel
        // unsubscribes the Subscription it receives, which ends that request chain.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadAddresses();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder's position indexes into the current response's address list.
                AddressItemBean addressItem = adapter.getItem(holder.getPosition());
                finishWithResult(addressItem);
            }
        });
    }

    private void setupAddButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectAddressListActivity.this, EditAddressActivity.class);
                intent.putExtra(EXTRA_TYPE, type);
                // Started for a result so that onActivityResult can reload the list after an
                // address is added.
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    private void finishWithResult(AddressItemBean addressItem) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS_INFO, addressItem);
        // This is the only place in the screen that sets a result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showAddressList(AddressListResponse response) {
        // Set before updateData so the adapter already holds the preselection when rows bind to
        // the new data.
        adapter.setSelectedAddress(selectedAddress);
        // The presenter passes null here after a request error, and the failure response after a
        // server failure.
        adapter.updateData(response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            if (resultCode == RESULT_OK) { // 添加成功，刷新数据
                // Reloads so the newly added address appears. Any other result code leaves the
                // list as it is.
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

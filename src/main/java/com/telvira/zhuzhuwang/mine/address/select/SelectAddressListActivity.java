/*
 * Shows the user's addresses and returns the tapped one to the caller as a RESULT_OK extra.
 * onCreate builds the presenter, wires the title bar, list and add button, reads any passed-in
 * selection, then asks the AddressSelectAdapter to refresh. The adapter's task calls
 * presenter.loadAddresses, and the result comes back through showAddresses. Saving a new address
 * in the edit screen triggers another refresh.
 */
package com.telvira.zhuzhuwang.mine.address.select;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.AddressActivitySelectAddressListBinding;
import com.telvira.zhuzhuwang.mine.address.edit.EditAddressActivity;
import com.telvira.zhuzhuwang.mine.address.list.AddressListActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

/**
 * @see 地址查看选择界面
 */
public class SelectAddressListActivity extends BaseActivity<SelectAddressContract.Presenter> implements SelectAddressContract.View2{
    /**
     * Result key under which the chosen AddressItemBean is returned to the caller.
     */
    public static final String EXTRA_ADDRESS_INFO="addressInfo";
    /**
     * Input key for a Parcelable AddressItemBean the caller may pass as the current selection.
     */
    public static final String EXTRA_SELECTED_INFO="selectedInfo";
    private static final int REQUEST_EDIT_ADDRESS = 1;
    private AddressActivitySelectAddressListBinding binding;
    /**
     * The list adapter, created in initList. onCreate must call initList before refreshList, or
     * this field is still null.
     */
    private AddressSelectAdapter presenter4;
    private com.telvira.zhuzhuwang.mine.bean.AddressItemBean selectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_activity_select_address_list);
        //返回键
        binding.setViewModel(TitleBarConfig.createBackButton(this));
        //初始化P
        new SelectAddressPresenter(this);
        initManageButton();
        initList();
        initAddButton();
        //获取用户选中地址
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            // A missing extra leaves selectedAddress null. The field is read later in
            // showAddresses, after the refresh that this onCreate starts.
            selectedAddress=extras.getParcelable(EXTRA_SELECTED_INFO);
        }
        //刷新列表
        presenter4.refreshList();
    }

    //点击管理，跳转到地址管理界面
    private void initManageButton() {
        binding.setPresenter(TitleBarConfig.fromTitle(getString(R.string.address_manage))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       Intent intent = new Intent(SelectAddressListActivity.this, AddressListActivity.class);
                       startActivity(intent);
                    }
                }));
    }

    //初始化列表
    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new AddressDividerDecoration(this));
        presenter4 = new AddressSelectAdapter(this);
        presenter4.setRefreshLayout(binding.refreshLayout);
        presenter4.setRecyclerView(binding.recyclerView);
        // The adapter is given a task source rather than a result. Each getTask call starts a new
        // load, and onCancel unsubscribes that Subscription so a superseded load can stop.
        presenter4.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadAddresses();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
        //条目点击事件，返回选中的地址信息
        presenter4.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Maps the tapped holder back to its AddressItemBean and ends the screen with it.
                returnSelectedAddress(presenter4.getAddress(holder.getPosition()));
            }
        });
    }

    //点击添加按钮，跳转到添加地址界面
    private void initAddButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectAddressListActivity.this, EditAddressActivity.class);
                // Started for a result so that onActivityResult can refresh the list once a new
                // address is saved.
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    //选中地址结束当前界面，返回选中地址
    private void returnSelectedAddress(AddressItemBean item) {
        Intent intent=new Intent();
        intent.putExtra(EXTRA_ADDRESS_INFO,item);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * bean is null when the presenter got an error, and the adapter's getDataCount then shows zero
     * rows. The stored selection is handed to the adapter before the data update.
     */
    @Override
    public void showAddresses(com.telvira.zhuzhuwang.mine.bean.AddressListBean bean) {
        // 设置当前选中地址
        presenter4.setSelectedAddress(selectedAddress);
        //更新数据
        presenter4.updateData(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add-address request with RESULT_OK reloads the list. A cancelled edit leaves
        // the list as it is, and any other request code goes to the superclass.
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            if (resultCode == RESULT_OK) {
                //添加成功后刷新界面
             presenter4.refreshList();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

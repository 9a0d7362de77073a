/*
 * Shows the stores of one partner in a pull-to-refresh list and opens a store's detail screen when
 * a row is tapped. Loading starts only once the view exists and the fragment is visible, and
 * whichever of the two happens last triggers adapter.refreshList. The adapter requests pages
 * through a CancelableTask that asks the presenter for the partner id and the current page. The
 * presenter's result comes back through showList into adapter.updateData.
 */
package com.telvira.zhuzhuwang.company.partner.info.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.StoreListBinding;
import com.telvira.zhuzhuwang.company.partner.bean.ShopItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.ShopListBean;
import com.telvira.zhuzhuwang.company.partner.info.store.info.StoreInfoActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreListFragment extends BaseFragment<StoreListContract.StoreListModel>
        implements StoreListContract.StoreListView {
    private StoreListBinding binding;
    private StoreListAdapter adapter;

    private String partnerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.company_fragment_store_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments bundle must carry partnerId. If no arguments were set, getArguments
        // returns null and this line throws.
        partnerId = getArguments().getString("partnerId");

        // The new presenter is not kept in a local variable, because getTask later reaches it
        // through the inherited presenter field. Creating it before the refresh below keeps that
        // call working.
        new StoreListPresenter(this);
        setupList();
        // setUserVisibleHint can arrive before or after the view exists. The two flags record both
        // conditions, so whichever path comes second performs the refresh.
        viewCreated = true;
        if (userVisible) {
            adapter.refreshList();
        }
    }

    private boolean viewCreated, userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Suppose the hint turns true before the view is created: nothing loads here, and
        // onViewCreated later sees userVisible and refreshes. Each later change back to visible
        // refreshes again.
        if (viewCreated && userVisible) {
            adapter.refreshList();
        }
    }

    private void setupList() {
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreListAdapter(getContext());
        // The adapter is given both the refresh layout and the recycler view before any task can
        // run.
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                openStoreInfo(holder.getPosition());
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The page is read from the adapter each time a task starts, so successive loads
                // request successive pages.
                return presenter.loadStores(partnerId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Unsubscribing drops the pending request so its result never reaches showList.
                task.unsubscribe();
            }
        });
    }

    private void openStoreInfo(int position) {
        ShopItemBean store = adapter.getStore(position);
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        // These literal keys match EXTRA_PARTNER_ID and EXTRA_STORE_ID in StoreInfoActivity.
        intent.putExtra("partnerId", partnerId);
        intent.putExtra("storeId", store.shopId);
        startActivity(intent);
    }

    @Override
    public void showList(ShopListBean data) {
        adapter.updateData(data);
    }
}

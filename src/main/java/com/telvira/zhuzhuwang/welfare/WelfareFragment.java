/*
 * Hosts the welfare list. onViewCreated builds the presenter, wires the list and buttons, then
 * refreshes the adapter. The adapter pulls pages through the CancelableTask, which asks the
 * presenter, and the presenter replies through showWelfare, which feeds the adapter. Row taps open
 * WelfareInfoActivity and the content button opens ShoppingCartActivity.
 */
package com.telvira.zhuzhuwang.welfare;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.WelfareFragmentBinding;
import com.telvira.zhuzhuwang.welfare.cart.ShoppingCartActivity;
import com.telvira.zhuzhuwang.welfare.info.WelfareInfoActivity;
import com.telvira.zhuzhuwang.welfare.model.WelfareGoodsList;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class WelfareFragment extends BaseFragment<WelfareContract.WelfarePresenter> implements WelfareContract.WelfareView {
    private WelfareFragmentBinding binding;
    private WelfareAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welfare, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any page is requested, because loadPage goes through the presenter field.
        new WelfarePresenterImpl(this);
        initRecyclerView();
        initBackButton();
        initCartButton();
        // Runs last: adapter is only assigned inside initRecyclerView, so calling this earlier
        // would hit a null field.
        adapter.refreshList();
    }

    private void initRecyclerView() {
        binding.welfareList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration reserves and paints an indented divider under each row.
        binding.welfareList.addItemDecoration(new WelfareDividerDecoration(getContext()));

        adapter = new WelfareAdapter(getContext());
        adapter.setRecyclerView(binding.welfareList);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadPage();
            }

            public Subscription loadPage() {
                // The adapter's current page is passed as the offset, so paging state stays in the
                // adapter.
                return presenter.loadWelfare(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Cancelling unsubscribes whatever getTask returned for that load.
                task.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder item) {
                // Carries no extras, so the detail screen is not told which row was tapped.
                Intent intent = new Intent(getActivity(), WelfareInfoActivity.class);
                startActivity(intent);
            }

        });
    }

    private void initBackButton() {
        binding.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initCartButton() {
        binding.setContentClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showWelfare(WelfareGoodsList goodsList) {
        // Only path in this class by which loaded data reaches the list.
        adapter.updateData(goodsList);
    }
}

/*
 * Shows the goods found for the current keyword as a paged, pull-to-refresh list, and opens a
 * goods detail screen on tap. On refresh the adapter asks its CancelableTask for a request, which
 * calls the presenter with the stored keyword and the adapter's current page. The result comes
 * back through showGoods into updateData. A refresh needs both a created view and a visible page,
 * and whichever of view creation, visibility or a new keyword comes last triggers it.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallSearchBinding;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.NearbyGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.SearchHistory;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class SearchResultFragment extends BaseFragment<SearchContract.Presenter> implements SearchContract.View2 {

    private FragmentMallSearchBinding binding;
    private GoodsListAdapter goodsAdapter;
    private String keyword;
    private boolean loaded, visible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives this fragment as its view; this method keeps no reference to it.
        new SearchPresenter(this);
        setupList();
        setupClick();
        // Set after setupList, so refreshList is never called on a null adapter.
        loaded = true;
        if (visible) {
            goodsAdapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (loaded && visible) {
            goodsAdapter.refreshList();
        }
    }

    public void setKeyword(String keyword) {
        // The keyword is stored even while hidden, so the next refresh uses it. For example, a
        // search made while page 0 is showing loads once the pager reaches page 1.
        this.keyword = keyword;
        if (loaded && visible) {
            goodsAdapter.refreshList();
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new GoodsListAdapter(getContext());
        goodsAdapter.setRefreshLayout(binding.refreshLayout);
        goodsAdapter.setRecyclerView(binding.recyclerView);
        goodsAdapter.setOnTaskListener(new CancelableTask() {

            @Override
            public Object getTask() {
                return requestGoods();
            }

            @Override
            public void onCancel(Object task) {
                // Casts back to the Subscription that getTask returned and unsubscribes it,
                // dropping the pending request.
                onCancel((Subscription) task);
            }

            public Subscription requestGoods() {
                // The page is read from the adapter on every call, so each request uses whatever
                // page the adapter is on at that moment.
                return presenter.loadGoods(keyword, goodsAdapter.getCurrentPage());
            }

            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void setupClick() {
        goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder's position indexes the adapter's accumulated goods list; the goods id
                // travels as the "goodsId" extra.
                GoodsBean goods = goodsAdapter.getItem(holder.getPosition());
                Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
                intent.putExtra("goodsId", goods.goodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showKeywords(SearchHistory history) {

    }

    @Override
    public void showGoods(NearbyGoodsResult result) {
        // result is null when the request failed.
        goodsAdapter.updateData(result);
    }
}

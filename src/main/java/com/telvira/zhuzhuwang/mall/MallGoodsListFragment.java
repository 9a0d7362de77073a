/*
 * Shows one category's goods in a refreshable RecyclerView with sort controls and a two-column or
 * one-column toggle. onViewCreated builds the presenter with the category id from the arguments
 * and wires the adapter, the sort clicks and the layout toggle. The first load starts only once
 * the fragment is both created and visible. setUserVisibleHint covers the case where visibility
 * arrives after creation. The current sort field and order live in the binding's emptyText and
 * title properties: applySort writes them, and the adapter's load task reads them back when it
 * asks the presenter for a page. Results return through showGoods into the adapter.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallGoodsListBinding;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.MallBannerItemBean;
import com.telvira.zhuzhuwang.mall.bean.MallHomeData;
import com.telvira.zhuzhuwang.mall.theme.MallThemeListActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MallGoodsListFragment extends BaseFragment<GoodsContract.GoodsPresenter> implements GoodsContract.GoodsView {

    /**
     * Argument key read in onViewCreated; getArguments() is dereferenced directly, so the fragment
     * must be created with arguments.
     */
    public static final String CATEGORY_ID = "categoryId";

    private FragmentMallGoodsListBinding binding;
    private GoodsListAdapter adapter;
    /**
     * userVisible mirrors the last visibility hint, and loaded turns true at the end of
     * onViewCreated. The first load needs both, in whichever order they arrive.
     */
    private boolean userVisible, loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_goods_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化Presenter
        new MallGoodsListPresenter(this);
        presenter.setCategoryId(getArguments().getString(CATEGORY_ID));

        //初始化recyclerView
        initRefresh();

        //初始化RecyclerViewScrollListener
        initScrollListener();

        //初始化Adapter监听器
        initAdapterListener();

        //初始化排序字段
        initCreateTimeSort();
        initPriceSort();
        initSaleNumSort();
        initDefaultSort();

        //初始化布局切换按钮
        initLayoutToggle();

        //设置初始布局
        applySpanMode(0);

        //标识为已加载
        loaded = true;
        // If no sort field is held yet, the default price ascending sort is applied, and applySort
        // itself starts the load. Otherwise the adapter is refreshed with the sort already held.
        if (userVisible) {
            if (binding.getEmptyText() == null) {
                applySort("price", "Asc");
            } else {
                adapter.refreshList();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Loads only when the view has been built, the list is empty and no sort has been applied
        // yet. Returning to a page that has already loaded therefore does not reload it.
        if (loaded && userVisible && adapter.getItemCount() == 0 && binding.getEmptyText() == null) {
            applySort("price", "Asc");
        }
    }

    @Override
    public void showGoods(MallHomeData result) {
        adapter.updateData(result);
    }

    //recyclerView初始化
    private void initRefresh() {
        binding.recyclerViewMall.addItemDecoration(new GoodsItemDecoration(getContext()));
        adapter = new GoodsListAdapter(getContext());
        adapter.setRefreshLayout(binding.refreshLayoutMall);
        // The adapter runs this task for each page it loads and cancels it by unsubscribing. The
        // sort field and order are read from the binding at that moment, so a refresh right after
        // applySort uses the new values.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadGoods(binding.getEmptyText(), binding.getTitle(), adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    //初始化RecyclerView的滚动监听
    private void initScrollListener() {
        binding.recyclerViewMall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds for both managers applySpanMode installs, because
                // GridLayoutManager extends LinearLayoutManager. The enabled flag is true only
                // once the first visible item is past position 0.
                binding.setEnabled(manager.findFirstVisibleItemPosition() >= 1);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                binding.setEnabled(manager.findFirstVisibleItemPosition() >= 1);
            }
        });
    }

    //初始化Adapter的监听器
    private void initAdapterListener() {
        adapter.setListener(new GoodsListAdapter.GoodsListListener() {
            @Override
            public void onSortChanged(String property, String order) {
                applySort(property, order);
            }

            @Override
            public void onViewTypeChanged(int position) {
                applySpanMode(position);
            }

            @Override
            public void onBannerClick(MallBannerItemBean bean) {
                Intent intent = new Intent(getContext(), MallThemeListActivity.class);
                // The whole banner bean is passed as the theme_info extra, so MallBannerItemBean
                // must be a type that putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("theme_info", bean);
                startActivity(intent);
            }

            @Override
            public void onGoodsClick(GoodsBean bean) {
                //打开商品详情
                openGoodsInfo(bean);
            }
        });
    }

    //打开商品详情
    private void openGoodsInfo(GoodsBean bean) {
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", bean.goodsId);
        startActivity(intent);
    }

    private void initCreateTimeSort() {
        // Always requests createTime ascending; repeat clicks are dropped by the equality check in
        // applySort.
        binding.setOnHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySort("createTime", "Asc");
            }
        });
    }

    //价格排序
    private void initPriceSort() {
        binding.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from price Asc the next click gives price Desc, and from price Desc or
                // any other field it gives price Asc.
                if ("price".equals(binding.getEmptyText()) &&
                        "Asc".equals(binding.getTitle())) {
                    //如果当前是价格升序,则切换为降序
                    applySort("price", "Desc");
                } else {
                    //否则按价格升序
                    applySort("price", "Asc");
                }
            }
        });
    }

    //销量排序
    private void initSaleNumSort() {
        binding.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales sort starts descending; only a click while saleNum Desc is showing flips
                // it to Asc, and from saleNum Asc it goes back to Desc.
                if ("saleNum".equals(binding.getEmptyText()) &&
                        "Desc".equals(binding.getTitle())) {
                    applySort("saleNum", "Asc");
                } else {
                    applySort("saleNum", "Desc");
                }
            }
        });
    }

    private void initDefaultSort() {
        binding.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field selects the default sort; the empty string is passed on to the
                // adapter and presenter as is.
                applySort("", "Asc");
            }
        });
    }

    //应用排序
    private void applySort(String sortField, String sortOrder) {
        //对商品排序,判断当前的排序是否就是需要使用的排序,如果是则返回,不进行处理
        if (sortField.equals(binding.getEmptyText()) &&
                sortOrder.equals(binding.getTitle())) {
            return;
        }

        //应用排序并刷新recyclerView
        binding.setEmptyText(sortField);
        binding.setTitle(sortOrder);
        // The adapter receives the same pair before refreshList, and the load task reads the
        // binding values set just above.
        adapter.setSortParams(sortField, sortOrder);
        adapter.refreshList();
    }

    //初始化布局切换按钮
    private void initLayoutToggle() {
        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mode back from the binding, which applySpanMode keeps in step.
                if (binding.getSelectedPosition() == 0) {
                    applySpanMode(1);
                } else {
                    applySpanMode(0);
                }
            }
        });
    }

    //应用商品列表显示模式(双列,单列)
    //@param spanMode 0:双列,1:单列
    private void applySpanMode(int spanMode) {
        binding.setSelectedPosition(spanMode);
        adapter.setViewType(spanMode);
        if (spanMode == 0) {
            //根据条目类型设置所占列数
            GridLayoutManager.SpanSizeLookup sslc = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View types 10, 11 and 12 span both columns, and every other type takes one
                    // column. Example: types [10, 0, 0] give one full-width row, then two goods
                    // side by side.
                    switch (adapter.getDataViewType(position)) {
                        case 10:
                        case 11:
                        case 12:
                            return 2;
                    }
                    return 1;
                }
            };
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(sslc);
            binding.recyclerViewMall.setLayoutManager(manager);
        } else {
            binding.recyclerViewMall.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The adapter gets the RecyclerView again after each layout manager swap, together with
        // the view type set above.
        adapter.setRecyclerView(binding.recyclerViewMall);
    }

}

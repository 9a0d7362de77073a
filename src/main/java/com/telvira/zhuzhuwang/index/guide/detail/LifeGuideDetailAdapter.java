/*
 * RecyclerView adapter for the guide detail list with a fixed row count. getDataViewType picks a
 * view type by position, and createHolder maps that type to a holder. Each holder inflates its row
 * through data binding, using the inflater captured at construction. Position 0 is the title row
 * and every later position is a goods row.
 */
package com.telvira.zhuzhuwang.index.guide.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.GoodsInfoDetailsListBinding;
import com.telvira.zhuzhuwang.databinding.LifeCircleTitleBinding;
import com.telvira.zhuzhuwang.index.bean.EmptyBean;
import com.belvebex.library.refresh.RecyclerAdapter;

public class LifeGuideDetailAdapter extends RefreshAdapter<EmptyBean> {

    /**
     * View type for position 0. Every other position maps to TYPE_GOODS.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_GOODS = 1;

    /**
     * Created once from the constructor's context and shared by every holder built later.
     */
    private final LayoutInflater inflater;

    public LifeGuideDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull EmptyBean data) {

    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Five rows regardless of loaded data. Together with getDataViewType, that gives one title
        // row followed by four goods rows.
        return 5;
    }

    @Override
    public int getDataViewType(int position) {
        // Example: positions 0 to 4 give TITLE, GOODS, GOODS, GOODS, GOODS.
        return position == 0 ? TYPE_TITLE : TYPE_GOODS;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return viewType == TYPE_TITLE ? createTitleHolder() : createGoodsHolder();
    }

    private RecyclerAdapter.ItemHolder createTitleHolder() {
        return new RecyclerAdapter.ItemHolder() {

            public LifeCircleTitleBinding titleBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // attachToParent is false because the RecyclerView attaches the returned root
                // itself. Attaching here would give the view a parent too early.
                titleBinding = DataBindingUtil.inflate(inflater, R.layout.item_life_circle_title, parent, false);
                return titleBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {

            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private GoodsInfoDetailsListBinding goodsBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                goodsBinding = DataBindingUtil.inflate(inflater, R.layout.item_goods_info_details_list, parent, false);
                return goodsBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {

            }
        };
    }
}

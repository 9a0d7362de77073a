/*
 * Header row of the goods list with the sort tabs and the layout toggle. Its five click handlers
 * only report the requested sort or layout to a TabActionListener, and the owner pushes accepted
 * values back through updateSort and updateLayoutMode. Those values are cached in fields, so
 * onBindView can apply them even when they arrive before the binding exists.
 */
package com.telvira.zhuzhuwang.mall;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MallTabItemBinding;
import com.telvira.resource.widget.RefreshAdapter;

/**
 * 商城-首页,商品列表头部Holder
 */
public class MallTabListHolder extends RefreshAdapter.ItemHolder {

    private MallTabItemBinding binding;
    /**
     * Must be set before any tab is clicked, because the handlers call it without a null check.
     */
    private TabActionListener listener;

    private LayoutInflater inflater;

    private String sortField;
    private String sortOrder;
    /**
     * 0 means two-column and 1 means single-column, as the toggle handler shows; the field starts
     * at 0.
     */
    private int layoutMode;

    public MallTabListHolder(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setListener(TabActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected View onCreateView(ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_tab_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onViewCreated(View sender) {
        //按上架时间排序
        binding.setSalesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same request on every click, whatever sort is showing.
                listener.onSortChanged("createTime", "Asc");
            }
        });

        //价格排序
        binding.setComprehensiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the values shown in the binding, not from the cached fields; the
                // two agree once updateSort or onBindView has run.
                if ("price".equals(binding.getTabKey()) &&
                        "Asc".equals(binding.getSortKey())) {
                    listener.onSortChanged("price", "Desc");
                } else {
                    listener.onSortChanged("price", "Asc");
                }
            }
        });

        //销量排序
        binding.setPriceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From saleNum Desc the next click asks for Asc; any other state, including
                // saleNum Asc, asks for Desc.
                if ("saleNum".equals(binding.getTabKey()) &&
                        "Desc".equals(binding.getSortKey())) {
                    listener.onSortChanged("saleNum", "Asc");
                } else {
                    listener.onSortChanged("saleNum", "Desc");
                }
            }
        });

        //默认排序
        binding.setHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSortChanged("", "Asc");
            }
        });

        //切换布局
        binding.setAllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示状态：0：商品为双列模式，点击显示图标更换为单列模式
                //显示状态：1：商品为单列模式，点击显示图标更换为双列模式
                if (layoutMode == 0) {
                    listener.onLayoutChanged(1);
                } else {
                    listener.onLayoutChanged(0);
                }
            }
        });
    }

    //排序内容或布局更改监听接口
    public interface TabActionListener {

        void onSortChanged(String property, String order);

        void onLayoutChanged(int position);

    }

    //外部调用更新排序
    public void updateSort(String property, String order) {
        // The values are cached even without a binding, so onBindView can apply them later.
        sortField = property;
        sortOrder = order;
        //更新UI
        if (binding != null) {
            binding.setTabKey(sortField);
            binding.setSortKey(sortOrder);
            // Applies the new values at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    //外部调用更新布局
    public void updateLayoutMode(int mode) {
        layoutMode = mode;
        //更新UI
        if (binding != null) {
            binding.setSortType(layoutMode);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onBindView(int i) {
        //初始化基础数据
        binding.setTabKey(sortField);
        binding.setSortKey(sortOrder);
        binding.setSortType(layoutMode);
        binding.executePendingBindings();
    }

}

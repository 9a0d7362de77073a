/*
 * Shows one unpaged list of Article items through RefreshAdapter. hasMorePages returns false and
 * pageSize returns 0, so no further page is loaded. bindItem is empty, so the rows come from the
 * inherited currentData. createHolder returns a new data-bound holder each time: it inflates its
 * row once and binds the Article at a position in onBindView.
 */
package com.telvira.zhuzhuwang.index;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LifeGuideItemListBinding;
import com.telvira.zhuzhuwang.index.bean.Article;

import java.util.ArrayList;

class LifeGuideListAdapter extends RefreshAdapter<ArrayList<Article>> {
    private LayoutInflater inflater;

    LifeGuideListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(@NonNull ArrayList<Article> data) {

    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // A null currentData gives zero rows, so nothing shows before data arrives.
        return currentData != null ? currentData.size() : 0;
    }

    public Article getArticle(int position) {
        // There is no bounds check; callers must stay below getDataCount.
        return currentData.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getArticle(position);
    }

    RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private LifeGuideItemListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_index_life_guide_item_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getArticle(position));
                // Applies the new Article at once, so a reused row does not show the previous one
                // for a frame.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }
}

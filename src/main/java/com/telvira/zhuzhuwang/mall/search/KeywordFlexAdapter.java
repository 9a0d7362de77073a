/*
 * Turns a list of keyword strings into clickable data-bound chips inside a FlexboxLayout. A click
 * is reported as the chip's index in that list. fillKeywords rebuilds all the chips on each call,
 * and the listener, if one is set, receives the chip view and its index.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.KeywordFlexBinding;

import java.util.List;

/**
 * 关键词列表适配器
 */
class KeywordFlexAdapter {
    protected LayoutInflater inflater;
    private OnKeywordClickListener listener;

    KeywordFlexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }

    void fillKeywords(FlexboxLayout flexboxLayout, List<String> keywords) {
        // Clearing first means repeated calls replace the chips instead of adding more; an empty
        // list leaves the layout empty.
        flexboxLayout.removeAllViews();
        int size = keywords.size();
        for (int i = 0; i < size; i++) {
            KeywordFlexBinding flexBinding = DataBindingUtil.inflate(inflater, R.layout.item_keyword_flex, flexboxLayout, false);
            flexBinding.setKeyword(keywords.get(i));
            flexBinding.executePendingBindings();
            flexBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the index stored as the tag below; for example, the third keyword gets
                    // 2. The listener is read at click time, so it may be set after filling.
                    int position = (Integer) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            flexBinding.getRoot().setTag(i);
            flexboxLayout.addView(flexBinding.getRoot());
        }
    }

    /**
     * 关键词点击监听器
     */
    interface OnKeywordClickListener {
        void onItemClick(View view, int position);
    }
}

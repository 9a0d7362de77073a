/*
 * Renders a list of keyword strings as tappable chips inside a FlexboxLayout and reports a tap by
 * the keyword's index to an optional listener.
 */
package com.telvira.zhuzhuwang.index.store.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.KeywordFlexBinding;

import java.util.List;

class KeywordFlexHelper {

    interface KeywordClickListener {
        void onKeywordClick(View view, int position);
    }

    private KeywordClickListener listener;
    protected LayoutInflater inflater;

    KeywordFlexHelper(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(KeywordClickListener listener) {
        this.listener = listener;
    }

    void renderKeywords(FlexboxLayout flexboxLayout, List<String> keywords) {
        // Clearing first makes each call replace the chips rather than append to them.
        flexboxLayout.removeAllViews();
        int size = keywords.size();
        for (int i = 0; i < size; i++) {
            KeywordFlexBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_keyword_flex, flexboxLayout, false);
            binding.setKeyword(keywords.get(i));
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag set below, so one listener body serves every
                    // chip.
                    int position = (int) v.getTag();

                    // The listener is read at tap time, so taps are ignored while none is set and
                    // a later setListener still applies to chips already shown.
                    if (listener != null) {
                        listener.onKeywordClick(v, position);
                    }
                }
            });
            // Stored as a boxed Integer, matching the int cast in the click handler.
            binding.getRoot().setTag(i);
            flexboxLayout.addView(binding.getRoot());
        }
    }
}

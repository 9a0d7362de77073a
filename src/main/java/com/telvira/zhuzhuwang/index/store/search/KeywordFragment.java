/*
 * Keyword page of the store search pager: it shows saved search keywords, and tapping one runs
 * that search in the host activity. Rendering waits until the view exists and the fragment is
 * visible to the user. Two flags track this because setUserVisibleHint may arrive before or after
 * onViewCreated.
 */
package com.telvira.zhuzhuwang.index.store.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentKeyWordBinding;
import com.telvira.zhuzhuwang.index.bean.SearchHistory;

public class KeywordFragment extends BaseFragment<Contract.Presenter> {

    private KeywordFlexHelper keywordAdapter;
    private FragmentKeyWordBinding binding;

    private boolean viewCreated;
    private boolean userVisible;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_word, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupAdapter();
        viewCreated = true;
        // Covers the case where visibility was reported before the view existed.
        if (userVisible) {
            showKeywords();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Rerenders on every return to this page, so keywords added by later searches appear.
        if (viewCreated && userVisible) {
            showKeywords();
        }
    }

    private void setupAdapter() {
        keywordAdapter = new KeywordFlexHelper(getContext());
        keywordAdapter.setListener(new KeywordFlexHelper.KeywordClickListener() {
            @Override
            public void onKeywordClick(View view, int position) {
                // The position indexes the same SearchHistory list that showKeywords rendered.
                String keyword = SearchHistory.getInstance().keywords.get(position);
                // Assumes the host is StoreSearchActivity; a null activity after detaching skips
                // the search.
                StoreSearchActivity activity = (StoreSearchActivity) getActivity();
                if (activity != null) {
                    activity.search(keyword);
                }
            }
        });
    }

    private void showKeywords() {
        keywordAdapter.renderKeywords(binding.flexboxLayout, SearchHistory.getInstance().keywords);
        // The binding's visible flag is true only when the keyword list is empty.
        binding.setVisible(SearchHistory.getInstance().keywords.isEmpty());
    }
}

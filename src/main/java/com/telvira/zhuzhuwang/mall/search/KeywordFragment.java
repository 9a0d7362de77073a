/*
 * Shows the search-history keywords as chips and sends a tapped keyword to MallSearchActivity to
 * run a search. Keywords are drawn only once the view exists (loaded) and the fragment is visible
 * to the user. Whichever of onViewCreated or setUserVisibleHint comes second calls loadKeywords.
 * History is read from and written to the SearchHistory singleton.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallKeyWordBinding;
import com.telvira.zhuzhuwang.mall.bean.SearchHistory;

public class KeywordFragment extends BaseFragment<Contract.Presenter> {

    private FragmentMallKeyWordBinding binding;
    private KeywordFlexAdapter keywordAdapter;
    private boolean userVisible, loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_key_word, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        // loaded is set only after initAdapter, because loadKeywords needs both keywordAdapter and
        // binding.
        loaded = true;
        if (userVisible) {
            loadKeywords();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // A visible hint that arrives before the view exists only records the flag; onViewCreated
        // then does the load.
        if (loaded && userVisible) {
            loadKeywords();
        }
    }

    public void saveHistory(String keyword) {
        SearchHistory.addKeyword(keyword);
    }

    private void initAdapter() {
        keywordAdapter = new KeywordFlexAdapter(getContext());
        keywordAdapter.setListener(new KeywordFlexAdapter.OnKeywordClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks the keyword up by index in the live history list. A tap therefore maps to
                // the right word only while that list still matches what fillKeywords last drew.
                String keyword = SearchHistory.getInstance().keywords.get(position);
                MallSearchActivity activity = (MallSearchActivity) getActivity();
                if (activity != null) {
                    activity.performSearch(keyword);
                }
            }
        });
    }

    private void loadKeywords() {
        keywordAdapter.fillKeywords(binding.flexboxLayout, SearchHistory.getInstance().keywords);
        // Passes true when the history list is empty and false otherwise.
        binding.setVisible(SearchHistory.getInstance().keywords.isEmpty());
    }
}

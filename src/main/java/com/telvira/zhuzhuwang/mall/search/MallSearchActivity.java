/*
 * Hosts a search box above a two-page ViewPager: page 0 shows keyword history and page 1 shows
 * goods results. Keyboard actions here and chip taps in KeywordFragment both lead to
 * performSearch. It fills the box, hides the keyboard, records history, gives the keyword to
 * SearchResultFragment and switches to page 1. Emptying the box switches back to page 0.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMallSearchBinding;

public class MallSearchActivity extends BaseActivity<Contract.Presenter> {

    private ActivityMallSearchBinding binding;
    private KeywordFragment keywordFragment;
    private SearchResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_search);
        binding.setViewModel(createBackNavigation());
        initListeners();
        // Must run in onCreate, before any search, because performSearch uses both fragment fields
        // this sets.
        initPager();
    }

    private void initListeners() {
        binding.keyWordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the Done or Search IME action, or an Enter key. The event can be null
                // for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The text is trimmed, so surrounding spaces never reach history or the query;
                    // an empty string is still searched.
                    performSearch(binding.keyWordEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.keyWordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当输入框的文字被清空时，显示关键词列表
                if (s.length() == 0) {
                    // false skips the page-switch animation.
                    binding.viewPager.setCurrentItem(0, false);
                }
            }
        });
    }

    void performSearch(String keyword) {
        // Setting the text also fires afterTextChanged. An empty keyword therefore moves the pager
        // to page 0 just before it is moved to page 1 below.
        binding.keyWordEdit.setText(keyword);
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.keyWordEdit.getWindowToken(), 0);
        binding.keyWordEdit.clearFocus();
        // 更新历史搜索关键词
        keywordFragment.saveHistory(keyword);
        // 展示关键词查询结果
        resultFragment.setKeyword(keyword);
        // Switching last means the result fragment already holds the new keyword when it becomes
        // visible and refreshes.
        binding.viewPager.setCurrentItem(1, false);
    }

    private void initPager() {
        keywordFragment = new KeywordFragment();
        resultFragment = new SearchResultFragment();
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(),
                keywordFragment,
                resultFragment);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}

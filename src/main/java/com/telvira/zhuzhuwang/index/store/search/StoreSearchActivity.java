/*
 * Store search screen with a keyword field above a two-page pager of keyword history and store
 * results. A keyboard search action or a tapped history keyword runs search, which records the
 * keyword in SearchHistory and passes it to the pager adapter, switching to the results page when
 * that page isn't current. Emptying the field returns to the keyword page. Intent extras can
 * preset a circle and a type filter, which opens the results page directly.
 */
package com.telvira.zhuzhuwang.index.store.search;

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
import com.telvira.zhuzhuwang.databinding.StoreSearchBinding;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.index.bean.SearchHistory;

public class StoreSearchActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Each filter is built only when both its id and name extras are present.
     */
    public static final String EXTRA_CIRCLE_ID = "circleId";

    public static final String EXTRA_CIRCLE_NAME = "circleName";

    public static final String EXTRA_TYPE_ID = "typeId";

    public static final String EXTRA_TYPE_NAME = "typeName";

    private StoreSearchBinding binding;
    private SearchPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_search);
        binding.setViewModel(createBackNavigation());

        bindListeners();
        setupPager();
    }

    private void bindListeners() {
        binding.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done IME actions and a hardware enter key; event is null
                // for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(binding.keywordInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field switches back to the history page without animation.
                if (s.length() == 0) {
                    binding.viewPager.setCurrentItem(0, false);
                }
            }
        });
    }

    /**
     * Callable from KeywordFragment; it relies on adapter, created in onCreate by setupPager.
     */
    void search(String keyword) {
        // Puts a tapped history keyword into the field so it matches what is searched.
        binding.keywordInput.setText(keyword);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.keywordInput.getWindowToken(), 0);
        binding.keywordInput.clearFocus();
        SearchHistory.addKeyword(keyword);

        // true means no store page is current and the keyword is being held; switching to page 1
        // lets setPrimaryItem deliver it.
        if (adapter.submitKeyword(keyword)) {
            binding.viewPager.setCurrentItem(1, false);
        }
    }

    private void setupPager() {
        Bundle args = getIntent().getExtras();
        CircleItemBean circle = null;
        FilterTypeItemBean type = null;
        // Without extras there is no preset filter, so the field gets focus for typing.
        if (args != null) {
            String tmpId = args.getString(EXTRA_CIRCLE_ID);
            String tmpName = args.getString(EXTRA_CIRCLE_NAME);
            if (tmpId != null && tmpName != null) {
                circle = new CircleItemBean(tmpId, tmpName);
            }
            tmpId = args.getString(EXTRA_TYPE_ID);
            tmpName = args.getString(EXTRA_TYPE_NAME);
            if (tmpId != null && tmpName != null) {
                type = new FilterTypeItemBean(tmpId, tmpName);
            }
        } else {
            binding.keywordInput.requestFocus();
        }

        adapter = new SearchPagerAdapter(getSupportFragmentManager(), circle, type);
        binding.viewPager.setAdapter(adapter);
        // A preset filter opens the results page at once; e.g. only circle extras give circle set,
        // type null, and page 1.
        if (circle != null || type != null) {
            binding.viewPager.setCurrentItem(1, false);
        }
    }
}

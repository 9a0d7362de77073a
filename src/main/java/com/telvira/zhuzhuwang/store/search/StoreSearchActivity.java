/*
 * Runs a store search screen whose result area switches between two pages by index. Listeners on
 * the search field call search on the keyboard's search or done action or on Enter, and return to
 * page 0 when the text is cleared. search fills the field, hides the keyboard, saves the term to
 * SearchHistory and, when the adapter accepts the term, shows page 1. A circle and a type passed
 * as extras become filters for the adapter and open page 1 at once; without extras the field takes
 * focus instead.
 */
package com.telvira.zhuzhuwang.store.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreSearchBinding;
import com.telvira.zhuzhuwang.store.bean.CircleItemBean;
import com.telvira.zhuzhuwang.store.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.store.bean.SearchHistory;

public class StoreSearchActivity extends BaseMvpActivity<ResourceContract.Presenter> {

  /**
   * Extra keys come in id and name pairs; a filter is built only when both keys of a pair are
   * present.
   */
  public static final String EXTRA_CIRCLE_ID = "circleId";
  public static final String EXTRA_CIRCLE_NAME = "circleName";
  public static final String EXTRA_TYPE_ID = "typeId";
  public static final String EXTRA_TYPE_NAME = "typeName";

  private ActivityStoreSearchBinding binding;

  private SearchResultAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_store_search);
    binding.setPresenter(getLayoutHandler());

    // Listeners go on before the adapter exists; search needs the adapter, which initFromIntent
    // creates next in this same call.
    setupListeners();
    initFromIntent();
  }

  private void setupListeners() {
    binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          search(binding.searchEdit.getText().toString().trim());
          // Returning true consumes the action so the editor does not process it further.
          return true;
        }

        return false;
      }
    });

    binding.searchEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
      }

      @Override public void afterTextChanged(Editable s) {
        // Clearing the text goes back to page 0; other edits leave the page alone until a search
        // runs.
        if (s.length() == 0) {
          binding.resultList.switchTo(0, false);
        }
      }
    });
  }

  void search(String circle) {
    // The term is written back into the field, so a caller can pass a term that was never typed.
    binding.searchEdit.setText(circle);

    InputMethodManager inputMethodManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard and then drops focus so the field no longer holds the cursor.
    inputMethodManager.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
    binding.searchEdit.clearFocus();

    SearchHistory.save(circle);

    // Page 1 is shown only when add returns true; on false the current page stays.
    if (adapter.add(circle)) {
      binding.resultList.switchTo(1, false);
    }
  }

  private void initFromIntent() {
    CircleItemBean circle = null;
    FilterTypeItemBean type = null;

    Bundle args = getIntent().getExtras();
    if (args != null) {
      String circleId = args.getString(EXTRA_CIRCLE_ID);
      String circleName = args.getString(EXTRA_CIRCLE_NAME);
      // A lone id or a lone name is ignored; only a complete pair becomes a filter.
      if (circleId != null && circleName != null) {
        circle = new CircleItemBean(circleId, circleName);
      }

      String typeId = args.getString(EXTRA_TYPE_ID);
      String typeName = args.getString(EXTRA_TYPE_NAME);
      if (typeId != null && typeName != null) {
        type = new FilterTypeItemBean(typeId, typeName);
      }
    } else {
      // No extras means an open search, so the field takes focus for typing.
      binding.searchEdit.requestFocus();
    }

    adapter = new SearchResultAdapter(getSupportFragmentManager(), circle, type);
    binding.resultList.setAdapter(adapter);

    // Either filter alone is enough to show page 1 without any typed term.
    if (circle != null || type != null) {
      binding.resultList.switchTo(1, false);
    }
  }
}

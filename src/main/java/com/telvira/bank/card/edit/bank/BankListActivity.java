/*
 * Shows a bank list that the user picks from, and returns the chosen bank to the calling screen.
 * Two BankAdapter instances share one presenter: the full list loads through
 * presenter.loadBanks(), and a search list loads through presenter.searchBanks() with the typed
 * query. Results come back through showBanks and showSearchResults. The first successful full list
 * also builds a BankSectionAdapter, which the letter bar uses to scroll to a section. Tapping a
 * row in either list puts that BankItemBean into the result Intent and closes the activity.
 */
package com.telvira.bank.card.edit.bank;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.bank.card.R;
import com.telvira.bank.card.bean.BankItemBean;
import com.telvira.bank.card.bean.BankListBean;
import com.telvira.bank.card.databinding.BankListBinding;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.ToolbarModel;
import com.telvira.widget.LetterBar;
import com.belvebex.library.refresh.RefreshAdapter;
import com.belvebex.library.refresh.RefreshLoader;

import rx.Subscription;

public class BankListActivity extends BaseActivity<BankContract.BankPresenter> implements BankContract.BankView {

    /**
     * Intent extra key under which the chosen BankItemBean is returned to the caller with
     * RESULT_OK.
     */
    public static final String EXTRA_BANK_INFO = "bankInfo";
    private BankListBinding binding;

    /**
     * Adapter for the full bank list; its refresh runs presenter.loadBanks() and its data is
     * replaced in showBanks.
     */
    private BankAdapter bankAdapter;
    /**
     * Same adapter type bound to the search list; it is refreshed on every non-empty query and
     * filled by showSearchResults.
     */
    private BankAdapter searchAdapter;
    /**
     * Stays null until the first successful showBanks, and the letter bar ignores taps until then;
     * once built, it is also the bank list's item decoration.
     */
    private BankSectionAdapter sectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_bank_list);

        initBackButton();

        // The instance is not stored here and is built before any list refresh, because both
        // loaders below call presenter.
        new BankPresenterImpl(this);

        initBankList();
        initSearchBox();
        initSearchList();
        initLetterBar();

        // Starts the first full load; bankAdapter's loader calls presenter.loadBanks() and the
        // result reaches showBanks.
        bankAdapter.refresh();
    }

    private void initBackButton() {
        binding.setToolbar(ToolbarModel.withIcon(this, R.mipmap.bank_card_ic_back)
                .setOnNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
    }

    private void initBankList() {
        binding.bankList.setLayoutManager(new LinearLayoutManager(this));

        bankAdapter = new BankAdapter(this);
        bankAdapter.bindRecyclerView(binding.bankList);

        bankAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder holder) {
                // The holder's position indexes into bankAdapter's own data, so the same position
                // in searchAdapter would refer to a different bank.
                BankItemBean bankInfo = bankAdapter.getItem(holder.getItemPosition());
                Intent i = new Intent();
                i.putExtra(EXTRA_BANK_INFO, bankInfo);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        bankAdapter.setRefreshLoader(new RefreshLoader<Subscription>() {
            @Override
            public Subscription onLoad() {
                return presenter.loadBanks();
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Cancelling a load unsubscribes the Subscription returned by onLoad, so its
                // result is not delivered.
                subscription.unsubscribe();
            }
        });
    }

    private void initSearchBox() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a blank query count as empty: "   " becomes "" and clears the
                // search, while " abc " becomes "abc".
                String text = s.toString().trim();

                if (text.length() == 0) {
                    // An empty query drops the old search results and switches the layout back to
                    // the full list; no search request is made.
                    searchAdapter.setData((BankListBean) null);
                    binding.setSearching(false);

                } else {
                    // Each edit with text starts a new search load, and the search loader reads
                    // the input again at load time.
                    searchAdapter.refresh();
                    binding.setSearching(true);
                }
            }
        });
    }

    private void initSearchList() {
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));

        searchAdapter = new BankAdapter(this);
        searchAdapter.bindRecyclerView(binding.searchList);
        searchAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder holder) {
                BankItemBean bankInfo = searchAdapter.getItem(holder.getItemPosition());
                Intent i = new Intent();
                i.putExtra(EXTRA_BANK_INFO, bankInfo);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        searchAdapter.setRefreshLoader(new RefreshLoader<Subscription>() {
            @Override
            public Subscription onLoad() {
                // The query is read and trimmed again here rather than passed in, so the presenter
                // always gets the latest text.
                return presenter.searchBanks(binding.searchInput.getText().toString().trim());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initLetterBar() {
        binding.letterBar.setOnLetterListener(new LetterBar.OnLetterListener() {
            @Override
            public void onLetterSelected(int index) {
                // Letter taps before the first successful load do nothing, because the section
                // adapter does not exist yet.
                if (sectionAdapter != null) {
                    LinearLayoutManager manager = (LinearLayoutManager) binding.bankList.getLayoutManager();
                    // -1 means no section starts with that letter; otherwise offset 0 puts the
                    // section's first row at the top of the list.
                    int position = sectionAdapter.getPositionForLetter(index);
                    if (position != -1) {
                        manager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }

    @Override
    public void showBanks(BankListBean list) {
        if (list != null && list.status.isSuccess()) {
            // The section adapter is built and added as a decoration only once; later lists do not
            // replace it, so decorations do not stack.
            if (sectionAdapter == null) {
                sectionAdapter = new BankSectionAdapter(this, list);
                binding.bankList.addItemDecoration(sectionAdapter);
            }

            // Search becomes usable only after a successful full load.
            binding.searchInput.setEnabled(true);

            binding.letterBar.setLetters(list.letters);
            binding.letterBar.setVisibility(View.VISIBLE);
        }

        // This runs whether or not the load succeeded, including for a null list, so bankAdapter
        // always receives the outcome.
        bankAdapter.updateData(list);
    }

    @Override
    public void showSearchResults(BankListBean list) {
        searchAdapter.setData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base teardown so that late results are not delivered to
        // a destroyed view.
        presenter.detach();
    }

}

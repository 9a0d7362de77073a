/*
 * Screen that lists banks and returns the one the user picks. It creates a presenter, then two
 * adapters: bankAdapter drives the full list through presenter.loadBanks, and searchAdapter drives
 * a result list through presenter.showToast with the trimmed search text. The presenter calls back
 * into showBankList, showSearchList and their result methods, which hand data to the matching
 * adapter. When the full list arrives, a HeaderDecoration is attached for section headers and the
 * letter bar is filled, so tapping a letter scrolls to that section. Tapping an item in either
 * list sets RESULT_OK with the bank under "bankInfo" and finishes.
 */
package com.telvira.library.bank.card.bank;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;
import cn.valdevia.library.router.annotation.Route;
import com.telvira.library.bank.card.R;
import com.telvira.library.bank.card.binding.BankListBinding;
import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.widget.LetterBar;

import rx.Subscription;

@Route(path = "bankCard/activity/bankList")
public class BankListActivity extends ResourceActivity<BankListContract.Presenter> implements BankListContract.View2 {

    private BankListBinding binding;

    private BankListAdapter bankAdapter;
    private BankListAdapter searchAdapter;
    private HeaderDecoration headerDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_bank_list);
        // Built before the adapters because their task listeners call presenter.loadBanks and
        // presenter.showToast; the instance itself is not kept in a local here.
        new BankListPresenter(this);
        setupBackButton();
        setupSearchInput();
        setupLetterBar();
        setupBankList();
        // Must follow setupBankList, which creates bankAdapter; setupSearchSelection likewise
        // needs setupSearchList to have run first.
        setupBankSelection();
        setupSearchList();
        setupSearchSelection();
        // Loads the full list through bankAdapter, whose task listener was set in setupBankList.
        bankAdapter.refresh();
    }

    private void setupBackButton() {
        binding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupSearchInput() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text, such as "  ", clears the result list and hides
                // its empty state. Any other text reruns the search with the trimmed text, so
                // showToast is never called with an empty key from here.
                if (s.toString().trim().length() == 0) {
                    searchAdapter.clear();
                    binding.setShowEmpty(false);
                } else {
                    searchAdapter.refresh();
                    binding.setShowEmpty(true);
                }
            }
        });
    }

    private void setupLetterBar() {
        binding.letterBar.setOnLetterListener(new LetterBar.OnLetterListener() {
            @Override
            public void onLetterChanged(int oldItem, int newItem) {
                // headerDecoration stays null until the first showBankList, so letters tapped
                // before the list arrives do nothing; an unchanged index is ignored too.
                if (headerDecoration != null && oldItem != newItem) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.bankList.getLayoutManager();
                    int position = headerDecoration.getSectionPosition(newItem);
                    // getSectionPosition gives -1 for a section with no start index. Otherwise,
                    // offset 0 puts the section's first bank at the top of the list.
                    if (position != -1) {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }

    private void setupBankList() {
        binding.bankList.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new BankListAdapter(this);
        bankAdapter.setRecyclerView(binding.bankList);
        bankAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public void onCancel(Subscription task) {
                // The object cancelled is the one getTask() returned from presenter.loadBanks().
                task.unsubscribe();
            }

            @Override
            public Subscription getTask() {
                return presenter.loadBanks();
            }
        });
    }

    private void setupBankSelection() {
        bankAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // holder.getPosition indexes this adapter's banks list, so the bean shown in the
                // row is the one returned to the caller.
                BankItemBean bank = bankAdapter.getBank(holder.getPosition());
                Intent intent = new Intent();
                intent.putExtra("bankInfo", bank);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setupSearchList() {
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new BankListAdapter(this);
        searchAdapter.setRecyclerView(binding.searchResultList);
        searchAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }

            @Override
            public Subscription getTask() {
                // Trimmed so leading or trailing spaces do not change the match; the presenter
                // drops any earlier pending search before starting this one.
                return presenter.showToast(binding.searchInput.getText().toString().trim());
            }
        });
    }

    private void setupSearchSelection() {
        searchAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Reads from searchAdapter, not bankAdapter, because positions here refer to the
                // filtered results.
                BankItemBean bank = searchAdapter.getBank(holder.getPosition());
                Intent intent = new Intent();
                intent.putExtra("bankInfo", bank);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showBankList(BankListBean banks) {
        // The decoration is created once and keeps the bean from the first call; later calls only
        // refresh the letter bar and the adapter.
        if (headerDecoration == null) {
            headerDecoration = new HeaderDecoration(this, banks);
            binding.bankList.addItemDecoration(headerDecoration);
        }
        // Searching filters the bean the presenter kept from loadBanks, so the input is enabled
        // only once that list exists.
        binding.searchInput.setEnabled(true);
        binding.letterBar.setLetters(banks.firstWords);
        binding.letterBar.setVisibility(View.VISIBLE);
        bankAdapter.setPendingData(banks);
    }

    @Override
    public void showBankListResult(BasicInfo info) {
        bankAdapter.onResult(info);
    }

    @Override
    public void showSearchList(BankListBean banks) {
        searchAdapter.setPendingData(banks);
    }

    @Override
    public void showSearchListResult(BasicInfo info) {
        searchAdapter.onResult(info);
    }
}

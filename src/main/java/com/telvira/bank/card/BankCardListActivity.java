/*
 * Shows the user's bank cards in a pull-to-refresh list that runs in one of two modes taken from
 * the launching intent: picking a card to hand back to the caller, or managing cards. The adapter
 * drives loading: each refresh runs the presenter's loadBankCards subscription, and the presenter
 * answers through onBankCardsLoaded, which fills the adapter. Taps, long presses and the add
 * button either return a card, open EditBankCardActivity or ask to delete one. A successful editor
 * result or a finished delete reloads the list, and the adapter must be built in setupList before
 * onCreate calls refresh.
 */
package com.telvira.bank.card;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.bank.card.bean.BankCardItemBean;
import com.telvira.bank.card.bean.BankCardListBean;
import com.telvira.bank.card.databinding.BankCardActivityBankCardListBinding;
import com.telvira.bank.card.edit.EditBankCardActivity;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.TitleBarItem;
import com.telvira.resource.network.ResponseBean;
import com.telvira.resource.widget.MessageDialog;
import com.belvebex.library.refresh.RefreshAdapter;
import com.belvebex.library.refresh.RefreshTask;

import rx.Subscription;

public class BankCardListActivity extends BaseActivity<BankCardListContract.Presenter>
        implements BankCardListContract.BankCardListView {
    /**
     * One key serves two purposes: the card already selected when the screen opens, and the card
     * returned to the caller in select mode.
     */
    public static final String EXTRA_SELECTED_BANK_CARD = "selectedBankCard";
    public static final String EXTRA_SELECT_MODE = "selectMode";
    /**
     * Both the add button and the item-tap editor launch use this code, so onActivityResult
     * reloads after either one.
     */
    private static final int REQUEST_CODE_EDIT_BANK_CARD = 1;

    private BankCardListAdapter adapter;
    private BankCardActivityBankCardListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_bank_card_list);

        initBackButton();
        new BankCardListPresenter(this);

        // Select mode is the default only when the intent has no extras at all; if extras exist
        // without EXTRA_SELECT_MODE, getBoolean yields false and the screen opens in manage mode.
        boolean selectMode = true;
        BankCardItemBean selectedBankCard = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectMode = bundle.getBoolean(EXTRA_SELECT_MODE);
            selectedBankCard = bundle.getParcelable(EXTRA_SELECTED_BANK_CARD);
        }

        if (selectMode) {
            binding.setTitle(getString(R.string.bank_card_select_bank_card));
        } else {
            binding.setTitle(getString(R.string.bank_card_bank_card));
        }
        // The add button is shown in both modes, so a new card can be added even while picking
        // one.
        initAddButton();
        setupList(selectMode, selectedBankCard);

        // Starts the first load; it has to come after setupList because that is where the adapter
        // and its refresh task are created.
        adapter.refresh();
    }

    private void initBackButton() {
        binding.setLeftItem(TitleBarItem.fromIcon(this, R.drawable.bank_card_ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
    }

    private void initAddButton() {
        binding.setRightItem(TitleBarItem.fromDrawable(ActivityCompat.getDrawable(this, R.drawable.bank_card_ic_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardListActivity.this, EditBankCardActivity.class);
                startActivityForResult(intent, REQUEST_CODE_EDIT_BANK_CARD);
            }
        }));
    }

    private void setupList(final boolean selectMode, BankCardItemBean selectedBankCard) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration and the adapter both receive the mode, so rows can be drawn differently
        // when picking.
        binding.recyclerView.addItemDecoration(new BankCardItemDecoration(this, selectMode));
        adapter = new BankCardListAdapter(this, selectMode, selectedBankCard);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // In select mode a tap returns the card to the caller, otherwise it opens the editor
        adapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ViewHolder holder) {
                if (selectMode) {
                    Intent intent = new Intent();
                    // Returns the tapped card under the same extra key the caller can use to pass
                    // in the current selection.
                    intent.putExtra(EXTRA_SELECTED_BANK_CARD, adapter.getItem(holder.getItemPosition()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    BankCardItemBean bankCardItemBean = adapter.getItem(holder.getItemPosition());
                    Intent intent = new Intent(BankCardListActivity.this, EditBankCardActivity.class);
                    intent.putExtra(EditBankCardActivity.EXTRA_BANK_CARD_INFO, bankCardItemBean);
                    // The editor's result comes back through onActivityResult with the same
                    // request code as the add button.
                    startActivityForResult(intent, REQUEST_CODE_EDIT_BANK_CARD);
                }
            }
        });
        adapter.setOnItemLongClickListener(new RefreshAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RefreshAdapter.ViewHolder holder) {
                // Returning false in select mode leaves the long press unconsumed, so no delete
                // dialog appears while picking.
                if (selectMode) {
                    return false;
                } else {
                    confirmDelete(holder.getItemPosition());
                    // Returning true marks the long press as handled once the confirmation dialog
                    // has been opened.
                    return true;
                }
            }
        });
        // The adapter calls onTask to start a load and passes the returned Subscription to
        // onCancel when it stops that load, which unsubscribes the pending request.
        adapter.setRefreshTask(new RefreshTask<Subscription>() {
            @Override
            public Subscription onTask() {
                return getSubscription();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }

            public Subscription getSubscription() {
                return presenter.loadBankCards();
            }
        });
    }

    /**
     * The position is captured when the dialog opens but read from the adapter only on confirm, so
     * the card deleted is whatever item sits at that index at that moment.
     */
    private void confirmDelete(final int position) {
        new MessageDialog(this)
            .setMessage(getString(R.string.bank_card_confirm_the_deletion_of_the_bank_card))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BankCardItemBean item = adapter.getItem(position);
                    // Nothing is removed locally here; the list is reloaded in onBankCardDeleted
                    // once the presenter reports back.
                    presenter.deleteBankCard(item);
                }
            })
            .show();
    }

    @Override
    public void onBankCardsLoaded(BankCardListBean bankCardListBean) {
        // The presenter calls this when a load started by the refresh task completes.
        adapter.setData(bankCardListBean);
    }

    @Override
    public void onBankCardDeleted(ResponseBean response) {
        // Shows the server's message and then reloads the whole list from the server instead of
        // removing the row.
        showMessage(response.message);
        adapter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the editor causes a reload, so a cancelled edit leaves the list as
        // it was; other request codes go to the base class.
        if (requestCode == REQUEST_CODE_EDIT_BANK_CARD) {
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

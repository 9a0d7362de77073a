/*
 * Shows the user's bank cards, either to pick one and return it to the caller or to manage them.
 * onCreate reads the mode and any preselected card from the intent extras. It then builds the
 * presenter, the decorated list and its adapter, wires the click handlers, and asks the adapter to
 * refresh. The adapter's load task calls presenter.loadCards, whose results come back through
 * showCards or showError. Adding or editing a card opens the edit screen for a result, and a
 * successful edit or deletion resets the adapter.
 */
package com.telvira.library.bank.card;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.library.bank.card.binding.BankCardListBinding;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.resource.widget.MessageDialog;

import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;
import cn.valdevia.library.router.Router;
import cn.valdevia.library.router.annotation.Route;
import rx.Subscription;

@Route(path = "bankCard/activity/bankCardList")
public class BankCardListActivity extends ResourceActivity<BankCardContract.Presenter> implements BankCardContract.View2 {

    /**
     * Shared by the add button and by tapping a card in manage mode, so onActivityResult handles
     * both the same way.
     */
    private static final int REQUEST_EDIT_CARD = 0x1;

    private BankCardListBinding binding;
    private BankCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_bank_card_list);
        new BankCardPresenter(this);

        // With no extras the screen opens in select mode. With extras but no isSelectMode key,
        // getBoolean yields false and the screen opens in manage mode.
        boolean isSelectMode = true;
        BankCardItemBean selectedCard = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isSelectMode = bundle.getBoolean("isSelectMode");
            selectedCard = bundle.getParcelable("bankCardInfo");
        }
        if (isSelectMode) {
            binding.setTitle(getString(R.string.bank_card_select_bank_card));
        } else {
            binding.setTitle(getString(R.string.bank_card_bank_card));
        }

        // setupList must run before setupItemListeners and refresh, because it creates the adapter
        // that both of them use.
        initBackButton();
        initAddButton();
        setupList(isSelectMode, selectedCard);
        setupItemListeners(isSelectMode);
        adapter.refresh();
    }

    private void initBackButton() {
        binding.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initAddButton() {
        binding.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance()
                        .build("bankCard/activity/editBankCard")
                        .navigate(BankCardListActivity.this, REQUEST_EDIT_CARD);
            }
        });
    }

    private void setupList(final boolean isSelectMode, final BankCardItemBean selectedCard) {
        binding.bankCardList.setLayoutManager(new LinearLayoutManager(this));
        binding.bankCardList.addItemDecoration(new BankCardDividerDecoration(BankCardListActivity.this, isSelectMode));
        adapter = new BankCardAdapter(this, isSelectMode, selectedCard);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.bankCardList);
        // Gives the adapter a way to start a load through the presenter and to stop it by
        // unsubscribing the Subscription that the load returned.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadCards();
            }

            @Override
            public void onCancel(Subscription cancelable) {
                cancelable.unsubscribe();
            }
        });
    }

    private void setupItemListeners(final boolean isSelectMode) {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                if (isSelectMode) {
                    Intent intent = new Intent();
                    // Returns the tapped card under the same bankCardInfo key used for the
                    // incoming preselected card, then closes the screen.
                    intent.putExtra("bankCardInfo", adapter.getItem(holder.getPosition()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    BankCardItemBean bean = adapter.getItem(holder.getPosition());
                    Router.getInstance()
                            .build("bankCard/activity/editBankCard")
                            .with("bankCardInfo", bean)
                            .navigate(BankCardListActivity.this, REQUEST_EDIT_CARD);
                }
            }
        });
        adapter.setOnItemLongClickListener(new RecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final RecyclerAdapter.ItemHolder holder) {
                // Deleting is only offered outside of select mode
                if (!isSelectMode) {
                    new MessageDialog(BankCardListActivity.this)
                            .withMessage(getString(R.string.bank_card_confirm_the_deletion_of_the_bank_card))
                            .withNegativeButton(R.string.cancel, null)
                            .withPositiveButton(R.string.confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is read when the user confirms, not when the
                                    // long press happened.
                                    BankCardItemBean bean = adapter.getItem(holder.getPosition());
                                    presenter.deleteCard(bean);
                                }
                            }).show();
                    // Returning true consumes the long press; in select mode false is returned, so
                    // the press is not consumed.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showCards(BankCardListBean cards) {
        adapter.setPendingData(cards);
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        adapter.onResult(basicInfo);
    }

    @Override
    public void onCardDeleted(BaseModel data) {
        // Resets the adapter after a successful deletion instead of removing the one row locally.
        adapter.reset();
    }

    @Override
    public void showDeleteError(BasicInfo basicInfo) {
        // Deletion failures go to onRequestFailed, unlike load failures, which reach the adapter
        // through showError.
        onRequestFailed(basicInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_EDIT_CARD:
                // A cancelled or failed edit leaves the list as it is; only RESULT_OK resets it.
                if (resultCode == RESULT_OK) {
                    adapter.reset();
                }
                // Returns early, so super is skipped for this request code whatever the result.
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

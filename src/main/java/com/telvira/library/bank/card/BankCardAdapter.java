/*
 * Feeds a list of bank cards, drawn either as styled cards or as a pick list that marks one card
 * as chosen. The whole list arrives as one BankCardListBean held in the inherited data field.
 * loadData appends its cards, while the count and item lookups read that same list, and paging is
 * turned off. The selectMode flag given at construction picks one row layout for every position.
 * The two inner holders inflate their layouts through the shared inflater and bind one card each.
 */
package com.telvira.library.bank.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.bank.card.binding.BankCardListItemBinding;
import com.telvira.library.bank.card.binding.SelectBankCardListItemBinding;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankCardListBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.widget.StatusListAdapter;

import com.belvebex.library.refresh.RecyclerAdapter;

class BankCardAdapter extends StatusListAdapter<BankCardListBean> {

    private static final int VIEW_TYPE_CARD = 0;
    private static final int VIEW_TYPE_SELECT = 1;

    private LayoutInflater inflater;
    private boolean selectMode;
    private BankCardItemBean selectedCard;

    BankCardAdapter(Context context, boolean selectMode, BankCardItemBean selectedCard) {
        inflater = LayoutInflater.from(context);
        this.selectMode = selectMode;
        this.selectedCard = selectedCard;
    }

    @Override
    public BankCardItemBean getItem(int position) {
        // Indexes data.cards directly, so the position must be below getDataCount(); an index out
        // of range throws from the list.
        return data.cards.get(position);
    }

    @Override
    protected void loadData(@NonNull BankCardListBean cards) {
        // Appends rather than replaces, so incoming cards are added after any already held.
        data.cards.addAll(cards.cards);
    }

    @Override
    protected boolean hasNextPage() {
        // Paging is off: together with the zero page size below, each load is taken as the full
        // list.
        return false;
    }

    @Override
    protected int getPageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Guards both a missing bean and a missing card list, reporting zero rows instead of
        // throwing before the first load.
        return data == null || data.cards == null ? 0 : data.cards.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Every row gets the same type, and the position is ignored.
        return selectMode ? VIEW_TYPE_SELECT : VIEW_TYPE_CARD;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == VIEW_TYPE_CARD) {
            return new CardViewHolder();
        } else if (viewType == VIEW_TYPE_SELECT) {
            return new SelectViewHolder();
        }
        // Unknown view types get no holder; getDataViewType only ever produces the two constants
        // above.
        return null;
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.bank_card_img_bank_card_empty, R.string.bank_card_bank_card_empty_tip);
    }

    private class CardViewHolder extends RecyclerAdapter.ItemHolder {

        private BankCardListItemBinding binding;

        @Override
        protected View onCreateView(ViewGroup parent) {
            binding = DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_card_list, parent, false);
            return binding.getRoot();
        }

        @Override
        protected void onBindView(int position) {
            BankCardItemBean bean = BankCardAdapter.this.getItem(position);
            binding.setItem(bean);
            ((AppCompatRelativeLayout) binding.getRoot()).setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bean.background)));
            binding.executePendingBindings();
        }
    }

    private class SelectViewHolder extends RecyclerAdapter.ItemHolder {

        private SelectBankCardListItemBinding binding;

        @Override
        protected View onCreateView(ViewGroup parent) {
            binding = DataBindingUtil.inflate(inflater, R.layout.bank_card_item_select_bank_card_list, parent, false);
            return binding.getRoot();
        }

        @Override
        protected void onBindView(int position) {
            BankCardItemBean bean = BankCardAdapter.this.getItem(position);
            // Marks the row as chosen when the card equals the one passed in. With no preselected
            // card, equals(null) is false, so no row is marked.
            binding.setSelected(bean.equals(selectedCard));
            binding.setItem(bean);
            binding.executePendingBindings();
        }
    }
}

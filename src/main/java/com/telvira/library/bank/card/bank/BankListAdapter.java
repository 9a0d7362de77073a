/*
 * Recycler adapter that shows the banks of one BankListBean; the activity uses it for both the
 * full list and the search results. The base StatusListAdapter holds the bean in data. loadData
 * appends the banks of each delivered bean to it, and the rows and the row count read back from
 * that same list. Paging is off, and the status view uses the empty-bank-card image and tip.
 */
package com.telvira.library.bank.card.bank;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.library.refresh.RecyclerAdapter;
import com.telvira.library.bank.card.R;
import com.telvira.library.bank.card.binding.BankListItemBinding;
import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.library.bank.card.model.bean.BankListBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.widget.StatusListAdapter;

class BankListAdapter extends StatusListAdapter {

    private LayoutInflater inflater;

    BankListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void loadData(@NonNull Object obj) {
        // obj must be a BankListBean; any other type fails the cast.
        addBanks((BankListBean) obj);
    }

    public void addBanks(@NonNull BankListBean banks) {
        ((BankListBean) data).banks.addAll(banks.banks);
    }

    /**
     * Drops the shown results and any running search, leaving the list blank.
     */
    void clear() {
        cancelTask();
        // With data null, getDataCount reports 0.
        setData(null);
    }

    public BankItemBean getBank(int position) {
        return ((BankListBean) data).banks.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBank(position);
    }

    @Override
    protected boolean hasNextPage() {
        // The whole list comes in one response, so there is never a further page.
        return false;
    }

    @Override
    protected int getPageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Gives 0 when no bean or no banks list is set, for example right after clear.
        return data == null || ((BankListBean) data).banks == null ? 0 : ((BankListBean) data).banks.size();
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private BankListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getBank(position));
                // Applies the binding now, so the row shows the right bank before it is laid out
                // and drawn.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.bank_card_img_bank_card_empty, R.string.bank_card_bank_card_empty_tip);
    }
}

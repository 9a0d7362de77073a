/*
 * Adapts a PartnerListResponse to a single-choice list of partner names. The adapter tracks one
 * selected row index, clears both the data and the selection whenever a refresh starts, and
 * highlights the selected row through the item binding's selected flag.
 */
package com.telvira.zhuzhuwang.company.member.filter;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.MemberFilterItemBinding;
import com.telvira.zhuzhuwang.company.member.response.PartnerInfo;
import com.telvira.zhuzhuwang.company.member.response.PartnerListResponse;

class PartnerFilterAdapter extends RefreshAdapter<PartnerListResponse> {

    private final LayoutInflater inflater;
    /**
     * A value of -1 means no partner is selected, and the index is reset to -1 at the start of
     * each refresh.
     */
    private int selectedPosition = -1;

    PartnerFilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null while there is no data, no partner list or no selection; otherwise it returns
     * the partner at the selected index.
     */
    PartnerInfo getSelectedPartner() { //获取到选择的Partner
        return currentData != null && currentData.partners != null && selectedPosition >= 0
                ? currentData.partners.get(selectedPosition) : null;
    }

    @Override
    public Object getItemAt(int position) {
        return getPartner(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull PartnerListResponse data) {

    }

    /**
     * Dropping the old data and selection before the base refresh empties the list at once, so no
     * stale partner can be picked while the new request runs.
     */
    @Override
    protected void onRefreshStart() {
        currentData = null;
        selectedPosition = -1;
        notifyDataSetChanged();
        super.onRefreshStart();
    }

    /**
     * Counts zero when there is no response or no partner list, so a null result shows no rows.
     */
    @Override
    public int getDataCount() {
        return currentData != null && currentData.partners != null ? currentData.partners.size() : 0;
    }

    /**
     * 获取合伙人的信息
     *
     * @param position pos
     * @return partner info
     */
    public PartnerInfo getPartner(int position) {
        // This method does no null checks and expects a position below getDataCount().
        return currentData.partners.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int itemType) {
        return new RecyclerAdapter.ItemHolder() {

            private MemberFilterItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_member_filter_list,
                        parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setText(getPartner(position).partnerName);
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            // Swaps the highlight by repainting the old row and the new row. The selection is
            // stored before super.onClick, so anything the click triggers reads the new partner.
            @Override
            public void onClick(View v) {
                int lastSelectedPosition = selectedPosition;
                selectedPosition = getPosition();
                notifyItemChanged(lastSelectedPosition);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }
}

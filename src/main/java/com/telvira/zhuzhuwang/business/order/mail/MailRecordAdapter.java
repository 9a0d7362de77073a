/*
 * Holds the mail records loaded so far for the paged list and creates one data-bound row per
 * record. Later pages are appended to the first page's list, and rows read their record from that
 * list by position.
 */
package com.telvira.zhuzhuwang.business.order.mail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MailRecordItemBinding;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.mail.records.MailSummary;
import com.belvebex.library.refresh.RecyclerAdapter;

public class MailRecordAdapter extends RefreshAdapter<MailList> {

    private LayoutInflater inflater;

    public MailRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    // Appends the records of a further page to the loaded list.
    @Override
    protected void bindItem(@NonNull MailList rawData) {
        currentData.queryList.addAll(rawData.queryList);
    }

    @Override
    protected int pageSize() {
        // The page size is taken from the pageCount field of the loaded data.
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Reports zero rows before any data arrives or when the response has no list.
        return currentData == null || currentData.queryList == null ? 0 : currentData.queryList.size();
    }

    
    public MailSummary getItem(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            // Assigned in onCreateView; onBindView relies on it having been inflated first.
            private MailRecordItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.layout.business_item_mail_record_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Binds the record at the adapter position to the row's layout variable.
                binding.setMail(getItem(position));
            }
        };
    }
}

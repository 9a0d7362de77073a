/*
 * Feeds message pages to a refreshable RecyclerView. Each page handed in through bindItem is
 * appended to the list in currentData, so that list accumulates every loaded message. Counts,
 * positions and item lookups all read that one list. Each row binds its Message and picks an icon
 * from the message's extra type.
 */
package com.telvira.zhuzhuwang.mine.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemMessageListBinding;
import com.telvira.zhuzhuwang.mine.bean.Message;
import com.telvira.zhuzhuwang.mine.bean.MessageExtra;
import com.telvira.zhuzhuwang.mine.bean.MessagePage;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 消息列表适配器
 *
 */
class MessageListAdapter extends RefreshAdapter<MessagePage> {
    private final LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        // Returns the Message itself, so generic adapter code sees the same object the click
        // handler gets.
        return getMessage(position);
    }

    MessageListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull MessagePage data) {
        // Appends rather than replaces, and needs currentData with a non-null queryList already in
        // place.
        currentData.queryList.addAll(data.queryList);
    }

    @Override
    protected int pageSize() {
        // The page size reported is the pageCount field of the accumulated data.
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Yields 0 while no data or no list is held, so the count is available before the first
        // page arrives.
        return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
    }

    public Message getMessage(int position) {
        // There is no bounds check, so position must be below getDataCount().
        return currentData.queryList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemMessageListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_message_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getMessage(position));

                MessageExtra messageExtra = getMessage(position).extra;
                if (messageExtra != null) {
                    // SYSTEM gets the system icon and every other type gets the order icon; when
                    // extra is null the icon is left untouched.
                    if (messageExtra.messageType.equals("SYSTEM")) {
                        binding.icon.setImageResource(R.mipmap.business_ic_message_img_system);
                    } else {
                        binding.icon.setImageResource(R.mipmap.business_ic_message_img_order);
                    }
                }
            }
        };
    }
}

/*
 * Backs the message list with pages of MessageListResponse held in the inherited currentData. Each
 * new page's queryList is appended to it, and items are read by position from that combined list.
 * Every row binds its Message and picks an icon from the message type.
 */
package com.telvira.zhuzhuwang.business.message;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MessageItemBinding;
import com.telvira.zhuzhuwang.business.message.notice.Message;
import com.telvira.zhuzhuwang.business.message.notice.MessageExtra;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;

class MessageListAdapter extends RefreshAdapter<MessageListResponse> {

	private LayoutInflater inflater;

	MessageListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	protected void bindItem(@NonNull MessageListResponse messageListResponse) {
		// Appends, so earlier pages stay in the list; currentData must already hold a queryList.
		currentData.queryList.addAll(messageListResponse.queryList);
	}

	@Override
	protected int pageSize() {
		return currentData.pageCount;
	}

	@Override
	public int getDataCount() {
		// Returns 0 until data with a list has arrived.
		return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
	}

	
	public Message getItem(int position) {
		return currentData.queryList.get(position);
	}

	@Override
	public RecyclerAdapter.ItemHolder createHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {
			private MessageItemBinding binding;

			@Override
			protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_message_list, parent, false);
				return binding.getRoot();
			}

			@Override
			protected void onBindView(int position) {
				binding.setMessage(getItem(position));
				MessageExtra messageExtra = getItem(position).extra;
				if (messageExtra != null) {
					// Only SYSTEM gets the system icon, and any other type, including a null one,
					// gets the order icon. A row whose extra is null keeps its current icon.
					if ("SYSTEM".equals(messageExtra.messageType)) {
						binding.icon.setImageResource(AppResources.DrawableRes.business_ic_message_img_system);
					} else {
						binding.icon.setImageResource(AppResources.DrawableRes.business_ic_message_img_order);
					}
				}
			}
		};
	}

}

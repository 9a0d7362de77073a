/*
 * Lists the shop's messages in a paged, pull-to-refresh list and opens the target of a tapped
 * message. The adapter's refresh task asks the presenter for the adapter's current page, and
 * results return through showMessageList into the adapter. A tap dispatches on the message type:
 * it shows a notice, opens a web page, or opens trade details or order info. Afterwards the
 * message is marked read if it was unread. Once that call succeeds, the presenter calls showError,
 * which reloads the list.
 */
package com.telvira.zhuzhuwang.business.message;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityMessageBinding;
import com.telvira.zhuzhuwang.business.message.notice.Message;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;
import com.telvira.zhuzhuwang.business.order.info.OrderInfoActivity;
import com.telvira.zhuzhuwang.business.trade.details.TradeDetailsActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MessageListActivity extends BaseActivity<MessageListContract.Presenter>
		implements MessageListContract.View {

	private BusinessActivityMessageBinding binding;

	private MessageListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_message);
		binding.setHandler(createBackNavigation());
		// the presenter attaches itself to this view
		new MessageListPresenter(this);
		setupViews();
		// setupViews must run first, because refreshList uses the adapter it creates. The
		// presenter must also already be attached for the task to load.
		adapter.refreshList();
	}

	private void setupViews() {
		// 分割线
		binding.recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerViewMessage.addItemDecoration(new MessageDividerDecoration(this));
		// Adapter
		adapter = new MessageListAdapter(this);
		adapter.setRecyclerView(binding.recyclerViewMessage);
		adapter.setRefreshLayout(binding.refreshLayoutMessage);
		adapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// loadPage is triggered here with the adapter's current page. The data arrives
				// later through showMessageList rather than through the returned value.
				presenter.loadPage(adapter.getCurrentPage());
				return null;
			}

			@Override
			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
		adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder holder) {
				handleMessage(adapter.getItem(holder.getPosition()));
			}
		});
	}

	private void handleMessage(Message message) {
		// Messages without extra are ignored entirely, so they are neither opened nor marked read.
		if (message == null || message.extra == null) {
			return;
		}
		// 系统消息
		if (message.extra.messageType.equals("SYSTEM")) {
			showMessage("系统消息");
		} else if (message.extra.messageType.equals("WEB")) {
			openWebPage(message.extra.title, message.extra.url);
		} else if (message.extra.messageType.equals("SHOPOFFLINE")) {
			openTradeDetails(message.extra.billId);
		} else if (message.extra.messageType.equals("SHOPORDER")) {
			openOrderInfo(message.extra.billId);
		}
		// An unrecognised type opens nothing, but the message is still marked read.
		if (!message.isRead) {
			presenter.markRead(message.recordId);
		}
	}

	// 打开网页
	private void openWebPage(String title, String url) {
		Intent intent = new Intent(getContext(), WebActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	// 交易详情
	private void openTradeDetails(String id) {
		Intent intent = new Intent(getContext(), TradeDetailsActivity.class);
		// Both the trade and the order screens receive billId under the "orderId" key.
		intent.putExtra("orderId", id);
		startActivity(intent);
	}

	// 订单信息
	private void openOrderInfo(String id) {
		Intent intent = new Intent(getContext(), OrderInfoActivity.class);
		intent.putExtra("orderId", id);
		startActivity(intent);
	}

	@Override
	public void showMessageList(MessageListResponse response) {
		adapter.updateData(response);
	}

	@Override
	public void showError(BasicInfo error) {
		// Besides failures, this is reached after a successful markRead, so the list is reloaded
		// then as well.
		adapter.refreshList();
	}
}

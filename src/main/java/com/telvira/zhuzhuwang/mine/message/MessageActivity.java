/*
 * Lists the user's messages page by page and acts on taps. onCreate binds the layout, creates the
 * presenter, configures the list adapter and triggers its first refresh. The adapter asks for each
 * page through the task listener, the presenter fetches it, and showMessages hands the page back
 * to the adapter. A tap opens a screen chosen by the message's extra type and, for unread
 * messages, asks the presenter to mark the message read.
 */
package com.telvira.zhuzhuwang.mine.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMessageBinding;
import com.telvira.zhuzhuwang.mine.bean.Message;
import com.telvira.zhuzhuwang.mine.bean.MessagePage;
import com.telvira.zhuzhuwang.mine.bill.details.ConsumptionRecordDetailsActivity;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class MessageActivity extends BaseActivity<MessageContract.MessagePresenter> implements MessageContract.MessageView {
    private ActivityMessageBinding binding;
    private MessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        binding.setViewModel(TitleBarConfig.createBackButton(this));
        // The presenter is created before the list is wired and refreshed, because the adapter's
        // task listener calls presenter.fetchMessages.
        new MessagePresenterImpl(this);
        setupList();

        // Runs only after setupList, since adapter is null until then.
        adapter.refresh();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration paints a white strip with an inset divider under each row.
        binding.recyclerView.addItemDecoration(new MessageDividerDecoration(this));

        adapter = new MessageListAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The page number comes from the adapter, which tracks paging; the returned
                // Subscription is what onCancel later unsubscribes.
                return presenter.fetchMessages(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder position indexes straight into the adapter's message list.
                handleMessageClick(adapter.getMessage(holder.getPosition()));
            }
        });
    }

    private void handleMessageClick(Message message) {
        // Messages without extra data are ignored entirely, which also skips the read marking
        // below.
        if (message == null || message.extra == null) {
            return;
        }
        // SYSTEM messages open nothing, and neither does any type other than WEB, USEROFFLINE or
        // USERORDER, each of which opens its own screen. Example: an unread USERORDER message with
        // billId b opens OrderDetailActivity with orderId b and then sends the read request.
        if (!message.extra.messageType.equals("SYSTEM")) {
            if (message.extra.messageType.equals("WEB")) { // 打开网页
                openWebPage(message.extra.title, message.extra.url);
            } else if (message.extra.messageType.equals("USEROFFLINE")) {
                openConsumptionRecord(message.extra.billId);
            } else if (message.extra.messageType.equals("USERORDER")) {
                openOrderDetail(message.extra.billId);
            }
        }

        // The read request goes out for every unread message that has extra data, whether or not a
        // screen was opened.
        if (!message.isRead) {
            presenter.showMessage(message.messageId);
        }
    }

    private void openWebPage(String title, String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void openConsumptionRecord(String billId) {
        Intent intent = new Intent(getContext(), ConsumptionRecordDetailsActivity.class);
        // For this screen the bill id travels under the consumeId key, while the order screen uses
        // orderId.
        intent.putExtra("consumeId", billId);
        startActivity(intent);
    }

    private void openOrderDetail(String billId) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", billId);
        startActivity(intent);
    }

    @Override
    public void showMessages(MessagePage messages) {
        // On request errors this receives null, as MessagePresenterImpl passes it.
        adapter.updateData(messages);
    }

    @Override
    public void showError(BasicInfo info) {
        adapter.refresh();
    }
}

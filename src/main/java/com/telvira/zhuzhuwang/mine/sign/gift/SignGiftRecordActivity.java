/*
 * Screen listing the user's gift records in a refreshable recycler. The adapter drives loading: on
 * refresh or paging it asks the CancelableTask for a Subscription, which calls the presenter with
 * the adapter's current page, and the presenter's results flow back through showGifts into
 * adapter.updateData. Clicking a row confirms receipt of that order and, on success, reloads the
 * list.
 */
package com.telvira.zhuzhuwang.mine.sign.gift;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.widget.RecyclerDividerDecoration;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivitySignGiftRecordBinding;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * @onClass 说明： 礼物记录
 */
public class SignGiftRecordActivity extends BaseActivity<GiftContract.Presenter>
        implements GiftContract.View2
{
    private ActivitySignGiftRecordBinding binding;
    private GiftRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_gift_record);
        binding.setPresenter(createBackNavigation());

        // Created before adapter.refresh, which runs the task that calls
        // presenter.loadGiftRecords.
        new GiftPresenter(this);
        initViews();
        // Requires initViews to have created the adapter and attached the task listener.
        adapter.refresh();
    }

    private void initViews()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext()));
        adapter = new GiftRecordAdapter(getContext(),
                new GiftRecordAdapter.OnGiftClickListener()
                {
                    @Override
                    public void onGiftClick(String orderId)
                    { presenter.exchangeGift(orderId); }
                });
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>()
        {
            @Override
            public Subscription getTask()
            {
                return loadRecords();
            }

            @Override
            public void onCancel(Subscription task)
            { task.unsubscribe(); }

            public Subscription loadRecords()
            { return presenter.loadGiftRecords(adapter.getCurrentPage()); }
        });
    }

    @Override
    public void showGifts(ExchangeRecordListBean record)
    { adapter.updateData(record); }

    @Override
    public void showResult(BaseResponse record)
    { showMessage(record.info.name); adapter.refreshList(); }

    @Override
    public void showError(BasicInfo record)
    { showMessage(record.name); }
}

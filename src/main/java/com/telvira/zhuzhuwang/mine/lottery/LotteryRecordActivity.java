/*
 * Lists the user's lottery records page by page and routes taps on them. The adapter's task calls
 * the presenter's loadRecords for its current page, and each page comes back through
 * showRecordList. A points record asks the presenter for its draw record and shows the score in
 * LotteryDrawScoreDialog. Any other record opens LotteryDrawDialog for address entry and draw
 * results. The header's contact icon dials the contact phone, loading the contact info first if it
 * is not cached yet.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.PhoneUtils;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LotteryRecordBinding;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;

import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class LotteryRecordActivity
        extends BaseActivity<LotteryContract.LotteryPresenter>
        implements LotteryContract.LotteryView {

    private LotteryRecordBinding binding;
    private LotteryRecordAdapter adapter;
    /**
     * Null until the first loadUserInfo reply; once set, header taps dial straight away.
     */
    private ContactInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_record);

        binding.setToolbarModel(createBackNavigation());

        new LotteryPresenter(this);
        initHeader();
        initRecordList();

        // Starts the first load once the adapter has its layouts and task.
        adapter.refresh();
    }

    private void initHeader() {
        binding.setModel(TitleBarConfig.fromIconRes(this, R.mipmap.ic_contact_head)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap only requests the contact, and showUserInfo dials when the
                        // reply arrives. Later taps use the cached tel.
                        if (userInfo == null) {
                            presenter.loadUserInfo();
                        } else {
                            PhoneUtils.dial(getContext(), userInfo.tel);
                        }
                    }
                }));
    }

    private void initRecordList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LotteryRecordDecoration(getContext()));

        adapter = new LotteryRecordAdapter(getContext(), new LotteryRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(LotteryRecord record) {
                LotteryRecordActivity.this.onRecordClick(record);
            }

            @Override
            public void onRecordAction(LotteryRecord record) {
                LotteryRecordActivity.this.onRecordClick(record);
            }
        });

        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The adapter's current page decides which page is requested. The Subscription is
                // returned so onCancel can stop it.
                return presenter.loadRecords(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void onRecordClick(LotteryRecord record) {
        // Points records skip the address dialog: they fetch their draw record, which ends in
        // showDrawScore.
        if (record.isPointsItem()) {
            presenter.loadDrawRecord(record.lotteryRecordId);
        } else {
            new LotteryDrawDialog(getContext(), record)
                    .setCallback(new LotteryDrawDialog.DrawCallback() {
                        @Override
                        public void onDrawAgain() {
                            // Closing the result dialog reloads the record list.
                            adapter.refresh();
                        }

                        @Override
                        public void onPrizeSelected(String shopId) {
                            Intent storeInfo = new Intent(LotteryRecordActivity.this, StoreInfoActivity.class);
                            // Passes the prize's shopId as the storeId extra.
                            storeInfo.putExtra("storeId", shopId);
                            LotteryRecordActivity.this.startActivity(storeInfo);
                        }
                    })
                    .show();
        }
    }


    @Override
    public void showRecordList(LotteryRecordPage result) {
        // Hands each loaded page to the adapter.
        adapter.updateData(result);
    }

    @Override
    public void showUserInfo(ContactInfo contactInfo) {
        this.userInfo = contactInfo;
        // Caches the contact before dialing, so later header taps skip the request.
        PhoneUtils.dial(getContext(), this.userInfo.tel);
    }

    @Override
    public void showAddressInfo(ExpressInfoBean expressInfoBean) {

    }

    @Override
    public void showDrawResult(ShopPoints shopPoints) {

    }

    @Override
    public void showDrawScore(ShopPoints shopPoints) {
        // Reloads the list, then shows the points string from the reply in a score dialog.
        adapter.refresh();

        new LotteryDrawScoreDialog(this, shopPoints.points).show();
    }

}

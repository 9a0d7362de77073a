/*
 * Runs the sign-in screen: a list with a header row and one row per gift, a menu in the title bar,
 * and the path from tapping a gift to GiftReceiveActivity. SignAdapter drives loading through a
 * CancelableTask that calls the presenter. The presenter answers through onSignInfoLoaded,
 * onLoadError, onSignError and onGiftReceiveRequested. The user level from the launching intent
 * reaches the adapter before the first refresh, and a successful return from GiftReceiveActivity
 * triggers another refresh.
 */
package com.telvira.zhuzhuwang.mine.sign;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivitySignBinding;
import com.telvira.zhuzhuwang.mine.bean.SignGiftItemBean;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;
import com.telvira.zhuzhuwang.mine.sign.a.CalendarDialog;
import com.telvira.zhuzhuwang.mine.sign.gift.SignGiftRecordActivity;
import com.telvira.zhuzhuwang.mine.sign.help.SignHelpActivity;
import com.telvira.zhuzhuwang.mine.sign.receive.GiftReceiveActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class SignActivity extends BaseActivity<SignContract.Presenter> implements SignContract.View {

    /**
     * Intent extra key read in onCreate; callers put the user level string under it.
     */
    public static final String USER_LEVEL = "userLevel";

    /**
     * Request code that onActivityResult matches to recognise the return from the gift-receive
     * screen.
     */
    private static final int REQUEST_GIFT_RECEIVE = 1;

    private ActivitySignBinding binding;

    private SignAdapter adapter;

    /**
     * Null when the intent has no extras or no USER_LEVEL entry; it is passed to the adapter as it
     * is.
     */
    private String userLevel;
    /**
     * The last gift passed to onGiftClicked, kept so onGiftReceiveRequested can send it on; it
     * stays null until a gift row is tapped.
     */
    private SignGiftItemBean selectedGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
        binding.setPresenter(createBackNavigation());

        new SignPresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userLevel = extras.getString(USER_LEVEL);
        }

        // Order matters: initRecyclerView creates the adapter, so setUserLevel and refreshList must
        // come after it.
        initMoreMenu();
        initRecyclerView();

        adapter.setUserLevel(userLevel);
        adapter.refreshList();
    }

    /**
     * Builds the title bar with the more icon; a click opens SignMorePopup below
     * binding.toolbar.rightIcon. The popup has already dismissed itself by the time these
     * callbacks run.
     */
    private void initMoreMenu() {
        binding.setViewModel(TitleBarConfig
                .fromIconRes(this, R.mipmap.ic_more)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SignMorePopup(SignActivity.this)
                                .setListener(new SignMorePopup.Listener() {
                                    @Override
                                    public void onGiftRecordClick() {
                                        Intent intent = new Intent(SignActivity.this, SignGiftRecordActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onRuleClick() {
                                        // The rule option opens a CalendarDialog.
                                        new CalendarDialog(SignActivity.this).show();
                                    }

                                    @Override
                                    public void onHelpClick() {
                                        Intent intent = new Intent(SignActivity.this, SignHelpActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .showAsDropDown(binding.toolbar.rightIcon);
                    }
                }));
    }

    private void initRecyclerView() {
        // Vertical list; SignDividerDecoration adds the white strip and the inset divider under
        // each row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SignDividerDecoration(getContext()));

        // Sign taps go straight to presenter.signIn. Gift taps store the item first, so
        // onGiftReceiveRequested can pass it on later.
        adapter = new SignAdapter(getContext(), new SignAdapter.Listener() {
            @Override
            public void onSignClicked() {
                presenter.signIn();
            }

            @Override
            public void onGiftClicked(SignGiftItemBean item) {
                selectedGift = item;
                // Sends the gift's userRuleRewardId; the returned Subscription is not kept.
                presenter.loadCalendar(item.userRuleRewardId);
            }
        });
        // The adapter gets both the refresh layout and the list, and runs refreshes through the
        // task listener below.
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // getTask must return the object from loadSignData, because onCancel casts it back to Subscription
        // and unsubscribes it.
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return loadSignData();
            }

            @Override
            public void onCancel(Object task) {
                onCancel((Subscription) task);
            }

            public Subscription loadSignData() {
                return presenter.loadSignData();
            }

            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void onSignInfoLoaded(SignInfoBean signInfo) {
        // Hands the whole SignInfoBean to the adapter, whose header and gift rows read it as
        // currentData.
        adapter.updateData(signInfo);
    }

    @Override
    public void onGiftReceiveRequested(BaseResponse response) {
        Intent intent = new Intent(this, GiftReceiveActivity.class);
        // The gift is sent under the key goodsInfo; if no gift has been tapped yet, the extra is
        // null.
        intent.putExtra("goodsInfo", selectedGift);
        startActivityForResult(intent, REQUEST_GIFT_RECEIVE);
    }

    /**
     * Shows the error text and asks the adapter to refresh again.
     */
    @Override
    public void onLoadError(BasicInfo info) {
        showMessage(info.name);
        adapter.refreshList();
    }

    /**
     * Sign errors only show the message; the list is not reloaded.
     */
    @Override
    public void onSignError(BasicInfo info) {
        showMessage(info.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the gift-receive screen reloads the list; cancelled returns and
        // other request codes go to the base class.
        if (requestCode == REQUEST_GIFT_RECEIVE && resultCode == RESULT_OK) {
            adapter.refreshList();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}

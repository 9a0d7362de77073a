/*
 * Shows the member page: a list whose first row holds the user's grade and points and whose other
 * rows are tasks. The activity builds the layout, creates MemberInfoPresenter and wires the
 * adapter so that its task calls presenter.fetchInfo and its cancel unsubscribes that call. The
 * result comes back through showInfo into adapter.updateData. Clicks on the info row open the
 * score list, and clicks on a task open a screen chosen by its task code.
 */
package com.telvira.zhuzhuwang.mine.member;

import com.belvebex.library.refresh.CancelableTask;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMemberBinding;
import com.telvira.zhuzhuwang.mall.MallActivity;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.TaskInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfo;
import com.telvira.zhuzhuwang.mine.invite.InviteFriendsActivity;
import com.telvira.zhuzhuwang.mine.member.rule.MemberRuleActivity;
import com.telvira.zhuzhuwang.mine.order.OrderListActivity;
import com.telvira.zhuzhuwang.mine.score.ScoreListActivity;
import com.telvira.zhuzhuwang.mine.sign.SignActivity;

import rx.Subscription;

/** 会员 */
public class MemberActivity extends BaseActivity<MemberContract.Presenter>
        implements MemberContract.View2
{
    private ActivityMemberBinding binding;
    private MemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        binding.setToolbarModel(createBackNavigation());
        // The new presenter is not stored here; later calls read the inherited presenter field.
        new MemberInfoPresenter(this);

        setupRuleButton();
        setupList();

        // Must run after setupList, since adapter is null until setupList assigns it.
        adapter.refresh();
    }

    private void setupRuleButton()
    {
        // The title bar's left click opens the member rules screen; the title text comes from
        // R.string.rule.
        binding.setViewModel(TitleBarConfig.fromTitleRes(this, R.string.rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // 规则
                        Intent intent = new Intent(getContext(), MemberRuleActivity.class);
                        startActivity(intent);
                    }
                }));
    }

    private void setupList()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // DividerDecoration reserves and paints the gaps between rows.
        binding.recyclerView.addItemDecoration(new DividerDecoration(this));

        adapter = new MemberAdapter(this,
                new MemberAdapter.ActionListener() {
                    @Override
                    public void onInfoClick()
                    {
                        Intent intent = new Intent(getContext(), ScoreListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onTaskClick(TaskInfo task)
                    {
                        openTaskTarget(task);
                    }
                });
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // getTask starts the fetch and hands back its Subscription; onCancel unsubscribes that
        // same Subscription when the adapter cancels the task.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask()
            {
                return presenter.fetchInfo();
            }

            @Override
            public void onCancel(Subscription subscription)
            {
                subscription.unsubscribe();
            }
        });

    }

    /**
     * Maps a task code to a screen. A null task or an unknown code opens nothing, SHARE_GOODS and
     * SHARE_BUS both open the order list, and SHARE_SUBJECT, SALE_AMOUNT and SALE_COUNT all open
     * the mall. Comparing each constant against code keeps a null taskCode from throwing.
     */
    private void openTaskTarget(TaskInfo task)
    {
        if (task != null) {
            String code = task.taskCode;
            if ("SIGN".equals(code)) {          // 签到
                startActivity(new Intent(getContext(), SignActivity.class));
            } else if ("INFORMATION_SUPPLY".equals(code)) {     // 完善资料
                startActivity(new Intent(getContext(), UserInfoActivity.class));
            } else if ("SHARE_SUBJECT".equals(code)) {
                // 分享专题
                startActivity(new Intent(getContext(), MallActivity.class));
            } else if ("SHARE_GOODS".equals(code)) {
                // 分享商品
                startActivity(new Intent(getContext(), OrderListActivity.class));
            } else if ("SHARE_BUS".equals(code)) {
                // 分享车票
                startActivity(new Intent(getContext(), OrderListActivity.class));
            } else if ("FRIEND_REGISTER".equals(code)) {        // 好友注册
                startActivity(new Intent(getContext(), InviteFriendsActivity.class));
            } else if ("SALE_AMOUNT".equals(code)) {        // 专题导购金额
                startActivity(new Intent(getContext(), com.telvira.zhuzhuwang.mall.MallActivity.class));
            } else if ("SALE_COUNT".equals(code)) {         // 专题导购数量
                startActivity(new Intent(getContext(), com.telvira.zhuzhuwang.mall.MallActivity.class));
            }
        }
    }

    @Override
    public void showInfo(UserInfo userInfo)
    {
        // Receives null when the fetch fails and passes it to the adapter as well.
        adapter.updateData(userInfo);
    }
}

/*
 * Shows the partner's home screen: a title, the money figures and six buttons that each open
 * another partner screen. The refresh layout drives loading: starting a refresh runs the
 * registered task, which calls presenter.loadData. The presenter ends the refresh by calling
 * showHomeMoney or showError. A refresh starts on every resume while a cached user with a partner
 * exists, so the figures reload after returning from any of the opened screens.
 */
package com.telvira.zhuzhuwang.partner.home;

import rx.Subscription;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.analyze.ProfitAnalyzeActivity;
import com.telvira.zhuzhuwang.partner.databinding.PartnerHomeBinding;
import com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean;
import com.telvira.zhuzhuwang.partner.info.PartnerInfoActivity;
import com.telvira.zhuzhuwang.partner.member.MemberManagementActivity;
import com.telvira.zhuzhuwang.partner.profit.ProfitListActivity;
import com.telvira.zhuzhuwang.partner.store.StoreListActivity;
import com.telvira.zhuzhuwang.partner.withdraw.WithdrawRecordListActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.belvebex.library.refresh.CancelableTask;

public class PartnerHomeActivity extends BaseActivity<HomeContract.HomePresenter>
        implements HomeContract.HomeView {
    protected PartnerHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                PartnerResources.layout.partner_activity_partner_home);
        binding.setToolbarModel(createDefaultBackNavigation());

        // The instance is not kept here, and the activity never assigns presenter itself. The
        // later presenter.loadData call therefore depends on this construction, which receives
        // this view, running before the first refresh.
        new HomePresenterImpl(this);

        setupTaskListener();
        setupWithdrawButton();
        setupProfitButton();
        setupStoreButton();
        setupPartnerInfoButton();
        setupProfitAnalyzeButton();
        setupMemberButton();

        // The title is set only when the cached user has a partner; otherwise no title is set
        // here.
        UserBean userBean = UserBean.loadFromCache();
        if (userBean != null && userBean.partner != null) {
            binding.setTitle(userBean.partner.partnerName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a cached partner no refresh starts, so no home money request is made from this
        // screen.
        if(UserBean.loadFromCache() != null && UserBean.loadFromCache().partner != null){
            binding.refreshLayout.startRefresh();
        }

    }

    /**
     * 设置等待的任务, 此任务必须为CancelableTask的子类
     */
    private void setupTaskListener() {
        // getTask returns null, so no cancellable handle is given to the layout. The refresh is
        // ended from showHomeMoney or showError instead.
        binding.refreshLayout.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return loadTask();
            }

            @Override
            public void onCancel(Object o) {
                // The cast also succeeds on the null task, and the typed overload below does
                // nothing.
                onCancel((Subscription) o);
            }

            /**
             * 加载页面的数据
             *
             * @return 始终返回null
             */
            public Subscription loadTask() {
                presenter.loadData();
                return null;
            }

            /**
             * 取消任务时调用
             *
             * @param task 被取消的任务
             */
            public void onCancel(Subscription task) {

            }
        });
    }


    /**
     * Each setup method assigns one click handler variable of the binding, and the layout decides
     * which button uses it. Here onRefreshClick opens WithdrawRecordListActivity.
     */
    private void setupWithdrawButton() {     //我要提现
        binding.setOnRefreshClick(new View.OnClickListener() {   //  给binding 里的onRefreshClick赋值
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this, WithdrawRecordListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * onDeleteClick opens ProfitListActivity with no extras.
     */
    private void setupProfitButton() {   //  分润记录
        binding.setOnDeleteClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this, ProfitListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * onCancelClick leads to the store list, again with no extras.
     */
    private void setupStoreButton() {   //商家设置
        binding.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this, StoreListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * onConfirmClick opens the partner info screen, which loads its own data.
     */
    private void setupPartnerInfoButton() {       //商家信息
        binding.setOnConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this, PartnerInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The three setups below follow the same pattern, mapping onEditClick and onShareClick to
     * their screens.
     */
    private void setupProfitAnalyzeButton() {    //分润分析
        binding.setOnEditClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this.getContext(),
                        ProfitAnalyzeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupMemberButton() {       //下家会员
        binding.setOnShareClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerHomeActivity.this.getContext(),
                        MemberManagementActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void showHomeMoney(HomeMoneyBean item) {    // 数据加载完成 调用这里
        // The bean is bound before the refresh ends, so the figures are in place when loading
        // clears. item.info is the response's status info, passed on to the refresh layout.
        binding.setPartnerInfo(item);

        binding.refreshLayout.finishRefresh(item.info);
    }

    @Override
    public void showError(BasicInfo info) {    //显示错误页面
        // Only the refresh is ended; any figures bound earlier stay on screen.
        binding.refreshLayout.finishRefresh(info);
    }
}

/*
 * Shows the company home screen: a title from the cached user's company name, money totals loaded
 * from the server, and a set of entries that open other company screens. onCreate binds the
 * layout, creates HomePresenterImpl with this activity as its view, installs the refresh task and
 * wires the click listeners. Each onResume starts a refresh when the cached user has a company.
 * The refresh task calls presenter.loadData(), and the result comes back through showMoney or
 * showError, which both end the refresh.
 */
package com.telvira.zhuzhuwang.company.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.analyze.ProfitAnalyzeActivity;
import com.telvira.zhuzhuwang.company.binding.CompanyHomeBinding;
import com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean;
import com.telvira.zhuzhuwang.company.info.CompanyInfoActivity;
import com.telvira.zhuzhuwang.company.member.MemberManagementActivity;
import com.telvira.zhuzhuwang.company.partner.PartnerListActivity;
import com.telvira.zhuzhuwang.company.profit.ProfitListActivity;
import com.telvira.zhuzhuwang.company.store.StoreManagementListActivity;
import com.telvira.zhuzhuwang.company.withdraw.WithdrawRecordListActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CompanyHomeActivity extends BaseActivity<HomeContract.HomeView> implements HomeContract.HomePresenter {
    /**
     * Created in onCreate by setContentView; every setup method and callback below reads it, so
     * none may run before that assignment.
     */
    protected CompanyHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = AppResources.LayoutIds.company_activity_company_home;
        binding = DataBindingUtil.setContentView(this, layoutId);
        setupBinding();
        // Reads user.company.companyName from the cache without a null check, so the screen
        // expects a cached user with a company when it is created.
        setupLocalData();
        // presenter 初始化
        new HomePresenterImpl(this);
        // The refresh task only reaches the presenter once a refresh starts, which first happens
        // in onResume, after onCreate has created the presenter.
        setupRefreshListener();
        // 点击事件的监听处理
        setupWithdrawClick();
        setupProfitClick();
        setupPartnerClick();
        setupCompanyInfoClick();
        setupProfitAnalyzeClick();
        setupStoreClick();
        setupMemberClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any of the screens opened below reloads the
        // amounts; with no cached company the refresh layout is left idle.
        UserBean user = UserBean.loadFromCache();
        if (user != null && user.company != null) {
            // 请求数据
            binding.refreshLayout.startRefresh();
        }
    }

    private void setupBinding() {
        binding.setViewModel(createDefaultBackNavigation());
    }

    /**
     * The title comes from the local cache, so it shows before any network data arrives.
     */
    private void setupLocalData() {
        UserBean user = UserBean.loadFromCache();
        binding.setTitle(user.company.companyName);
    }

    /**
     * 设置刷新监听器
     */
    private void setupRefreshListener() {
        // getTask starts the load through the presenter and returns null, so no Subscription is
        // handed to the refresh layout; the refresh ends only when showMoney or showError calls
        // finishRefresh.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.loadData();
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * The binding's listener names differ from the screens they open: settings opens the withdraw
     * records, invite the profit list, record the partners, help the company info, recharge the
     * profit analysis, wallet the stores and coupon the members.
     */
    private void setupWithdrawClick() {
        binding.setSettingsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyHomeActivity.this, WithdrawRecordListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupProfitClick() {
        binding.setInviteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyHomeActivity.this, ProfitListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupPartnerClick() {
        binding.setRecordClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyHomeActivity.this, PartnerListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupCompanyInfoClick() {
        binding.setHelpClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyHomeActivity.this, CompanyInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupProfitAnalyzeClick() {
        binding.setRechargeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ProfitAnalyzeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupStoreClick() {
        binding.setWalletClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StoreManagementListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupMemberClick() {
        binding.setCouponClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MemberManagementActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the bean as the layout's company variable for the amounts, then passes its info to
     * finishRefresh so the refresh layout learns the result.
     */
    @Override
    public void showMoney(HomeMoneyBean bean) {
        // 显示金额
        binding.setCompany(bean);
        // 通知加载状态
        binding.refreshLayout.finishRefresh(bean.info);
    }

    /**
     * info is null when the request failed with an exception (HomePresenterImpl.onError); amounts
     * bound by an earlier showMoney stay on screen.
     */
    @Override
    public void showError(BasicInfo info) {
        // 通知加载状态
        binding.refreshLayout.finishRefresh(info);
    }
}

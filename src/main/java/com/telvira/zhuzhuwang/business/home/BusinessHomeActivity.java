/*
 * Shows the merchant home page. A refresh asks the presenter for home money data and user info,
 * and the replies fill the binding through showHomeData, showAccountInfo, showLoadError and
 * showRefreshError. onCreate wires one click listener per binding property. Most listeners start
 * another activity directly, while the service, account and help targets go through the presenter.
 * The presenter's showContract, showOperatingRules and showShareInfo replies open a web page or a
 * share dialog. Activity results go to SocialUtils before the base class.
 */
package com.telvira.zhuzhuwang.business.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.router.Router;

import com.telvira.common.address.list.AddressListActivity;
import com.telvira.library.social.ShareDialog;
import com.telvira.library.social.SocialUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.network.BaseResponse;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.BusinessHomeBinding;
import com.telvira.zhuzhuwang.business.coupon.CouponListActivity;
import com.telvira.zhuzhuwang.business.data.list.DataListActivity;
import com.telvira.zhuzhuwang.business.evaluation.EvaluationListActivity;
import com.telvira.zhuzhuwang.business.gathering.GatheringActivity;
import com.telvira.zhuzhuwang.business.goods.GoodsListActivity;
import com.telvira.zhuzhuwang.business.home.model.ShopMoneyInfo;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import com.telvira.zhuzhuwang.business.home.model.UnreadMsgInfo;
import com.telvira.zhuzhuwang.business.mail.MailRecordActivity;
import com.telvira.zhuzhuwang.business.member.MemberListActivity;
import com.telvira.zhuzhuwang.business.message.MessageListActivity;
import com.telvira.zhuzhuwang.business.order.OrderListActivity;
import com.telvira.zhuzhuwang.business.revenue.RevenueListActivity;
import com.telvira.zhuzhuwang.business.share.ShareQuickMarkActivity;
import com.telvira.zhuzhuwang.business.store.StoreInfoActivity;
import com.telvira.zhuzhuwang.business.trade.TradeListActivity;
import com.telvira.zhuzhuwang.business.withdraw.WithdrawRecordListActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class BusinessHomeActivity extends BaseActivity<BusinessHomeContract.BusinessHomePresenter>
	implements BusinessHomeContract.BusinessHomeView {
	
	private BusinessHomeBinding binding;
	/**
	 * Kept in a field so the share callback can dismiss the dialog on success. It is replaced on
	 * each showShareInfo call.
	 */
	private ShareDialog shareDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding  = (BusinessHomeBinding) DataBindingUtil.setContentView(this, R.layout.business_activity_business_home);
		binding.setStatusModel(this.createDefaultBackNavigation());
		// the presenter attaches itself to this view
		new HomePresenter(this);
		
		this.initRefresh();
		this.initTodayRevenueClick();
		this.initMonthRevenueClick();
		this.initTotalRevenueClick();
		this.initTradeListClick();
		this.initOrderClick();
		this.initGatheringClick();
		this.initWithdrawClick();
		this.initMemberClick();
		this.initStoreClick();
		this.initGoodsClick();
		this.initCouponClick();
		this.initEvaluationClick();
		this.initDataClick();
		this.initBankCardClick();
		this.initServiceClick();
		this.initAccountClick();
		this.initHelpClick();
		this.initShareClick();
		this.initMessageClick();
		this.initAddressClick();
		this.initMailClick();
		
		// The shop's name comes from the cached user and is set only when both the user and its
		// shop are present; with no cached user the title stays unset.
		UserBean user = UserBean.loadFromCache();
		if (user != null && user.shop != null) {
			binding.setVersionText(UserBean.loadFromCache().shop.shopName);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Refreshes on every resume, so the figures update after returning from any screen opened
		// here. With no cached user, no refresh and so no request runs.
		if (UserBean.loadFromCache() != null) binding.refreshLayout.startRefresh();
	}
	
	private void initRefresh() {
		binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// Both loads are started and null is returned, so there is never a subscription to
				// cancel, which matches the empty onCancel. The spinner ends only when
				// showHomeData or showLoadError calls finishRefresh.
				presenter.loadHomeData();
				presenter.reloadUserInfo();
				return null;
			}
			
			@Override
			public void onCancel(Subscription task) {}
		});
	}
	
	private void initPlaceholder() {
		
	}
	
	private void initTodayRevenueClick() {
		// The binding property names do not match the screens they open; this one opens the
		// revenue list. Keep these pairings in step with the layout's click bindings when changing
		// either.
		binding.setOnShareClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, RevenueListActivity.class);
				// Three click targets open the same RevenueListActivity and differ only in the
				// "revenue_type" extra: 0 here, then 1 and 2 in the next two methods.
				intent.putExtra("revenue_type", 0);
				startActivity(intent);
			}
		});
	}
	
	private void initMonthRevenueClick() {
		binding.setOnRechargeClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, RevenueListActivity.class);
				intent.putExtra("revenue_type", 1);
				startActivity(intent);
			}
		});
	}
	
	private void initTotalRevenueClick() {
		binding.setOnMemberClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, RevenueListActivity.class);
				intent.putExtra("revenue_type", 2);
				startActivity(intent);
			}
		});
	}
	
	private void initTradeListClick() {
		binding.setOnWithdrawClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, TradeListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initOrderClick() {
		binding.setOnScanClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, OrderListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initGatheringClick() {
		binding.setOnAboutClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, GatheringActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initWithdrawClick() {
		binding.setOnCheckClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, WithdrawRecordListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initMemberClick() {
		binding.setOnCouponClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, MemberListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initStoreClick() {
		binding.setOnFavoriteClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, StoreInfoActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initGoodsClick() {
		binding.setOnServiceClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, GoodsListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initCouponClick() {
		binding.setOnBalanceClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, CouponListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initEvaluationClick() {
		binding.setOnSettingsClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, EvaluationListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initDataClick() {
		binding.setOnLogoutClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, DataListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initBankCardClick() {
		binding.setOnPointsClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the bank card list by router path instead of by class, with "isSelectMode"
				// set to false.
				Router.getInstance().build("bankCard/activity/bankCardList")
					.with("isSelectMode", false).navigate(BusinessHomeActivity.this);
			}
		});
	}
	
	private void initServiceClick() {
		binding.setOnMessageClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This target, like the account and help targets below, only notifies the
				// presenter, and the presenter decides what to show.
				presenter.onServiceClick();
			}
		});
	}
	
	private void initAccountClick() {
		binding.setOnHelpClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.onAccountClick();
			}
		});
	}
	
	private void initHelpClick() {
		binding.setOnProfileClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.onHelpClick();
			}
		});
	}
	
	private void initShareClick() {
		binding.setOnNoticeClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessHomeActivity.this, ShareQuickMarkActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initMessageClick() {
		binding.setOnTaskClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), MessageListActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initAddressClick() {
		binding.setOnAddressClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), AddressListActivity.class);
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});
	}
	
	private void initMailClick() {
		binding.setOnOrderClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), MailRecordActivity.class);
				startActivity(intent);
			}
		});
	}
	
	@Override
	public void showHomeData(ShopMoneyInfo data) {
		// The home data is bound first, then the refresh ends with the info carried in the same
		// response.
		binding.setHomeData(data);
		binding.refreshLayout.finishRefresh(data.info);
	}
	
	@Override
	public void showLoadError(BasicInfo info) {
		binding.refreshLayout.finishRefresh(info);
	}
	
	@Override
	public void showContract(BaseResponse data) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", getString(R.string.business_contract));
		// The URL comes from the presenter's response. Operating rules use the same WebActivity
		// path and differ only in the title string.
		intent.putExtra("url", data.url);
		startActivity(intent);
	}
	
	@Override
	public void showOperatingRules(BaseResponse data) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", getString(R.string.business_operating_rules));
		intent.putExtra("url", data.url);
		startActivity(intent);
	}
	
	@Override
	public void showShareInfo(ShopShareInfo info) {
		// The callback reads the shareDialog field, so onSuccess dismisses the dialog most
		// recently shown. Loading is shown on start and hidden on finish, and an error message is
		// shown as text.
		shareDialog = ShareDialog.show(this, info.url, info.title, info.mainBusiness, info.imgUrl, new SocialUtils.ShareCallback() {
			@Override
			public void onStart2() {
				BusinessHomeActivity.this.showLoading();
			}
			
			@Override
			public void onFinish() {
				BusinessHomeActivity.this.hideLoading();
			}
			
			@Override
			public void onSuccess() {
				shareDialog.dismiss();
			}
			
			@Override
			public void onError2(String errorMessage) {
				BusinessHomeActivity.this.showMessage(errorMessage);
			}
		});
	}
	
	@Override
	public void showAccountInfo(UnreadMsgInfo data) {
		binding.setStatusData(data);
	}
	
	@Override
	public void showRefreshError(BasicInfo info) {
		// Null info is ignored, so that refresh error shows no message.
		if (info != null) showMessage(info.name);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SocialUtils sees every result first, whatever its request code, and then the base class
		// handles it.
		SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}

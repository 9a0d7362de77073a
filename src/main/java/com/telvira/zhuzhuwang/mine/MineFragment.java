/*
 * Renders the account tab: a header whose tint fades in as the page scrolls, shortcut buttons that
 * open other activities, and three grids for shops, partners and companies. Data arrives through
 * MinePresenter. The pull-to-refresh widget asks the presenter for a cancellable Subscription, and
 * the presenter calls back showMineInfo, showHomeData, showState or showDialog on the main thread.
 * A refresh starts only once the view exists and the tab is visible. Two flags track these states,
 * because the binding and the adapters are null until onViewCreated has run.
 */
package com.telvira.zhuzhuwang.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valdevia.library.router.Router;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.network.bean.CompanyBean;
import com.telvira.resource.network.bean.PartnerBean;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;
import com.telvira.zhuzhuwang.databinding.MineFragmentBinding;
import com.telvira.zhuzhuwang.home.data.UnreadMessage;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.address.list.AddressListActivity;
import com.telvira.zhuzhuwang.mine.apply.company.ApplyCompanyActivity;
import com.telvira.zhuzhuwang.mine.apply.partner.ApplyPartnerActivity;
import com.telvira.zhuzhuwang.mine.apply.store.ApplyStoreActivity;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfoBean;
import com.telvira.zhuzhuwang.mine.bill.ConsumptionRecordActivity;
import com.telvira.zhuzhuwang.mine.collection.FavouriteActivity;
import com.telvira.zhuzhuwang.mine.coupon.CouponActivity;
import com.telvira.zhuzhuwang.mine.dialog.CustomerServiceDialog;
import com.telvira.zhuzhuwang.mine.lottery.LotteryRecordActivity;
import com.telvira.zhuzhuwang.mine.member.MemberActivity;
import com.telvira.zhuzhuwang.mine.message.MessageActivity;
import com.telvira.zhuzhuwang.mine.more.MoreStoreListActivity;
import com.telvira.zhuzhuwang.mine.order.OrderListActivity;
import com.telvira.zhuzhuwang.mine.score.ScoreListActivity;
import com.telvira.zhuzhuwang.mine.settings.SettingsActivity;
import com.telvira.zhuzhuwang.mine.sign.SignActivity;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;
import com.telvira.zhuzhuwang.welfare.cart.ShoppingCartActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

// 我的界面
public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View2 {
    /**
     * Set at the end of onViewCreated, once the binding, presenter and adapters exist. It guards
     * every refresh started from the visibility or resume callbacks.
     */
    private boolean viewCreated;
    /**
     * Holds the last value passed to setUserVisibleHint, which can arrive before or after the view
     * is created.
     */
    private boolean visible;

    private MineFragmentBinding binding;

    /**
     * Created on the first successful contact-info load and reused on later clicks; it stays null
     * until then.
     */
    private CustomerServiceDialog dialog;

    /**
     * The three adapters are built in the init*List methods and refilled by showHomeData after
     * every successful load.
     */
    private RoleListAdapter shopAdapter;
    private PartnerListAdapter partnerAdapter;
    private CompanyListAdapter companyAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is assigned here and used by every later step, so nothing may touch it
        // before this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No reference to the presenter is kept here. The refresh task and the click handlers read
        // the inherited presenter field.
        new MinePresenter(this);

        initScrollListener();

        // Each binder only attaches listeners or adapters and none loads data, so their order
        // among themselves is free. All of them must finish before viewCreated is set.
        bindSettings(); // 绑定设置
        bindMessage(); // 绑定消息

        bindSubscription(); // 绑定刷新任务
        bindUserInfo(); // 绑定个人信息
        bindSign();     // 绑定签到
        bindShoppingCart(); // 绑定购物车
        bindFavourite();    // 绑定收藏
        bindScore();    // 绑定积分
        bindOrders();   // 绑定订单
        bindMember();   // 绑定会员
        bindCoupon();   // 绑定优惠券
        bindConsumption();  // 绑定消费记录
        bindInvite();       // 绑定邀请
        bindAddress();      // 绑定地址
        bindApplyDialog();  // 绑定在线客服
        bindLottery();      // 绑定我的抽奖
        bindApplyStore();   // 绑定申请门店

        initShopList();     // 初始化商家列表
        bindPartnerApply(); // 绑定入驻商申请
        initPartnerList();  // 初始化入驻商列表
        bindCompanyApply(); // 绑定企业会员申请
        initCompanyList();  // 初始化企业会员列表

        // Set only after every adapter exists, because a refresh ends in showHomeData, which
        // writes to all three adapters. If the tab became visible first, the refresh that
        // setUserVisibleHint held back starts now.
        viewCreated = true;
        if(visible){
            binding.userRefresh.startRefresh(); // 拉取信息
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to the visible tab redraws the header from the cached user at once. It
        // fetches again only when a user is cached.
        if(viewCreated && visible){
            refreshUserInfo(); // 刷新用户显示
            if(UserBean.loadFromCache() != null) {
                binding.userRefresh.startRefresh(); // 拉取信息
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        // The viewCreated check keeps this from touching the binding before onCreateView assigns
        // it. Becoming visible always fetches, whether or not a user is cached.
        if(viewCreated && visible){
            refreshUserInfo(); // 刷新用户显示
            binding.userRefresh.startRefresh(); // 拉取信息
        }
    }

    /**
     * Fills the header from the cached user without a network call. With no cached user, the
     * header stays as it was.
     */
    private void refreshUserInfo(){
        UserBean userBean = UserBean.loadFromCache();
        if(userBean != null){
            binding.setNickname(userBean.headImg);

            // A null nickname falls back to the mobile number, formatted by MoneyFormatter.
            if(userBean.nickName == null){
                binding.setTitle(MoneyFormatter.formatMobile(userBean.mobile));
            }
            else{
                binding.setTitle(userBean.nickName);
            }

            // Flushes the bindings now, so the header updates at once rather than on the next
            // frame.
            binding.executePendingBindings();
        }
    }

    private void initScrollListener(){
        int primaryColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // Starts with the primary color at alpha 0, so the header is fully transparent until the
        // first scroll.
        int alphaColor = Color.argb(0, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));

        binding.setUnreadCount(alphaColor);

        binding.userScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleAlpha(scrollY);
            }
        });
    }

    /**
     * Maps scroll distance to header opacity. The header becomes opaque after scrolling half the
     * screen width minus the action bar height.
     */
    private void updateTitleAlpha(int scrollY) {
        int actionBarSize = 0;

        TypedValue tv = new TypedValue();
        // If the theme does not resolve actionBarSize, the height stays 0 and the fade spans half
        // the screen width.
        if(getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // The screen width from ProviderBase, the theme attribute and the color are all read again
        // on every scroll event.
        int divider = ProviderBase.screenWidth / 2 - actionBarSize;
        int primaryColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        
        // Example: a screen width of 1080 and an action bar of 168 give a divider of 372. A
        // scrollY of 186 gives 0.5 × 255 = 127.5, which is truncated to 127.
        int alpha = (int)((scrollY * 1.0/ divider)* 255);
        // Clamped to the 0..255 range that Color.argb expects, since any scrollY beyond the
        // divider would give more than 255.
        if(alpha > 255) alpha = 255;
        else if(alpha < 0) alpha = 0;

        int alphaColor = Color.argb(alpha, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        binding.setUnreadCount(alphaColor);
        // The title text shows only once the header is fully opaque and is cleared otherwise.
        binding.setCouponLabel(alpha == 255 ? getString(R.string.home_mine) : "");
    }

    private void bindSettings(){
        binding.setOnCompanyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindMessage(){
        binding.setOnHeaderClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message screen opens only when checkLogin returns false; that result is held
                // here as redirected.
                boolean redirected = checkLogin();
                if(!redirected){
                    Intent intent = new Intent(getContext(), MessageActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Binds the UnreadMessage singleton so that the layout reads its counts.
        binding.setCountInfo(UnreadMessage.getInstance());
    }

    private void bindSubscription(){
        // getTask starts loadMineData. onCancel unsubscribes the Subscription it returned, which
        // stops delivery of that result.
        binding.userRefresh.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadMineData();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void bindUserInfo(){
        binding.setOnProfileClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindSign(){
        binding.setOnCouponClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SignActivity.class);
                // Sends the custGradeImg that showMineInfo stored as the userLevel extra, so the
                // value reflects the last successful load.
                intent.putExtra("userLevel", binding.getAvatarUrl());
                startActivity(intent);
            }
        });
    }

    private void bindShoppingCart(){
        binding.setOnHelpClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShoppingCartActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindFavourite(){
        binding.setOnBalanceClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FavouriteActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindScore(){
        binding.setOnOrdersClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ScoreListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindOrders(){
        // Five entry points share OrderListActivity: this one passes no orderType, and the others
        // below pass 1, 2, 3 and 0.
        binding.setOnLevelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                startActivity(intent);
            }
        });

        binding.setOnAddressClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("orderType", 1);
                startActivity(intent);
            }
        });

        binding.setOnEditClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("orderType", 2);
                startActivity(intent);
            }
        });

        binding.setOnFootprintClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("orderType", 3);
                startActivity(intent);
            }
        });

        binding.setOnAuthClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("orderType", 0);
                startActivity(intent);
            }
        });
    }

    private void bindMember(){
        binding.setOnShareClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MemberActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindCoupon(){
        binding.setOnUserInfoClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CouponActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindConsumption(){
        binding.setOnMessageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ConsumptionRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindInvite(){
        binding.setOnLogoutClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite screen by route path through Router, navigating from this
                // fragment instead of building an explicit Intent.
                Router.getInstance()
                        .build("app/activity/invite")
                        .navigate(MineFragment.this);
            }
        });
    }

    private void bindAddress(){
        binding.setOnCollectClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddressListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindLottery(){
        binding.setOnServiceClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LotteryRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindApplyDialog(){
        binding.setOnPointsClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click fetches contact info, and showDialog then builds the dialog.
                // Later clicks reuse that dialog without another request.
                if(dialog == null){
                    presenter.loadRoleInfo();
                }
                else{
                    dialog.show();
                }
            }
        });
    }

    private void bindApplyStore(){
        binding.setOnSettingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApplyStore();
            }
        });
    }

    private void initShopList(){
        // Shops use a four-column grid, while the partner and company grids below use three.
        binding.userExpandList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        shopAdapter = new RoleListAdapter(getContext());
        shopAdapter.setRecyclerView(binding.userExpandList);
        // Item clicks pass the holder's position, which openBusinessHome uses to look up the shop.
        shopAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                openBusinessHome(holder.getPosition());
            }
        });

        binding.setOnVoucherClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type extra is 1 from the shop section, 2 from partners and 3 from companies.
                // The info extra passes the RoleBean that showHomeData stored in the binding.
                Intent intent = new Intent(getContext(), MoreStoreListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("info", binding.getUserBean());
                startActivity(intent);
            }
        });
    }

    private void openApplyStore(){
        Intent intent = new Intent(getContext(), ApplyStoreActivity.class);
        startActivity(intent);
    }

    private void openBusinessHome(int position) {
        // With no cached user, nothing opens. Otherwise the chosen shop is stored on the cached
        // user through setShop before BusinessHomeActivity starts, and that activity gets no
        // extras.
        ShopBean item = shopAdapter.getRole(position);
        UserBean userBean = UserBean.loadFromCache();
        if(userBean == null) return;
        userBean.setShop(item);

        startActivity(new Intent(getContext(), BusinessHomeActivity.class));
    }

    private void bindPartnerApply(){
        binding.setOnFavoriteClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApplyPartner();
            }
        });
    }

    private void initPartnerList(){
        binding.userVipExpandList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        partnerAdapter = new PartnerListAdapter(getContext());
        partnerAdapter.setRecyclerView(binding.userVipExpandList);
        partnerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                openPartnerHome(holder.getPosition());
            }
        });

        binding.setOnWalletClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MoreStoreListActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("info", binding.getUserBean());
                startActivity(intent);
            }
        });
    }

    private void openPartnerHome(int position) {
        PartnerBean item = partnerAdapter.getItem(position);
        UserBean userBean = UserBean.loadFromCache();
        // Same flow as openBusinessHome: the partner is set on the cached user, then
        // PartnerHomeActivity opens with no extras.
        if(userBean == null) return;
        userBean.setPartner(item);

        startActivity(new Intent(getContext(), PartnerHomeActivity.class));
    }

    private void openApplyPartner(){
        Intent intent = new Intent(getContext(), ApplyPartnerActivity.class);
        startActivity(intent);
    }

    private void bindCompanyApply(){
        binding.setOnOrderClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApplyCompany();
            }
        });
    }

    private void initCompanyList(){
        binding.userFanExpandList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        companyAdapter = new CompanyListAdapter(getContext());
        companyAdapter.setRecyclerView(binding.userFanExpandList);
        companyAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder){
                openCompanyHome(holder.getPosition());
            }
        });

        binding.setOnPhoneClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MoreStoreListActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("info", binding.getUserBean());
                startActivity(intent);
            }
        });
    }

    private void openCompanyHome(int position) {
        CompanyBean item = companyAdapter.getItem(position);
        UserBean userBean = UserBean.loadFromCache();
        // Same flow again: the company is set on the cached user before CompanyHomeActivity
        // starts.
        if(userBean == null) return;
        userBean.setCompany(item);

        startActivity(new Intent(getContext(), CompanyHomeActivity.class));
    }

    private void openApplyCompany(){
        Intent intent = new Intent(getContext(), ApplyCompanyActivity.class);
        startActivity(intent);
    }

    @Override
    public void showMineInfo(UserInfoBean userInfoBean) {
        // Recomputes the header tint from the current scroll position, so it stays correct after a
        // reload.
        updateTitleAlpha(binding.userScroll.getScrollY());
        // Fills the three grids from the role data that the presenter attached as responseInfo.
        showHomeData(userInfoBean.responseInfo);
        // Ends the pull-to-refresh with the request state, which can carry a failure from the
        // roles or counter request.
        binding.userRefresh.finishRefresh(userInfoBean.info);
        binding.setNickname(userInfoBean.headImg);

        if(userInfoBean.nickName == null){
            binding.setTitle(MoneyFormatter.formatMobile(userInfoBean.mobile));
        }
        else{
            binding.setTitle(userInfoBean.nickName);
        }

        // Stored in the binding and read later by the sign-in click as the userLevel extra.
        binding.setAvatarUrl(userInfoBean.custGradeImg);
    }

    @Override
    public void showState(BasicInfo state) {
        // Only ends the refresh; the screen keeps whatever it showed before.
        binding.userRefresh.finishRefresh(state);
    }

    @Override
    public void showHomeData(RoleBean rolesBean){
        // Each section's flag is true only for a non-null, non-empty list. The adapters still
        // receive the list as it is, and the partner and company adapters count a null list as 0
        // items.
        binding.setCompany(true);
        binding.setUserBean(rolesBean);

        binding.setPublisher(rolesBean.shops != null && !rolesBean.shops.isEmpty());
        shopAdapter.setRoles(rolesBean.shops);

        binding.setVerified(rolesBean.partners != null && !rolesBean.partners.isEmpty());
        partnerAdapter.setData(rolesBean.partners);

        binding.setVip(rolesBean.companies != null && !rolesBean.companies.isEmpty());
        companyAdapter.setData(rolesBean.companies);

        // Applies the flags and the RoleBean at once, so section visibility and the new adapter
        // data change together.
        binding.executePendingBindings();
    }

    @Override
    public void showDialog(ContactInfo contactInfo) {
        // Replaces the cached dialog, so the customer-service click reuses this one from now on.
        dialog = new CustomerServiceDialog(getContext(), contactInfo);
        dialog.show();
    }
}

/*
 * Binds the views of the fragment_mine layout to listeners, strings, flags, an int and three
 * observable beans: a RoleBean, its CounterBean and an UnreadMessage. Each tracked setter stores
 * its value, sets one bit in the first dirty word and requests a rebind. executeBindings snapshots
 * and clears both dirty words. It derives intermediate branch bits into both words and writes only
 * the views whose masks hit a dirty bit. Bean notifications arrive through onFieldChange and set
 * bits the same way. invalidateAll sets bit 39, which every view mask contains, so that pass
 * writes every bound view.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.util.ViewUtils;
import com.telvira.resource.network.bean.CounterBean;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.widget.BadgeView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.home.data.UnreadMessage;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * The constructor fixes all view references; after that, only executeBindings changes what the
 * views show or which listeners they carry, and it runs on the pass that requestRebind schedules.
 */
public class MineFragmentBinding extends ViewDataBinding {

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields. It matches registration slot 0 (user
        // bean), slot 1 (count info) and slot 2 (counter), which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3);
        // Fills a 69-entry array. Entries 0 to 56 are views found through the layout's binding
        // tags, and entries 57 to 68 are views found through the ID table in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.iconAccount = (ImageView) bindings[59];
        this.iconWallet = (ImageView) bindings[61];
        this.iconOrders = (ImageView) bindings[63];
        this.iconMessage = (ImageView) bindings[68];
        this.iconSetting = (ImageView) bindings[54];
        // Clearing the tag removes the binding marker mapBindings used to locate the view. The
        // views taken from sViewsWithIds (entries 57 to 68) are not cleared here.
        this.iconSetting.setTag(null);
        this.ivSetting = (FrameLayout) bindings[0];
        this.ivSetting.setTag(null);
        this.mineLayoutEdit = (RelativeLayout) bindings[1];
        this.mineLayoutEdit.setTag(null);
        this.llAccount = (LinearLayout) bindings[10];
        this.llAccount.setTag(null);
        this.mineNameNew = (TextView) bindings[11];
        this.mineNameNew.setTag(null);
        this.mineLayoutCard = (LinearLayout) bindings[12];
        this.mineLayoutCard.setTag(null);
        this.mineNumCard = (TextView) bindings[13];
        this.mineNumCard.setTag(null);
        this.mineLayoutShare = (LinearLayout) bindings[14];
        this.mineLayoutShare.setTag(null);
        this.mineNumShare = (TextView) bindings[15];
        this.mineNumShare.setTag(null);
        this.mineLlCoupon = (LinearLayout) bindings[16];
        this.mineLlCoupon.setTag(null);
        this.mineNumCoupon = (TextView) bindings[17];
        this.mineNumCoupon.setTag(null);
        this.mineLlPoint = (LinearLayout) bindings[18];
        this.mineLlPoint.setTag(null);
        this.llHeaderAll = (LinearLayout) bindings[19];
        this.llHeaderAll.setTag(null);
        this.mineMenuReceiverAddress = (LinearLayout) bindings[20];
        this.mineMenuReceiverAddress.setTag(null);
        this.mineMenuGoods = (LinearLayout) bindings[21];
        this.mineMenuGoods.setTag(null);
        this.mineMenuNotice = (LinearLayout) bindings[22];
        this.mineMenuNotice.setTag(null);
        this.mineMenuPrint = (LinearLayout) bindings[23];
        this.mineMenuPrint.setTag(null);
        this.mineMenuWallet = (LinearLayout) bindings[24];
        this.mineMenuWallet.setTag(null);
        this.mineMenuSettle = (LinearLayout) bindings[25];
        this.mineMenuSettle.setTag(null);
        this.mineMenuMember = (LinearLayout) bindings[26];
        this.mineMenuMember.setTag(null);
        this.rlList = (LinearLayout) bindings[27];
        this.rlList.setTag(null);
        this.rlMemberPay = (RelativeLayout) bindings[28];
        this.rlMemberPay.setTag(null);
        this.rlMemberShop = (RelativeLayout) bindings[29];
        this.rlMemberShop.setTag(null);
        this.rlMemberTicket = (RelativeLayout) bindings[30];
        this.rlMemberTicket.setTag(null);
        this.llMember = (LinearLayout) bindings[31];
        this.llMember.setTag(null);
        this.tagDelivery = (TextView) bindings[32];
        this.tagDelivery.setTag(null);
        this.tagRebate = (LinearLayout) bindings[33];
        this.tagRebate.setTag(null);
        this.tagReceived = (TextView) bindings[34];
        this.tagReceived.setTag(null);
        this.tvMineList1 = (View) bindings[35];
        this.tvMineList1.setTag(null);
        this.tvMineList2 = (LinearLayout) bindings[36];
        this.tvMineList2.setTag(null);
        this.tvMineList2Child = (TextView) bindings[37];
        this.tvMineList2Child.setTag(null);
        this.tvMineList3 = (LinearLayout) bindings[38];
        this.tvMineList3.setTag(null);
        this.tvMineList3Child = (TextView) bindings[39];
        this.tvMineList3Child.setTag(null);
        this.tvMinePay = (TextView) bindings[40];
        this.tvMinePay.setTag(null);
        this.tvMineList4 = (View) bindings[41];
        this.tvMineList4.setTag(null);
        this.tvMineList5 = (LinearLayout) bindings[42];
        this.tvMineList5.setTag(null);
        this.tvMineList5Child = (TextView) bindings[43];
        this.tvMineList5Child.setTag(null);
        this.tvMineList6 = (LinearLayout) bindings[44];
        this.tvMineList6.setTag(null);
        this.tvMineList6Child = (TextView) bindings[45];
        this.tvMineList6Child.setTag(null);
        this.tvMineList7 = (View) bindings[46];
        this.tvMineList7.setTag(null);
        this.tvMineList8 = (LinearLayout) bindings[47];
        this.tvMineList8.setTag(null);
        this.tvMineList8Child = (TextView) bindings[48];
        this.tvMineList8Child.setTag(null);
        this.tvMineList9 = (LinearLayout) bindings[49];
        this.tvMineList9.setTag(null);
        this.tvMineList9Child = (TextView) bindings[5];
        this.tvMineList9Child.setTag(null);
        this.tvMineSetList = (TextView) bindings[50];
        this.tvMineSetList.setTag(null);
        this.tvMineSetList1 = (View) bindings[51];
        this.tvMineSetList1.setTag(null);
        this.typeFinishNum = (BadgeView) bindings[56];
        this.typeFinishNum.setTag(null);
        this.typePay = (LinearLayout) bindings[6];
        this.typePay.setTag(null);
        this.typePayText = (TextView) bindings[7];
        this.typePayText.setTag(null);
        this.typeRefund = (LinearLayout) bindings[8];
        this.typeRefund.setTag(null);
        this.typeRefundText = (TextView) bindings[9];
        this.typeRefundText.setTag(null);
        this.userAvatar = (PictureView) bindings[2];
        this.userAvatar.setTag(null);
        this.userBg = (PictureView) bindings[4];
        this.userBg.setTag(null);
        this.userExpandList = (RecyclerView) bindings[65];
        this.userFanExpandList = (RecyclerView) bindings[67];
        this.userVipExpandList = (RecyclerView) bindings[66];
        this.userRefresh = (RefreshLayout) bindings[57];
        this.userRoot = (RelativeLayout) bindings[55];
        this.userRoot.setTag(null);
        this.userScroll = (NestedScrollView) bindings[58];
        this.userTvName = (TextView) bindings[53];
        this.userTvName.setTag(null);
        this.userVipExpandLayout = (Toolbar) bindings[52];
        this.userVipExpandLayout.setTag(null);
        this.userVipText = (TextView) bindings[60];
        this.userVipText2 = (TextView) bindings[62];
        this.userVipText3 = (TextView) bindings[64];
        this.userVipText4 = (TextView) bindings[3];
        this.userVipText4.setTag(null);
        // Links the root view back to this binding. That link lets DataBindingUtil find the
        // binding from the view later.
        setRootTag(root);
        // Sets only bit 39 and requests a rebind. The first executeBindings pass then writes every
        // bound view with the values set so far: null, false or zero for any variable whose setter
        // has not yet run.
        invalidateAll();
    }

    /**
     * Maps resource IDs to their entries 57 to 68 in the mapBindings array. It covers the refresh
     * layout, the scroll view, three icon/text pairs, the three recycler views and the message
     * icon.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutMine, 57);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.scrollView, 58);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.iv0, 59);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tv0, 60);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.iv1, 61);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tv1, 62);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.iv2, 63);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tv2, 64);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewBusiness, 65);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewPartner, 66);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewCorporation, 67);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.ivMessage, 68);
    }

    private View.OnClickListener mOnUserInfoClick;

    private View.OnClickListener mOnEditClick;

    /**
     * Shown as the text of userVipText4.
     */
    private String mTitle;

    private View.OnClickListener mOnPhoneClick;

    private View.OnClickListener mOnCouponClick;

    /**
     * Shown as the text of userTvName.
     */
    private String mCouponLabel;

    private View.OnClickListener mOnWalletClick;

    private View.OnClickListener mOnOrdersClick;

    /**
     * Matters only together with mCompany. For a company it picks between the VIP views and the
     * non-VIP views, and it feeds the llMember visibility.
     */
    private boolean mVip;

    /**
     * Read in executeBindings as a color int for the userVipExpandLayout background, not as a
     * count. Zero selects the colorPrimary resource instead.
     */
    private int mUnreadCount;

    /**
     * Image URL loaded into userBg.
     */
    private String mAvatarUrl;

    private View.OnClickListener mOnFavoriteClick;

    /**
     * Observed through registration slot 0. Its counter field is observed separately through slot
     * 2 while a bean is present.
     */
    private RoleBean mUserBean;

    private View.OnClickListener mOnHeaderClick;

    private View.OnClickListener mOnSettingClick;

    private View.OnClickListener mOnAddressClick;

    /**
     * Passed as the image URL for userAvatar.
     */
    private String mNickname;

    private View.OnClickListener mOnProfileClick;

    private View.OnClickListener mOnLevelClick;

    /**
     * Gates every company-only visibility. When it is false, the verified, VIP, publisher and
     * member view groups are all GONE, whatever the other flags hold.
     */
    private boolean mCompany;

    private View.OnClickListener mOnCompanyClick;

    private View.OnClickListener mOnShareClick;

    private View.OnClickListener mOnHelpClick;

    /**
     * Observed through registration slot 1. It supplies the text and visibility of the
     * typeFinishNum badge.
     */
    private UnreadMessage mCountInfo;

    private View.OnClickListener mOnMessageClick;

    private View.OnClickListener mOnCollectClick;

    private View.OnClickListener mOnFootprintClick;

    private View.OnClickListener mOnServiceClick;

    private View.OnClickListener mOnLogoutClick;

    private View.OnClickListener mOnAuthClick;

    private View.OnClickListener mOnVoucherClick;

    private boolean mVerified;

    private boolean mPublisher;

    private View.OnClickListener mOnOrderClick;

    private View.OnClickListener mOnBalanceClick;

    private View.OnClickListener mOnPointsClick;

    // Pending-change bits; the second field holds the bits that do not fit in the first.
    private long mDirtyFlags = -1;
    /**
     * No setter or field handler writes this word. Only executeBindings ORs branch bits into its
     * local copy, and invalidateAll and each pass reset it to zero. Both words start at -1, so
     * hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags_1 = -1;

    /**
     * Public view fields can be reached by callers. Private ones are touched only inside this
     * class.
     */
    public final ImageView iconAccount;

    public final ImageView iconWallet;

    public final ImageView iconOrders;

    public final ImageView iconMessage;

    public final ImageView iconSetting;

    private final FrameLayout ivSetting;

    private final RelativeLayout mineLayoutEdit;

    private final LinearLayout llAccount;

    private final TextView mineNameNew;

    private final LinearLayout mineLayoutCard;

    private final TextView mineNumCard;

    private final LinearLayout mineLayoutShare;

    private final TextView mineNumShare;

    private final LinearLayout mineLlCoupon;

    private final TextView mineNumCoupon;

    private final LinearLayout mineLlPoint;

    private final LinearLayout llHeaderAll;

    private final LinearLayout mineMenuReceiverAddress;

    private final LinearLayout mineMenuGoods;

    private final LinearLayout mineMenuNotice;

    private final LinearLayout mineMenuPrint;

    private final LinearLayout mineMenuWallet;

    private final LinearLayout mineMenuSettle;

    private final LinearLayout mineMenuMember;

    private final LinearLayout rlList;

    private final RelativeLayout rlMemberPay;

    private final RelativeLayout rlMemberShop;

    private final RelativeLayout rlMemberTicket;

    private final LinearLayout llMember;

    private final TextView tagDelivery;

    private final LinearLayout tagRebate;

    private final TextView tagReceived;

    private final View tvMineList1;

    private final LinearLayout tvMineList2;

    private final TextView tvMineList2Child;

    private final LinearLayout tvMineList3;

    private final TextView tvMineList3Child;

    private final TextView tvMinePay;

    private final View tvMineList4;

    private final LinearLayout tvMineList5;

    private final TextView tvMineList5Child;

    private final LinearLayout tvMineList6;

    private final TextView tvMineList6Child;

    private final View tvMineList7;

    private final LinearLayout tvMineList8;

    private final TextView tvMineList8Child;

    private final LinearLayout tvMineList9;

    private final TextView tvMineList9Child;

    private final TextView tvMineSetList;

    private final View tvMineSetList1;

    private final BadgeView typeFinishNum;

    private final LinearLayout typePay;

    private final TextView typePayText;

    private final LinearLayout typeRefund;

    private final TextView typeRefundText;

    /**
     * Its image comes from the nickname variable through PictureView.setImageUrl.
     */
    public final PictureView userAvatar;

    public final PictureView userBg;

    public final RecyclerView userExpandList;

    public final RecyclerView userFanExpandList;

    public final RecyclerView userVipExpandList;

    public final RefreshLayout userRefresh;

    public final RelativeLayout userRoot;

    public final NestedScrollView userScroll;

    public final TextView userTvName;

    public final Toolbar userVipExpandLayout;

    public final TextView userVipText;

    public final TextView userVipText2;

    public final TextView userVipText3;

    public final TextView userVipText4;

    /**
     * Every tracked setter works the same way. It stores the value, sets its bit under the lock,
     * notifies observers with the variable id that setVariable also maps to it, and requests a
     * rebind. Here bit 3 reassigns the listener of llAccount and llHeaderAll.
     */
    public void setOnUserInfoClick(View.OnClickListener onUserInfoClick) {
        this.mOnUserInfoClick = onUserInfoClick;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }

    public View.OnClickListener getOnUserInfoClick() {
        return mOnUserInfoClick;
    }

    /**
     * Bit 4 reassigns the click listener of mineLayoutShare.
     */
    public void setOnEditClick(View.OnClickListener onEditClick) {
        this.mOnEditClick = onEditClick;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    public View.OnClickListener getOnEditClick() {
        return mOnEditClick;
    }

    /**
     * Bit 5 rewrites the text of userVipText4. The separate setTextFlag call on that view runs
     * only on a bit-39 pass, not when this bit alone is set.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Bit 6 reassigns the click listener of tvMineList8Child.
     */
    public void setOnPhoneClick(View.OnClickListener onPhoneClick) {
        this.mOnPhoneClick = onPhoneClick;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    public View.OnClickListener getOnPhoneClick() {
        return mOnPhoneClick;
    }

    /**
     * Bit 7 reassigns the click listener of tvMineList9Child.
     */
    public void setOnCouponClick(View.OnClickListener onCouponClick) {
        this.mOnCouponClick = onCouponClick;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }

    public View.OnClickListener getOnCouponClick() {
        return mOnCouponClick;
    }

    /**
     * Bit 8 rewrites the text of userTvName.
     */
    public void setCouponLabel(String couponLabel) {
        this.mCouponLabel = couponLabel;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getCouponLabel() {
        return mCouponLabel;
    }

    /**
     * Bit 9 reassigns the click listener of tvMineList5Child.
     */
    public void setOnWalletClick(View.OnClickListener onWalletClick) {
        this.mOnWalletClick = onWalletClick;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    public View.OnClickListener getOnWalletClick() {
        return mOnWalletClick;
    }

    /**
     * Bit 10 reassigns the click listener of typeRefund.
     */
    public void setOnOrdersClick(View.OnClickListener onOrdersClick) {
        this.mOnOrdersClick = onOrdersClick;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    public View.OnClickListener getOnOrdersClick() {
        return mOnOrdersClick;
    }

    /**
     * Bit 11 lies in the masks of the VIP group and the member group. Changing vip therefore
     * recomputes rlMemberTicket, tvMineList2, tvMineList8, tvMineSetList1 and llMember.
     */
    public void setVip(boolean isVip) {
        this.mVip = isVip;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    public boolean isVip() {
        return mVip;
    }

    /**
     * Bit 12 recomputes the toolbar background. For example, 0 gives colorPrimary, while
     * 0xFFFF0000 (-65536 as an int) is drawn as that ARGB color directly.
     */
    public void setUnreadCount(int unreadCount) {
        this.mUnreadCount = unreadCount;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    /**
     * Bit 13 reloads the userBg image from this URL.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    /**
     * Bit 14 gives one listener to four views: rlMemberShop, tagReceived, tvMineList6 and
     * tvMineList6Child.
     */
    public void setOnFavoriteClick(View.OnClickListener onFavoriteClick) {
        this.mOnFavoriteClick = onFavoriteClick;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public View.OnClickListener getOnFavoriteClick() {
        return mOnFavoriteClick;
    }

    /**
     * Registers the new bean in slot 0 before storing it, so that bean's notifications reach
     * onUserBeanChanged. Bit 0 lies in the counter mask 0x8000000005, so all six counter texts and
     * three number visibilities are recomputed. With a null bean, each text shows the count_zero
     * string and the card, share and coupon numbers are GONE.
     */
    public void setUserBean(RoleBean userBean) {
        updateRegistration(0, userBean);
        this.mUserBean = userBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    public RoleBean getUserBean() {
        return mUserBean;
    }

    /**
     * Bit 15 reassigns the click listener of userRoot.
     */
    public void setOnHeaderClick(View.OnClickListener onHeaderClick) {
        this.mOnHeaderClick = onHeaderClick;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    public View.OnClickListener getOnHeaderClick() {
        return mOnHeaderClick;
    }

    /**
     * Bit 16 gives one listener to rlMemberPay, tagDelivery and tvMinePay.
     */
    public void setOnSettingClick(View.OnClickListener onSettingClick) {
        this.mOnSettingClick = onSettingClick;
        synchronized (this) {
            mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public View.OnClickListener getOnSettingClick() {
        return mOnSettingClick;
    }

    /**
     * Bit 17 reassigns the click listener of mineLayoutCard.
     */
    public void setOnAddressClick(View.OnClickListener onAddressClick) {
        this.mOnAddressClick = onAddressClick;
        synchronized (this) {
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    public View.OnClickListener getOnAddressClick() {
        return mOnAddressClick;
    }

    /**
     * Bit 18 reloads userAvatar, using this string as the image URL.
     */
    public void setNickname(String nickname) {
        this.mNickname = nickname;
        synchronized (this) {
            mDirtyFlags |= 262144L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String getNickname() {
        return mNickname;
    }

    /**
     * Bit 19 reassigns the click listener of mineLayoutEdit.
     */
    public void setOnProfileClick(View.OnClickListener onProfileClick) {
        this.mOnProfileClick = onProfileClick;
        synchronized (this) {
            mDirtyFlags |= 524288L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    public View.OnClickListener getOnProfileClick() {
        return mOnProfileClick;
    }

    /**
     * Bit 20 reassigns the click listener of mineMenuReceiverAddress.
     */
    public void setOnLevelClick(View.OnClickListener onLevelClick) {
        this.mOnLevelClick = onLevelClick;
        synchronized (this) {
            mDirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    public View.OnClickListener getOnLevelClick() {
        return mOnLevelClick;
    }

    /**
     * Bit 21 lies in the masks of all four company-dependent groups. Changing it recomputes the
     * verified, VIP, publisher and member visibilities together.
     */
    public void setCompany(boolean isCompany) {
        this.mCompany = isCompany;
        synchronized (this) {
            mDirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    public boolean isCompany() {
        return mCompany;
    }

    /**
     * Bit 22 reassigns the click listener of iconSetting.
     */
    public void setOnCompanyClick(View.OnClickListener onCompanyClick) {
        this.mOnCompanyClick = onCompanyClick;
        synchronized (this) {
            mDirtyFlags |= 4194304L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }

    public View.OnClickListener getOnCompanyClick() {
        return mOnCompanyClick;
    }

    /**
     * Bit 23 reassigns the click listener of mineMenuGoods.
     */
    public void setOnShareClick(View.OnClickListener onShareClick) {
        this.mOnShareClick = onShareClick;
        synchronized (this) {
            mDirtyFlags |= 8388608L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public View.OnClickListener getOnShareClick() {
        return mOnShareClick;
    }

    public void setOnHelpClick(View.OnClickListener onHelpClick) {
        this.mOnHelpClick = onHelpClick;
    }

    public View.OnClickListener getOnHelpClick() {
        return mOnHelpClick;
    }

    /**
     * Registers the new object in slot 1 so its notifications reach onCountInfoChanged. Bit 1 lies
     * in both badge masks, so the badge text and the badge visibility are both recomputed.
     */
    public void setCountInfo(UnreadMessage countInfo) {
        updateRegistration(1, countInfo);
        this.mCountInfo = countInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }

    public UnreadMessage getCountInfo() {
        return mCountInfo;
    }

    /**
     * Bit 25 reassigns the click listener of mineMenuPrint.
     */
    public void setOnMessageClick(View.OnClickListener onMessageClick) {
        this.mOnMessageClick = onMessageClick;
        synchronized (this) {
            mDirtyFlags |= 33554432L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public View.OnClickListener getOnMessageClick() {
        return mOnMessageClick;
    }

    /**
     * Bit 26 reassigns the click listener of rlList.
     */
    public void setOnCollectClick(View.OnClickListener onCollectClick) {
        this.mOnCollectClick = onCollectClick;
        synchronized (this) {
            mDirtyFlags |= 67108864L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public View.OnClickListener getOnCollectClick() {
        return mOnCollectClick;
    }

    /**
     * Bit 27 reassigns the click listener of mineLlCoupon.
     */
    public void setOnFootprintClick(View.OnClickListener onFootprintClick) {
        this.mOnFootprintClick = onFootprintClick;
        synchronized (this) {
            mDirtyFlags |= 134217728L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    public View.OnClickListener getOnFootprintClick() {
        return mOnFootprintClick;
    }

    /**
     * Bit 28 reassigns the click listener of mineMenuNotice.
     */
    public void setOnServiceClick(View.OnClickListener onServiceClick) {
        this.mOnServiceClick = onServiceClick;
        synchronized (this) {
            mDirtyFlags |= 268435456L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    public View.OnClickListener getOnServiceClick() {
        return mOnServiceClick;
    }

    /**
     * Bit 29 reassigns the click listener of mineMenuWallet.
     */
    public void setOnLogoutClick(View.OnClickListener onLogoutClick) {
        this.mOnLogoutClick = onLogoutClick;
        synchronized (this) {
            mDirtyFlags |= 536870912L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    public View.OnClickListener getOnLogoutClick() {
        return mOnLogoutClick;
    }

    /**
     * Bit 30 reassigns the click listener of mineLlPoint.
     */
    public void setOnAuthClick(View.OnClickListener onAuthClick) {
        this.mOnAuthClick = onAuthClick;
        synchronized (this) {
            mDirtyFlags |= 1073741824L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public View.OnClickListener getOnAuthClick() {
        return mOnAuthClick;
    }

    /**
     * Bit 31 reassigns the click listener of tvMineList3Child. The literal 2147483648L needs the L
     * suffix because it exceeds the int range.
     */
    public void setOnVoucherClick(View.OnClickListener onVoucherClick) {
        this.mOnVoucherClick = onVoucherClick;
        synchronized (this) {
            mDirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    public View.OnClickListener getOnVoucherClick() {
        return mOnVoucherClick;
    }

    /**
     * Bit 32 lies in the masks of the verified group and the member group.
     */
    public void setVerified(boolean isVerified) {
        this.mVerified = isVerified;
        synchronized (this) {
            mDirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    public boolean isVerified() {
        return mVerified;
    }

    /**
     * Bit 33 lies in the masks of the publisher group and the member group.
     */
    public void setPublisher(boolean isPublisher) {
        this.mPublisher = isPublisher;
        synchronized (this) {
            mDirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    public boolean isPublisher() {
        return mPublisher;
    }

    /**
     * Bit 34 gives one listener to rlMemberTicket, tvMineList2Child, tvMineList9 and
     * tvMineSetList.
     */
    public void setOnOrderClick(View.OnClickListener onOrderClick) {
        this.mOnOrderClick = onOrderClick;
        synchronized (this) {
            mDirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public View.OnClickListener getOnOrderClick() {
        return mOnOrderClick;
    }

    /**
     * Bit 35 gives one listener to mineMenuSettle and typePay.
     */
    public void setOnBalanceClick(View.OnClickListener onBalanceClick) {
        this.mOnBalanceClick = onBalanceClick;
        synchronized (this) {
            mDirtyFlags |= 34359738368L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public View.OnClickListener getOnBalanceClick() {
        return mOnBalanceClick;
    }

    /**
     * Bit 36 reassigns the click listener of mineMenuMember.
     */
    public void setOnPointsClick(View.OnClickListener onPointsClick) {
        this.mOnPointsClick = onPointsClick;
        synchronized (this) {
            mDirtyFlags |= 68719476736L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    public View.OnClickListener getOnPointsClick() {
        return mOnPointsClick;
    }

    /**
     * Works in three stages. First it copies and zeroes both dirty words. Then it computes each
     * derived value only when its mask meets a dirty bit, recording which branch was taken as
     * extra bits that later steps test. Last, it writes each view group whose mask is hit. A
     * branch bit set here lives only in the local copies, so it never carries over to the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Snapshotting and clearing inside one lock means a setter that runs while views are being
        // written sets a fresh bit. That bit is kept for the next pass instead of being wiped at
        // the end of this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Each variable is read into a local once. All views written in this pass therefore see
        // one consistent value per variable, even if a setter runs meanwhile.
        View.OnClickListener onUserInfoClick = this.mOnUserInfoClick;
        String payCount = null;
        String shareText = null;
        View.OnClickListener onEditClick = this.mOnEditClick;
        String title = this.mTitle;
        String couponText = null;
        int hasCounter = 0;
        View.OnClickListener onPhoneClick = this.mOnPhoneClick;
        int shareVisibility = 0;
        View.OnClickListener onCouponClick = this.mOnCouponClick;
        String couponLabel = this.mCouponLabel;
        View.OnClickListener onWalletClick = this.mOnWalletClick;
        int defaultCount = 0;
        View.OnClickListener onOrdersClick = this.mOnOrdersClick;
        boolean vip = this.mVip;
        int unreadCount = this.mUnreadCount;
        String avatarUrl = this.mAvatarUrl;
        View.OnClickListener onFavoriteClick = this.mOnFavoriteClick;
        RoleBean userBean = this.mUserBean;
        View.OnClickListener onHeaderClick = this.mOnHeaderClick;
        View.OnClickListener onSettingClick = this.mOnSettingClick;
        View.OnClickListener onAddressClick = this.mOnAddressClick;
        String nickname = this.mNickname;
        int couponVisibility = 0;
        View.OnClickListener onProfileClick = this.mOnProfileClick;
        View.OnClickListener onLevelClick = this.mOnLevelClick;
        boolean company = this.mCompany;
        View.OnClickListener onCompanyClick = this.mOnCompanyClick;
        View.OnClickListener onShareClick = this.mOnShareClick;
        UnreadMessage countInfo = this.mCountInfo;
        View.OnClickListener onMessageClick = this.mOnMessageClick;
        View.OnClickListener onCollectClick = this.mOnCollectClick;
        View.OnClickListener onFootprintClick = this.mOnFootprintClick;
        View.OnClickListener onServiceClick = this.mOnServiceClick;
        View.OnClickListener onLogoutClick = this.mOnLogoutClick;
        View.OnClickListener onAuthClick = this.mOnAuthClick;
        View.OnClickListener onVoucherClick = this.mOnVoucherClick;
        boolean verified = this.mVerified;
        String cardText = null;
        String shareCount = null;
        boolean publisher = this.mPublisher;
        View.OnClickListener onOrderClick = this.mOnOrderClick;
        int useCustomColor = 0;
        int notPublisher = 0;
        int hasUserBean = 0;
        View.OnClickListener onBalanceClick = this.mOnBalanceClick;
        int cardVisibility = 0;
        View.OnClickListener onPointsClick = this.mOnPointsClick;
        // Bit 12 or bit 39 makes the toolbar color's source get chosen. A nonzero unreadCount
        // means the value itself is used as the color.
        if ((0x8000001000L & dirtyFlags) != 0L) {
            if (unreadCount != 0) {
                useCustomColor = 1;
            } else {
                useCustomColor = 0;
            }
            if ((0x8000001000L & dirtyFlags) != 0L) {
                if (useCustomColor != 0) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        // Bit 0, bit 2 or bit 39 means the user bean is checked. When a bean exists, bits 13, 17,
        // 19 and 23 of the second word are set; otherwise bits 12, 16, 18 and 22. The counter
        // block below tests the first four, through mask 0x8a2000.
        if ((0x8000000005L & dirtyFlags) != 0L) {
            if (userBean != null) {
                hasUserBean = 1;
            } else {
                hasUserBean = 0;
            }
            if ((0x8000000005L & dirtyFlags) != 0L) {
                if (hasUserBean != 0) {
                    dirtyFlags_1 = dirtyFlags_1 | 0x2000L | 0x20000L | 0x80000L | 0x800000L;
                } else {
                    dirtyFlags_1 = dirtyFlags_1 | 0x1000L | 0x10000L | 0x40000L | 0x400000L;
                }
            }
        }
        // A change to vip (bit 11), company (21), verified (32), publisher (33) or bit 39 enters
        // here. Each inner test narrows to what one view group needs and records a company-only
        // branch bit. Those bits decide later whether !verified, !vip and !publisher are evaluated
        // at all.
        if ((0x8300200800L & dirtyFlags) != 0L) {
            if ((0x8300200800L & dirtyFlags) != 0L) {
                if (company) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Verified group: for a company, bit 57 is set, which lets the notVerified step below
            // use !verified.
            if ((0x8100200000L & dirtyFlags) != 0L) {
                if (company) {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags_1 |= 0x40000000L;
                }
            }
            // VIP group: for a company, bit 63 is set, which lets the notVip step below use !vip.
            if ((0x8000200800L & dirtyFlags) != 0L) {
                if (company) {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                    dirtyFlags_1 |= 0x100000000L;
                }
            }
            // Publisher group: for a company, bit 9 of the second word is set, which lets
            // notPublisher be computed below.
            if ((0x8200200000L & dirtyFlags) != 0L) {
                if (company) {
                    dirtyFlags_1 = dirtyFlags_1 | 0x200L | 0x800000000L;
                } else {
                    dirtyFlags_1 = dirtyFlags_1 | 0x100L | 0x400000000L;
                }
            }
        }
        int badgeVisibility;
        String badgeText;
        // Mask 0xe000000002 covers bits 1, 37, 38 and 39. Bit 37 (field 465 in onCountInfoChanged)
        // reaches only the text branch, bit 38 (field 397) only the visibility branch, and bit 1
        // or bit 39 reaches both.
        if ((0xe000000002L & dirtyFlags) != 0L) {
            if ((0xa000000002L & dirtyFlags) != 0L) {
                // A null countInfo shows "0". Otherwise its unread count goes through
                // String.valueOf, so 12 becomes "12".
                badgeText = String.valueOf(countInfo != null ? countInfo.getUnreadCount() : defaultCount);
            } else {
                badgeText = null;
            }
            if ((0xc000000002L & dirtyFlags) != 0L) {
                boolean hasUnread;
                if (countInfo != null) {
                    hasUnread = countInfo.hasUnreadMessages();
                } else {
                    hasUnread = false;
                }
                // With no countInfo the badge is GONE.
                badgeVisibility = hasUnread ? View.VISIBLE : View.GONE;
                dirtyFlags_1 = (0xc000000002L & dirtyFlags) != 0L
                        ? hasUnread ? 0x20000000L | dirtyFlags_1 : 0x10000000L | dirtyFlags_1 : dirtyFlags_1;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeText = null;
            badgeVisibility = 0;
        }
        // Bit 12 or bit 39 picks the color. For example, unreadCount 0 resolves colorPrimary from
        // the resources, while unreadCount -65536 is used unchanged. When neither bit is set the
        // result is 0 and the background is not written.
        int toolbarColor = (0x8000001000L & dirtyFlags) != 0L
                ? useCustomColor != 0 ? unreadCount : getColorFromResource(userVipExpandLayout, com.telvira.zhuzhuwang.R.color.colorPrimary) : 0;
        int notVip;
        // The whole condition reduces to a test of bit 63 alone. So for a company in a pass that
        // touched the VIP group, notVip starts as !vip; otherwise it starts at 0 and is settled
        // further down.
        if ((0x8000000000000000L & dirtyFlags) == 0L && (0x200000000L & dirtyFlags_1) == 0L
                || (0x8000000000000000L & dirtyFlags) == 0L) {
            notVip = 0;
        } else {
            notVip = !vip ? 1 : 0;
        }
        CounterBean counter;
        // Entered only when a user bean is present. It points slot 2 at the bean's counter so a
        // notification from that counter reaches onDetailBeanChanged. Each inner test then records
        // whether the counter exists, for the refund text (bit 17), the new text (bit 19) and the
        // pay text (bit 23).
        if ((0x8a2000L & dirtyFlags_1) != 0L) {
            if (userBean != null) {
                counter = userBean.counter;
            } else {
                counter = null;
            }
            updateRegistration(2, counter);
            if (counter != null) {
                hasCounter = 1;
            } else {
                hasCounter = 0;
            }
            if ((0x20000L & dirtyFlags_1) != 0L) {
                if (hasCounter != 0) {
                    dirtyFlags_1 = 0x20L | dirtyFlags_1;
                } else {
                    dirtyFlags_1 = 0x10L | dirtyFlags_1;
                }
            }
            if ((0x80000L & dirtyFlags_1) != 0L) {
                if (hasCounter != 0) {
                    dirtyFlags_1 |= 0x2000000L;
                } else {
                    dirtyFlags_1 |= 0x1000000L;
                }
            }
            if ((0x800000L & dirtyFlags_1) != 0L) {
                if (hasCounter != 0) {
                    dirtyFlags_1 |= 0x80000000000L;
                } else {
                    dirtyFlags_1 |= 0x40000000000L;
                }
            }
        } else {
            counter = null;
        }
        int notVerified;
        // Like the VIP test, this reduces to bit 57. For a company in a verified-group pass,
        // notVerified is !verified; otherwise it is 0 for now.
        if ((0x200000000000000L & dirtyFlags) == 0L && (0x80000000L & dirtyFlags_1) == 0L
                || (0x200000000000000L & dirtyFlags) == 0L) {
            notVerified = 0;
        } else {
            notVerified = !verified ? 1 : 0;
        }
        // The condition reduces to bit 43 of the first word or bit 9 of the second, and both are
        // set only for a company. The result is recorded as bit 21 (not publisher) or bit 20
        // (publisher) of the second word, for the member step.
        if (((0x80000000000L & dirtyFlags) != 0L || (0x800000200L & dirtyFlags_1) != 0L)
                && ((0x80000000000L & dirtyFlags) != 0L || (0x200L & dirtyFlags_1) != 0L)) {
            if (!publisher) {
                notPublisher = 1;
            } else {
                notPublisher = 0;
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                if (notPublisher != 0) {
                    dirtyFlags_1 |= 0x200000L;
                } else {
                    dirtyFlags_1 |= 0x100000L;
                }
            }
        }
        int verifiedVisibility;
        int notVerifiedVisibility;
        // Example: with company true and verified true, tvMineList5 and tvMineList7 become VISIBLE
        // and rlMemberShop, tagRebate and tvMineList1 become GONE. With verified false the two
        // sets swap. With company false all five are GONE.
        if ((0x8100200000L & dirtyFlags) != 0L) {
            int companyNotVerified;
            if (company) {
                companyNotVerified = notVerified;
            } else {
                companyNotVerified = 0;
            }
            boolean companyVerified;
            if (company) {
                companyVerified = verified;
            } else {
                companyVerified = false;
            }
            if ((0x8100200000L & dirtyFlags) != 0L) {
                if (companyNotVerified != 0) {
                    dirtyFlags = 0x800000000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400000000000L | dirtyFlags;
                }
            }
            if ((0x8100200000L & dirtyFlags) != 0L) {
                if (companyVerified) {
                    dirtyFlags_1 |= 2L;
                } else {
                    dirtyFlags_1 |= 1L;
                }
            }
            verifiedVisibility = companyVerified ? View.VISIBLE : View.GONE;
            notVerifiedVisibility = companyNotVerified != 0 ? View.VISIBLE : View.GONE;
        } else {
            verifiedVisibility = 0;
            notVerifiedVisibility = 0;
        }
        int vipVisibility;
        int notVipVisibility;
        // Same pattern for VIP: a company with vip true shows tvMineList8 and tvMineSetList1, and
        // one with vip false shows rlMemberTicket and tvMineList2 instead. A non-company hides all
        // four.
        if ((0x8000200800L & dirtyFlags) != 0L) {
            int companyNotVip;
            if (company) {
                companyNotVip = notVip;
            } else {
                companyNotVip = 0;
            }
            boolean companyVip;
            if (company) {
                companyVip = vip;
            } else {
                companyVip = false;
            }
            if ((0x8000200800L & dirtyFlags) != 0L) {
                if (companyNotVip != 0) {
                    dirtyFlags_1 = 0x8000000L | dirtyFlags_1;
                } else {
                    dirtyFlags_1 = 0x4000000L | dirtyFlags_1;
                }
            }
            if ((0x8000200800L & dirtyFlags) != 0L) {
                if (companyVip) {
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags_1 |= 0x40L;
                }
            }
            vipVisibility = companyVip ? View.VISIBLE : View.GONE;
            notVipVisibility = companyNotVip != 0 ? View.VISIBLE : View.GONE;
        } else {
            notVipVisibility = 0;
            vipVisibility = 0;
        }
        int publisherVisibility;
        int notPublisherVisibility;
        // A company that is a publisher shows tvMineList3 and tvMineList4, and one that is not
        // shows rlMemberPay. Forcing the local publisher to false for a non-company hides those
        // two views; notPublisher was already taken from the stored value above.
        if ((0x8200200000L & dirtyFlags) != 0L) {
            int companyNotPublisher;
            if (company) {
                companyNotPublisher = notPublisher;
            } else {
                companyNotPublisher = 0;
            }
            if (!company) {
                publisher = false;
            }
            if ((0x8200200000L & dirtyFlags) != 0L) {
                if (companyNotPublisher != 0) {
                    dirtyFlags = 0x2000000000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x1000000000000L | dirtyFlags;
                }
            }
            if ((0x8200200000L & dirtyFlags) != 0L) {
                if (publisher) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            publisherVisibility = publisher ? View.VISIBLE : View.GONE;
            notPublisherVisibility = companyNotPublisher != 0 ? View.VISIBLE : View.GONE;
        } else {
            publisherVisibility = 0;
            notPublisherVisibility = 0;
        }
        int showCounter;
        // showCounter is true only when a user bean exists and its counter is non-null. It sets
        // the branch bits that allow the share, coupon and card counts and their has-flags to be
        // read from the counter below. When it is false, the zero-text branch bits are set
        // instead.
        if ((0x8000000005L & dirtyFlags) != 0L) {
            if (hasUserBean != 0) {
                showCounter = hasCounter;
            } else {
                showCounter = 0;
            }
            if ((0x8000000005L & dirtyFlags) != 0L) {
                if (showCounter != 0) {
                    dirtyFlags = 0x20000000000L | dirtyFlags | 0x200000000000L | 0x8000000000000L | 0x2000000000000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x8000L | 0x2000000000L;
                } else {
                    dirtyFlags = 0x10000000000L | dirtyFlags | 0x100000000000L | 0x4000000000000L | 0x1000000000000000L;
                    dirtyFlags_1 = dirtyFlags_1 | 0x4000L | 0x1000000000L;
                }
            }
        } else {
            showCounter = 0;
        }
        String cardCount;
        String refundCount;
        boolean hasShare;
        String couponCount;
        String newCount;
        boolean hasCard;
        boolean hasCoupon;
        // Skipped unless some branch bit says a counter field must be read. Otherwise the counter
        // is fetched from the bean again, in case the earlier block did not run this pass, and
        // slot 2 is re-registered to it.
        if ((0x2008220000000000L & dirtyFlags) == 0L && (0x82002008020L & dirtyFlags_1) == 0L) {
            cardCount = null;
            hasCoupon = false;
            hasCard = false;
            refundCount = null;
            newCount = null;
            payCount = null;
            hasShare = false;
            couponCount = null;
        } else {
            if (userBean != null) {
                counter = userBean.counter;
            }
            updateRegistration(2, counter);
            // Each field is read only when its branch bit confirms the counter exists. favorites
            // becomes the pay text, tickets feeds mineNameNew, and points becomes the refund text.
            if ((0x80000000000L & dirtyFlags_1) != 0L && counter != null) {
                payCount = counter.favorites;
            }
            if ((0x2000000L & dirtyFlags_1) != 0L && counter != null) {
                newCount = counter.tickets;
            } else {
                newCount = null;
            }
            if ((0x200000000000L & dirtyFlags) != 0L && counter != null) {
                hasShare = counter.hasShipCounts();
            } else {
                hasShare = false;
            }
            refundCount = (0x20L & dirtyFlags_1) != 0L && counter != null ? counter.points : null;
            hasCard = (0x2000000000000000L & dirtyFlags) != 0L && counter != null ? counter.hasPayCounts() : false;
            if ((0x8000000000000L & dirtyFlags) != 0L) {
                // shouhuoCounts feeds mineNumCoupon. Its display string comes from
                // counter.formatCount, so the format rules live in CounterBean.
                int count = counter != null ? counter.shouhuoCounts : 0;
                if (counter != null) {
                    couponCount = counter.formatCount(count);
                } else {
                    couponCount = null;
                }
            } else {
                couponCount = null;
            }
            if ((0x20000000000L & dirtyFlags) != 0L) {
                // shipCounts feeds mineNumShare through shareCount, which stays null unless this
                // branch runs.
                int count = counter != null ? counter.shipCounts : 0;
                if (counter != null) {
                    shareCount = counter.formatCount(count);
                }
            }
            hasCoupon = (0x8000L & dirtyFlags_1) != 0L && counter != null ? counter.hasShouhuoCounts() : false;
            if ((0x2000000000L & dirtyFlags_1) != 0L) {
                // payCounts feeds mineNumCard, also formatted through counter.formatCount.
                int count = counter != null ? counter.payCounts : 0;
                if (counter != null) {
                    cardCount = counter.formatCount(count);
                } else {
                    cardCount = null;
                }
            } else {
                cardCount = null;
            }
        }
        if ((0x100000L & dirtyFlags_1) != 0L) {
            notVerified = !verified ? 1 : 0;
        }
        // When the bean or its counter is missing, the share, coupon and card numbers fall back to
        // the count_zero string, and their has-flags are forced false. Example: a bean whose
        // counter is null puts count_zero into mineNumShare but leaves the view GONE.
        if ((0x8000000005L & dirtyFlags) != 0L) {
            shareText = showCounter != 0 ? shareCount : mineNumShare.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero);
            if (showCounter == 0) {
                hasShare = false;
            }
            couponText = showCounter != 0 ? couponCount : mineNumCoupon.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero);
            if (showCounter == 0) {
                hasCard = false;
            }
            if (showCounter == 0) {
                hasCoupon = false;
            }
            if (showCounter == 0) {
                cardCount = mineNumCard.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero);
            }
            if ((0x8000000005L & dirtyFlags) != 0L) {
                if (hasShare) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((0x8000000005L & dirtyFlags) != 0L) {
                if (hasCard) {
                    dirtyFlags_1 = 0x20000000000L | dirtyFlags_1;
                } else {
                    dirtyFlags_1 = 0x10000000000L | dirtyFlags_1;
                }
            }
            if ((0x8000000005L & dirtyFlags) != 0L) {
                if (hasCoupon) {
                    dirtyFlags_1 |= 0x800L;
                } else {
                    dirtyFlags_1 |= 0x400L;
                }
            }
            // Visibility follows the counter's own has-methods. For instance, hasPayCounts()
            // returning false hides mineNumCard even though a formatted count was computed for it.
            couponVisibility = hasCoupon ? View.VISIBLE : View.GONE;
            cardText = cardCount;
            cardVisibility = hasCard ? View.VISIBLE : View.GONE;
            shareVisibility = hasShare ? View.VISIBLE : View.GONE;
        }
        // Uses the counter's points when the counter exists and count_zero when it does not. It is
        // null when bit 17 of the second word is clear, that is when no bean exists; that case is
        // filled in a few steps below.
        String refundText = (0x20000L & dirtyFlags_1) != 0L
                ? hasCounter != 0 ? refundCount : typeRefundText.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero) : null;
        // For a company, notVerified becomes the combined flag "not publisher or not verified".
        // When notPublisher is set it is forced to 1; when notPublisher is clear, the step above
        // already reset it to !verified. Outside the company group it becomes 0.
        if ((0x80000000000L & dirtyFlags) != 0L) {
            if (notPublisher != 0) {
                notVerified = 1;
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                if (notVerified != 0) {
                    dirtyFlags_1 |= 8L;
                } else {
                    dirtyFlags_1 |= 4L;
                }
            }
        } else {
            notVerified = 0;
        }
        // Uses tickets when the counter exists, count_zero when it does not, and null when no bean
        // exists.
        String newText = (0x80000L & dirtyFlags_1) != 0L
                ? hasCounter != 0 ? newCount : mineNameNew.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero) : null;
        // Uses favorites when the counter exists, count_zero when it does not, and null when no
        // bean exists.
        String payText = (0x800000L & dirtyFlags_1) != 0L
                ? hasCounter != 0 ? payCount : typePayText.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero) : null;
        String refundDisplay;
        String payDisplay;
        // With no user bean, the refund, new and pay texts all show count_zero, whatever any
        // earlier counter held.
        if ((0x8000000005L & dirtyFlags) != 0L) {
            refundDisplay = hasUserBean != 0 ? refundText : typeRefundText.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero);
            if (hasUserBean == 0) {
                newText = mineNameNew.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero);
            }
            payDisplay = hasUserBean == 0 ? typePayText.getResources().getString(com.telvira.zhuzhuwang.R.string.count_zero) : payText;
        } else {
            payDisplay = null;
            newText = null;
            refundDisplay = null;
        }
        // Bit 2 of the second word means the combined flag was 0, that is publisher and verified
        // both true. In that case notVip falls back to plain !vip.
        if ((4L & dirtyFlags_1) != 0L) {
            if (!vip) {
                notVip = 1;
            } else {
                notVip = 0;
            }
        }
        // A missing publisher or verified state forces notVip on. With the company gate below,
        // llMember is VISIBLE for a company unless publisher, verified and vip are all true.
        // Example: company, publisher and verified true with vip false gives VISIBLE; all four
        // true gives GONE; company false gives GONE.
        if ((0x80000000000L & dirtyFlags) != 0L) {
            if (notVerified != 0) {
                notVip = 1;
            }
        } else {
            notVip = 0;
        }
        int memberVisibility;
        if ((0x8300200800L & dirtyFlags) != 0L) {
            if (!company) {
                notVip = 0;
            }
            if ((0x8300200800L & dirtyFlags) != 0L) {
                if (notVip != 0) {
                    dirtyFlags_1 |= 0x8000000000L;
                } else {
                    dirtyFlags_1 |= 0x4000000000L;
                }
            }
            memberVisibility = notVip != 0 ? View.VISIBLE : View.GONE;
        } else {
            memberVisibility = 0;
        }
        // Click listeners are reassigned only when their own bit or bit 39 is set. A listener
        // passed in as null is written as null.
        if ((0x8000400000L & dirtyFlags) != 0L) {
            iconSetting.setOnClickListener(onCompanyClick);
        }
        if ((0x8000080000L & dirtyFlags) != 0L) {
            mineLayoutEdit.setOnClickListener(onProfileClick);
        }
        if ((0x8000000008L & dirtyFlags) != 0L) {
            llAccount.setOnClickListener(onUserInfoClick);
            llHeaderAll.setOnClickListener(onUserInfoClick);
        }
        // Bit 0, bit 2 or bit 39 makes every counter text and all three number visibilities be
        // written together.
        if ((0x8000000005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mineNameNew, newText);
            TextViewBindingAdapter.setText(mineNumCard, cardText);
            mineNumCard.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(mineNumShare, shareText);
            mineNumShare.setVisibility(shareVisibility);
            TextViewBindingAdapter.setText(mineNumCoupon, couponText);
            mineNumCoupon.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(typePayText, payDisplay);
            TextViewBindingAdapter.setText(typeRefundText, refundDisplay);
        }
        if ((0x8000020000L & dirtyFlags) != 0L) {
            mineLayoutCard.setOnClickListener(onAddressClick);
        }
        if ((0x8000000010L & dirtyFlags) != 0L) {
            mineLayoutShare.setOnClickListener(onEditClick);
        }
        if ((0x8008000000L & dirtyFlags) != 0L) {
            mineLlCoupon.setOnClickListener(onFootprintClick);
        }
        if ((0x8040000000L & dirtyFlags) != 0L) {
            mineLlPoint.setOnClickListener(onAuthClick);
        }
        if ((0x8000100000L & dirtyFlags) != 0L) {
            mineMenuReceiverAddress.setOnClickListener(onLevelClick);
        }
        if ((0x8000800000L & dirtyFlags) != 0L) {
            mineMenuGoods.setOnClickListener(onShareClick);
        }
        if ((0x8010000000L & dirtyFlags) != 0L) {
            mineMenuNotice.setOnClickListener(onServiceClick);
        }
        if ((0x8002000000L & dirtyFlags) != 0L) {
            mineMenuPrint.setOnClickListener(onMessageClick);
        }
        if ((0x8020000000L & dirtyFlags) != 0L) {
            mineMenuWallet.setOnClickListener(onLogoutClick);
        }
        // One listener serves two views here: mineMenuSettle and typePay.
        if ((0x8800000000L & dirtyFlags) != 0L) {
            mineMenuSettle.setOnClickListener(onBalanceClick);
            typePay.setOnClickListener(onBalanceClick);
        }
        if ((0x9000000000L & dirtyFlags) != 0L) {
            mineMenuMember.setOnClickListener(onPointsClick);
        }
        if ((0x8004000000L & dirtyFlags) != 0L) {
            rlList.setOnClickListener(onCollectClick);
        }
        if ((0x8000010000L & dirtyFlags) != 0L) {
            rlMemberPay.setOnClickListener(onSettingClick);
            tagDelivery.setOnClickListener(onSettingClick);
            tvMinePay.setOnClickListener(onSettingClick);
        }
        // Publisher-group visibilities, computed above from company and publisher.
        if ((0x8200200000L & dirtyFlags) != 0L) {
            rlMemberPay.setVisibility(notPublisherVisibility);
            tvMineList3.setVisibility(publisherVisibility);
            tvMineList4.setVisibility(publisherVisibility);
        }
        if ((0x8000004000L & dirtyFlags) != 0L) {
            rlMemberShop.setOnClickListener(onFavoriteClick);
            tagReceived.setOnClickListener(onFavoriteClick);
            tvMineList6.setOnClickListener(onFavoriteClick);
            tvMineList6Child.setOnClickListener(onFavoriteClick);
        }
        // Verified-group visibilities, computed above from company and verified.
        if ((0x8100200000L & dirtyFlags) != 0L) {
            rlMemberShop.setVisibility(notVerifiedVisibility);
            tagRebate.setVisibility(notVerifiedVisibility);
            tvMineList1.setVisibility(notVerifiedVisibility);
            tvMineList5.setVisibility(verifiedVisibility);
            tvMineList7.setVisibility(verifiedVisibility);
        }
        if ((0x8400000000L & dirtyFlags) != 0L) {
            rlMemberTicket.setOnClickListener(onOrderClick);
            tvMineList2Child.setOnClickListener(onOrderClick);
            tvMineList9.setOnClickListener(onOrderClick);
            tvMineSetList.setOnClickListener(onOrderClick);
        }
        // VIP-group visibilities, computed above from company and vip.
        if ((0x8000200800L & dirtyFlags) != 0L) {
            rlMemberTicket.setVisibility(notVipVisibility);
            tvMineList2.setVisibility(notVipVisibility);
            tvMineList8.setVisibility(vipVisibility);
            tvMineSetList1.setVisibility(vipVisibility);
        }
        // Member visibility, combined from company, publisher, verified and vip.
        if ((0x8300200800L & dirtyFlags) != 0L) {
            llMember.setVisibility(memberVisibility);
        }
        if ((0x8080000000L & dirtyFlags) != 0L) {
            tvMineList3Child.setOnClickListener(onVoucherClick);
        }
        if ((0x8000000200L & dirtyFlags) != 0L) {
            tvMineList5Child.setOnClickListener(onWalletClick);
        }
        if ((0x8000000040L & dirtyFlags) != 0L) {
            tvMineList8Child.setOnClickListener(onPhoneClick);
        }
        if ((0x8000000080L & dirtyFlags) != 0L) {
            tvMineList9Child.setOnClickListener(onCouponClick);
        }
        // Badge text and badge visibility use separate masks. A change to field 465 alone rewrites
        // only the text, and one to field 397 only the visibility.
        if ((0xa000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(typeFinishNum, badgeText);
        }
        if ((0xc000000002L & dirtyFlags) != 0L) {
            typeFinishNum.setVisibility(badgeVisibility);
        }
        if ((0x8000000400L & dirtyFlags) != 0L) {
            typeRefund.setOnClickListener(onOrdersClick);
        }
        // Uses PictureView's static setImageUrl, with the nickname variable as the URL.
        if ((0x8000040000L & dirtyFlags) != 0L) {
            PictureView.setImageUrl(this.userAvatar, nickname);
        }
        if ((0x8000002000L & dirtyFlags) != 0L) {
            PictureView.setImageUrl(userBg, avatarUrl);
        }
        if ((0x8000008000L & dirtyFlags) != 0L) {
            userRoot.setOnClickListener(onHeaderClick);
        }
        if ((0x8000000100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(userTvName, couponLabel);
        }
        if ((0x8000001000L & dirtyFlags) != 0L) {
            // Turns the chosen color int into a drawable for the toolbar background.
            ViewBindingAdapter.setBackground(userVipExpandLayout, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((0x8000000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(userVipText4, title);
        }
        // Applied only on the initial binding pass.
        if ((0x8000000000L & dirtyFlags) != 0L) {
            ViewUtils.setTextFlag(userVipText4, true);
        }
    }

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Uses the app-wide default binding component.
     */
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which returns this binding type for fragment_mine. The cast
     * relies on that mapping.
     */
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineFragmentBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root. Layout params that a
     * parent would supply are therefore not applied.
     */
    public static MineFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static MineFragmentBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the layout marker "layout/fragment_mine_0", so only a root
     * inflated from fragment_mine can be bound. A view with no tag also throws, and its message
     * then ends in "null".
     */
    public static MineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }

    /**
     * Replaces the pending bits instead of adding to them. Bit 39 alone is enough because every
     * view mask in executeBindings contains it, and the second word's branch bits are rebuilt
     * during the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 39;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || mDirtyFlags_1 != 0;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for an id this layout
     * does not declare. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSet = true;
        switch (variableId) {
            case 11:
                setOnCollectClick((View.OnClickListener) value);
                break;
            case 19:
                setOnSettingClick((View.OnClickListener) value);
                break;
            case 21:
                setOnOrderClick((View.OnClickListener) value);
                break;
            case 22:
                setOnFavoriteClick((View.OnClickListener) value);
                break;
            case 24:
                setNickname((String) value);
                break;
            // The boxed Integer is unboxed, so a null value throws NullPointerException. The same
            // holds for the four Boolean cases below.
            case 26:
                setUnreadCount(((Integer) value));
                break;
            case 36:
                setOnMessageClick((View.OnClickListener) value);
                break;
            case 53:
                setOnHelpClick((View.OnClickListener) value);
                break;
            case 65:
                setOnBalanceClick((View.OnClickListener) value);
                break;
            case 189:
                setOnLogoutClick((View.OnClickListener) value);
                break;
            case 226:
                setOnShareClick((View.OnClickListener) value);
                break;
            case 229:
                setAvatarUrl((String) value);
                break;
            case 232:
                setOnHeaderClick((View.OnClickListener) value);
                break;
            case 245:
                setOnPhoneClick((View.OnClickListener) value);
                break;
            case 246:
                setOnWalletClick((View.OnClickListener) value);
                break;
            case 247:
                setOnVoucherClick((View.OnClickListener) value);
                break;
            case 255:
                setTitle((String) value);
                break;
            case 263:
                setOnAuthClick((View.OnClickListener) value);
                break;
            case 264:
                setOnLevelClick((View.OnClickListener) value);
                break;
            case 296:
                setOnServiceClick((View.OnClickListener) value);
                break;
            case 339:
                setUserBean((RoleBean) value);
                break;
            case 345:
                setOnOrdersClick((View.OnClickListener) value);
                break;
            case 361:
                setOnPointsClick((View.OnClickListener) value);
                break;
            case 364:
                setOnCompanyClick((View.OnClickListener) value);
                break;
            case 379:
                setVip((Boolean) value);
                break;
            case 380:
                setCompany((Boolean) value);
                break;
            case 386:
                setVerified((Boolean) value);
                break;
            case 392:
                setPublisher((Boolean) value);
                break;
            case 402:
                setOnCouponClick((View.OnClickListener) value);
                break;
            case 452:
                setCouponLabel((String) value);
                break;
            case 466:
                setCountInfo((UnreadMessage) value);
                break;
            case 473:
                setOnProfileClick((View.OnClickListener) value);
                break;
            case 486:
                setOnAddressClick((View.OnClickListener) value);
                break;
            case 487:
                setOnFootprintClick((View.OnClickListener) value);
                break;
            case 488:
                setOnEditClick((View.OnClickListener) value);
                break;
            case 500:
                setOnUserInfoClick((View.OnClickListener) value);
                break;
            default:
                isSet = false;
                break;
        }
        return isSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isChange = false;
        switch (localFieldId) {
            case 0:
                isChange = onUserBeanChanged((RoleBean) object, fieldId);
                break;
            case 1:
                isChange = onCountInfoChanged((UnreadMessage) object, fieldId);
                break;
            case 2:
                isChange = onDetailBeanChanged((CounterBean) object, fieldId);
                break;
        }
        return isChange;
    }

    /**
     * Only field id 0, a change reported for the whole bean, marks bit 0. Notifications for any
     * other field id return false and leave the views alone.
     */
    private boolean onUserBeanChanged(RoleBean roleBean, int fieldId) {
        boolean isChange = false;
        switch (fieldId) {
            case 0:
                isChange = true;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                break;
        }
        return isChange;
    }

    /**
     * Field 0 marks bit 1, which refreshes both the badge text and its visibility. Field 397 marks
     * bit 38 (visibility only), field 465 marks bit 37 (text only), and any other field returns
     * false.
     */
    private boolean onCountInfoChanged(UnreadMessage unreadMessage, int fieldId) {
        boolean isChange = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                break;
            case 397:
                synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                break;
            case 465:
                synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                break;
            default:
                isChange = false;
                break;
        }
        return isChange;
    }

    /**
     * Bit 2 sits in the same mask as the user bean. A whole-counter change therefore recomputes
     * all six counter texts and the three number visibilities, while other field ids are ignored.
     */
    private boolean onDetailBeanChanged(CounterBean counterBean, int fieldId) {
        boolean isChange = false;
        switch (fieldId) {
            case 0:
                isChange = true;
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                break;
        }
        return isChange;
    }
}

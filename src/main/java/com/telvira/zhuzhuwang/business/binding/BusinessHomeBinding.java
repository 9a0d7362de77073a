/*
 * Binds one screen layout of 31 views, including a nested toolbar binding, to a set of click
 * listeners, two observable data models, a VIP flag, two toolbar item configs and a title string.
 * Each setter stores its value, sets that variable's bit in mDirtyFlags and requests a rebind
 * without touching any view. executeBindings later takes and clears the bits, works out text and
 * visibility from the current values, and updates only the views whose bits are set before running
 * the toolbar's own pass. Changes inside homeData or statusData reach the same bits through
 * onFieldChange, and invalidateAll sets a bit that makes every view update.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.BadgeView;
import com.telvira.zhuzhuwang.business.home.model.ShopMoneyInfo;
import com.telvira.zhuzhuwang.business.home.model.UnreadMsgInfo;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Get instances through inflate or bind, then configure them with the setters. Views are written
 * only in executeBindings, so after a setter the view still shows the old value until the rebind
 * runs.
 */
public class BusinessHomeBinding extends ViewDataBinding {
	
	/**
	 * Describes the one included layout. It is slot 29 of the view array, nested under the root at
	 * index 0, and holds a toolbar binding for include_toolbar.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static{
		// 31 is the size of the view array that mapBindings fills: indices 0 to 28 are views used
		// by bindings, 29 is the include and 30 is the view found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(31);
		sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {29}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		// The refresh layout takes part in no binding expression, so it is found by its id and
		// stored at index 30; it is the only public view field.
		sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutContent, 30);
	}
	
	// views
	public final RefreshLayout refreshLayout;
	/**
	 * Index 0, the root view that also contains the included toolbar.
	 */
	private final LinearLayout root;
	/**
	 * Shows homeData's statistic text, which may be null.
	 */
	private final TextView titleText;
	/**
	 * Its clicks go to onCheckClick.
	 */
	private final LinearLayout row1;
	/**
	 * Its clicks go to onProfileClick.
	 */
	private final TextView subtitleText;
	/**
	 * Its clicks go to onNoticeClick.
	 */
	private final ImageView avatarImage;
	/**
	 * Gets onScanClick and is hidden when isVip is true.
	 */
	private final LinearLayout sectionOne;
	/**
	 * Gets onCouponClick.
	 */
	private final LinearLayout rowTwo;
	/**
	 * Gets onFavoriteClick.
	 */
	private final LinearLayout rowThree;
	/**
	 * Gets onLogoutClick and is the only row shown just for VIP.
	 */
	private final LinearLayout rowFour;
	/**
	 * Hidden when isVip is true; it has no listener set here.
	 */
	private final LinearLayout rowFive;
	private final LinearLayout rowSix;
	private final LinearLayout rowSeven;
	/**
	 * Gets onShareClick.
	 */
	private final LinearLayout rowEight;
	private final LinearLayout rowNine;
	/**
	 * Shares the logout listener with rowFour, but its visibility is never changed here.
	 */
	private final LinearLayout rowTen;
	private final LinearLayout rowEleven;
	private final LinearLayout rowTwelve;
	/**
	 * Shows the unread count from statusData and is visible only while it reports unread items.
	 */
	private final BadgeView badge;
	private final LinearLayout rowThirteen;
	private final LinearLayout rowFourteen;
	private final LinearLayout rowFifteen;
	private final LinearLayout rowSixteen;
	/**
	 * Shows homeData's expend value, or the business_zero string when homeData is null.
	 */
	private final TextView valueOne;
	private final LinearLayout rowSeventeen;
	/**
	 * Shows homeData's amount value, or business_zero when homeData is null.
	 */
	private final TextView valueTwo;
	private final LinearLayout rowEighteen;
	/**
	 * Shows homeData's shop discount value, or business_zero when homeData is null.
	 */
	private final TextView valueThree;
	private final LinearLayout rowNineteen;
	private final LinearLayout rowTwenty;
	/**
	 * Child binding whose flags are reset with this binding's and whose pass runs at the end of
	 * executeBindings.
	 */
	private final IncludeToolbarBinding toolbar;
	// variables
	private View.OnClickListener onScanClick;
	private View.OnClickListener onAddressClick;
	private View.OnClickListener onFavoriteClick;
	private View.OnClickListener onNoticeClick;
	private View.OnClickListener onMessageClick;
	private View.OnClickListener onOrderClick;
	private View.OnClickListener onPointsClick;
	private View.OnClickListener onSettingsClick;
	private View.OnClickListener onHelpClick;
	private View.OnClickListener onServiceClick;
	private View.OnClickListener onRechargeClick;
	private View.OnClickListener onMemberClick;
	/**
	 * Passed to the toolbar as its left item.
	 */
	private TitleBarConfig accountModel;
	/**
	 * Observed under local field id 1, so changes inside the object mark bit 1 again.
	 */
	private UnreadMsgInfo statusData;
	/**
	 * Passed to the toolbar as its right item.
	 */
	private TitleBarConfig statusModel;
	private View.OnClickListener onCouponClick;
	private View.OnClickListener onTaskClick;
	private View.OnClickListener onShareClick;
	private View.OnClickListener onWithdrawClick;
	/**
	 * Observed under local field id 0, so changes inside the object mark bit 0 again.
	 */
	private ShopMoneyInfo homeData;
	private View.OnClickListener onBalanceClick;
	private View.OnClickListener onCheckClick;
	private boolean isVip;
	private View.OnClickListener onAboutClick;
	private View.OnClickListener onLogoutClick;
	private View.OnClickListener onProfileClick;
	/**
	 * Used as the toolbar title.
	 */
	private String versionText;
	/**
	 * Bits 0 to 26 stand for one variable each, as listed in the flag mapping at the end, and bit
	 * 27 forces a full refresh. The starting value -1 is replaced by bit 27 alone when the
	 * constructor calls invalidateAll; bits 28 to 39 are only ever set in the local copy inside
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;
	
	/**
	 * Casts each entry of the view array to its field. toolbar must be assigned before
	 * invalidateAll runs, because invalidateAll calls into it.
	 */
	public BusinessHomeBinding(DataBindingComponent bindingComponent, View root){
		// 2 is the number of observable fields the base class tracks: local ids 0 for homeData and
		// 1 for statusData.
		super(bindingComponent, root, 2);
		// mapBindings walks the view tree under root and fills the array by the indices that
		// sIncludes and sViewsWithIds describe.
		final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
		this.refreshLayout = (RefreshLayout) bindings[30];
		this.root = (LinearLayout) bindings[0];
		// Clearing the tag removes the marker mapBindings used to find this view; each view taken
		// from the array gets the same treatment below.
		this.root.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.row1 = (LinearLayout) bindings[10];
		this.row1.setTag(null);
		this.subtitleText = (TextView) bindings[11];
		this.subtitleText.setTag(null);
		this.avatarImage = (ImageView) bindings[12];
		this.avatarImage.setTag(null);
		this.sectionOne = (LinearLayout) bindings[13];
		this.sectionOne.setTag(null);
		this.rowTwo = (LinearLayout) bindings[14];
		this.rowTwo.setTag(null);
		this.rowThree = (LinearLayout) bindings[15];
		this.rowThree.setTag(null);
		this.rowFour = (LinearLayout) bindings[16];
		this.rowFour.setTag(null);
		this.rowFive = (LinearLayout) bindings[17];
		this.rowFive.setTag(null);
		this.rowSix = (LinearLayout) bindings[18];
		this.rowSix.setTag(null);
		this.rowSeven = (LinearLayout) bindings[19];
		this.rowSeven.setTag(null);
		this.rowEight = (LinearLayout) bindings[2];
		this.rowEight.setTag(null);
		this.rowNine = (LinearLayout) bindings[20];
		this.rowNine.setTag(null);
		this.rowTen = (LinearLayout) bindings[21];
		this.rowTen.setTag(null);
		this.rowEleven = (LinearLayout) bindings[22];
		this.rowEleven.setTag(null);
		this.rowTwelve = (LinearLayout) bindings[23];
		this.rowTwelve.setTag(null);
		this.badge = (BadgeView) bindings[24];
		this.badge.setTag(null);
		this.rowThirteen = (LinearLayout) bindings[25];
		this.rowThirteen.setTag(null);
		this.rowFourteen = (LinearLayout) bindings[26];
		this.rowFourteen.setTag(null);
		this.rowFifteen = (LinearLayout) bindings[27];
		this.rowFifteen.setTag(null);
		this.rowSixteen = (LinearLayout) bindings[28];
		this.rowSixteen.setTag(null);
		this.valueOne = (TextView) bindings[3];
		this.valueOne.setTag(null);
		this.rowSeventeen = (LinearLayout) bindings[4];
		this.rowSeventeen.setTag(null);
		this.valueTwo = (TextView) bindings[5];
		this.valueTwo.setTag(null);
		this.rowEighteen = (LinearLayout) bindings[6];
		this.rowEighteen.setTag(null);
		this.valueThree = (TextView) bindings[7];
		this.valueThree.setTag(null);
		this.rowNineteen = (LinearLayout) bindings[8];
		this.rowNineteen.setTag(null);
		this.rowTwenty = (LinearLayout) bindings[9];
		this.rowTwenty.setTag(null);
		// No setTag here, because the include is a binding object rather than a view.
		this.toolbar = (IncludeToolbarBinding) bindings[29];
		// Makes the toolbar a child of this binding.
		setContainedBinding(this.toolbar);
		// Ties the root view to this binding so DataBindingUtil can look the binding up from the
		// view.
		setRootTag(root);
		// Schedules the first pass, in which every view, listener and toolbar setting is written.
		invalidateAll();
	}
	
	/**
	 * The flags are replaced, not ORed, with bit 27. Every view check in executeBindings includes
	 * bit 27, so the next pass rewrites all of them. The toolbar is invalidated as well, and then
	 * one rebind is requested.
	 */
	@Override
	public void invalidateAll(){
		synchronized (this) {
			mDirtyFlags = 0x8000000L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 30 :
				setOnPointsClick((View.OnClickListener) variable);
				break;
			case 83 :
				setOnMessageClick((View.OnClickListener) variable);
				break;
			case 87 :
				setOnBalanceClick((View.OnClickListener) variable);
				break;
			case 93 :
				setOnLogoutClick((View.OnClickListener) variable);
				break;
			case 98 :
				setOnAddressClick((View.OnClickListener) variable);
				break;
			case 100 :
				setOnOrderClick((View.OnClickListener) variable);
				break;
			case 125 :
				setOnSettingsClick((View.OnClickListener) variable);
				break;
			case 154 :
				setOnAboutClick((View.OnClickListener) variable);
				break;
			case 159 :
				setOnServiceClick((View.OnClickListener) variable);
				break;
			case 174 :
				setHomeData((ShopMoneyInfo) variable);
				break;
			case 194 :
				setVip((boolean) variable);
				break;
			case 203 :
				setStatusModel((TitleBarConfig) variable);
				break;
			case 226 :
				setOnCouponClick((View.OnClickListener) variable);
				break;
			case 232 :
				setOnTaskClick((View.OnClickListener) variable);
				break;
			case 233 :
				setStatusData((UnreadMsgInfo) variable);
				break;
			case 262 :
				setOnHelpClick((View.OnClickListener) variable);
				break;
			case 264 :
				setOnScanClick((View.OnClickListener) variable);
				break;
			case 313 :
				setOnNoticeClick((View.OnClickListener) variable);
				break;
			case 331 :
				setOnRechargeClick((View.OnClickListener) variable);
				break;
			case 332 :
				setOnShareClick((View.OnClickListener) variable);
				break;
			case 336 :
				setOnMemberClick((View.OnClickListener) variable);
				break;
			case 337 :
				setAccountModel((TitleBarConfig) variable);
				break;
			case 372 :
				setOnProfileClick((View.OnClickListener) variable);
				break;
			case 415 :
				setOnFavoriteClick((View.OnClickListener) variable);
				break;
			case 426 :
				setVersionText((String) variable);
				break;
			case 459 :
				setOnWithdrawClick((View.OnClickListener) variable);
				break;
			case 495 :
				setOnCheckClick((View.OnClickListener) variable);
				break;
			default :
				variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Every setter follows the same order: store the value, OR its bit under the lock, notify
	 * observers with the variable id, then request a rebind. Setting the same value again still
	 * marks it dirty. This one is bit 25, checked as 0xa000000 before sectionOne gets the
	 * listener.
	 */
	public void setOnScanClick(View.OnClickListener OnScanClick){
		this.onScanClick = OnScanClick;
		synchronized(this) {
			mDirtyFlags |= 0x2000000L;
		}
		notifyPropertyChanged(264);
		super.requestRebind();
	}
	public View.OnClickListener getOnScanClick() {
		return onScanClick;
	}
	/**
	 * Bit 17; rowThirteen is updated when 0x8020000 matches.
	 */
	public void setOnAddressClick(View.OnClickListener OnAddressClick){
		this.onAddressClick = OnAddressClick;
		synchronized(this) {
			mDirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}
	public View.OnClickListener getOnAddressClick() {
		return onAddressClick;
	}
	/**
	 * Bit 7; applied to rowThree.
	 */
	public void setOnFavoriteClick(View.OnClickListener OnFavoriteClick){
		this.onFavoriteClick = OnFavoriteClick;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(415);
		super.requestRebind();
	}
	public View.OnClickListener getOnFavoriteClick() {
		return onFavoriteClick;
	}
	/**
	 * Bit 24; applied to avatarImage through the check 0x9000000.
	 */
	public void setOnNoticeClick(View.OnClickListener OnNoticeClick){
		this.onNoticeClick = OnNoticeClick;
		synchronized(this) {
			mDirtyFlags |= 0x1000000L;
		}
		notifyPropertyChanged(313);
		super.requestRebind();
	}
	public View.OnClickListener getOnNoticeClick() {
		return onNoticeClick;
	}
	/**
	 * Bit 10; applied to rowFourteen.
	 */
	public void setOnMessageClick(View.OnClickListener OnMessageClick){
		this.onMessageClick = OnMessageClick;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}
	public View.OnClickListener getOnMessageClick() {
		return onMessageClick;
	}
	/**
	 * Bit 6; applied to rowSixteen.
	 */
	public void setOnOrderClick(View.OnClickListener OnOrderClick){
		this.onOrderClick = OnOrderClick;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}
	public View.OnClickListener getOnOrderClick() {
		return onOrderClick;
	}
	/**
	 * Bit 20; checked as 0x8100000 (bit 20 plus bit 27) before rowEleven gets the listener.
	 */
	public void setOnPointsClick(View.OnClickListener OnPointsClick){
		this.onPointsClick = OnPointsClick;
		synchronized(this) {
			mDirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	public View.OnClickListener getOnPointsClick() {
		return onPointsClick;
	}
	/**
	 * Bit 11; applied to rowNine.
	 */
	public void setOnSettingsClick(View.OnClickListener OnSettingsClick){
		this.onSettingsClick = OnSettingsClick;
		synchronized(this) {
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}
	public View.OnClickListener getOnSettingsClick() {
		return onSettingsClick;
	}
	/**
	 * Bit 12; applied to rowFifteen.
	 */
	public void setOnHelpClick(View.OnClickListener OnHelpClick){
		this.onHelpClick = OnHelpClick;
		synchronized(this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(262);
		super.requestRebind();
	}
	public View.OnClickListener getOnHelpClick() {
		return onHelpClick;
	}
	/**
	 * Bit 13; applied to rowSix.
	 */
	public void setOnServiceClick(View.OnClickListener OnServiceClick){
		this.onServiceClick = OnServiceClick;
		synchronized(this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(159);
		super.requestRebind();
	}
	public View.OnClickListener getOnServiceClick() {
		return onServiceClick;
	}
	/**
	 * Bit 3; applied to rowSeventeen.
	 */
	public void setOnRechargeClick(View.OnClickListener OnRechargeClick){
		this.onRechargeClick = OnRechargeClick;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(331);
		super.requestRebind();
	}
	public View.OnClickListener getOnRechargeClick() {
		return onRechargeClick;
	}
	/**
	 * Bit 19; applied to rowEighteen.
	 */
	public void setOnMemberClick(View.OnClickListener OnMemberClick){
		this.onMemberClick = OnMemberClick;
		synchronized(this) {
			mDirtyFlags |= 0x80000L;
		}
		notifyPropertyChanged(336);
		super.requestRebind();
	}
	public View.OnClickListener getOnMemberClick() {
		return onMemberClick;
	}
	/**
	 * The parameter is named like its type, so inside the method TitleBarConfig means the
	 * argument. Bit 8; the value is forwarded to the toolbar's left item.
	 */
	public void setAccountModel(TitleBarConfig TitleBarConfig){
		this.accountModel = TitleBarConfig;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}
	public TitleBarConfig getAccountModel() {
		return accountModel;
	}
	/**
	 * updateRegistration runs before the field is stored. It moves the change listener from the
	 * old object to the new one under local id 1, and a null argument just removes it. Later
	 * changes inside the object come back through onChangeStatusData.
	 */
	public void setStatusData(UnreadMsgInfo StatusData){
		updateRegistration(1, StatusData);
		this.statusData = StatusData;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(233);
		super.requestRebind();
	}
	public UnreadMsgInfo getStatusData() {
		return statusData;
	}
	/**
	 * Bit 9; forwarded to the toolbar's right item.
	 */
	public void setStatusModel(TitleBarConfig StatusModel){
		this.statusModel = StatusModel;
		synchronized(this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(203);
		super.requestRebind();
	}
	public TitleBarConfig getStatusModel() {
		return statusModel;
	}
	/**
	 * Bit 5; applied to rowTwo.
	 */
	public void setOnCouponClick(View.OnClickListener OnCouponClick){
		this.onCouponClick = OnCouponClick;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(226);
		super.requestRebind();
	}
	public View.OnClickListener getOnCouponClick() {
		return onCouponClick;
	}
	/**
	 * Bit 21; applied to rowTwelve.
	 */
	public void setOnTaskClick(View.OnClickListener OnTaskClick){
		this.onTaskClick = OnTaskClick;
		synchronized(this) {
			mDirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(232);
		super.requestRebind();
	}
	public View.OnClickListener getOnTaskClick() {
		return onTaskClick;
	}
	/**
	 * Bit 18; applied to rowEight.
	 */
	public void setOnShareClick(View.OnClickListener OnShareClick){
		this.onShareClick = OnShareClick;
		synchronized(this) {
			mDirtyFlags |= 0x40000L;
		}
		notifyPropertyChanged(332);
		super.requestRebind();
	}
	public View.OnClickListener getOnShareClick() {
		return onShareClick;
	}
	/**
	 * Bit 4; applied to rowNineteen.
	 */
	public void setOnWithdrawClick(View.OnClickListener OnWithdrawClick){
		this.onWithdrawClick = OnWithdrawClick;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(459);
		super.requestRebind();
	}
	public View.OnClickListener getOnWithdrawClick() {
		return onWithdrawClick;
	}
	/**
	 * Same registration order as setStatusData, but under local id 0, so changes inside the object
	 * reach onChangeHomeData and set bit 0.
	 */
	public void setHomeData(ShopMoneyInfo HomeData){
		updateRegistration(0, HomeData);
		this.homeData = HomeData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(174);
		super.requestRebind();
	}
	public ShopMoneyInfo getHomeData() {
		return homeData;
	}
	/**
	 * Bit 2; applied to rowSeven.
	 */
	public void setOnBalanceClick(View.OnClickListener OnBalanceClick){
		this.onBalanceClick = OnBalanceClick;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(87);
		super.requestRebind();
	}
	public View.OnClickListener getOnBalanceClick() {
		return onBalanceClick;
	}
	/**
	 * Bit 23; applied to row1.
	 */
	public void setOnCheckClick(View.OnClickListener OnCheckClick){
		this.onCheckClick = OnCheckClick;
		synchronized(this) {
			mDirtyFlags |= 0x800000L;
		}
		notifyPropertyChanged(495);
		super.requestRebind();
	}
	public View.OnClickListener getOnCheckClick() {
		return onCheckClick;
	}
	/**
	 * Bit 16; executeBindings turns it into the visibility of rowFive, sectionOne and rowFour.
	 */
	public void setVip(boolean Vip){
		this.isVip = Vip;
		synchronized(this) {
			mDirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(194);
		super.requestRebind();
	}
	public boolean isVip() {
		return isVip;
	}
	/**
	 * Bit 22; applied to rowTwenty.
	 */
	public void setOnAboutClick(View.OnClickListener OnAboutClick){
		this.onAboutClick = OnAboutClick;
		synchronized(this) {
			mDirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}
	public View.OnClickListener getOnAboutClick() {
		return onAboutClick;
	}
	/**
	 * Bit 15; one listener goes to both rowFour and rowTen.
	 */
	public void setOnLogoutClick(View.OnClickListener OnLogoutClick){
		this.onLogoutClick = OnLogoutClick;
		synchronized(this) {
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(93);
		super.requestRebind();
	}
	public View.OnClickListener getOnLogoutClick() {
		return onLogoutClick;
	}
	/**
	 * Bit 14; applied to subtitleText.
	 */
	public void setOnProfileClick(View.OnClickListener OnProfileClick){
		this.onProfileClick = OnProfileClick;
		synchronized(this) {
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(372);
		super.requestRebind();
	}
	public View.OnClickListener getOnProfileClick() {
		return onProfileClick;
	}
	/**
	 * Bit 26; the toolbar title is checked as 0xc000000, which is bit 26 or bit 27.
	 */
	public void setVersionText(String VersionText){
		this.versionText = VersionText;
		synchronized(this) {
			mDirtyFlags |= 0x4000000L;
		}
		notifyPropertyChanged(426);
		super.requestRebind();
	}
	public String getVersionText() {
		return versionText;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeHomeData((ShopMoneyInfo) object, fieldId);
			case 1 :
				return onChangeStatusData((UnreadMsgInfo) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks homeData dirty. Any other property id returns false and leaves the
	 * views as they are.
	 */
	private boolean onChangeHomeData(ShopMoneyInfo HomeData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Same rule as onChangeHomeData, but for bit 1.
	 */
	private boolean onChangeStatusData(UnreadMsgInfo StatusData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Clearing under the lock means a setter that runs during this pass sets a new bit and
			// gets its own later pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		View.OnClickListener onBalanceClick = this.onBalanceClick;
		View.OnClickListener onRechargeClick = this.onRechargeClick;
		View.OnClickListener onWithdrawClick = this.onWithdrawClick;
		View.OnClickListener onCouponClick = this.onCouponClick;
		View.OnClickListener onOrderClick = this.onOrderClick;
		View.OnClickListener onFavoriteClick = this.onFavoriteClick;
		TitleBarConfig accountModel = this.accountModel;
		TitleBarConfig statusModel = this.statusModel;
		View.OnClickListener onMessageClick = this.onMessageClick;
		ShopMoneyInfo homeData = this.homeData;
		View.OnClickListener onSettingsClick = this.onSettingsClick;
		View.OnClickListener onHelpClick = this.onHelpClick;
		View.OnClickListener onServiceClick = this.onServiceClick;
		UnreadMsgInfo statusData = this.statusData;
		View.OnClickListener onProfileClick = this.onProfileClick;
		View.OnClickListener onLogoutClick = this.onLogoutClick;
		boolean isVip = this.isVip;
		View.OnClickListener onAddressClick = this.onAddressClick;
		View.OnClickListener onShareClick = this.onShareClick;
		View.OnClickListener onMemberClick = this.onMemberClick;
		View.OnClickListener onPointsClick = this.onPointsClick;
		View.OnClickListener onTaskClick = this.onTaskClick;
		View.OnClickListener onAboutClick = this.onAboutClick;
		View.OnClickListener onCheckClick = this.onCheckClick;
		View.OnClickListener onNoticeClick = this.onNoticeClick;
		View.OnClickListener onScanClick = this.onScanClick;
		String versionText = this.versionText;
		// homeData == null
		boolean homeDataNull = false;
		// homeData.getStatistic()
		String homeDataStatistic = null;
		// statusDataHasUnread ? 0 : 8
		int statusDataVisibility = 0;
		// statusData.result
		int statusDataInt = 0;
		// isVip ? 8 : 0
		int isVipViewVISIBLEViewGONE = 0;
		// isVip ? 0 : 8
		int rowFourVisibility = 0;
		// statusData.hasUnread()
		boolean statusDataHasUnread = false;
		// homeDataNull ? business_zero : homeDataExpend
		String homeDataExpendText = null;
		// homeDataNull ? business_zero : homeDataAmount
		String homeDataAmountText = null;
		// homeDataNull ? business_zero : homeDataShopDiscount
		String homeDataShopDiscountText = null;
		// isVip
		boolean isVip1 = false;
		// homeData.getExpend()
		String homeDataExpend = null;
		// homeData.getAmount()
		String homeDataAmount = null;
		// homeData.getShopDiscount()
		String homeDataShopDiscount = null;
		// "" + tipItem
		String tipItemInt = null;
		// tipItem
		int tipItem = 0;
		
		
		// Runs when homeData changed or on a full refresh. Example: with homeData null,
		// homeDataStatistic stays null and homeDataNull is true.
		if ((dirtyFlags & 0x8000001L) != 0) {
			
				// homeData != null ? homeData.getStatistic() : null
				homeDataStatistic = ((homeData != null) ? homeData.getStatistic() : null);
				// homeData == null
				homeDataNull = homeData == null;
				// Sets bits 34 to 39 in the local copy only. The null case picks the three
				// business_zero bits; otherwise the three bits that allow the getter calls below
				// are set.
				if((dirtyFlags & 0x8000001L) != 0) {
					if(homeDataNull) {
							dirtyFlags |= 0x800000000L;
							dirtyFlags |= 0x2000000000L;
							dirtyFlags |= 0x8000000000L;
					}
					else {
							dirtyFlags |= 0x400000000L;
							dirtyFlags |= 0x1000000000L;
							dirtyFlags |= 0x4000000000L;
					}
				}
		}
		// A null statusData gives result 0 and no unread. The badge then reads "0" and is GONE.
		if ((dirtyFlags & 0x8000002L) != 0) {
			
				// statusData != null ? statusData.hasUnread() : false
				statusDataHasUnread = ((statusData != null) ? statusData.hasUnread() : false);
				// statusData != null ? statusData.result : 0
				statusDataInt = ((statusData != null) ? statusData.result : 0);
				if((dirtyFlags & 0x8000002L) != 0) {
					if(statusDataHasUnread) {
							dirtyFlags |= 0x80000000L;
					}
					else {
							dirtyFlags |= 0x40000000L;
					}
				}
				// statusDataInt
				tipItem = (statusDataInt);
				// "" + tipItem
				tipItemInt = ("" + tipItem);
				// statusDataHasUnread ? 0 : 8
				statusDataVisibility = ((statusDataHasUnread) ? (View.VISIBLE) : (View.GONE));
		}
		// When isVip is true, rowFive and sectionOne are hidden and rowFour is shown. When it is
		// false, the reverse applies.
		if ((dirtyFlags & 0x8010000L) != 0) {
			
				// isVip
				isVip1 = isVip;
				if((dirtyFlags & 0x8010000L) != 0) {
					if(isVip1) {
							dirtyFlags |= 0x200000000L;
							dirtyFlags |= 0x20000000L;
					}
					else {
							dirtyFlags |= 0x100000000L;
							dirtyFlags |= 0x10000000L;
					}
				}
				// isVip ? 8 : 0
				isVipViewVISIBLEViewGONE = ((isVip1) ? (View.GONE) : (View.VISIBLE));
				// isVip ? 0 : 8
				rowFourVisibility = ((isVip1) ? (View.VISIBLE) : (View.GONE));
		}
		// Reached only when the non-null branch set bit 36, so getAmount runs only on an existing
		// homeData in a pass where homeData or bit 27 changed.
		if ((dirtyFlags & 0x1000000000L) != 0) {
			
				// homeData != null ? homeData.getAmount() : null
				homeDataAmount = ((homeData != null) ? homeData.getAmount() : null);
		}
		// Gated by bit 34 from the non-null branch.
		if ((dirtyFlags & 0x400000000L) != 0) {
			
				// homeData != null ? homeData.getExpend() : null
				homeDataExpend = ((homeData != null) ? homeData.getExpend() : null);
		}
		// Gated by bit 38 from the non-null branch.
		if ((dirtyFlags & 0x4000000000L) != 0) {
			
				// homeData != null ? homeData.getShopDiscount() : null
				homeDataShopDiscount = ((homeData != null) ? homeData.getShopDiscount() : null);
		}
		// Example: with homeData null all three texts become the business_zero string, read
		// through each TextView's resources. Otherwise the getter results are used as they are,
		// including null.
		if ((dirtyFlags & 0x8000001L) != 0) {
			
				// homeDataNull ? business_zero : homeDataExpend
				homeDataExpendText = ((homeDataNull) ? (valueOne.getResources().getString(com.telvira.zhuzhuwang.R.string.business_zero)) : (homeDataExpend));
				// homeDataNull ? business_zero : homeDataAmount
				homeDataAmountText = ((homeDataNull) ? (valueTwo.getResources().getString(com.telvira.zhuzhuwang.R.string.business_zero)) : (homeDataAmount));
				// homeDataNull ? business_zero : homeDataShopDiscount
				homeDataShopDiscountText = ((homeDataNull) ? (valueThree.getResources().getString(com.telvira.zhuzhuwang.R.string.business_zero)) : (homeDataShopDiscount));
		}
		// These toolbar settings depend on no variable, so they are written only on a full
		// refresh.
		if ((dirtyFlags & 0x8000000L) != 0) {
			
			// The color is resolved through the root view's context.
			this.toolbar.setToolbarColor(getColorFromResource(getRoot(), com.telvira.zhuzhuwang.R.color.colorPrimary));
			this.toolbar.setShowBack(Boolean.valueOf(true));
			this.toolbar.setTitleColor(getColorFromResource(getRoot(), android.R.color.white));
		}
		if ((dirtyFlags & 0x8000200L) != 0) {
			
			this.toolbar.setRightItem(statusModel);
		}
		if ((dirtyFlags & 0x8000100L) != 0) {
			
			this.toolbar.setLeftItem(accountModel);
		}
		// Written when versionText changed or on a full refresh; a null title is passed through.
		if ((dirtyFlags & 0xc000000L) != 0) {
			
			this.toolbar.setTitle(versionText);
		}
		// titleText gets the statistic text, which may be null, and the three value views get the
		// texts computed above.
		if ((dirtyFlags & 0x8000001L) != 0) {
			
			TextViewBindingAdapter.setText(this.titleText, homeDataStatistic);
			TextViewBindingAdapter.setText(this.valueOne, homeDataExpendText);
			TextViewBindingAdapter.setText(this.valueTwo, homeDataAmountText);
			TextViewBindingAdapter.setText(this.valueThree, homeDataShopDiscountText);
		}
		if ((dirtyFlags & 0x8000002L) != 0) {
			
			// Example: a statusData with result 3 that reports unread gives the text "3" and
			// VISIBLE; if it reports none, the badge still gets its text but is GONE.
			TextViewBindingAdapter.setText(this.badge, tipItemInt);
			this.badge.setVisibility(statusDataVisibility);
		}
		// Each listener check combines its own bit with bit 27. For example, 0x8080000 is bit 19,
		// onMemberClick, plus bit 27.
		if ((dirtyFlags & 0x8080000L) != 0) {
			
			this.rowEighteen.setOnClickListener(onMemberClick);
		}
		if ((dirtyFlags & 0x8020000L) != 0) {
			
			this.rowThirteen.setOnClickListener(onAddressClick);
		}
		if ((dirtyFlags & 0x8040000L) != 0) {
			
			this.rowEight.setOnClickListener(onShareClick);
		}
		if ((dirtyFlags & 0x8000080L) != 0) {
			
			this.rowThree.setOnClickListener(onFavoriteClick);
		}
		if ((dirtyFlags & 0x8000040L) != 0) {
			
			this.rowSixteen.setOnClickListener(onOrderClick);
		}
		if ((dirtyFlags & 0x8000020L) != 0) {
			
			this.rowTwo.setOnClickListener(onCouponClick);
		}
		if ((dirtyFlags & 0x8000010L) != 0) {
			
			this.rowNineteen.setOnClickListener(onWithdrawClick);
		}
		if ((dirtyFlags & 0x8000008L) != 0) {
			
			this.rowSeventeen.setOnClickListener(onRechargeClick);
		}
		if ((dirtyFlags & 0x8000004L) != 0) {
			
			this.rowSeven.setOnClickListener(onBalanceClick);
		}
		if ((dirtyFlags & 0x8100000L) != 0) {
			
			this.rowEleven.setOnClickListener(onPointsClick);
		}
		if ((dirtyFlags & 0x8400000L) != 0) {
			
			this.rowTwenty.setOnClickListener(onAboutClick);
		}
		if ((dirtyFlags & 0x8800000L) != 0) {
			
			this.row1.setOnClickListener(onCheckClick);
		}
		// avatarImage, not a row, receives onNoticeClick.
		if ((dirtyFlags & 0x9000000L) != 0) {
			
			this.avatarImage.setOnClickListener(onNoticeClick);
		}
		// sectionOne gets its listener here and its visibility further down; the two are set
		// separately.
		if ((dirtyFlags & 0xa000000L) != 0) {
			
			this.sectionOne.setOnClickListener(onScanClick);
		}
		if ((dirtyFlags & 0x8200000L) != 0) {
			
			this.rowTwelve.setOnClickListener(onTaskClick);
		}
		if ((dirtyFlags & 0x8001000L) != 0) {
			
			this.rowFifteen.setOnClickListener(onHelpClick);
		}
		if ((dirtyFlags & 0x8000400L) != 0) {
			
			this.rowFourteen.setOnClickListener(onMessageClick);
		}
		if ((dirtyFlags & 0x8004000L) != 0) {
			
			this.subtitleText.setOnClickListener(onProfileClick);
		}
		// One bit covers both views, so both get the same listener in the same pass.
		if ((dirtyFlags & 0x8008000L) != 0) {
			
			this.rowFour.setOnClickListener(onLogoutClick);
			this.rowTen.setOnClickListener(onLogoutClick);
		}
		if ((dirtyFlags & 0x8000800L) != 0) {
			
			this.rowNine.setOnClickListener(onSettingsClick);
		}
		if ((dirtyFlags & 0x8002000L) != 0) {
			
			this.rowSix.setOnClickListener(onServiceClick);
		}
		// Visibility is written only when bit 16 or bit 27 is set, so a pass started by other
		// setters leaves it alone. rowFour keeps its logout listener while it is hidden.
		if ((dirtyFlags & 0x8010000L) != 0) {
			
			this.rowFive.setVisibility(isVipViewVISIBLEViewGONE);
			this.sectionOne.setVisibility(isVipViewVISIBLEViewGONE);
			this.rowFour.setVisibility(rowFourVisibility);
		}
		// The toolbar pass runs last, after the setters above have marked its flags, so its new
		// title, items and colors are applied within this pass.
		executeBindingsOn(this.toolbar);
	}
	/**
	 * Uses DataBindingUtil's default component.
	 */
	public static BusinessHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * DataBindingUtil inflates the layout and creates this binding for it; the cast assumes the
	 * layout resolves to this class.
	 */
	public static BusinessHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (BusinessHomeBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_business_home, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates with no parent, so the root is not attached to any view group.
	 */
	public static BusinessHomeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static BusinessHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// The inflated root is handed to bind, which checks its tag.
		return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_business_home, null, false), bindingComponent);
	}
	public static BusinessHomeBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * A view whose tag does not match this layout's root tag causes a RuntimeException that names
	 * the tag found; a matching view gets a new binding.
	 */
	public static BusinessHomeBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/business_activity_business_home_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BusinessHomeBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): homeData
		flag 1 (0x2L): statusData
		flag 2 (0x4L): onBalanceClick
		flag 3 (0x8L): onRechargeClick
		flag 4 (0x10L): onWithdrawClick
		flag 5 (0x20L): onCouponClick
		flag 6 (0x40L): onOrderClick
		flag 7 (0x80L): onFavoriteClick
		flag 8 (0x100L): accountModel
		flag 9 (0x200L): statusModel
		flag 10 (0x400L): onMessageClick
		flag 11 (0x800L): onSettingsClick
		flag 12 (0x1000L): onHelpClick
		flag 13 (0x2000L): onServiceClick
		flag 14 (0x4000L): onProfileClick
		flag 15 (0x8000L): onLogoutClick
		flag 16 (0x10000L): isVip
		flag 17 (0x20000L): onAddressClick
		flag 18 (0x40000L): onShareClick
		flag 19 (0x80000L): onMemberClick
		flag 20 (0x100000L): onPointsClick
		flag 21 (0x200000L): onTaskClick
		flag 22 (0x400000L): onAboutClick
		flag 23 (0x800000L): onCheckClick
		flag 24 (0x1000000L): onNoticeClick
		flag 25 (0x2000000L): onScanClick
		flag 26 (0x4000000L): versionText
		flag 27 (0x8000000L): null
		flag 28 (0x10000000L): isVip false
		flag 29 (0x20000000L): isVip true
		flag 30 (0x40000000L): statusDataHasUnread false
		flag 31 (0x80000000L): statusDataHasUnread true
		flag 32 (0x100000000L): isVip false
		flag 33 (0x200000000L): isVip true
		flag 34 (0x400000000L): homeData != null, homeDataExpend
		flag 35 (0x800000000L): homeData == null, business_zero
		flag 36 (0x1000000000L): homeData != null, homeDataAmount
		flag 37 (0x2000000000L): homeData == null, business_zero
		flag 38 (0x4000000000L): homeData != null, homeDataShopDiscount
		flag 39 (0x8000000000L): homeData == null, business_zero
	flag mapping end*/
}

/*
 * Shows one mail record. executeBindings copies the sender and receiver fields of a MailDetail
 * into ten text views and gives the included toolbar a fixed title and a right-item config.
 * setNavigation and setMail each set a bit in dirtyFlags, 0x1 or 0x2, and request a rebind; 0x4
 * means all. The refresh layout is public for the caller to drive, and a new record appears only
 * after it is passed through setMail.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;

/**
 * Binding for business_activity_mail_info: a toolbar over a refreshable view of one mail record.
 */
public class MailInfoBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Thirteen slots: root 0, the ten text views at 1 to 10 in field order, toolbar include
		// 11, refresh layout 12.
		sIncludes = new IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{11}, new int[]{R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 12);
	}

	private final LinearLayout rootView;
	private final IncludeToolbarBinding includeToolbar;
	public final RefreshLayout refreshLayout;
	private final TextView senderName;
	private final TextView senderPhone;
	private final TextView senderAddress;
	private final TextView receiverName;
	private final TextView receiverPhone;
	private final TextView receiverAddress;
	private final TextView expressText;
	private final TextView mailSn;
	private final TextView mailTime;
	private final TextView cateText;
	private TitleBarConfig navigation;
	private MailDetail mail;
	private long dirtyFlags = -1L;

	public MailInfoBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.includeToolbar = (IncludeToolbarBinding) bindings[11];
		setContainedBinding(this.includeToolbar);
		this.refreshLayout = (RefreshLayout) bindings[12];
		this.senderName = (TextView) bindings[1];
		this.senderName.setTag(null);
		this.senderPhone = (TextView) bindings[2];
		this.senderPhone.setTag(null);
		this.senderAddress = (TextView) bindings[3];
		this.senderAddress.setTag(null);
		this.receiverName = (TextView) bindings[4];
		this.receiverName.setTag(null);
		this.receiverPhone = (TextView) bindings[5];
		this.receiverPhone.setTag(null);
		this.receiverAddress = (TextView) bindings[6];
		this.receiverAddress.setTag(null);
		this.expressText = (TextView) bindings[7];
		this.expressText.setTag(null);
		this.mailSn = (TextView) bindings[8];
		this.mailSn.setTag(null);
		this.mailTime = (TextView) bindings[9];
		this.mailTime.setTag(null);
		this.cateText = (TextView) bindings[10];
		this.cateText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the all bit is set; both masks in executeBindings include 0x4.
			dirtyFlags = 0x4L;
		}
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return includeToolbar.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case 337:
				setNavigation((TitleBarConfig) variable);
				return true;
			case 187:
				setMail((MailDetail) variable);
				return true;
			default:
				return false;
		}
	}

	public void setNavigation(TitleBarConfig navigation) {
		this.navigation = navigation;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	public TitleBarConfig getNavigation() {
		return navigation;
	}

	public void setMail(MailDetail mail) {
		this.mail = mail;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(187);
		super.requestRebind();
	}

	public MailDetail getMail() {
		return mail;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 0x5 is the navigation bit or the all bit. A pass started by setMail alone, with flags
		// 0x2, skips this branch.
		if ((dirtyFlags & 0x5L) != 0) {
			TitleBarConfig navigation = this.navigation;
			includeToolbar.setRightItem(navigation);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			MailDetail mail = this.mail;
			// The title comes from a string resource, not a bound value. It is reapplied on every
			// mail change, including when mail is null.
			includeToolbar.setTitle(getRoot().getResources().getString(R.string.business_mail_info));
			// A null mail leaves the text views showing whatever they held before; nothing is
			// cleared.
			if (mail != null) {
				TextViewBindingAdapter.setText(senderName, mail.sender);
				TextViewBindingAdapter.setText(senderPhone, mail.senderMobile);
				// The address line joins province, city, region and street through one format
				// string. The receiver line below uses the same format.
				TextViewBindingAdapter.setText(senderAddress, senderAddress.getResources().getString(R.string.business_address_format_address, mail.senderProvinceName, mail.senderCityName, mail.senderRegionName, mail.senderAddr));
				TextViewBindingAdapter.setText(receiverName, mail.receiver);
				TextViewBindingAdapter.setText(receiverPhone, mail.receiverMobile);
				TextViewBindingAdapter.setText(receiverAddress, receiverAddress.getResources().getString(R.string.business_address_format_address, mail.receiverProvinceName, mail.receiverCityName, mail.receiverRegionName, mail.receiverAddr));
				TextViewBindingAdapter.setText(expressText, mail.expressName);
				// Only the serial number is wrapped in a format string. The time and category are
				// shown as given.
				TextViewBindingAdapter.setText(mailSn, mailSn.getResources().getString(R.string.business_format_mail_sn, mail.sendSn));
				TextViewBindingAdapter.setText(mailTime, mail.sendTime);
				TextViewBindingAdapter.setText(cateText, mail.cateName);
			}
		}
		executeBindingsOn(includeToolbar);
	}

	public static MailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (MailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_mail_info, root, attachToRoot);
	}

	public static MailInfoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static MailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root from any other layout is rejected before the constructor casts its views.
		if (!"layout/business_activity_mail_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MailInfoBinding(bindingComponent, view);
	}
}

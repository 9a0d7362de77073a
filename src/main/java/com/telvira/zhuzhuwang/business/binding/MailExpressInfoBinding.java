/*
 * Binds the mail express detail layout to a MailDetail record, two TitleBarConfig values and a
 * click listener, writing sender, receiver and shipment text into TextViews and setting up an
 * included toolbar. Each setter stores its value, sets one bit in dirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes a snapshot of those bits, clears them
 * and updates only the views whose mask overlaps the snapshot. The MailDetail is also observed
 * through local slot 0, so its property changes reach onFieldChange and set the same bit that
 * setMailInfo sets. Instances come from the static inflate and bind methods, which check the root
 * view's tag before constructing.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;
import com.belvebex.library.refresh.RefreshLayout;

public class MailExpressInfoBinding extends ViewDataBinding {
    /**
     * Built once in the static block; it tells mapBindings that the root view holds the
     * include_toolbar layout, whose binding goes into slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the refreshLayout id to slot 13, because that view is found by its id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView senderAddress;
    @NonNull
    public final TextView receiverAddress;
    @NonNull
    public final TextView receiverName;
    @NonNull
    public final TextView mailNumber;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final TextView senderPhone;
    /**
     * Observed through updateRegistration slot 0 in setMailInfo. When it is null, the direct text
     * fields are set to null and the formatted ones get null arguments.
     */
    @Nullable
    private MailDetail mailInfo;
    @Nullable
    private TitleBarConfig viewModel;
    @Nullable
    private TitleBarConfig toolbarViewModel;
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * Child binding for the included toolbar; invalidateAll, hasPendingBindings and
     * executeBindings all pass through to it from this binding.
     */
    private final IncludeToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mailSn;
    @NonNull
    private final TextView mailTime;
    @NonNull
    private final TextView actionButton;
    @NonNull
    private final TextView trackingStatus;
    @NonNull
    private final TextView destination;
    @NonNull
    public final RefreshLayout refreshLayout;
    // Bits: 1 mailInfo, 2 viewModel, 4 toolbarViewModel, 8 clickListener, 16 static toolbar title
    private long dirtyFlags = -1L;

    public MailExpressInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields, and it matches the single slot
        // used for mailInfo.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns 14 views indexed by binding slot; the
        // casts below depend on the layout keeping those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.senderAddress = (TextView) bindings[6];
        // Clears the binding tag that mapBindings used to find this view. refreshLayout is found
        // by id, so it gets no such call.
        this.senderAddress.setTag(null);
        this.receiverAddress = (TextView) bindings[3];
        this.receiverAddress.setTag(null);
        this.receiverName = (TextView) bindings[7];
        this.receiverName.setTag(null);
        this.mailNumber = (TextView) bindings[4];
        this.mailNumber.setTag(null);
        this.senderName = (TextView) bindings[5];
        this.senderName.setTag(null);
        this.senderPhone = (TextView) bindings[2];
        this.senderPhone.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[12];
        // Links the toolbar binding to this one as a contained child.
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mailSn = (TextView) bindings[1];
        this.mailSn.setTag(null);
        this.mailTime = (TextView) bindings[10];
        this.mailTime.setTag(null);
        this.actionButton = (TextView) bindings[11];
        this.actionButton.setTag(null);
        this.trackingStatus = (TextView) bindings[8];
        this.trackingStatus.setTag(null);
        this.destination = (TextView) bindings[9];
        this.destination.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[13];
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // Replaces the initial -1 flags with 16. Every mask in executeBindings contains bit 16, so
        // the first pass fills all views and the toolbar.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet each mask tested in executeBindings (17, 20, 18, 16, 24)
            // contains it, so a full invalidation rebinds everything.
            this.dirtyFlags = 16L;
        }
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own flags are zero.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 187:
                this.setMailInfo((MailDetail) variable);
                break;
            case 203:
                this.setToolbarViewModel((TitleBarConfig) variable);
                break;
            case 221:
                this.setClickListener((View.OnClickListener) variable);
                break;
            case 337:
                this.setViewModel((TitleBarConfig) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setMailInfo(@Nullable MailDetail mailInfo) {
        // Moves the slot-0 observation to the new record, or drops it for null, so later property
        // changes of the MailDetail arrive in onFieldChange.
        this.updateRegistration(0, mailInfo);
        this.mailInfo = mailInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        this.notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Nullable
    public MailDetail getMailInfo() {
        return this.mailInfo;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return this.viewModel;
    }

    public void setToolbarViewModel(@Nullable TitleBarConfig toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getToolbarViewModel() {
        return this.toolbarViewModel;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = this.onMailInfoChanged((MailDetail) object, fieldId);
            default:
                return changed;
        }
    }

    /**
     * Only field id 0 sets bit 1 and reports a change; any other id returns false, so no rebind is
     * scheduled for it.
     */
    private boolean onMailInfoChanged(MailDetail MailInfo, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return changed;
            default:
                return false;
        }
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MailDetail mailInfo = this.mailInfo;
        String mailInfoReceiverRegionName = null;
        TitleBarConfig viewModel = this.viewModel;
        TitleBarConfig toolbarViewModel = this.toolbarViewModel;
        String mailInfoSenderProvinceName = null;
        String mailInfoSenderRegionName = null;
        String mailInfoSender = null;
        String mailInfoSenderMobile = null;
        String mailInfoReceiverAddr = null;
        String mailInfoReceiverProvinceName = null;
        String mailInfoReceiverMobile = null;
        String mailInfoReceiverCityName = null;
        String mailInfoDetailSendSn = null;
        String mailInfoSenderAddr = null;
        String mailInfoDetailSendTime = null;
        String mailInfoExpressCompanyName = null;
        String mailInfoReceiverName = null;
        String mailInfoSenderCityName = null;
        String mailInfoCateName = null;
        View.OnClickListener clickListener = this.clickListener;
        String receiverAddressText;
        String mailSnText;
        String senderAddressText;
        // Mask 17 covers bit 1 (mailInfo) and bit 16 (full invalidation). For example, after
        // setMailInfo alone the snapshot is 1, so 1 & 17 = 1 rebuilds the text, while 1 & 20 = 0
        // leaves the toolbar items untouched.
        if ((17L & dirtyFlags) != 0L) {
            if (mailInfo != null) {
                mailInfoReceiverRegionName = mailInfo.receiverRegionName;
                mailInfoSenderProvinceName = mailInfo.senderProvinceName;
                mailInfoSenderRegionName = mailInfo.senderRegionName;
                mailInfoSender = mailInfo.sender;
                mailInfoSenderMobile = mailInfo.senderMobile;
                mailInfoReceiverAddr = mailInfo.receiverAddr;
                mailInfoReceiverProvinceName = mailInfo.receiverProvinceName;
                mailInfoReceiverMobile = mailInfo.receiverMobile;
                mailInfoReceiverCityName = mailInfo.receiverCityName;
                mailInfoDetailSendSn = mailInfo.sendSn;
                mailInfoSenderAddr = mailInfo.senderAddr;
                mailInfoDetailSendTime = mailInfo.sendTime;
                mailInfoExpressCompanyName = mailInfo.expressName;
                mailInfoReceiverName = mailInfo.receiver;
                mailInfoSenderCityName = mailInfo.senderCityName;
                mailInfoCateName = mailInfo.cateName;
            }

            // Both addresses use the same four-argument format resource, filled with province,
            // city, region and then street address, read through each TextView's own resources.
            receiverAddressText = this.receiverAddress.getResources().getString(R.string.business_address_format_address, mailInfoReceiverProvinceName, mailInfoReceiverCityName, mailInfoReceiverRegionName, mailInfoReceiverAddr);
            mailSnText = this.mailSn.getResources().getString(R.string.business_format_mail_sn, mailInfoDetailSendSn);
            senderAddressText = this.senderAddress.getResources().getString(R.string.business_address_format_address, mailInfoSenderProvinceName, mailInfoSenderCityName, mailInfoSenderRegionName, mailInfoSenderAddr);
        } else {
            senderAddressText = null;
            receiverAddressText = null;
            mailSnText = null;
        }

        // Views are filled by field, not by view name: mailNumber shows receiverMobile,
        // trackingStatus shows expressName and destination shows cateName.
        if ((17L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.senderAddress, senderAddressText);
            TextViewBindingAdapter.setText(this.receiverAddress, receiverAddressText);
            TextViewBindingAdapter.setText(this.receiverName, mailInfoReceiverName);
            TextViewBindingAdapter.setText(this.mailNumber, mailInfoReceiverMobile);
            TextViewBindingAdapter.setText(this.senderName, mailInfoSender);
            TextViewBindingAdapter.setText(this.senderPhone, mailInfoSenderMobile);
            TextViewBindingAdapter.setText(this.mailSn, mailSnText);
            TextViewBindingAdapter.setText(this.mailTime, mailInfoDetailSendTime);
            TextViewBindingAdapter.setText(this.trackingStatus, mailInfoExpressCompanyName);
            TextViewBindingAdapter.setText(this.destination, mailInfoCateName);
        }

        // Mask 20 is bit 4 plus bit 16, so toolbarViewModel becomes the toolbar's right item;
        // viewModel, under mask 18, becomes its left item.
        if ((20L & dirtyFlags) != 0L) {
            this.includeToolbar.setRightItem(toolbarViewModel);
        }

        if ((18L & dirtyFlags) != 0L) {
            this.includeToolbar.setLeftItem(viewModel);
        }

        // The title comes from a fixed string resource, so only a full invalidation (bit 16)
        // applies it again.
        if ((16L & dirtyFlags) != 0L) {
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.business_mail_info));
        }

        // Mask 24 is bit 8 plus bit 16; only actionButton receives the listener.
        if ((24L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }

        // Runs the toolbar's own pending bindings after its items and title were set above, so the
        // toolbar changes show in this same pass.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static MailExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MailExpressInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_mail_express_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MailExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_mail_express_info, null, false), bindingComponent);
    }

    @NonNull
    public static MailExpressInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailExpressInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one whose tag is
        // null, makes bind throw RuntimeException.
        if (!"layout/business_activity_mail_express_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MailExpressInfoBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the 14 binding slots; slot 0, the root, includes the toolbar layout at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{12}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
    }
}

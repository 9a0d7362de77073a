/*
 * Binds the partner info screen layout: it finds an avatar picture view, several rows, two text
 * views and an included toolbar. It fills them from a PartnerInfo object, a TitleBarConfig and
 * click listeners. Setters that affect views record a bit in dirtyFlags under the object lock and
 * schedule a rebind. executeBindings takes and clears those bits and updates only the affected
 * views. The PartnerInfo is observed through local field 0, so its change notices set the same bit
 * as setPartnerInfo. The static inflate and bind factories require the root view to carry this
 * layout's tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.info.model.PartnerInfo;
import com.belvebex.library.refresh.RefreshLayout;

public class PartnerInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Slot 7 holds the include_toolbar binding nested in element 0, and slot 8
        // holds the refresh layout found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {7}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutPartner, 8);
    }
    // views
    public final PictureView avatarView;
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout row0;
    private final android.widget.LinearLayout row1;
    private final android.widget.LinearLayout row3;
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout row5;
    private final android.widget.TextView phoneText;
    public final RefreshLayout refreshLayout;
    // variables
    private View.OnClickListener onAvatarClick;
    /**
     * Backing field for setViewModel and getViewModel. It becomes the toolbar's right item.
     */
    private TitleBarConfig viewModel;
    private View.OnClickListener onNameClick;
    private View.OnClickListener onPhoneClick;
    /**
     * While set, this object is observed through local field 0. Its logo, address and remark fill
     * the avatar and the two text views.
     */
    private PartnerInfo partnerInfo;
    private View.OnClickListener onHeaderClick;
    private View.OnClickListener onSaveClick;

    public PartnerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, for the PartnerInfo registered under id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The avatar view is public and also receives the logo URL in executeBindings.
        this.avatarView = (PictureView) bindings[2];
        this.avatarView.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[7];
        // Makes the toolbar binding a child of this binding, so its rebinds run from here.
        setContainedBinding(this.toolbar);
        this.row0 = (android.widget.LinearLayout) bindings[0];
        this.row0.setTag(null);
        this.row1 = (android.widget.LinearLayout) bindings[1];
        this.row1.setTag(null);
        this.row3 = (android.widget.LinearLayout) bindings[3];
        this.row3.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.row5 = (android.widget.LinearLayout) bindings[5];
        this.row5.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[6];
        this.phoneText.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[8];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit 0x80 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit. Every write in executeBindings tests it, so replacing
            // the other bits loses no update.
            dirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts if only the nested toolbar binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A known id with a value of the wrong type throws
        // ClassCastException from the cast.
        switch(variableId) {
        case 216 :
            setOnPhoneClick((View.OnClickListener) variable);
            return true;
        case 81 :
            setOnAvatarClick((View.OnClickListener) variable);
            return true;
        case 203 :
            setViewModel((TitleBarConfig) variable);
            return true;
        case 11 :
            setOnNameClick((View.OnClickListener) variable);
            return true;
        case 277 :
            setPartnerInfo((PartnerInfo) variable);
            return true;
        case 80 :
            setOnHeaderClick((View.OnClickListener) variable);
            return true;
        case 327 :
            setOnSaveClick((View.OnClickListener) variable);
            return true;
            default:
            return false;
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered PartnerInfo, is observed. Other ids are ignored.
        switch (localFieldId) {
        case 0 :
            return onPartnerInfoChanged((PartnerInfo) object, fieldId);
            }
        return false;
    }
    private boolean onPartnerInfoChanged(PartnerInfo object, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Other field ids return false and trigger no
        // rebind by themselves.
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    public void setOnAvatarClick(View.OnClickListener onAvatarClick) {
        this.onAvatarClick = onAvatarClick;
    }
    public View.OnClickListener getOnAvatarClick() {
        return onAvatarClick;
    }
    /**
     * Sets bit 0x4, notifies observers with id 203 and schedules a rebind. The new item reaches
     * the toolbar in the next executeBindings.
     */
    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getViewModel() {
        return viewModel;
    }
    public void setOnNameClick(View.OnClickListener onNameClick) {
        this.onNameClick = onNameClick;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public View.OnClickListener getOnNameClick() {
        return onNameClick;
    }
    /**
     * Sets bit 0x10. The listener is applied to row 1 on the next pass.
     */
    public void setOnPhoneClick(View.OnClickListener onPhoneClick) {
        this.onPhoneClick = onPhoneClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    public View.OnClickListener getOnPhoneClick() {
        return onPhoneClick;
    }
    public void setPartnerInfo(PartnerInfo partnerInfo) {
        // Moves the slot-0 observer to the new object and drops the old one. Passing null stops
        // observing.
        updateRegistration(0, partnerInfo);
        this.partnerInfo = partnerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    public PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }
    public void setOnHeaderClick(View.OnClickListener onHeaderClick) {
        this.onHeaderClick = onHeaderClick;
    }
    public View.OnClickListener getOnHeaderClick() {
        return onHeaderClick;
    }
    /**
     * Sets bit 0x40. The listener is applied to row 5 on the next pass.
     */
    public void setOnSaveClick(View.OnClickListener onSaveClick) {
        this.onSaveClick = onSaveClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    public View.OnClickListener getOnSaveClick() {
        return onSaveClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so setters running concurrently mark the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = this.viewModel;
        android.view.View.OnClickListener onNameClick = this.onNameClick;
        com.telvira.zhuzhuwang.partner.info.model.PartnerInfo partnerInfo = this.partnerInfo;
        java.lang.String partnerInfoRemark = null;
        java.lang.String partnerInfoAddress = null;
        android.view.View.OnClickListener onPhoneClick = this.onPhoneClick;
        android.view.View.OnClickListener onSaveClick = this.onSaveClick;
        java.lang.String partnerInfoLogo = null;

        // A changed or replaced PartnerInfo (0x1) or a full refresh (0x80) rereads its three
        // fields. With a null PartnerInfo they stay null, so the picture and both texts receive
        // null.
        if ((dirtyFlags & 0x81L) != 0) {



                if (partnerInfo != null) {
                    // read partnerInfo.remark
                    partnerInfoRemark = partnerInfo.remark;
                    // read partnerInfo.address
                    partnerInfoAddress = partnerInfo.address;
                }
                if (partnerInfo != null) {
                    // read partnerInfo.logo
                    partnerInfoLogo = partnerInfo.logo;
                }
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // Logo goes to the avatar view, address to the text view in slot 4, and remark to the
            // text view in slot 6.
            PictureView.setImageUrl(this.avatarView, partnerInfoLogo);
            TextViewBindingAdapter.setText(this.nameText, partnerInfoAddress);
            TextViewBindingAdapter.setText(this.phoneText, partnerInfoRemark);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The toolbar title comes from a string resource and depends on no variable, so it is
            // set only on a full refresh.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.partner_partner_info));
        }
        // Example: after setOnNameClick alone the flags hold 0x8, so only row 3 gets a new
        // listener. The name listener goes to row 3, the phone listener to row 1 and the save
        // listener to row 5.
        if ((dirtyFlags & 0x88L) != 0) {
            this.row3.setOnClickListener(onNameClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.row1.setOnClickListener(onPhoneClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.row5.setOnClickListener(onSaveClick);
        }
        // Applies the toolbar's pending bindings in the same pass, after its title and right item
        // were set.
        executeBindingsOn(toolbar);
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding. It can
        // attach the layout to root.
        return (PartnerInfoBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_partner_info, root, attachToRoot, bindingComponent);
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.partner_activity_partner_info, null, false), bindingComponent);
    }

    public static PartnerInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException
        // showing the tag it had.
        if (!"layout/partner_activity_partner_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): onNameClick
        flag 4 (0x10L): onPhoneClick
        flag 6 (0x40L): onSaveClick
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

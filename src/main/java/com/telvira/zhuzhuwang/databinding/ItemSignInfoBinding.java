/*
 * Binds a sign-in info row. A SignInfoBean supplies the reward points, the button text and two
 * formatted totals, while separate variables set a title, a click listener, and the URLs of an
 * icon and a picture. Each setter records one bit in dirtyFlags and requests a rebind.
 * executeBindings consumes those bits and touches only the affected views, with bit 0x20 forcing
 * all of them. Only signInfo is observed for change events, which arrive through onFieldChange.
 */
package com.telvira.zhuzhuwang.databinding;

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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;

public class ItemSignInfoBinding extends ViewDataBinding {
    
    /**
     * There are no includes and no views found only by id, so every view is located by its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView pointView;
    private final TextView detailView;
    private final TextView nameView;
    private final TextView sumView;
    public final PictureView iconView;
    public final PictureView pictureView;
    // variables
    private SignInfoBean signInfo;
    private String title;
    private View.OnClickListener clickListener;
    private String pictureUrl;
    private String iconUrl;
    /**
     * Bits: 0x1 signInfo, 0x2 title, 0x4 clickListener, 0x8 pictureUrl, 0x10 iconUrl, 0x20 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public ItemSignInfoBinding(DataBindingComponent iBindingComponent, View root) {
        super(iBindingComponent, root, 1);
        // Eight slots are filled from tagged views, and the casts below rely on the layout keeping
        // these slot numbers.
        final Object[] bindings = mapBindings(iBindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[ 2 ];
        this.titleView.setTag(null);
        this.pointView = (TextView) bindings[ 4 ];
        this.pointView.setTag(null);
        this.detailView = (TextView) bindings[ 5 ];
        this.detailView.setTag(null);
        this.nameView = (TextView) bindings[ 6 ];
        this.nameView.setTag(null);
        this.sumView = (TextView) bindings[ 7 ];
        this.sumView.setTag(null);
        this.iconView = (PictureView) bindings[ 1 ];
        this.iconView.setTag(null);
        this.pictureView = (PictureView) bindings[ 3 ];
        this.pictureView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                case 229:
                setPictureUrl((String) variable);
                break;
                case 403:
                setSignInfo((SignInfoBean) variable);
                break;
                case 402:
                setClickListener((View.OnClickListener) variable);
                break;
                case 255:
                setTitle((String) variable);
                break;
                case 24:
                setIconUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSignInfo(SignInfoBean signInfo) {
        // Registers signInfo at local id 0, the only observed variable, so that its change events
        // reach onFieldChange.
        updateRegistration(0, signInfo);
        this.signInfo = signInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }

    public SignInfoBean getSignInfo() {
        return this.signInfo;
    }

    public void setTitle(String title) {
        // Title is a plain variable, so a new title takes effect only through this setter.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only the signInfo registration at local id 0.
        switch (localFieldId) {
            case 0:
            return markSignInfoDirty((SignInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean markSignInfoDirty(SignInfoBean object, int fieldId) {
        // Field id 0 marks signInfo dirty and returns true; any other field id returns false and
        // causes no rebind.
        switch (fieldId) {
                case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInfoBean signInfo = this.signInfo;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        String pictureUrl = this.pictureUrl;
        String iconUrl = this.iconUrl;
        String buttonText = null;
        String rewardPoint = null;
        String pointSum = null;
        String pointText = null;
        String signSum = null;
        String sumText = null;
        int pictureViewVisibility = 0;
        // Mask 0x21 means signInfo changed or a full refresh was requested.
        if ((dirtyFlags & 0x21L) != 0) {
            if (signInfo != null) {
                rewardPoint = signInfo.signRewardPoint;
                buttonText = signInfo.getSignButtonText();
                pointSum = signInfo.pointSum;
                signSum = signInfo.signSum;
            }
            // Both totals are formatted even when signInfo is null, and the format strings then
            // receive null.
            pointText = this.pointView.getResources().getString(com.telvira.zhuzhuwang.R.string.format_sign_in_point_sum, pointSum);
            sumText = this.sumView.getResources().getString(com.telvira.zhuzhuwang.R.string.format_sign_in_sum, signSum);
        }
        // Example: a null pictureUrl gives GONE, while any non-null value, even an empty string,
        // gives VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean picturePresent = pictureUrl != null;
            if ((dirtyFlags & 0x28L) != 0) {
                if (picturePresent) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            pictureViewVisibility = picturePresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.pointView, pointText);
            // detailView shows the sign button text and is also the view that receives the click
            // listener below.
            TextViewBindingAdapter.setText(this.detailView, buttonText);
            // nameView shows the reward points value taken straight from the bean.
            TextViewBindingAdapter.setText(this.nameView, rewardPoint);
            TextViewBindingAdapter.setText(this.sumView, sumText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.detailView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // iconView's URL is not checked for null, and its visibility is never changed.
            PictureView.setImageUrl(this.iconView, iconUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility is set before the URL, so a null URL hides the view while null is still
            // passed to setImageUrl.
            this.pictureView.setVisibility(pictureViewVisibility);
            PictureView.setImageUrl(this.pictureView, pictureUrl);
        }
    }
    public static ItemSignInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSignInfoBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_sign_info, root, attachToRoot, bindingComponent);
    }
    public static ItemSignInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_sign_info, null, false), bindingComponent);
    }
    public static ItemSignInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag by throwing RuntimeException.
        if (!"layout/item_sign_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignInfoBinding(bindingComponent, view);
    }
}

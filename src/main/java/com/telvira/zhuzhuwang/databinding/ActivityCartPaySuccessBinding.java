/*
 * Binds the pay-success layout to a paid order, a delivery address, a toolbar model, a status
 * string and three click listeners. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set, with bit 0x80 meaning refresh everything. The order bean is the only
 * variable observed for its own change events, which arrive through onFieldChange. The included
 * toolbar binding receives its title and right item here, and its own bindings run at the end of
 * executeBindings.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.cart.bean.LotteryInfoBean;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

public class ActivityCartPaySuccessBinding extends ViewDataBinding {
    
    /**
     * Slot 0, the root, holds one include_toolbar layout, and its binding is stored at index 9 of
     * the 12-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // Views found by id rather than by binding tag go to slots 10 and 11; every other slot is
        // filled from a tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.textView14, 10);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.textView48, 11);
    }
    // views
    private final LinearLayout rootLayout;
    public final PictureView pictureView;
    public final TextView titleView;
    public final TextView addressDetailView;
    public final TextView addressFormatView;
    public final TextView textView48;
    public final TextView statusView;
    // variables
    private LotteryInfoBean payOrder;
    private AddressItemBean address;
    private TitleBarConfig toolbarModel;
    private String statusText;
    private View.OnClickListener imageClickListener;
    private View.OnClickListener orderClickListener;
    private View.OnClickListener doneClickListener;
    private final IncludeToolbarBinding toolbarBinding;
    private final FrameLayout payInfoLayout;
    private final TextView receiverView;
    private final TextView doneView;
    private final TextView orderView;
    /**
     * Bit map: 0x1 payOrder, 0x2 imageClickListener, 0x4 toolbarModel, 0x8 orderClickListener,
     * 0x10 address, 0x20 statusText, 0x40 doneClickListener, 0x80 full refresh. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long dirtyFlags = -1L;

    public ActivityCartPaySuccessBinding(DataBindingComponent iBindingComponent, View root) {
        // The last argument counts observable local fields; only payOrder is registered, at local
        // id 0.
        super(iBindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the array by slot, so each cast below
        // depends on the layout keeping these slot numbers.
        final Object[] bindings = mapBindings(iBindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[ 9 ];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[ 0 ];
        // Binding tags are cleared only on tagged views; titleView and textView48 were found by id
        // and are left untouched.
        this.rootLayout.setTag(null);
        this.receiverView = (TextView) bindings[ 2 ];
        this.receiverView.setTag(null);
        this.doneView = (TextView) bindings[ 5 ];
        this.doneView.setTag(null);
        this.orderView = (TextView) bindings[ 6 ];
        this.orderView.setTag(null);
        this.payInfoLayout = (FrameLayout) bindings[ 7 ];
        this.payInfoLayout.setTag(null);
        this.pictureView = (PictureView) bindings[ 8 ];
        this.pictureView.setTag(null);
        this.titleView = (TextView) bindings[ 10 ];
        this.addressDetailView = (TextView) bindings[ 1 ];
        this.addressDetailView.setTag(null);
        this.addressFormatView = (TextView) bindings[ 3 ];
        this.addressFormatView.setTag(null);
        this.textView48 = (TextView) bindings[ 11 ];
        this.statusView = (TextView) bindings[ 4 ];
        this.statusView.setTag(null);
        // Tags the root with this binding so that later lookups on the root view return it.
        setRootTag(root);
        // Schedules the first full bind, and the views stay empty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending per-variable bits are replaced by
            // the full-refresh bit, which every mask in executeBindings includes.
            dirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings runs it as
        // well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                case 284:
                setStatusText((String) variable);
                break;
                case 3:
                setPayOrder((LotteryInfoBean) variable);
                break;
                case 481:
                setOrderClickListener((View.OnClickListener) variable);
                break;
                case 12:
                setAddress((AddressItemBean) variable);
                break;
                case 483:
                setDoneClickListener((View.OnClickListener) variable);
                break;
                case 2:
                setImageClickListener((View.OnClickListener) variable);
                break;
                case 203:
                setToolbarModel((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPayOrder(LotteryInfoBean payOrder) {
        // Registers payOrder at local id 0 so its change events reach onFieldChange; the other
        // setters only store their value.
        updateRegistration(0, payOrder);
        this.payOrder = payOrder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id that setVariable maps to this setter, so property listeners on this
        // binding learn which variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public LotteryInfoBean getPayOrder() {
        return this.payOrder;
    }

    public void setAddress(AddressItemBean address) {
        // The address is not observed, so edits inside the same AddressItemBean appear only after
        // setAddress is called again or the binding is invalidated.
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public AddressItemBean getAddress() {
        return this.address;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return this.toolbarModel;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    public String getStatusText() {
        return this.statusText;
    }

    public void setImageClickListener(View.OnClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public View.OnClickListener getImageClickListener() {
        return this.imageClickListener;
    }

    public void setOrderClickListener(View.OnClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    public View.OnClickListener getOrderClickListener() {
        return this.orderClickListener;
    }

    public void setDoneClickListener(View.OnClickListener doneClickListener) {
        this.doneClickListener = doneClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }

    public View.OnClickListener getDoneClickListener() {
        return this.doneClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return markPayOrderDirty((LotteryInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean markPayOrderDirty(LotteryInfoBean object, int fieldId) {
        // Only field id 0 marks the order dirty; any other field id returns false and leaves the
        // views unchanged.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals once so that every view in this pass sees the same
        // values.
        View.OnClickListener imageClickListener = this.imageClickListener;
        TitleBarConfig toolbarModel = this.toolbarModel;
        View.OnClickListener orderClickListener = this.orderClickListener;
        LotteryInfoBean payOrder = this.payOrder;
        AddressItemBean address = this.address;
        String statusText = this.statusText;
        View.OnClickListener doneClickListener = this.doneClickListener;
        String pictureUrl = null;
        String provinceName = null;
        String consignee = null;
        String mobileText = null;
        String cityName = null;
        String detailText = null;
        String regionName = null;
        String addressText = null;
        int pictureViewVisibility = 0;
        // Mask 0x81 is the payOrder bit plus the full-refresh bit; each later mask pairs one
        // variable bit with 0x80 in the same way.
        if ((dirtyFlags & 0x81L) != 0) {
            if (payOrder != null) {
                pictureUrl = payOrder.lotteryImg;
            }
            boolean orderPresent = payOrder != null;
            if ((dirtyFlags & 0x81L) != 0) {
                if (orderPresent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: with payOrder null the picture URL stays null and the block is GONE; with
            // any order it is VISIBLE, even when lotteryImg is null.
            pictureViewVisibility = orderPresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (address != null) {
                provinceName = address.provinceName;
                consignee = address.consignee;
                mobileText = address.mobile;
                cityName = address.cityName;
                detailText = address.address;
                regionName = address.regionName;
            }
            // The text is built even when address is null, and in that case all four format
            // arguments are null.
            addressText = this.addressFormatView.getResources().getString(com.telvira.zhuzhuwang.R.string.address_format_address, provinceName, cityName, regionName, detailText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.toolbarBinding.setRightItem(toolbarModel);
        }
        // The title is a fixed resource string, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.pay_success));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // receiverView shows the mobile number and addressDetailView shows the consignee name.
            TextViewBindingAdapter.setText(this.receiverView, mobileText);
            TextViewBindingAdapter.setText(this.addressDetailView, consignee);
            TextViewBindingAdapter.setText(this.addressFormatView, addressText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.doneView.setOnClickListener(doneClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.orderView.setOnClickListener(orderClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The visibility computed from payOrder is applied to the surrounding payInfoLayout,
            // not to pictureView itself.
            this.payInfoLayout.setVisibility(pictureViewVisibility);
            PictureView.setImageUrl(this.pictureView, pictureUrl);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.pictureView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        // Runs the toolbar's pending bindings after its title and right item were pushed in above,
        // so they appear in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    public static ActivityCartPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil into the given parent, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCartPaySuccessBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_cart_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityCartPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_cart_pay_success, null, false), bindingComponent);
    }
    public static ActivityCartPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_cart_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCartPaySuccessBinding(bindingComponent, view);
    }
}

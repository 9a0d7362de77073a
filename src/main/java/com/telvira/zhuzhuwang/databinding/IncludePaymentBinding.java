/*
 * Binds a payment-choice layout of three LinearLayouts (a container, an Alipay row and a WeChat
 * row) to two click listeners and a PayMethod. Each setter stores its value, ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Each row's selected state comes from
 * comparing paymentType with PayMethod.ALIPAY or PayMethod.WECHAT, so at most one row is selected
 * and a null type selects neither. Instances come from the static inflate and bind methods, and
 * bind rejects a view without the expected root tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.pay.PayMethod;

public class IncludePaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Pending-work bits: 0x2 WeChat listener, 0x4 Alipay listener, 0x8 paymentType, 0x10 full
     * refresh. It starts with every bit set, but the constructor's invalidateAll replaces that
     * with 0x10.
     */
    private long dirtyFlags = -1L;
    private View.OnClickListener clickListener;
    private View.OnClickListener wechatClickListener;
    private View.OnClickListener aliPayClickListener;
    private PayMethod paymentType;

    private final LinearLayout container;
    private final LinearLayout aliPayItem;
    private final LinearLayout wechatItem;

    public IncludePaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array from the tagged views of the layout: root container at 0,
        // Alipay row at 1, WeChat row at 2. The casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = ((LinearLayout) bindings[0]);
        // Clears the tag that marked this view for binding.
        this.container.setTag(null);
        this.aliPayItem = ((LinearLayout) bindings[1]);
        this.aliPayItem.setTag(null);
        this.wechatItem = ((LinearLayout) bindings[2]);
        this.wechatItem.setTag(null);
        setRootTag(root);
        // Queues a first pass that sets both listeners and both selected states, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings, so
            // one pass refreshes every bound property.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not use. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 467:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 491:
                setWechatClickListener((android.view.View.OnClickListener) variable);
                break;
            case 15:
                setAliPayClickListener((android.view.View.OnClickListener) variable);
                break;
            case 286:
                setPaymentType((PayMethod) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setWechatClickListener(@Nullable android.view.View.OnClickListener wechatClickListener) {
        this.wechatClickListener = wechatClickListener;
        synchronized (this) {
            // Marks only the WeChat listener, which executeBindings reads through mask 0x12.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    
    public android.view.View.OnClickListener getWechatClickListener() {
        return wechatClickListener;
    }
    public void setAliPayClickListener(@Nullable android.view.View.OnClickListener aliPayClickListener) {
        this.aliPayClickListener = aliPayClickListener;
        synchronized (this) {
            // Marks only the Alipay listener, which executeBindings reads through mask 0x14.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    public android.view.View.OnClickListener getAliPayClickListener() {
        return aliPayClickListener;
    }

    public void setPaymentType(@Nullable PayMethod paymentType) {
        this.paymentType = paymentType;
        synchronized (this) {
            // This bit drives the selected state of both rows through mask 0x18.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    
    public PayMethod getPaymentType() {
        return paymentType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setter that runs during this
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener wechatClickListener = this.wechatClickListener;
        android.view.View.OnClickListener aliPayClickListener = this.aliPayClickListener;
        boolean paymentTypeIsWECHAT = false;
        PayMethod paymentType = this.paymentType;
        boolean paymentTypeIsALIPAY = false;

        // 0x18 means paymentType changed (0x8) or a full refresh (0x10). Example: after
        // setPaymentType(PayMethod.WECHAT) the flags are 0x8, so only the selected states change,
        // with the Alipay row false and the WeChat row true.
        if ((dirtyFlags & 0x18L) != 0) {
            paymentTypeIsWECHAT = paymentType == PayMethod.WECHAT;
            paymentTypeIsALIPAY = paymentType == PayMethod.ALIPAY;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 means the Alipay listener changed or a full refresh. A null listener removes
            // the row's click handler.
            this.aliPayItem.setOnClickListener(aliPayClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.aliPayItem.setSelected(paymentTypeIsALIPAY);
            this.wechatItem.setSelected(paymentTypeIsWECHAT);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 means the WeChat listener changed or a full refresh.
            this.wechatItem.setOnClickListener(wechatClickListener);
        }
    }

    @NonNull
    public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding for its root and attaches it to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.include_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then sends the root through bind so its tag
        // is checked.
        return bind(inflater.inflate(R.layout.include_payment, null, false), bindingComponent);
    }

    @NonNull
    public static IncludePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact root tag is accepted. Any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/include_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePaymentBinding(bindingComponent, view);
    }

}

/*
 * Binds the customer service dialog. A ContactInfo fills three TextViews with normalized phone
 * fields, and five click listeners are attached to the five TextViews. ContactInfo is observed
 * through local field 0, so a whole-object change it reports marks it dirty like a call to
 * setServiceInfo. Setters and observed changes each set one dirty bit and request a rebind.
 * executeBindings takes and clears the bits and touches only the views tied to them, with 0x40
 * meaning everything.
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

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;

public class DialogCustomerServiceBinding extends ViewDataBinding {
    /**
     * No includes and no id-only views, so the six tagged views fill slots 0 to 5.
     */
    private static final IncludedLayouts bindingInfo = null;
    private static final SparseIntArray viewIds = null;
    /**
     * 0x1 serviceInfo, 0x2 onCallClick, 0x4 onCopyClick, 0x8 onWechatClick, 0x10 onEmailClick,
     * 0x20 onWebClick, 0x40 full rebind. The initial -1 is narrowed by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private ContactInfo serviceInfo;
    private View.OnClickListener onCallClick;
    private View.OnClickListener onCopyClick;
    private View.OnClickListener onWechatClick;
    private View.OnClickListener onEmailClick;
    private View.OnClickListener onWebClick;
    private final LinearLayout layoutRoot;
    private final TextView tvPhone;
    private final TextView tvQq;
    private final TextView tvWechat;
    private final TextView tvEmail;
    private final TextView tvWeb;

    public DialogCustomerServiceBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, which setServiceInfo fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] objects = mapBindings(bindingComponent, root, 6, bindingInfo, viewIds);
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.tvPhone = (TextView) objects[1];
        this.tvPhone.setTag(null);
        this.tvQq = (TextView) objects[2];
        this.tvQq.setTag(null);
        this.tvWechat = (TextView) objects[3];
        this.tvWechat.setTag(null);
        this.tvEmail = (TextView) objects[4];
        this.tvEmail.setTag(null);
        this.tvWeb = (TextView) objects[5];
        this.tvWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 = 0x40, the bit present in every mask in executeBindings.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a listed id given the wrong type throws ClassCastException.
        switch (variableId) {
            case 276:
                setOnCallClick((View.OnClickListener) variable);
                return true;
            case 42:
                setOnWechatClick((View.OnClickListener) variable);
                return true;
            case 187:
                setServiceInfo((ContactInfo) variable);
                return true;
            case 91:
                setOnEmailClick((View.OnClickListener) variable);
                return true;
            case 51:
                setOnCopyClick((View.OnClickListener) variable);
                return true;
            case 308:
                setOnWebClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setServiceInfo(ContactInfo serviceInfo) {
        // Moves the change listener from the previous ContactInfo to the new one before storing
        // it, so only the current object can trigger onFieldChange.
        updateRegistration(0, serviceInfo);
        this.serviceInfo = serviceInfo;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies with the same id that setVariable routes to serviceInfo, then requests a
        // rebind; the texts stay as they were until executeBindings runs.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public ContactInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setOnCallClick(View.OnClickListener onCallClick) {
        this.onCallClick = onCallClick;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    public View.OnClickListener getOnCallClick() {
        return onCallClick;
    }

    public void setOnCopyClick(View.OnClickListener onCopyClick) {
        this.onCopyClick = onCopyClick;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public View.OnClickListener getOnCopyClick() {
        return onCopyClick;
    }

    public void setOnWechatClick(View.OnClickListener onWechatClick) {
        this.onWechatClick = onWechatClick;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public View.OnClickListener getOnWechatClick() {
        return onWechatClick;
    }

    public void setOnEmailClick(View.OnClickListener onEmailClick) {
        this.onEmailClick = onEmailClick;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getOnEmailClick() {
        return onEmailClick;
    }

    public void setOnWebClick(View.OnClickListener onWebClick) {
        this.onWebClick = onWebClick;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    public View.OnClickListener getOnWebClick() {
        return onWebClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeServiceInfo((ContactInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeServiceInfo(ContactInfo object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks serviceInfo dirty and asks for a rebind. Any other field id
            // returns false, and the phone texts are not refreshed for it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactInfo serviceInfo = this.serviceInfo;
        android.view.View.OnClickListener onCallClick = this.onCallClick;
        String serviceInfoTelNormalizeInfoTel = null;
        String infoTel = null;
        String infoCompanyTel = null;
        String serviceInfoCompanyTelNormalizeInfoCo = null;
        String infoShopTel = null;
        String serviceInfoShopTelNormalizeInfoShopTe = null;
        android.view.View.OnClickListener onCopyClick = this.onCopyClick;
        android.view.View.OnClickListener onWechatClick = this.onWechatClick;
        android.view.View.OnClickListener onEmailClick = this.onEmailClick;
        android.view.View.OnClickListener onWebClick = this.onWebClick;
        // 0x41 means serviceInfo changed or a full rebind. The raw fields are read first, then
        // each is passed through the object's own normalize. With a null serviceInfo neither block
        // runs, and all three texts are set to null.
        if ((dirtyFlags & 0x41L) != 0) {



                if (serviceInfo != null) {
                    // read serviceInfo.tel
                    infoTel = serviceInfo.tel;
                    // read serviceInfo.companyTel
                    infoCompanyTel = serviceInfo.companyTel;
                    // read serviceInfo.shopTel
                    infoShopTel = serviceInfo.shopTel;
                }


                // Checked for null again because normalize is called on the object itself, not
                // just on its fields.
                if (serviceInfo != null) {
                    // read serviceInfo.normalize(serviceInfo.tel)
                    serviceInfoTelNormalizeInfoTel = serviceInfo.normalize(infoTel);
                    // read serviceInfo.normalize(serviceInfo.companyTel)
                    serviceInfoCompanyTelNormalizeInfoCo = serviceInfo.normalize(infoCompanyTel);
                    // read serviceInfo.normalize(serviceInfo.shopTel)
                    serviceInfoShopTelNormalizeInfoShopTe = serviceInfo.normalize(infoShopTel);
                }
        }
        // 0x42 = 0x40 | 0x2. Each listener check tests its own bit, so setting one listener does
        // not reapply the others.
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvPhone.setOnClickListener(onCallClick);
        }
        // Uses the same mask as the read block, so the texts are written only when they were just
        // computed; otherwise the null defaults would replace them.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, serviceInfoCompanyTelNormalizeInfoCo);
            TextViewBindingAdapter.setText(this.tvQq, serviceInfoShopTelNormalizeInfoShopTe);
            TextViewBindingAdapter.setText(this.tvWechat, serviceInfoTelNormalizeInfoTel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvQq.setOnClickListener(onWechatClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvWechat.setOnClickListener(onEmailClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvEmail.setOnClickListener(onWebClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.tvWeb.setOnClickListener(onCopyClick);
        }
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static DialogCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_customer_service, root, attachToRoot, bindingComponent);
    }

    public static DialogCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomerServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.dialog_customer_service, null, false), bindingComponent);
    }

    public static DialogCustomerServiceBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCustomerServiceBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root without this layout's root tag, including a root with no tag, throws before any
        // view is mapped.
        if (!"layout/dialog_customer_service_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new DialogCustomerServiceBinding(bindingComponent, root);
    }
}

/*
 * Binds the customer service dialog layout to one ContactInfo and four click listeners. Setters
 * store their value, set a dirty bit and request a rebind. executeBindings then copies getShopTel
 * and getTel from the item into two text views and attaches each listener to its button, touching
 * only the parts whose bits are set. The item is also observed, so a change it reports marks it
 * dirty again without a new setItem call. Bit 32 means everything and is set by invalidateAll,
 * which the constructor runs.
 */
package com.telvira.resource.binding;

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

import com.telvira.library.resource.provider.model.ContactInfo;
import com.telvira.zhuzhuwang.R;

public class CustomerServiceDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits are 1 item, 2 call listener, 4 chat listener, 8 email listener, 16 close listener and
     * 32 refresh all. Each test in executeBindings combines one bit with 32, for example 33 for
     * the item.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout closeButton;
    private final TextView titleView;
    private final LinearLayout chatButton;
    private final TextView subtitleView;
    private final TextView callButton;
    private final TextView emailButton;

    public CustomerServiceDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setItem uses as slot 0 for the
        // ContactInfo.
        super(bindingComponent, root, 1);
        // Maps seven views by index; each cast below assumes the layout holds that view type at
        // that index.
        Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (LinearLayout)bindings[1];
        this.closeButton.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.chatButton = (LinearLayout)bindings[3];
        this.chatButton.setTag(null);
        this.subtitleView = (TextView)bindings[4];
        this.subtitleView.setTag(null);
        this.callButton = (TextView)bindings[5];
        this.callButton.setTag(null);
        this.emailButton = (TextView)bindings[6];
        this.emailButton.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is part of every mask executeBindings checks (33, 34, 36, 40, 48), so the next
            // pass sets all texts and listeners.
            this.dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 44:
                this.setCloseClickListener((android.view.View.OnClickListener)variable);
                break;
            case 50:
                this.setEmailClickListener((android.view.View.OnClickListener)variable);
                break;
            case 92:
                this.setItem((ContactInfo)variable);
                break;
            case 310:
                this.setCallClickListener((android.view.View.OnClickListener)variable);
                break;
            case 475:
                this.setChatClickListener((android.view.View.OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    private ContactInfo item;

    public void setItem(ContactInfo item) {
        // Registers for change notifications from the new item in slot 0, replacing any earlier
        // registration; passing null only stops observing.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(92);
        super.requestRebind();
    }

    public ContactInfo getItem() {
        return this.item;
    }

    /**
     * Listener setters only store the listener and mark a bit. The listener reaches its view on
     * the next executeBindings, so a click before that pass still uses the old listener.
     */
    public void setCallClickListener(android.view.View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(310);
        super.requestRebind();
    }

    private android.view.View.OnClickListener callClickListener;
    public android.view.View.OnClickListener getCallClickListener() {
        return this.callClickListener;
    }

    public void setChatClickListener(android.view.View.OnClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(475);
        super.requestRebind();
    }

    private android.view.View.OnClickListener chatClickListener;
    public android.view.View.OnClickListener getChatClickListener() {
        return this.chatClickListener;
    }

    public void setEmailClickListener(android.view.View.OnClickListener emailClickListener) {
        this.emailClickListener = emailClickListener;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    private android.view.View.OnClickListener emailClickListener;
    public android.view.View.OnClickListener getEmailClickListener() {
        return this.emailClickListener;
    }

    public void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    private android.view.View.OnClickListener closeClickListener;
    public android.view.View.OnClickListener getCloseClickListener() {
        return this.closeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        switch(localFieldId) {
            // Slot 0 is the observed item. No other slots exist here, so any other id reports no
            // change.
            case 0:
                return this.onChangeItem((ContactInfo)obj, branch);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ContactInfo item, int fieldId) {
        // Only field id 0, the library's id for a change to the whole object, marks the item dirty
        // and returns true to trigger a rebind. Notifications for single properties return false
        // and leave the texts as they are.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags atomically, so a setter or item change during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContactInfo item1 = this.item;
        android.view.View.OnClickListener callClickListener = this.callClickListener;
        android.view.View.OnClickListener chatClickListener = this.chatClickListener;
        android.view.View.OnClickListener emailClickListener = this.emailClickListener;
        String item1ShopTel = null;
        String item1Tel = null;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        if ((dirtyFlags & 33L) != 0L) {
            // A null item leaves both strings null, so the title and subtitle are cleared rather
            // than keeping their old text.
            if (item1 != null) {
                item1ShopTel = item1.getShopTel();
                item1Tel = item1.getTel();
            }
        }

        // Each button is updated only when its own bit or 32 is set: close uses 48, chat 36, call
        // 34 and email 40.
        if ((dirtyFlags & 48L) != 0L) {
            this.closeButton.setOnClickListener(closeClickListener);
        }

        if ((dirtyFlags & 33L) != 0L) {
            // titleView shows getShopTel and subtitleView shows getTel from the same item; both
            // refresh on bit 1 or 32.
            TextViewBindingAdapter.setText(this.titleView, item1ShopTel);
            TextViewBindingAdapter.setText(this.subtitleView, item1Tel);
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.chatButton.setOnClickListener(chatClickListener);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.callButton.setOnClickListener(callClickListener);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.emailButton.setOnClickListener(emailClickListener);
        }

    }

    public static CustomerServiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerServiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout and creates this binding; with attachToRoot
        // false the parent only supplies layout parameters.
        return (CustomerServiceDialogBinding)DataBindingUtil.inflate(inflater, R.layout.resource_dialog_customer_service, root, attachToRoot, bindingComponent);
    }

    public static CustomerServiceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerServiceDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then
        // checks and binds the result.
        return bind(inflater.inflate(R.layout.resource_dialog_customer_service, null, false), bindingComponent);
    }

    public static CustomerServiceDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerServiceDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes for this layout; any other view, or
        // one with no tag, throws RuntimeException.
        if (!"layout/resource_dialog_customer_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CustomerServiceDialogBinding(bindingComponent, view);
        }
    }
}

/*
 * Binds one express list row: a name text, a phone text and the phone's visibility. Two variables,
 * item and showPhone, are set through setters that mark bits in dirtyFlags and schedule a rebind.
 * executeBindings then copies and clears the flags and updates only the views whose inputs
 * changed. Bit 0x1 stands for showPhone, 0x2 for item and 0x4 for a full rebind, and each test
 * includes 0x4, so invalidation refreshes all three view properties.
 */
package com.telvira.express.binding;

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

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.zhuzhuwang.R;

public class ItemExpressListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three views are found through the
        // layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView phoneView;
    // variables
    private boolean showPhone;
    private ExpressItemBean item;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces any earlier bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ItemExpressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 is the root, 1 the name view and 2 the phone view, and their
        // tags are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[2];
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Begins with all bits set and becomes 0x4 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 385 selects showPhone and 134 selects item. The boolean cast throws if variable is
            // null or not a Boolean.
            case 385 :
                setShowPhone((boolean) variable);
                break;
            case 134 :
                setItem((ExpressItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        public void setShowPhone(boolean ShowPhone) {
            this.showPhone = ShowPhone;
            synchronized(this) {
                // setShowPhone marks bit 0x1, which feeds only the visibility update.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(385);
            super.requestRebind();
        }
        public boolean isShowPhone() {
            return this.showPhone;
        }
        public void setItem(ExpressItemBean Item) {
            this.item = Item;
            synchronized(this) {
                // Bit 0x2 drives only the two text updates.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(134);
            super.requestRebind();
        }
        public ExpressItemBean getItem() {
            return this.item;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String expressPhone = null;
        String expressLabel = null;
        int phoneVisibility = 0;
        boolean showPhone = this.showPhone;
        ExpressItemBean item = this.item;

        // Visibility is computed only when showPhone or a full rebind is pending: true gives
        // View.VISIBLE and false gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showPhone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // showPhone ? View.VISIBLE : View.GONE
            phoneVisibility = ((showPhone) ? (View.VISIBLE) : (View.GONE));
        }

        // A null item leaves both strings null, so both texts are cleared rather than kept.
        if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
            expressPhone = item.phone;
            expressLabel = item.expressName;
        }
        // For example, setItem alone leaves flags at 0x2, so 0x6 matches and the texts update,
        // while 0x5 does not match and the visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, expressLabel);
            TextViewBindingAdapter.setText(this.phoneView, expressPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.phoneView.setVisibility(phoneVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showPhone
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): showPhone ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): showPhone ? View.VISIBLE : View.GONE == true
    flag mapping end*/
    public static ItemExpressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemExpressListBinding)DataBindingUtil.inflate(inflater, R.layout.express_item_express_list, root, attachToRoot, bindingComponent);
    }
    public static ItemExpressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.express_item_express_list, null, false), bindingComponent);
    }
    public static ItemExpressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from express_item_express_list by checking its
        // layout tag.
        if (!"layout/express_item_express_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpressListBinding(bindingComponent, view);
    }
}

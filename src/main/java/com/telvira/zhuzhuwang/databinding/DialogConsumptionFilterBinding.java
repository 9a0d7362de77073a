/*
 * Binds the consumption filter dialog, whose four option TextViews get click listeners from the
 * binding's only four variables. Each setter stores its listener, sets one dirty bit and requests
 * a rebind. executeBindings then applies a listener only to the options whose bit, or the
 * full-rebind bit 0x10, is set. Nothing is observed, so onFieldChange ignores every change.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class DialogConsumptionFilterBinding extends ViewDataBinding {
    /**
     * Both are null because there are no includes and no id-only views, so mapBindings finds
     * exactly the five tagged views in slots 0 to 4.
     */
    private static final IncludedLayouts bindingInfo = null;
    private static final SparseIntArray viewIds = null;
    /**
     * One bit per listener in field order: 0x1 option 3, 0x2 option 1, 0x4 option 2, 0x8 option 4,
     * plus 0x10 for a full rebind. The bits follow declaration order, not option numbers, so read
     * the masks below by bit.
     */
    private long dirtyFlags = -1;
    private View.OnClickListener onOption3Click;
    private View.OnClickListener onOption1Click;
    private View.OnClickListener onOption2Click;
    private View.OnClickListener onOption4Click;
    private final LinearLayout layoutRoot;
    private final TextView tvOption1;
    private final TextView tvOption2;
    private final TextView tvOption3;
    private final TextView tvOption4;

    public DialogConsumptionFilterBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields, since listeners are plain objects that report no changes.
        super(bindingComponent, root, 0);
        final Object[] objects = mapBindings(bindingComponent, root, 5, bindingInfo, viewIds);
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.tvOption1 = (TextView) objects[1];
        this.tvOption1.setTag(null);
        this.tvOption2 = (TextView) objects[2];
        this.tvOption2.setTag(null);
        this.tvOption3 = (TextView) objects[3];
        this.tvOption3.setTag(null);
        this.tvOption4 = (TextView) objects[4];
        this.tvOption4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 = 0x10, which every mask below includes, so after the constructor's call all four
            // listeners are applied, even null ones.
            dirtyFlags = 16;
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
        // Any other id returns false; a listed id given an object that is not a listener throws
        // ClassCastException.
        switch (variableId) {
            case 95:
                setOnOption1Click((View.OnClickListener) variable);
                return true;
            case 375:
                setOnOption2Click((View.OnClickListener) variable);
                return true;
            case 243:
                setOnOption3Click((View.OnClickListener) variable);
                return true;
            case 50:
                setOnOption4Click((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnOption3Click(View.OnClickListener onOption3Click) {
        this.onOption3Click = onOption3Click;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies with the same id that setVariable routes to option 3, then requests a rebind;
        // the view keeps its old listener until executeBindings runs.
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    public View.OnClickListener getOnOption3Click() {
        return onOption3Click;
    }

    public void setOnOption1Click(View.OnClickListener onOption1Click) {
        this.onOption1Click = onOption1Click;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public View.OnClickListener getOnOption1Click() {
        return onOption1Click;
    }

    public void setOnOption2Click(View.OnClickListener onOption2Click) {
        this.onOption2Click = onOption2Click;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    public View.OnClickListener getOnOption2Click() {
        return onOption2Click;
    }

    public void setOnOption4Click(View.OnClickListener onOption4Click) {
        this.onOption4Click = onOption4Click;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getOnOption4Click() {
        return onOption4Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so a setter called during this pass sets
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onOption3Click = this.onOption3Click;
        android.view.View.OnClickListener onOption1Click = this.onOption1Click;
        android.view.View.OnClickListener onOption2Click = this.onOption2Click;
        android.view.View.OnClickListener onOption4Click = this.onOption4Click;
        // For example, setOnOption1Click sets 0x2, 0x12 matches it, and only tvOption1 is updated
        // while the other three keep their listeners.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvOption1.setOnClickListener(onOption1Click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvOption2.setOnClickListener(onOption2Click);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvOption3.setOnClickListener(onOption3Click);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvOption4.setOnClickListener(onOption4Click);
        }
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static DialogConsumptionFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConsumptionFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_consumption_filter, root, attachToRoot, bindingComponent);
    }

    public static DialogConsumptionFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConsumptionFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.dialog_consumption_filter, null, false), bindingComponent);
    }

    public static DialogConsumptionFilterBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConsumptionFilterBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root without this layout's root tag, including a root with no tag, throws before
        // mapping.
        if (!"layout/dialog_consumption_filter_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new DialogConsumptionFilterBinding(bindingComponent, root);
    }
}

/*
 * Holds the views of the year-and-month dialog layout and applies the confirm and cancel click
 * listeners to its two buttons. A setter stores its listener, sets its dirty bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears the bits, then sets only the
 * listeners whose own bit or the full-rebind bit is set. The two wheels are exposed as fields for
 * the dialog to fill and read, and the binding never touches them. bind checks the layout tag
 * before it builds an instance, and the constructor schedules a first full pass.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for dialog_date: a year wheel and a month wheel, with cancel and confirm buttons. Dirty bits are 0x1 confirmListener, 0x2 cancelListener and 0x4 full rebind.
 */
public class DateDialogBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // mapBindings puts the views with these ids into slots 3 and 4 of its result array. Slots
        // 0 to 2 hold the root and the two buttons.
        VIEWS_WITH_IDS.put(R.id.yearWheel, 3);
        VIEWS_WITH_IDS.put(R.id.monthWheel, 4);
    }

    private final LinearLayout root;
    private final TextView cancelView;
    private final TextView confirmView;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /**
     * Starts with every bit set. The constructor narrows it to the full-rebind bit through
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public DateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count, one slot for each view read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        // The tags read while mapping are cleared on the three tagged views. The wheels are found
        // by id, so they keep their tags.
        this.root.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.yearWheel = (WheelView) bindings[3];
        this.monthWheel = (WheelView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full pass already covers both listener
            // bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after any
            // setter until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable is not used here. A
        // value that is not an OnClickListener throws ClassCastException.
        if (471 == variableId) {
            setConfirmListener((View.OnClickListener) variable);
        } else if (472 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // Null is stored as well, and it clears the button's click listener at the next pass.
        this.confirmListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(471);
        // The button changes only when the scheduled pass runs, not inside this call.
        super.requestRebind();
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is nothing to watch and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs meanwhile then
            // sets its bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 means cancel or full rebind. After setCancelListener alone the flags are 0x2: 0x2 &
        // 0x6 is non-zero, so cancel is set, and 0x2 & 0x5 is 0, so confirm is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelView.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmView.setOnClickListener(confirmListener);
        }
    }

    public static DateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ((DateDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_date, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DateDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout before the constructor's casts can fail. A view with
        // no tag also throws, since equals(null) is false.
        if (!"layout/dialog_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateDialogBinding(bindingComponent, view);
    }
}

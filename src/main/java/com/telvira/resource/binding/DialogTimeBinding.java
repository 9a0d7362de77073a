/*
 * Holds the views of the day, hour and minute picker dialog and applies its confirm and cancel
 * click listeners. Each setter records its listener, sets one dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears the bits and sets a button's listener only
 * when that button's bit or the full-rebind bit is set. The three wheels are public fields that
 * the dialog itself fills and reads. The constructor ends with a full invalidation, so the first
 * pass always sets both buttons.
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
 * Binding for dialog_time: day, hour and minute wheels, with cancel and confirm buttons. Dirty bits are 0x1 confirmClickListener, 0x2 cancelClickListener and 0x4 full rebind.
 */
public class DialogTimeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The wheels go into slots 3, 4 and 5 of the mapped array by id. The root and the two
        // buttons take slots 0 to 2.
        VIEWS_WITH_IDS.put(R.id.datePicker, 3);
        VIEWS_WITH_IDS.put(R.id.hourPicker, 4);
        VIEWS_WITH_IDS.put(R.id.minutePicker, 5);
    }

    private final LinearLayout root;
    private final TextView cancelView;
    private final TextView confirmView;
    public final WheelView datePicker;
    public final WheelView hourPicker;
    public final WheelView minutePicker;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;
    /**
     * All bits are set at first. invalidateAll in the constructor replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public DialogTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root, two buttons and three wheels.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        // The root and the buttons were found through tags, which are cleared once read. The
        // wheels were found by id.
        this.root.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.datePicker = (WheelView) bindings[3];
        this.hourPicker = (WheelView) bindings[4];
        this.minutePicker = (WheelView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x4 alone makes the next pass set both listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags. Any setter makes it true again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 473 and 474 are handled here; others return false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (473 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
        } else if (474 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        // A null listener is kept too, and the next pass removes the button's click listener.
        this.confirmClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(473);
        // The listener reaches the button only when the requested pass runs, so a caller that
        // needs it at once has to wait for that frame.
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    public View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and zeroing under the lock means a setter that runs while the views
            // are updated leaves its bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 tests the cancel bit 0x2 or the full bit 0x4, and 0x5 tests the confirm bit 0x1 or
        // 0x4. With flags 0x3 both buttons are set, and with 0x1 only confirm is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelView.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmView.setOnClickListener(confirmClickListener);
        }
    }

    public static DialogTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ((DialogTimeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_time, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DialogTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, so a wrong view fails here with its tag
        // in the message instead of at a cast.
        if (!"layout/dialog_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTimeBinding(bindingComponent, view);
    }
}

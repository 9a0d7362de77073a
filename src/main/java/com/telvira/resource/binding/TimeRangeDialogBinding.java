/*
 * Holds the views of the time-range dialog, with start and end hour and minute wheels, and applies
 * its confirm and cancel click listeners. The setters store a listener, set its bit in dirtyFlags
 * under the object lock and request a rebind. executeBindings copies and clears those bits, then
 * applies each listener whose bit or the full-rebind bit 0x4 was set. The four wheels are public
 * for the dialog to configure and read, and nothing here changes them. bind accepts only a view
 * tagged for this layout and hands it to the constructor, which queues a full first pass.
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
 * Binding for dialog_range_time: hour and minute wheels for the start and the end of a range, with cancel and confirm buttons. Dirty bits are 0x1 confirmListener, 0x2 cancelListener and 0x4 full rebind.
 */
public class TimeRangeDialogBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These four wheels fill slots 3 to 6 of the mapped array by id. Slots 0 to 2 are the
        // root, cancel and confirm views.
        VIEWS_WITH_IDS.put(R.id.startHourWheel, 3);
        VIEWS_WITH_IDS.put(R.id.startMinuteWheel, 4);
        VIEWS_WITH_IDS.put(R.id.endHourWheel, 5);
        VIEWS_WITH_IDS.put(R.id.endMinuteWheel, 6);
    }

    private final LinearLayout root;
    private final TextView cancelView;
    private final TextView confirmView;
    public final WheelView startHourWheel;
    public final WheelView startMinuteWheel;
    public final WheelView endHourWheel;
    public final WheelView endMinuteWheel;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x4.
     */
    private long dirtyFlags = -1;

    public TimeRangeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root, two buttons and four wheels.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        // Only the views found through tags have their tags cleared here. The wheels, found by id,
        // are left untouched.
        this.root.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.startHourWheel = (WheelView) bindings[3];
        this.startMinuteWheel = (WheelView) bindings[4];
        this.endHourWheel = (WheelView) bindings[5];
        this.endMinuteWheel = (WheelView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 replaces any single-listener bits, since a full pass applies both
            // listeners anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, meaning a pass is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones in DateDialogBinding. Any other id returns false and changes
        // nothing. A non-listener value throws ClassCastException at the cast.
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
        // Null is accepted, and it clears the confirm button's click listener on the next pass.
        this.confirmListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(471);
        // Only a rebind is requested here. The button keeps its old listener until the pass runs.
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
        // Nothing is observed (0 fields are passed to super), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under the lock, so a setter racing with this pass sets its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setConfirmListener alone the flags are 0x1: 0x1 & 0x6 is 0, so cancel is skipped,
        // and 0x1 & 0x5 is 1, so confirm is set. After invalidateAll (0x4) both tests pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelView.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmView.setOnClickListener(confirmListener);
        }
    }

    public static TimeRangeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ((TimeRangeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_range_time, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static TimeRangeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or with no tag, throws before construction, and the
        // message shows the tag it found.
        if (!"layout/dialog_range_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeRangeDialogBinding(bindingComponent, view);
    }
}

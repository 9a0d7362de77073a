/*
 * Binds the calendar dialog layout. Four variables feed a date caption, the click listeners of the
 * previous and next images, and three counters taken from a SignInfo. SignInfo is the only
 * variable this binding observes, so a whole-object change it reports marks it dirty just as
 * setSignInfo does. Each setter or observed change sets one dirty bit and requests a rebind, and
 * executeBindings updates only the views tied to the bits it clears. calendarView and ivDivider
 * are only exposed to callers and receive no bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.CalendarView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.SignInfo;

public class DialogCalendarBinding extends ViewDataBinding {
    /**
     * There are no included layouts. viewIds gives slots 7 and 8 to the two id-only views, after
     * the bound views in slots 0 to 6, for 9 slots in all.
     */
    private static final IncludedLayouts bindingInfo = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 signInfo, 0x2 description, 0x4 onPrevClick, 0x8 onNextClick, 0x10 full rebind. The
     * initial -1 is narrowed by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public final CalendarView calendarView;
    private String description;
    public final ImageView ivDivider;
    private View.OnClickListener onPrevClick;
    private View.OnClickListener onNextClick;
    private final LinearLayout layoutRoot;
    private final TextView tvPoint;
    private final TextView tvSignSum;
    private final TextView tvContinue;
    private final ImageView ivPrev;
    private final TextView tvDate;
    private final ImageView ivNext;
    private SignInfo signInfo;

    static {
        viewIds.put(R.id.ivDivider, 7);
        viewIds.put(R.id.calendarView, 8);
    }

    public DialogCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, which setSignInfo fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] objects = mapBindings(bindingComponent, root, 9, bindingInfo, viewIds);
        this.calendarView = (CalendarView) objects[8];
        this.ivDivider = (ImageView) objects[7];
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.tvPoint = (TextView) objects[1];
        this.tvPoint.setTag(null);
        this.tvSignSum = (TextView) objects[2];
        this.tvSignSum.setTag(null);
        this.tvContinue = (TextView) objects[3];
        this.tvContinue.setTag(null);
        this.ivPrev = (ImageView) objects[4];
        this.ivPrev.setTag(null);
        this.tvDate = (TextView) objects[5];
        this.tvDate.setTag(null);
        this.ivNext = (ImageView) objects[6];
        this.ivNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit that every mask in executeBindings includes.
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
        // Any other id returns false; a listed id given the wrong type throws ClassCastException.
        switch (variableId) {
            case 94:
                setDescription((String) variable);
                return true;
            case 253:
                setOnNextClick((View.OnClickListener) variable);
                return true;
            case 295:
                setOnPrevClick((View.OnClickListener) variable);
                return true;
            case 318:
                setSignInfo((SignInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public String getDescription() {
        return description;
    }

    public void setOnPrevClick(View.OnClickListener onPrevClick) {
        this.onPrevClick = onPrevClick;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    public View.OnClickListener getOnPrevClick() {
        return onPrevClick;
    }

    public void setOnNextClick(View.OnClickListener onNextClick) {
        this.onNextClick = onNextClick;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    public View.OnClickListener getOnNextClick() {
        return onNextClick;
    }

    public void setSignInfo(SignInfo signInfo) {
        // Moves the change listener from the previous SignInfo to this one before storing it, so
        // changes from the old object stop reaching onFieldChange.
        updateRegistration(0, signInfo);
        this.signInfo = signInfo;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSignInInfo((SignInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignInInfo(SignInfo object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks signInfo dirty and returns true to ask for a rebind. Any other
            // field id returns false, so the counters are not refreshed for it.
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
            // Swapping the flags out under the lock lets setters run during the update without
            // their bits being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String description = this.description;
        View.OnClickListener onPrevClick = this.onPrevClick;
        String infoSignSum = null;
        String infoPointSum = null;
        String infoSignContinue = null;
        android.view.View.OnClickListener onNextClick = this.onNextClick;
        SignInfo signInfo = this.signInfo;
        String signSumText = null;
        String pointSumText = null;
        String signContinueText = null;

        // 0x11 means signInfo changed or a full rebind. With a null signInfo the three fields stay
        // null, and the format strings are still built with null as their argument.
        if ((dirtyFlags & 0x11L) != 0) {



                if (signInfo != null) {
                    // read signInfo.signSum
                    infoSignSum = signInfo.signSum;
                    // read signInfo.pointSum
                    infoPointSum = signInfo.pointSum;
                    // read signInfo.signContinue
                    infoSignContinue = signInfo.signContinue;
                }


                // read @string/format_sign_sum, signInfo.signSum
                signSumText = tvSignSum.getResources().getString(R.string.format_sign_sum, infoSignSum);


                // read @string/format_point, signInfo.pointSum
                pointSumText = tvPoint.getResources().getString(R.string.format_point, infoPointSum);


                // read @string/format_sign_continue, signInfo.signContinue
                signContinueText = tvContinue.getResources().getString(R.string.format_sign_continue, infoSignContinue);
        }
        // Uses the same mask as the read block, so the texts are written only when they were just
        // computed; otherwise the null defaults would replace them.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoint, pointSumText);
            TextViewBindingAdapter.setText(this.tvSignSum, signSumText);
            TextViewBindingAdapter.setText(this.tvContinue, signContinueText);
        }
        // 0x14 = 0x10 | 0x4, so only a prev-listener change or a full rebind touches ivPrev; a
        // null listener is passed on as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivPrev.setOnClickListener(onPrevClick);
        }
        // 0x12 = 0x10 | 0x2, and description goes to tvDate unchanged, null included.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, description);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivNext.setOnClickListener(onNextClick);
        }
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static DialogCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_calendar, root, attachToRoot, bindingComponent);
    }

    public static DialogCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCalendarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.dialog_calendar, null, false), bindingComponent);
    }

    public static DialogCalendarBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCalendarBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root without this layout's root tag, including a root with no tag at all, throws
        // before any view is mapped.
        if (!"layout/dialog_calendar_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new DialogCalendarBinding(bindingComponent, root);
    }
}

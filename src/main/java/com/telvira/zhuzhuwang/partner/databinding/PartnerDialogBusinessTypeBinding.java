/*
 * Binds the business type picker dialog: two text views get click listeners, and the wheel view
 * and the loading image are exposed as public fields for callers. The first listener sets dirty
 * bit 0x1, the second sets 0x2, and invalidateAll sets the full-refresh bit 0x4. executeBindings
 * checks a cleared snapshot of these bits against masks 0x6 and 0x5. Neither the wheel nor the
 * image is written by this binding.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

public class PartnerDialogBusinessTypeBinding extends ViewDataBinding {

    /**
     * No includes in this layout, so mapBindings receives null.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The wheel (slot 3) and the loading image (slot 4) are located by id, not by binding tag;
        // slots 0 to 2 are the tagged views.
        VIEWS_WITH_IDS.put(R.id.wheelViewBusinessType, 3);
        VIEWS_WITH_IDS.put(R.id.ivLoading, 4);
    }
    
    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;

    private long dirtyFlags = -1;

    private final LinearLayout layoutRoot;
    private final TextView textFirst;
    private final TextView textSecond;

    public final ImageView imageLoading;
    public final WheelView wheelBusinessType;

    public PartnerDialogBusinessTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable objects, matching the onFieldChange below that always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        // The id-mapped image is assigned but not retagged; only tagged views have their binding
        // tag cleared.
        this.imageLoading = (ImageView) bindings[4];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textFirst = (TextView) bindings[1];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[2];
        this.textSecond.setTag(null);
        this.wheelBusinessType = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both 0x6 and 0x5, so the first pass after construction sets both click
            // listeners.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 50:
                setFirstClickListener((View.OnClickListener) value);
                break;
            case 70:
                setSecondClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of id 50 and requests a rebind; the
     * view changes in executeBindings.
     */
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getFirstClickListener() {
        return this.firstClickListener;
    }

    /**
     * Same pattern with bit 0x2 and id 70.
     */
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getSecondClickListener() {
        return this.secondClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter racing with this pass
        // still leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        // 0x6 matches bit 0x2 or the full refresh. Example: flags 0x4 give 0x4 & 0x6 = 0x4, so
        // this runs after invalidateAll.
        if ((dirtyFlags & 0x6) != 0) {

            this.textFirst.setOnClickListener(secondClickListener);
        }
        // 0x5 matches bit 0x1 or the full refresh. Example: flags 0x2 give 0x2 & 0x5 = 0, so this
        // is skipped.
        if ((dirtyFlags & 0x5) != 0) {

            this.textSecond.setOnClickListener(firstClickListener);
        }
    }

    public static PartnerDialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PartnerDialogBusinessTypeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.partner_dialog_business_type, root, attachToRoot, bindingComponent);
    }

    public static PartnerDialogBusinessTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind's tag check.
        return bind(inflater.inflate(R.layout.partner_dialog_business_type, null, false), bindingComponent);
    }

    public static PartnerDialogBusinessTypeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of partner_dialog_business_type carries this tag; any other view throws,
        // and the message shows the tag it had.
        if (!"layout/partner_dialog_business_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerDialogBusinessTypeBinding(bindingComponent, view);
    }
}

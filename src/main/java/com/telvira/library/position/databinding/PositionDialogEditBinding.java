/*
 * Binds the edit-address dialog layout. Title, subtitle and hint text go into three TextViews, two
 * click listeners go onto the close and save buttons, and a panel is shown only when all three
 * texts are present. Each setter records one dirtyFlags bit (0x1 title, 0x2 save, 0x4 subtitle,
 * 0x8 close, 0x10 hint, and 0x20 for a full refresh) and requests a rebind. executeBindings then
 * takes the bits and updates just the views they affect. The editable address field has no bound
 * value and is reached through the public editAddress field.
 */
package com.telvira.library.position.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class PositionDialogEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The address field is found by id alone, in slot 7; slots 0 to 6 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.editAddress, 7);
    }
    // views
    public final EditText editAddress;
    private final LinearLayout rootLayout;
    private final ImageView closeButton;
    private final LinearLayout panel;
    private final TextView hintView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView saveButton;
    // variables
    private String title;
    private View.OnClickListener saveClickListener;
    private String subtitle;
    private View.OnClickListener closeClickListener;
    private String hint;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x20.
     */
    private long dirtyFlags = -1L;

    public PositionDialogEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editAddress = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.panel = (LinearLayout) bindings[2];
        this.panel.setTag(null);
        this.hintView = (TextView) bindings[3];
        this.hintView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.saveButton = (TextView) bindings[6];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 lies inside every mask in executeBindings, so a full refresh rewrites all
                // three texts, both listeners and the panel visibility.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an unknown id returns false and changes nothing.
        switch (variableId) {
            case 110 :
                setTitle((String) variable);
                break;
            case 69 :
                setSaveClickListener((View.OnClickListener) variable);
                break;
            case 60 :
                setSubtitle((String) variable);
                break;
            case 63 :
                setCloseClickListener((View.OnClickListener) variable);
                break;
            case 306 :
                setHint((String) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
        }

    public void setTitle(String title) {
        this.title = title;
        // Setting the bit under the lock keeps it from being lost while executeBindings is taking
        // the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setSaveClickListener(View.OnClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public View.OnClickListener getSaveClickListener() {
        return saveClickListener;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    public String getHint() {
        return hint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // the pass schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener saveClickListener = this.saveClickListener;
        boolean subtitleNull = false;
        int panelVISIBLEPanelGONE = 0;
        java.lang.String subtitle = this.subtitle;
        boolean hintNull = false;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        java.lang.String hint = this.hint;

        // 0x35 covers title, subtitle, hint and full refresh, which are the three inputs of the
        // panel's visibility plus the refresh bit. The null checks are chained so each runs only
        // when the earlier ones passed. 0x40 is set only when hint is non-null, and that bit is
        // what lets the subtitle check below run.
        if ((dirtyFlags & 0x35L) != 0) {
            hintNull = (hint) == (null);
            if ((dirtyFlags & 0x35L) != 0) {
                if(hintNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // Without the 0x40 bit, subtitleNull stays false, but hintNull already makes the combined
        // test true.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read subtitle == null
            subtitleNull = (subtitle) == (null);
        }

        boolean subtitleNullSubtitleNullPHintNullH;
        if ((dirtyFlags & 0x35L) != 0) {

                    // read (subtitleNull) || (hintNull)
            subtitleNullSubtitleNullPHintNullH = (subtitleNull) || (hintNull);
            if ((dirtyFlags & 0x35L) != 0) {
                if(subtitleNullSubtitleNullPHintNullH) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            subtitleNullSubtitleNullPHintNullH = false;
        }

        boolean titleNull = false;
        // 0x100 is set only when both hint and subtitle are non-null, so title is read only in
        // that case.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read title == null
            titleNull = (title) == (null);
        }

        // Forcing titleNull to true folds the two earlier results into it. Worked case: a null
        // hint gives hintNull true and no 0x40, so subtitle is never read. The combined test is
        // then true, title is skipped as well, titleNull becomes true and the panel is GONE.
        if ((dirtyFlags & 0x35L) != 0) {
            if(subtitleNullSubtitleNullPHintNullH) {
                titleNull = true;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // the panel is hidden as soon as hint, subtitle or title is missing
            if(titleNull) {
                    // Example: hint "a", subtitle "b", title null gives GONE; all three set gives
                    // VISIBLE.
                    panelVISIBLEPanelGONE = View.GONE;
            }
            else {
                    panelVISIBLEPanelGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // This uses the same mask as the computation above, so the value applied here was
            // always computed in this pass.
            this.panel.setVisibility(panelVISIBLEPanelGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each text view is rewritten only when its own bit or the full-refresh bit is
            // present. Changing the hint alone (0x10) updates the hint view and the panel but
            // neither the title nor the subtitle.
            TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.saveButton.setOnClickListener(saveClickListener);
        }
    }

    public static PositionDialogEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PositionDialogEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PositionDialogEditBinding)DataBindingUtil.inflate(inflater, R.layout.position_dialog_edit_position, root, attachToRoot, bindingComponent);
    }
    public static PositionDialogEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PositionDialogEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.position_dialog_edit_position, null, false), bindingComponent);
    }
    public static PositionDialogEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PositionDialogEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag isn't this layout's tag is refused with a RuntimeException.
        if (!"layout/position_dialog_edit_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PositionDialogEditBinding(bindingComponent, view);
    }
}

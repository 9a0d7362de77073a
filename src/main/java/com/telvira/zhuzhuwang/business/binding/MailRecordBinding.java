/*
 * Binds the delivery record screen: an included toolbar titled from a string resource, a close
 * button, and a record RecyclerView whose visibility follows a boolean. Setters store a
 * TitleBarConfig, the boolean and a click listener, set dirtyFlags bits and request a rebind.
 * executeBindings takes a snapshot of the bits and touches only the views affected by them. The
 * search EditText, the search RecyclerView and the RefreshLayout are only exposed as fields for
 * other code to drive. Instances are made through inflate or bind, which check the root view's
 * layout tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class MailRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private TitleBarConfig viewModel;
    /**
     * A primitive field, so it is false until setShowEmpty is called; the first pass therefore
     * sets the record list to GONE.
     */
    private boolean showEmpty;
    @NonNull
    public final ImageView closeButton;
    @Nullable
    private View.OnClickListener clickListener;
    private final IncludeToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    // Bits: 1 viewModel, 2 showEmpty, 4 clickListener, 8 static toolbar title; 16/32 record which showEmpty branch was taken
    private long dirtyFlags = -1L;
    @NonNull
    public final RecyclerView recordRecyclerView;

    public MailRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since none of the variables is observed.
        super(bindingComponent, root, 0);
        // Seven slots: root 0, closeButton 1, recordRecyclerView 2, the toolbar include 3, and the
        // id-mapped searchEdit 4, refreshLayout 5 and searchRecyclerView 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        // searchEdit, searchRecyclerView and refreshLayout are found by id, so they have no
        // binding tag to clear.
        this.searchEdit = (EditText) bindings[4];
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchRecyclerView = (RecyclerView) bindings[6];
        this.recordRecyclerView = (RecyclerView) bindings[2];
        this.recordRecyclerView.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask in executeBindings (10, 12, 9, 8) contains
            // it.
            this.dirtyFlags = 8L;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts as pending here.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 50:
                this.setClickListener((View.OnClickListener) variable);
                break;
            case 203:
                this.setViewModel((TitleBarConfig) variable);
                break;
            case 391:
                // The value must be a non-null Boolean; a null value is unboxed and throws
                // NullPointerException.
                this.setShowEmpty(((Boolean) variable).booleanValue());
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return this.viewModel;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(391);
        // Schedules a rebind instead of running one, so several setter calls collapse into one
        // pass.
        super.requestRebind();
    }

    public boolean isShowEmpty() {
        return this.showEmpty;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so setters called during this pass set new bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleBarConfig viewModel = this.viewModel;
        boolean showEmpty = this.showEmpty;
        View.OnClickListener clickListener = this.clickListener;
        // Keeps 0 (VISIBLE) when showEmpty is not dirty, but it is then never applied, because the
        // same mask 10 guards the write below.
        int visibility = 0;
        if ((10L & dirtyFlags) != 0L) {
            if ((10L & dirtyFlags) != 0L) {
                if (showEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: setShowEmpty(true) gives a snapshot of 2. Since 10 & 2 = 2, visibility
            // becomes VISIBLE and the record list shows, while 12 & 2 and 9 & 2 are 0 and leave
            // the listener and toolbar unchanged.
            visibility = showEmpty ? View.VISIBLE : View.GONE;
        }

        if ((12L & dirtyFlags) != 0L) {
            // Only closeButton receives the listener.
            this.closeButton.setOnClickListener(clickListener);
        }

        if ((9L & dirtyFlags) != 0L) {
            // The TitleBarConfig becomes the toolbar's right item; no left item is set here.
            this.includeToolbar.setRightItem(viewModel);
        }

        if ((8L & dirtyFlags) != 0L) {
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.business_deliver_record));
        }

        if ((10L & dirtyFlags) != 0L) {
            this.recordRecyclerView.setVisibility(visibility);
        }

        // Runs the toolbar's own bindings after its item and title were set above.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static MailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MailRecordBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_mail_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MailRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root view gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.business_activity_mail_record, null, false), bindingComponent);
    }

    @NonNull
    public static MailRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag string, null included, makes bind throw
        // RuntimeException.
        if (!"layout/business_activity_mail_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MailRecordBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the seven slots, with the toolbar include in slot 3 and three views found by id
        // in slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.refreshLayoutMail, 5);
        sViewsWithIds.put(R.id.recyclerViewMail, 6);
    }
}

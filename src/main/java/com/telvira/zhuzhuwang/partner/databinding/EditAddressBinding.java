/*
 * Binds the address edit screen: a toolbar with a fixed title, a content edit field, and a save
 * button whose listener and enabled state follow two variables. The setters for click handler,
 * title bar config and editable flag each set a dirty bit and request a rebind. executeBindings
 * snapshots those bits, updates only the affected views, then runs the included toolbar binding.
 * The static factories either inflate the layout or wrap an existing view after checking its tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class EditAddressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    /**
     * The edit field is found by id and lands at slot 3; slot 2 is the included toolbar, and slots
     * 0 and 1 are tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.editContent, 3);
    }

    @NonNull
    public final EditText contentEdit;
    @NonNull
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView saveButton;
    @Nullable
    private View.OnClickListener clickHandler;
    @Nullable
    private TitleBarConfig viewModel;
    /**
     * A plain boolean that starts false, so the first full bind disables the save button until
     * setEditable(true) is called.
     */
    private boolean editable;
    /**
     * Bit set: 0x1 is the click handler, 0x2 the view model, 0x4 the editable flag and 0x8
     * everything; invalidateAll in the constructor replaces the initial -1 with 0x8.
     */
    private long dirtyFlags = -1;

    public EditAddressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Views found by id keep their tag; only the tagged root and save button have theirs
        // cleared below.
        this.contentEdit = (EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (TextView) bindings[1];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the title, listener and enabled state are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes every block in executeBindings run, including the fixed title.
            dirtyFlags = 0x8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type fails with ClassCastException.
        switch (variableId) {
            case 342: {
                setClickHandler((View.OnClickListener) variable);
                return true;
            }
            case 203: {
                setViewModel((TitleBarConfig) variable);
                return true;
            }
            case 122: {
                // Unboxes the Boolean, so passing null for this id throws NullPointerException.
                setEditable(((Boolean) variable));
                return true;
            }
        }
        return false;
    }

    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so only the setters cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter that runs during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickHandler = this.clickHandler;
        final TitleBarConfig viewModel = this.viewModel;
        final boolean editable = this.editable;

        // Mask 0xa: the config changed or everything is dirty.
        if ((dirtyFlags & 0xa) != 0) {
            toolbar.setRightItem(viewModel);
        }
        // The title depends on no variable, so it is set only on a full rebind, from the string
        // resources reached through the root view.
        if ((dirtyFlags & 0x8) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.partner_address));
        }
        // Mask 0x9: the handler changed or everything is dirty; a null handler clears the button's
        // listener.
        if ((dirtyFlags & 0x9) != 0) {
            saveButton.setOnClickListener(clickHandler);
        }
        // Mask 0xc: the editable flag changed or everything is dirty.
        if ((dirtyFlags & 0xc) != 0) {
            saveButton.setEnabled(editable);
        }
        // Flushes the toolbar after its right item and title have been set above.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that mapping.
        return (EditAddressBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_edit_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the root through the tag-checking
        // bind.
        return bind(inflater.inflate(R.layout.partner_activity_edit_address, null, false), bindingComponent);
    }

    @NonNull
    public static EditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/partner_activity_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressBinding(bindingComponent, view);
    }
}

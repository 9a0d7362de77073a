/*
 * Binds a dialog with two text buttons and a region picker. The left text takes one click
 * listener, and the right text takes another plus an enabled state. Each setter stores its value,
 * sets its bit in dirtyFlags (0x1 first listener, 0x2 second listener, 0x4 enabled) and requests a
 * rebind. invalidateAll sets 0x8, which every mask contains. executeBindings takes and clears the
 * flags and writes only the changed values. There is no included layout, so nothing is handed to a
 * child binding.
 */
package com.telvira.common.address.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.zhuzhuwang.R;

/**
 * DataBinder for layout/common_dialog_region_0.xml
 */
public class RegionDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // There are no included layouts. The picker is the one view found by id, and it goes to
        // slot 3.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.regionView, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView leftText;
    private final android.widget.TextView rightText;
    public final com.telvira.library.region.widget.RegionView regionView;
    public RegionDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 left text, 2 right text and 3 region picker.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText = (android.widget.TextView) bindings[1];
        this.leftText.setTag(null);
        this.rightText = (android.widget.TextView) bindings[2];
        this.rightText.setTag(null);
        // The picker was found by id rather than by tag, so its tag is not cleared.
        this.regionView = (com.telvira.library.region.widget.RegionView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private android.view.View.OnClickListener firstClickListener;
    private android.view.View.OnClickListener secondClickListener;
    private boolean enabled;
    /**
     * The flags start at -1, but the constructor's invalidateAll replaces that with 0x8 alone.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 bit is enough because every mask in executeBindings includes it.
                dirtyFlags = 0x8L;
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
        // With no child binding, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 70 :
                setSecondClickListener((android.view.View.OnClickListener) variable);
                break;
            case 50 :
                setFirstClickListener((android.view.View.OnClickListener) variable);
                break;
            case 122 :
                // The value is unboxed to boolean, so a null Boolean throws NullPointerException
                // here.
                setEnabled((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setFirstClickListener(android.view.View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
         // The lock keeps this update from interleaving with the read-and-clear in
         // executeBindings.
         synchronized(this) {
              dirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(50);
         super.requestRebind();
    }
    public android.view.View.OnClickListener getFirstClickListener() {
        return this.firstClickListener;
    }
    public void setSecondClickListener(android.view.View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
         synchronized(this) {
              dirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(70);
         super.requestRebind();
    }
    public android.view.View.OnClickListener getSecondClickListener() {
        return this.secondClickListener;
    }
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
         synchronized(this) {
              dirtyFlags |= 0x4L;
         }
         notifyPropertyChanged(122);
         super.requestRebind();
    }
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a setter that runs during the pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        boolean enabled = this.enabled;
        // Mask 0x9 is the first-listener bit or full refresh. For example, flags of 0x2 alone skip
        // this step and rebind only the right text's listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.leftText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the enabled bit or full refresh. If setEnabled is never called, the
            // field is false, so the first pass disables the right text.
            this.rightText.setEnabled(enabled);
        }
        // Mask 0xa is the second-listener bit or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rightText.setOnClickListener(secondClickListener);
        }
    }

    public static RegionDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegionDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RegionDialogBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.common_dialog_region, root, attachToRoot, bindingComponent);
    }
    public static RegionDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegionDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and the root is then validated by bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.common_dialog_region, null, false), bindingComponent);
    }
    public static RegionDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegionDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag names another layout, or that has no tag, throws RuntimeException
        // before any cast.
        if (!"layout/common_dialog_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegionDialogBinding(bindingComponent, view);
    }
}

/*
 * Binds the store map screen: a MapView found by id, an included toolbar, and a title TextView
 * whose enabled state and click listener come from the editable flag and the navigation listener.
 * Setters store a value, OR in their bit (0x1 editable, 0x2 storeInfo, 0x4 title, 0x8 onNavClick),
 * notify listeners and request a rebind, while invalidateAll uses 0x10 for a full refresh.
 * executeBindings snapshots and clears the flags, derives the title view's enabled state, and
 * updates only targets whose inputs changed. It then runs the toolbar's pending bindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.zhuzhuwang.R;

public class ActivityStoreMapBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, at index 0, includes include_toolbar into slot 2, and slot 3 comes from the
        // mapView id, for 4 slots in all.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
    }
    // views
    public final com.baidu.mapapi.map.MapView mapView;
    private final IncludeToolbarBinding includeToolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    // variables
    private boolean editable;
    private com.telvira.resource.lifecycle.TitleBarConfig storeInfo;
    private String title;
    private android.view.View.OnClickListener onNavClick;

    private long mDirtyFlags = -1;

    public ActivityStoreMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[3];
        this.includeToolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        // Slots 0 and 1 have their tags reset after mapping, and the MapView's tag is left as is.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so a full refresh resets it and
        // hasPendingBindings also asks it.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare; case 436 unboxes, so passing null
        // there throws NullPointerException.
        boolean variableSet = true;
        switch(variableId) {
            case 436 :
                setEditable((boolean) variable);
                break;
            case 203 :
                setStoreInfo((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 452 :
                setTitle((String) variable);
                break;
            case 250 :
                setOnNavClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    public boolean getEditable() {
        return this.editable;
    }
    public void setStoreInfo(com.telvira.resource.lifecycle.TitleBarConfig storeInfo) {
        this.storeInfo = storeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getStoreInfo() {
        return this.storeInfo;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setOnNavClick(android.view.View.OnClickListener onNavClick) {
        this.onNavClick = onNavClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnNavClick() {
        return this.onNavClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = this.editable;
        com.telvira.resource.lifecycle.TitleBarConfig storeInfo = this.storeInfo;
        String title = this.title;
        android.view.View.OnClickListener onNavClick = this.onNavClick;
        boolean editableOnNavClickNull = false;
        // Mask 0x19 covers editable, onNavClick and a full refresh. The branch adds a local bit,
        // 0x40 when editable and 0x20 otherwise, to this pass's copy only, and since mDirtyFlags
        // was already cleared these bits never persist.
        if ((dirtyFlags & 0x19L) != 0) {
            if(editable) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the view is enabled only when editable and a click listener is set
        if ((dirtyFlags & 0x40L) != 0) {
            editableOnNavClickNull = onNavClick != null;
        }
        // With editable true and a listener set, bit 0x40 makes the value true. With editable
        // false, 0x20 is added instead, the check above is skipped, and the value is forced to
        // false. When nothing in 0x19 changed the value is reset but unused, because setEnabled
        // below is guarded by the same mask.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!editable) {
                editableOnNavClickNull = false;
            }
        }
        else {
            editableOnNavClickNull = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // storeInfo fills the toolbar's right item under mask 0x12, which is 0x2 | 0x10.
            includeToolbar.setRightItem(storeInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            includeToolbar.setTitle(title);
            }
        if ((dirtyFlags & 0x19L) != 0) {
            // The enabled state depends on two inputs, so it is rewritten when either changes or
            // on a full refresh.
            this.titleView.setEnabled(editableOnNavClickNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only a listener change (0x8) or a full refresh rewrites the listener; an editable
            // change alone leaves it in place.
            this.titleView.setOnClickListener(onNavClick);
        }
        // Runs the toolbar's pending bindings now, after its title and right item have been set in
        // this pass.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityStoreMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStoreMapBinding)DataBindingUtil.<ActivityStoreMapBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreMapBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_map, null, false), bindingComponent);
    }
    public static ActivityStoreMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreMapBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreMapBinding(bindingComponent, view);
    }
}

/*
 * Wraps the mall goods-list layout, whose tab bar is an included MallTabItemBinding, and forwards
 * nine variables to that child. Each setter stores its value, sets one dirty bit from 0x2 to 0x200
 * and requests a rebind; invalidateAll sets 0x400 and invalidates the child too. executeBindings
 * takes the bits under the lock, pushes each value whose mask overlaps to the child, and then runs
 * the child's own bindings. Changes the child reports come back through onFieldChange as bit 0x1.
 * hasPendingBindings also asks the child, so pending work at either level counts.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvira.zhuzhuwang.BR;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentMallGoodsListBinding extends ViewDataBinding {

    /**
     * Holds the single include: an item_mall_tab_list layout inside the root at slot 0, whose
     * child binding lands at index 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the total number of binding slots, the same count passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_mall_tab_list"}, new int[] {1}, new int[] {com.telvira.zhuzhuwang.R.layout.item_mall_tab_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutMall, 2);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewMall, 3);
    }
    /**
     * Bit layout: 0x1 child changed, 0x2 onClickListener, 0x4 onRetryClickListener, 0x8
     * onHeaderClickListener, 0x10 title, 0x20 onEmptyClickListener, 0x40 selectedPosition, 0x80
     * onItemClickListener, 0x100 enabled, 0x200 emptyText, 0x400 full refresh.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout flContainer;

    public final MallTabItemBinding tabList;
    public final RecyclerView recyclerViewMall;
    public final RefreshLayout refreshLayoutMall;

    private View.OnClickListener onClickListener;
    private View.OnClickListener onRetryClickListener;
    private View.OnClickListener onHeaderClickListener;
    private String title;
    private View.OnClickListener onEmptyClickListener;
    private int selectedPosition;
    private View.OnClickListener onItemClickListener;
    private boolean enabled;
    private String emptyText;

    public FragmentMallGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the child binding, which reaches onFieldChange
        // as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Registers the include as a contained binding, so a rebind the child requests is routed
        // through this binding.
        this.setContainedBinding(this.tabList = (MallTabItemBinding) bindings[1]);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.recyclerViewMall = (RecyclerView) bindings[3];
        // The refresh and recycler views keep their tags here; only the root container's tag is
        // cleared.
        this.refreshLayoutMall = (RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400;
        }
        // The child is invalidated as well, so the executeBindingsOn call at the end of a pass has
        // all of its own bindings to apply.
        tabList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's pass is what
        // runs it.
        if (tabList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 437 :
                setOnClickListener((View.OnClickListener) variable);
                return true;
            case 409 :
                setOnRetryClickListener((View.OnClickListener) variable);
                return true;
            case 407 :
                setOnHeaderClickListener((View.OnClickListener) variable);
                return true;
            case 272 :
                setTitle((String) variable);
                return true;
            case 408 :
                setOnEmptyClickListener((View.OnClickListener) variable);
                return true;
            case 395 :
                // The cast unboxes an Integer, so a null value throws NullPointerException and a
                // value of another type throws ClassCastException; the boolean case below behaves
                // the same way.
                setSelectedPosition((int) variable);
                return true;
            case 406 :
                setOnItemClickListener((View.OnClickListener) variable);
                return true;
            case 394 :
                setEnabled((boolean) variable);
                return true;
            case 411 :
                setEmptyText((String) variable);
                return true;
        }
        return false;
    }
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // The bit is set under the same lock that executeBindings uses, so the change cannot fall
        // between that method's read and its clear.
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    public View.OnClickListener getOnRetryClickListener() {
        return onRetryClickListener;
    }
    public void setOnHeaderClickListener(View.OnClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    public View.OnClickListener getOnHeaderClickListener() {
        return onHeaderClickListener;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setOnEmptyClickListener(View.OnClickListener onEmptyClickListener) {
        this.onEmptyClickListener = onEmptyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    public View.OnClickListener getOnEmptyClickListener() {
        return onEmptyClickListener;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    public View.OnClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    public String getEmptyText() {
        return emptyText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the contained tab binding registered in the constructor.
                return onChildChanged((MallTabItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(MallTabItemBinding Child, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, marks bit 0x1; any other property id is
            // reported as unhandled with false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter arriving during the pass
            // raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        android.view.View.OnClickListener onRetryClickListener = this.onRetryClickListener;
        android.view.View.OnClickListener onHeaderClickListener = this.onHeaderClickListener;
        java.lang.String title = this.title;
        android.view.View.OnClickListener onEmptyClickListener = this.onEmptyClickListener;
        int selectedPosition = this.selectedPosition;
        android.view.View.OnClickListener onItemClickListener = this.onItemClickListener;
        boolean enabled = this.enabled;
        java.lang.String emptyText = this.emptyText;
        boolean androidDatabindingIfElseNotEnabled = false;

        // Example: enabled true gives hidden false, so the tab bar is shown; it is computed only
        // when enabled or a full refresh is dirty.
        if ((dirtyFlags & 0x500L) != 0) {
            androidDatabindingIfElseNotEnabled = !enabled;
        }

        if ((dirtyFlags & 0x500L) != 0) {
            this.tabList.setHidden(androidDatabindingIfElseNotEnabled);
        }
        // Each mask pairs one setter bit with 0x400. Example: after only setTitle, dirtyFlags is
        // 0x10, so 0x410 matches and setSortKey runs, while 0x440 and the others do not; after
        // invalidateAll, all nine values are pushed.
        if ((dirtyFlags & 0x410L) != 0) {
            this.tabList.setSortKey(title);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.tabList.setSortType(selectedPosition);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The child's slot names differ from the variable names: onItemClickListener goes to
            // setHeaderClickListener, onHeaderClickListener to setSalesClickListener,
            // onEmptyClickListener to setComprehensiveClickListener, onRetryClickListener to
            // setPriceClickListener, and emptyText to setTabKey.
            this.tabList.setHeaderClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.tabList.setSalesClickListener(onHeaderClickListener);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.tabList.setComprehensiveClickListener(onEmptyClickListener);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.tabList.setPriceClickListener(onRetryClickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.tabList.setTabKey(emptyText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.tabList.setAllClickListener(onClickListener);
        }
        // Runs on every pass, whichever bits were set, so the child applies its own pending work
        // here.
        executeBindingsOn(this.tabList);
    }
    public static FragmentMallGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the layout id to a binding class, and the cast relies on that
        // being this class.
        return (FragmentMallGoodsListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_mall_goods_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply before bind checks the
        // tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_mall_goods_list, null, false), bindingComponent);
    }
    public static FragmentMallGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout, with a RuntimeException that
        // names the tag found.
        if (!"layout/fragment_mall_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallGoodsListBinding(bindingComponent, view);
    }
}

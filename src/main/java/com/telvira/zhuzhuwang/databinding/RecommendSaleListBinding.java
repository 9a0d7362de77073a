/*
 * Binds one GoodsGroupBean to a recommended-sale list item. A PictureView shows the bean's
 * background field, and a TextView shows its title and is hidden when the title is null. A
 * RecyclerView is exposed publicly for the caller to fill. setItem and change notifications from
 * the bean set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2. When requestRebind later runs
 * executeBindings, that method takes and clears the flags under the object lock and writes the
 * views only if either bit was set. Every inflate and bind factory ends in the constructor, which
 * maps the views and schedules a first full bind.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class RecommendSaleListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.recyclerView is listed, so mapBindings places that view in slot 3 of the bindings
     * array while the other views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final android.widget.FrameLayout frame;
    private final android.widget.TextView title;
    /**
     * Public so callers can attach an adapter; nothing in this class binds data to it.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final com.telvira.resource.widget.PictureView picture;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean item;

    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    
    public RecommendSaleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setItem uses.
        super(bindingComponent, root, 1);
        // The 4 is the size of the bindings array: frame, picture, title and recyclerView in slots
        // 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frame = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared; the
        // RecyclerView, found by id, keeps its tag.
        this.frame.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[1];
        this.picture.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, so a row shown before setItem already has its title hidden,
        // because a null item yields a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 alone is enough: executeBindings
                // tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero until executeBindings consumes a setItem, a field change or
            // invalidateAll; the field also starts at -1, which is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Only id 160 is applied, and setItem reports the same id through
            // notifyPropertyChanged; any other id returns false so the caller knows it was
            // ignored.
            case 160 :
                setItem((com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean Item) {
        // Registering the bean in local slot 0 routes its change notifications to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; any other field id returns false, so no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setItem that lands during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTitleNotNull = false;
        com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean item = this.item;
        int itemTitleVisibility = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemTitleImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read item
                if (item != null) {
                    // read item.imageUrl
                    itemTitleImage = item.background;
                    // read item.title
                    itemTitle = item.title;
                }
            // Example: a title of "Sale" gives VISIBLE; a null item or a null title gives GONE.
            itemTitleNotNull = (itemTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNotNull) {
                        // This records in the local copy only, noting which visibility branch was
                        // taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (item.title != null) ? (View.VISIBLE) : (View.GONE)
            itemTitleVisibility = ((itemTitleNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit
            // leaves them untouched.
            PictureView.setImageUrl(this.picture, itemTitleImage);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setVisibility(itemTitleVisibility);
        }
    }
    public static RecommendSaleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSaleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (RecommendSaleListBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_mall_recommend_sale_list, root, attachToRoot, bindingComponent);
    }

    public static RecommendSaleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSaleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_mall_recommend_sale_list, null, false), bindingComponent);
    }

    public static RecommendSaleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSaleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's data-binding tag; any other view, including one with a
        // null tag, throws a RuntimeException.
        if (!"layout/item_mall_recommend_sale_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendSaleListBinding(bindingComponent, view);
    }
}

/*
 * Binds one SignBean to a recommended-title list item: signTitle goes into a TextView, and signImg
 * goes into a PictureView that is public so callers can reach it directly. setItem and field-0
 * notifications from the bean set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears these flags before writing both views. Nothing is hidden when data is null; a null item
 * simply writes null text and a null image URL.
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

public class RecommendTitleListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds all three views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frame;
    /**
     * Public so callers can reach the image view directly; the title and frame stay private.
     */
    public final com.telvira.resource.widget.PictureView picture;
    private final android.widget.TextView title;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.SignBean item;

    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    
    public RecommendTitleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, matching registration slot 0 in setItem.
        super(bindingComponent, root, 1);
        // The 3 is the size of the bindings array: frame, picture and title in slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[1];
        this.picture.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item, so the title and picture receive null until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because executeBindings tests the mask 0x3, which
                // includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero until executeBindings consumes the pending bits; the field also
            // starts at -1.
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
        
            // Only id 403 is applied, and setItem reports the same id through
            // notifyPropertyChanged; any other id returns false.
            case 403 :
                setItem((com.telvira.zhuzhuwang.mall.bean.SignBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.mall.bean.SignBean Item) {
        // Slot 0 routes this bean's change notifications to onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.SignBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telvira.zhuzhuwang.mall.bean.SignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telvira.zhuzhuwang.mall.bean.SignBean Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; any other id returns false and triggers no
            // rebind.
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
        // Reading and clearing the flags under one lock keeps a setItem made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.mall.bean.SignBean item = this.item;
        java.lang.String itemTitleImageUrl = null;
        java.lang.String itemTitle = null;

        // Example: an item whose signTitle is "Tea" passes "Tea" and its signImg to the views; a
        // null item leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item
                if (item != null) {
                    // read item.imageUrl
                    itemTitleImageUrl = item.signImg;
                    // read item.title
                    itemTitle = item.signTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever bit 0x1 or 0x2 was set, even if only one of
            // the two values changed.
            TextViewBindingAdapter.setText(this.title, itemTitle);
            PictureView.setImageUrl(this.picture, itemTitleImageUrl);
        }
    }
    public static RecommendTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (RecommendTitleListBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_mall_recommend_title_list, root, attachToRoot, bindingComponent);
    }

    public static RecommendTitleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendTitleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_mall_recommend_title_list, null, false), bindingComponent);
    }

    public static RecommendTitleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendTitleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's data-binding tag, including a null tag, throws a
        // RuntimeException.
        if (!"layout/item_mall_recommend_title_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendTitleListBinding(bindingComponent, view);
    }
}

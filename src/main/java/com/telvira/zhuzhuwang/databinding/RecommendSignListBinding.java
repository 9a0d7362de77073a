/*
 * Binds up to three SignBean items into three slots of one recommended-sign row. Each slot has a
 * container, a PictureView fed from signImg and a TextView fed from signTitle. Each item has its
 * own dirty bit (0x1, 0x2 or 0x4) and registration slot (0, 1 or 2), and bit 0x8 from
 * invalidateAll covers all three slots. executeBindings recomputes and writes only the slots whose
 * own bit or 0x8 is set. A null item hides its whole container with GONE, so a row can show any
 * subset of the three entries.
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

public class RecommendSignListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds all ten views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.telvira.resource.widget.PictureView secondPicture;
    private final com.telvira.resource.widget.PictureView thirdPicture;
    private final com.telvira.resource.widget.PictureView firstPicture;
    private final android.widget.LinearLayout secondContainer;
    private final android.widget.LinearLayout thirdContainer;
    private final android.widget.LinearLayout firstContainer;
    private final android.widget.TextView secondTitle;
    private final android.widget.TextView thirdTitle;
    private final android.widget.TextView firstTitle;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.SignBean firstItem;
    private com.telvira.zhuzhuwang.mall.bean.SignBean secondItem;
    private com.telvira.zhuzhuwang.mall.bean.SignBean thirdItem;

    // 0x1: firstItem, 0x2: secondItem, 0x4: thirdItem, 0x8: full rebind requested
    private long mDirtyFlags = -1L;
    
    public RecommendSignListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is one observed local field per item, matching the registration slots 0, 1 and 2
        // used by the three setters.
        super(bindingComponent, root, 3);
        // The 10 covers the root layout plus three container, picture and title triples.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The first slot's views sit at indices 7 to 9, while the second and third slots use 1 to
        // 3 and 4 to 6.
        this.firstContainer = (android.widget.LinearLayout) bindings[7];
        this.firstContainer.setTag(null);
        this.firstPicture = (com.telvira.resource.widget.PictureView) bindings[8];
        this.firstPicture.setTag(null);
        this.firstTitle = (android.widget.TextView) bindings[9];
        this.firstTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.secondPicture = (com.telvira.resource.widget.PictureView) bindings[2];
        this.secondPicture.setTag(null);
        this.secondTitle = (android.widget.TextView) bindings[3];
        this.secondTitle.setTag(null);
        this.thirdContainer = (android.widget.LinearLayout) bindings[4];
        this.thirdContainer.setTag(null);
        this.thirdPicture = (com.telvira.resource.widget.PictureView) bindings[5];
        this.thirdPicture.setTag(null);
        this.thirdTitle = (android.widget.TextView) bindings[6];
        this.thirdTitle.setTag(null);
        setRootTag(root);
        // The first bind runs with all three items null, so every container starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of each of the masks 0x9, 0xa and 0xc that executeBindings
                // tests, so this single bit rebinds every slot.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value stays nonzero while any item bit or the full-rebind bit is waiting for
            // executeBindings.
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
        
            // Each of the three ids maps to one setter, and each setter reports that same id
            // through notifyPropertyChanged; an unknown id returns false.
            case 338 :
                setFirstItem((com.telvira.zhuzhuwang.mall.bean.SignBean) variable);
                break;
            case 204 :
                setSecondItem((com.telvira.zhuzhuwang.mall.bean.SignBean) variable);
                break;
            case 57 :
                setThirdItem((com.telvira.zhuzhuwang.mall.bean.SignBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFirstItem(com.telvira.zhuzhuwang.mall.bean.SignBean FirstItem) {
        // Slot 0 pairs with case 0 in onFieldChange and with bit 0x1; the second and third setters
        // follow the same pattern with slots 1 and 2 and bits 0x2 and 0x4.
        updateRegistration(0, FirstItem);
        this.firstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.SignBean getFirstItem() {
        return firstItem;
    }
    public void setSecondItem(com.telvira.zhuzhuwang.mall.bean.SignBean SecondItem) {
        // Registering in slot 1 routes this bean's notifications to onChangeSecondItem.
        updateRegistration(1, SecondItem);
        this.secondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.SignBean getSecondItem() {
        return secondItem;
    }
    public void setThirdItem(com.telvira.zhuzhuwang.mall.bean.SignBean ThirdItem) {
        // Registering in slot 2 routes this bean's notifications to onChangeThirdItem.
        updateRegistration(2, ThirdItem);
        this.thirdItem = ThirdItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.SignBean getThirdItem() {
        return thirdItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which item's listener fired; an unregistered slot number returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((com.telvira.zhuzhuwang.mall.bean.SignBean) object, fieldId);
            case 1 :
                return onChangeSecondItem((com.telvira.zhuzhuwang.mall.bean.SignBean) object, fieldId);
            case 2 :
                return onChangeThirdItem((com.telvira.zhuzhuwang.mall.bean.SignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(com.telvira.zhuzhuwang.mall.bean.SignBean FirstItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the first item dirty; any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondItem(com.telvira.zhuzhuwang.mall.bean.SignBean SecondItem, int fieldId) {
        switch (fieldId) {
            // Same rule as for the first item, but it sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdItem(com.telvira.zhuzhuwang.mall.bean.SignBean ThirdItem, int fieldId) {
        switch (fieldId) {
            // Same rule as for the first item, but it sets bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a setter call made during this pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstItemImageUrl = null;
        com.telvira.zhuzhuwang.mall.bean.SignBean firstItem = this.firstItem;
        com.telvira.zhuzhuwang.mall.bean.SignBean secondItem = this.secondItem;
        com.telvira.zhuzhuwang.mall.bean.SignBean thirdItem = this.thirdItem;
        java.lang.String firstItemTitle = null;
        int firstItemVisibility = 0;
        java.lang.String secondItemImageUrl = null;
        java.lang.String secondItemTitle = null;
        int secondItemVisibility = 0;
        java.lang.String thirdItemImageUrl = null;
        java.lang.String thirdItemTitle = null;
        int thirdItemVisibility = 0;

        // The mask 0x9 is the first item's bit 0x1 plus the full-rebind bit 0x8. Example: after
        // only setSecondItem the flags are 0x2, so the 0x9 and 0xc tests fail and only the second
        // slot is recomputed and written.
        if ((dirtyFlags & 0x9L) != 0) {
                // read firstItem
                if (firstItem != null) {
                    // read firstItem.imageUrl
                    firstItemImageUrl = firstItem.signImg;
                    // read firstItem.title
                    firstItemTitle = firstItem.signTitle;
                }
            // Visibility depends on the item, not its title, so a non-null item with a null
            // signTitle stays VISIBLE with no title text.
            boolean firstItemNotNull = (firstItem) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(firstItemNotNull) {
                        // This records in the local copy only, noting which visibility branch was
                        // taken.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (firstItem != null) ? (View.VISIBLE) : (View.GONE)
            firstItemVisibility = ((firstItemNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xa is the second item's bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean secondItemNotNull = (secondItem) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(secondItemNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read secondItem
                if (secondItem != null) {
                    // read secondItem.title
                    secondItemTitle = secondItem.signTitle;
                    // read secondItem.imageUrl
                    secondItemImageUrl = secondItem.signImg;
                }
            // read (secondItem != null) ? (View.VISIBLE) : (View.GONE)
            secondItemVisibility = ((secondItemNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xc is the third item's bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean thirdItemNotNull = (thirdItem) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(thirdItemNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read thirdItem
                if (thirdItem != null) {
                    // read thirdItem.title
                    thirdItemTitle = thirdItem.signTitle;
                    // read thirdItem.imageUrl
                    thirdItemImageUrl = thirdItem.signImg;
                }
            // read (thirdItem != null) ? (View.VISIBLE) : (View.GONE)
            thirdItemVisibility = ((thirdItemNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The three write blocks touch disjoint views, so their order (second, third, first)
            // does not change the result.
            this.secondContainer.setVisibility(secondItemVisibility);
            PictureView.setImageUrl(this.secondPicture, secondItemImageUrl);
            TextViewBindingAdapter.setText(this.secondTitle, secondItemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.thirdContainer.setVisibility(thirdItemVisibility);
            PictureView.setImageUrl(this.thirdPicture, thirdItemImageUrl);
            TextViewBindingAdapter.setText(this.thirdTitle, thirdItemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // For a null firstItem the container is GONE, and null is passed as both the image URL
            // and the title.
            this.firstContainer.setVisibility(firstItemVisibility);
            PictureView.setImageUrl(this.firstPicture, firstItemImageUrl);
            TextViewBindingAdapter.setText(this.firstTitle, firstItemTitle);
        }
    }
    public static RecommendSignListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSignListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (RecommendSignListBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_mall_recommend_sign_list, root, attachToRoot, bindingComponent);
    }

    public static RecommendSignListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSignListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_mall_recommend_sign_list, null, false), bindingComponent);
    }

    public static RecommendSignListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendSignListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's data-binding tag, including a null tag, throws a
        // RuntimeException.
        if (!"layout/item_mall_recommend_sign_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendSignListBinding(bindingComponent, view);
    }
}

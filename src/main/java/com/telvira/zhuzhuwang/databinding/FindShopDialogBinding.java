/*
 * Binds the shop dialog layout. It holds seven views, lets callers attach click handlers for the
 * picture and the shop name, and gives the star view a fixed score on a full refresh. Setters
 * record a bit in dirtyFlags and request a rebind. executeBindings copies and clears those bits
 * under the instance lock and touches only the views whose bit, or the full-refresh bit 0x4, is
 * set. Instances come from the static inflate or bind methods, and bind checks the root's tag
 * first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class FindShopDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 4, 5 and 6 of the mapBindings array are filled by id for the picture, description and
     * price views; slots 0 to 3 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pictureView5, 4);
        sViewsWithIds.put(R.id.textView40, 5);
        sViewsWithIds.put(R.id.textView41, 6);
    }

    /**
     * Bits: 0x1 name listener, 0x2 picture listener, 0x4 full refresh. The initial -1 is
     * overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private View.OnClickListener nameClickListener;

    private View.OnClickListener pictureClickListener;

    public final TextView descriptionText;

    public final PictureView pictureView;

    public final TextView priceText;

    public final StarView star;

    private final LinearLayout rootLayout;

    private final ImageView pictureImage;

    private final TextView shopNameText;

    public FindShopDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per view. Only the views found by tag have their tags cleared below;
        // the three found by id are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        pictureImage = (ImageView)bindings[1];
        this.pictureImage.setTag(null);
        shopNameText = (TextView)bindings[3];
        this.shopNameText.setTag(null);
        pictureView = (PictureView) bindings[4];
        star = (StarView)bindings[2];
        this.star.setTag(null);
        descriptionText = (TextView) bindings[5];
        priceText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because it is in all three masks in executeBindings;
                // the next pass therefore attaches both listeners and sets the star score.
                dirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value that is not a View.OnClickListener throws
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 261 :
                setNameClickListener((View.OnClickListener) variable);
                break;
            case 50 :
                setPictureClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNameClickListener(View.OnClickListener NameClickListener) {
        this.nameClickListener = NameClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    public View.OnClickListener getNameClickListener() {
        return nameClickListener;
    }
    public void setPictureClickListener(View.OnClickListener PictureClickListener) {
        this.pictureClickListener = PictureClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public View.OnClickListener getPictureClickListener() {
        return pictureClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a setter during this pass are handled by
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener nameClickListener = this.nameClickListener;
        View.OnClickListener pictureClickListener = this.pictureClickListener;
        // 0x6 covers the picture listener bit 0x2 plus full refresh; 0x5 below covers the name
        // listener bit 0x1 plus full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.pictureImage.setOnClickListener(pictureClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.shopNameText.setOnClickListener(nameClickListener);
        }
        // No setter owns this bit, so the score of 4.0 is applied only after invalidateAll, for
        // example once at construction; setting a listener alone never reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.star.setStarScore(4.0);
        }
    }

    public static FindShopDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FindShopDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for the given parent; the
        // two-argument overload below inflates detached and calls bind directly.
        return (FindShopDialogBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_find_shop, root, attachToRoot, bindingComponent);
    }
    public static FindShopDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FindShopDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_find_shop, null, false), bindingComponent);
    }
    public static FindShopDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FindShopDialogBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout by comparing the root tag before any cast is
        // attempted.
        if (!"layout/dialog_find_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindShopDialogBinding(bindingComponent, view);
    }
}

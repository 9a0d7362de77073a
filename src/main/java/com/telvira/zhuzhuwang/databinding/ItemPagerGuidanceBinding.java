/*
 * Sets up one page of a guidance pager. An image drawable goes to the ImageView, and the start
 * Button gets a click listener and is shown only when the page is marked last. Each setter sets
 * its dirty bit and requests a rebind, and executeBindings takes and clears the flags under the
 * lock. A view is touched only when its bit or the full-rebind bit is set. Only the click listener
 * can also be set by BR id through setVariable.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvira.zhuzhuwang.R;

/**
 * Binds one guidance page: its picture, and the start button that only the last page shows. Bits
 * 0x1 click, 0x2 image and 0x4 last page map to the variables, and 0x8 is the full rebind.
 */
public class ItemPagerGuidanceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Read only in the constructor, where its tag is cleared.
     */
    private final FrameLayout mboundView0;
    public final ImageView imageView;
    public final Button startButton;
    private View.OnClickListener mClickListener;
    private Drawable mImage;
    /**
     * Defaults to false, so the first pass hides the button unless setLastPage(true) was called
     * earlier.
     */
    private boolean mLastPage;
    private long mDirtyFlags = -1;

    public ItemPagerGuidanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by binding tags: the frame at 0, the image at 1 and the button at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.startButton = (Button) bindings[2];
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all three masks, so the first pass writes the listener, the image and
            // the visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the only id routed here, to setClickListener. The image and last-page flag are
        // reachable only through their typed setters.
        if (62 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 62 changed before the rebind is
        // requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setImage(Drawable image) {
        mImage = image;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed before any view write, so a setter running mid-pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.startButton.setOnClickListener(mClickListener);
        }
        // 0xA is the image bit 0x2 plus the full bit 0x8. For example, setImage alone gives 0x2,
        // so only the drawable is replaced.
        if ((dirtyFlags & 0xAL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mImage);
        }
        // 0xC is the last-page bit 0x4 plus 0x8. For example, setLastPage(true) alone gives 0x4,
        // so only the visibility changes, to VISIBLE. GONE, rather than INVISIBLE, keeps the
        // hidden button from taking space.
        if ((dirtyFlags & 0xCL) != 0) {
            this.startButton.setVisibility(mLastPage ? View.VISIBLE : View.GONE);
        }
    }

    public static ItemPagerGuidanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPagerGuidanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning this class for item_pager_guidance. When
        // attachToRoot is true the page is also added to root.
        return (ItemPagerGuidanceBinding) DataBindingUtil.inflate(inflater, R.layout.item_pager_guidance, root, attachToRoot, bindingComponent);
    }

    public static ItemPagerGuidanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of item_pager_guidance passes. Any other tag, null included,
        // throws.
        if (!"layout/item_pager_guidance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPagerGuidanceBinding(bindingComponent, view);
    }
}

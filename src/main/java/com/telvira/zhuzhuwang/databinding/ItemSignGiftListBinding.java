/*
 * Shows one gift of the sign-in list and passes clicks on the row to the listener the caller sets.
 * Setters store a value, set its dirty bit under the lock and request a rebind. executeBindings
 * then takes the bits and refreshes the gift views, the listener, or both. Instances come from
 * inflate, which always uses the default binding component, or from bind, which rejects views that
 * lack this layout's root tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.mine.bean.SignGiftItemBean;

/**
 * Binds item_sign_gift_list: one gift of the sign-in screen (picture, name, sign model, receive
 * status) and the click listener of the whole row. Dirty bits: 0x1 the gift, 0x2 the listener,
 * 0x4 rebinds everything.
 */
public class ItemSignGiftListBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;
    public final PictureView pictureView;
    public final TextView nameView;
    public final TextView modelView;
    public final TextView statusView;
    private SignGiftItemBean mGiftItem;
    private View.OnClickListener mClickListener;
    /**
     * The constructor's invalidateAll replaces the starting -1 with 0x4, so the first pass binds
     * both the gift and the listener.
     */
    private long mDirtyFlags = -1L;

    public ItemSignGiftListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The five views come back in index order with the root first, which is the order the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.modelView = (TextView) bindings[3];
        this.modelView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first binding pass, and again after any
            // setter call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Later edits inside the gift bean are not tracked, because onFieldChange returns false. Call
     * this again so that bit 0x1 shows the new values.
     */
    public void setGiftItem(SignGiftItemBean giftItem) {
        this.mGiftItem = giftItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public SignGiftItemBean getGiftItem() {
        return mGiftItem;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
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
            // Reading and clearing happen under one lock, so a setter racing this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        SignGiftItemBean giftItem = mGiftItem;
        // 0x5 covers the gift bit and the full bit. For example, flags 0x2 from a new listener
        // alone give 0 here and skip the picture and texts. With no gift, every view is given
        // null. TextViewBindingAdapter.setText skips the call when the text is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            PictureView.setImageUrl(this.pictureView, giftItem == null ? null : giftItem.goodsImg);
            TextViewBindingAdapter.setText(this.nameView, giftItem == null ? null : giftItem.goodsName);
            TextViewBindingAdapter.setText(this.modelView, giftItem == null ? null : giftItem.signModelName);
            TextViewBindingAdapter.setText(this.statusView, giftItem == null ? null : giftItem.getReceiveStatusName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing a null listener removes any earlier listener from the row.
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }

    public static ItemSignGiftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemSignGiftListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_sign_gift_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSignGiftListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_sign_gift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignGiftListBinding(bindingComponent, view);
    }
}

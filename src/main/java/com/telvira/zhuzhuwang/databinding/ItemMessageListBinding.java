/*
 * Fills one message row from a Message. setItem stores the message and marks it dirty.
 * executeBindings later copies the message's title, send date and content into three text views
 * and sets the divider's visibility from its read state. A 64-bit dirty mask, guarded by
 * synchronized(this), is the state the setters and executeBindings share: setters OR in bits, and
 * executeBindings takes and clears them in one step. The static inflate and bind methods build the
 * binding from a view tree whose root tag names this layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.zhuzhuwang.R;

/**
 * Binds one Message to a message list row. The title, send date and content go into text views,
 * and the divider is hidden once the message is read.
 */
public class ItemMessageListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's view id to slot 5 of the array that mapBindings fills, so that view is found
     * by its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout container;
    @android.support.annotation.NonNull
    private final android.view.View divider;
    @android.support.annotation.NonNull
    public final android.widget.ImageView icon;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView timeView;
    @android.support.annotation.NonNull
    private final android.widget.TextView contentView;
    // variables
    private com.telvira.zhuzhuwang.mine.bean.Message mItem;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 6-slot array: the root and the four bound views take slots 0 to 4,
        // and the icon from sViewsWithIds takes slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it. The icon in slot 5 is
        // left as it is.
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.icon = (android.widget.ImageView) bindings[5];
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone makes (flags & 0x3) non-zero, so every view
                // is rewritten from whatever mItem holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind has been asked for and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 234 is the id of the item variable. Any other id returns false so the caller knows
            // the variable is not in this layout. A value that is not a Message throws
            // ClassCastException.
            case 234 :
                setItem((com.telvira.zhuzhuwang.mine.bean.Message) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.telvira.zhuzhuwang.mine.bean.Message Item) {
        // The field is written before the flag. executeBindings reads mItem only after taking the
        // flags, so it sees the new value. Null is accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 234 that setVariable accepts, then asks the base
        // class for a rebind.
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.Message getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Message is read as plain fields, not observed, so only setItem or invalidateAll can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one synchronized step. A setter that runs during the
            // view updates sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSendDate = null;
        boolean itemIsRead = false;
        com.telvira.zhuzhuwang.mine.bean.Message item = mItem;
        java.lang.String itemContent = null;
        int dividerIsReadViewGoneViewVISIBLE = 0;
        java.lang.String itemTitle = null;

        // 0x3 covers the item bit and the invalidate bit. After setItem alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the item is read. After invalidateAll, 0x2 & 0x3 = 2 does the
        // same.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values keep their defaults: null strings and isRead
                // false.
                if (item != null) {
                    // read item.sendDate
                    itemSendDate = item.sendDate;
                    // read item.isRead
                    itemIsRead = item.isRead;
                    // read item.content
                    itemContent = item.content;
                    // read item.title
                    itemTitle = item.title;
                }
            // Bits 0x4 and 0x8 record which side of the isRead choice was taken, as listed in the
            // flag mapping at the end.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isRead ? View.GONE : View.VISIBLE
                dividerIsReadViewGoneViewVISIBLE = ((itemIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All four views are written together. A read message gives the divider View.GONE; an
        // unread or null one gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(dividerIsReadViewGoneViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemSendDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument form goes through
        // DataBindingUtil.inflate with this layout and casts the result to this type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMessageListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_message_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_message_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMessageListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with no tag fails with the RuntimeException rather
        // than a NullPointerException.
        if (!"layout/item_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isRead ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.isRead ? View.GONE : View.VISIBLE
    flag mapping end*/
}

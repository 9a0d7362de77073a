/*
 * Shows one Message in a row of texts plus a divider, recomputed only when flags in mDirtyFlags
 * say so. setMessage stores the object and sets bit 0x1, and invalidateAll sets 0x2. When either
 * bit is set, executeBindings copies the four fields out of the message first, converts isRead
 * into a visibility value and then writes all four views together. The icon is found by id and
 * left for callers. Static inflate and bind build instances over business_item_message_list and
 * reject views whose root tag differs.
 */
package com.telvira.zhuzhuwang.business.binding;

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

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.message.notice.Message;

/**
 * Binds a Message: title, content and send date go to the texts, and isRead drives the
 * divider's visibility.
 */
public class MessageItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers ivIcon under slot 5, after the five tagged views, so mapBindings locates it by
        // id.
        sViewsWithIds.put(R.id.ivIcon, 5);
    }
    // views
    private final TextView dateView;
    private final View divider;
    public final ImageView icon;
    private final LinearLayout root;
    private final TextView subtitleView;
    private final TextView titleView;
    // variables
    private Message mMessage;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, divider at 1, titleView at 2, dateView at 3, subtitleView at 4,
        // and the icon found by id at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        // Its tag is not cleared, because the icon is located by id rather than by a binding tag.
        this.icon = (ImageView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so before setMessage the divider is visible and the texts are
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so it rewrites every view without posing as a
                // message change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 234 is accepted; other ids return false, and a value that is not a Message
            // fails the cast.
            case 234 :
                setMessage((Message) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(Message message) {
        // Written before the flag is set under the lock, so the pass that clears the flag reads
        // this message.
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of Message are not observed; marking a message read in place does not hide the
        // divider until setMessage is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Starts at 0, the value of View.VISIBLE, and is written to the divider only after being
        // set below.
        int dividerVISIBLEGONE = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setMessage arriving mid-pass
            // sets a new bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.message.notice.Message message = mMessage;
        java.lang.String messageContent = null;
        boolean messageIsRead = false;
        java.lang.String messageSendDate = null;
        java.lang.String messageTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null message leaves isRead false, so the divider shows and the three texts are
            // emptied.
            if (message != null) {
                messageContent = message.content;
                messageIsRead = message.isRead;
                messageSendDate = message.sendDate;
                messageTitle = message.title;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read message.isRead ? View.GONE : View.VISIBLE
            dividerVISIBLEGONE = messageIsRead ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isRead true gives View.GONE, which removes the divider from layout; false
            // gives View.VISIBLE.
            this.divider.setVisibility(dividerVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, messageSendDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, messageContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
        }
    }

    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates business_item_message_list under root, and adds it only when attachToRoot is
        // true.
        return DataBindingUtil.<MessageItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_message_list, root, attachToRoot, bindingComponent);
    }
    public static MessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_message_list, null, false), bindingComponent);
    }
    public static MessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's fails here, and the message includes the
        // actual tag.
        if (!"layout/business_item_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
}

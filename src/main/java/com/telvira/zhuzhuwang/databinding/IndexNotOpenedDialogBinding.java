/*
 * Puts a message string and a confirm-click listener onto the two TextViews of the not-opened
 * dialog. Each setter sets its bit (0x1 message, 0x2 listener) and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It writes the text when 0x1 or the
 * full-rebind bit 0x4 is set, and attaches the listener when 0x2 or 0x4 is set. Both values may be
 * set before the first pass, whose full bit writes them together.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the "not opened yet" dialog: the message and the confirm button.
 */
public class IndexNotOpenedDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final TextView messageView;
    private final TextView confirmView;
    /**
     * Stays null until setMessage is called. The first pass then passes null to setText.
     */
    private String message;
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public IndexNotOpenedDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by binding tags: the root at 0, the message at 1 and the confirm
        // text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks 0x5 and 0x6, so a full pass rewrites both the text and the
            // listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            // The lock pairs with the read-and-zero in executeBindings, so this bit is either seen
            // by the current pass or left for the next.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getMessage() {
        return message;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are zeroed before the views are written, so a setter running during the
            // pass keeps its bit for the following pass.
            this.dirtyFlags = 0;
        }
        String message = this.message;
        View.OnClickListener clickListener = this.clickListener;
        // 0x5 is the message bit 0x1 plus the full bit 0x4. For example, after only
        // setClickListener the flags are 0x2: 0x2 & 0x5 is 0, so the text is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageView.setText(message);
        }
        // 0x6 is the listener bit 0x2 plus 0x4. In the case above, 0x2 & 0x6 = 0x2, so the confirm
        // view's listener is replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmView.setOnClickListener(clickListener);
        }
    }

    public static IndexNotOpenedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndexNotOpenedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IndexNotOpenedDialogBinding>inflate(inflater, R.layout.dialog_index_not_opened, root, attachToRoot, bindingComponent);
    }

    public static IndexNotOpenedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexNotOpenedDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent means the dialog root's layout_ attributes are ignored. bind then
        // verifies the tag.
        return bind(inflater.inflate(R.layout.dialog_index_not_opened, null, false), bindingComponent);
    }

    public static IndexNotOpenedDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexNotOpenedDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of dialog_index_not_opened passes. Other views, including an
        // already-bound root, throw.
        if (!"layout/dialog_index_not_opened_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexNotOpenedDialogBinding(bindingComponent, view);
    }
}

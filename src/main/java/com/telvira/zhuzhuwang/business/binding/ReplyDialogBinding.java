/*
 * Binds a reply dialog layout that has no bindable variables. It only exposes the root container,
 * the edit text and the send view, for the caller to wire up directly. The constructor maps three
 * views and sets the invalidate bit. executeBindings only clears that bit, which ends
 * hasPendingBindings' true state.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

    public class ReplyDialogBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;

        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Both the edit text and the send view are found by ID, in slots 1 and 2; only the
            // root is found by binding tag.
            sViewsWithIds.put(R.id.editContent, 1);
            sViewsWithIds.put(R.id.tvSend, 2);
        }

        // views
        public final android.widget.EditText replyEditText;

        
    /**
     * Public, unlike the tag-found views of the other bindings here, so callers can read and
     * attach handlers to them.
     */
    public final android.widget.LinearLayout container;
    public final android.widget.TextView sendView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReplyDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Three slots: 0 the root, 1 the edit text and 2 the send view.
                final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
                this.replyEditText = (android.widget.EditText) bindings[1];
                this.container = (android.widget.LinearLayout) bindings[0];
                // Only the root's binding tag is cleared; the two ID-found views keep their tags.
                this.container.setTag(null);
                this.sendView = (android.widget.TextView) bindings[2];
                    setRootTag(root);
                    // With no variables, the only effect is to make hasPendingBindings return true
                    // until a pass runs.
                    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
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

    public static ReplyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReplyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReplyDialogBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_reply, root, attachToRoot, bindingComponent);
    }

    public static ReplyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReplyDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_dialog_reply, null, false), bindingComponent);
    }

                            public static ReplyDialogBinding bind(View root) {
                    return bind(root, DataBindingUtil.getDefaultComponent());
                                }

                            public static ReplyDialogBinding bind(View root,  DataBindingComponent bindingComponent) {
                final Object tag = root.getTag();
                // Rejects any root but this layout's, and a null tag too, by throwing a
                // RuntimeException that names the tag.
                if (!"layout/business_dialog_reply_0".equals(tag)) {
                    throw new RuntimeException("view tag isn't correct on view:" + tag);
                }
                    return new ReplyDialogBinding(bindingComponent, root);
                                }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

/*
 * Binds cancel, confirm and delete click listeners onto three text buttons of a sale-type dialog.
 * Each setter stores its listener, sets one bit under the object's lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then reattaches only the listeners whose bit or
 * the invalidate bit 0x8 is set. Because no view is found by ID, all four views come from binding
 * tags, and the constructor's invalidateAll applies the initially null listeners on the first
 * pass.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

    public class SaleTypeDialogBinding extends ViewDataBinding   {
        private static final ViewDataBinding.IncludedLayouts sIncludes;

        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Null because every view in this layout is located through its binding tag.
            sViewsWithIds = null;
        }

        // variables
        private android.view.View.OnClickListener mCancelClickListener;
        private android.view.View.OnClickListener mConfirmClickListener;
        private android.view.View.OnClickListener mDeleteClickListener;

            /**
             * Bit 0x1 belongs to cancelView. The id given to notifyPropertyChanged is the one
             * setVariable routes here.
             */
            public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
                this.mCancelClickListener = CancelClickListener;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(173);
                super.requestRebind();
            }
            public  android.view.View.OnClickListener getCancelClickListener() {
                return mCancelClickListener;
            }
            /**
             * Bit 0x2 belongs to confirmView.
             */
            public void setConfirmClickListener(android.view.View.OnClickListener ConfirmClickListener) {
                this.mConfirmClickListener = ConfirmClickListener;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(50);
                super.requestRebind();
            }
            public  android.view.View.OnClickListener getConfirmClickListener() {
                return mConfirmClickListener;
            }
            /**
             * Bit 0x4 belongs to deleteView.
             */
            public void setDeleteClickListener(android.view.View.OnClickListener DeleteClickListener) {
                this.mDeleteClickListener = DeleteClickListener;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(48);
                super.requestRebind();
            }
            public  android.view.View.OnClickListener getDeleteClickListener() {
                return mDeleteClickListener;
            }

                
        public SaleTypeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Four slots: 0 the root, 1 cancel, 2 delete, 3 confirm. The order differs from
                // the setters' bit order, so the masks below pair each view with its own bit.
                final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
                    this.container = (android.widget.LinearLayout) bindings[0];
                    this.container.setTag(null);
                    this.cancelView = (android.widget.TextView) bindings[1];
                    this.cancelView.setTag(null);
                    this.deleteView = (android.widget.TextView) bindings[2];
                    this.deleteView.setTag(null);
                    this.confirmView = (android.widget.TextView) bindings[3];
                    this.confirmView.setTag(null);
                    setRootTag(root);
                    // Marks everything dirty so all three listeners are attached on the first
                    // pass, even if no setter has run.
                    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every view mask (0x9, 0xa, 0xc), so this single bit refreshes all
            // three.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static SaleTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SaleTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SaleTypeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_sale_type, root, attachToRoot, bindingComponent);
    }

    public static SaleTypeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SaleTypeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given; bind then checks the new root's tag.
        return bind(inflater.inflate(R.layout.business_dialog_sale_type, null, false), bindingComponent);
    }

                            public static SaleTypeDialogBinding bind(View root) {
                    return bind(root, DataBindingUtil.getDefaultComponent());
                                }

                            public static SaleTypeDialogBinding bind(View root,  DataBindingComponent bindingComponent) {
                final Object tag = root.getTag();
                // A root with any other tag, including null, throws a RuntimeException that shows
                // the tag found.
                if (!"layout/business_dialog_sale_type_0".equals(tag)) {
                    throw new RuntimeException("view tag isn't correct on view:" + tag);
                }
                    return new SaleTypeDialogBinding(bindingComponent, root);
                                }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 173, 50 and 48 select cancel, confirm and delete; any other id returns false. A
            // non-listener value throws ClassCastException.
            if (173 == variableId) {
                        setCancelClickListener((android.view.View.OnClickListener) variable);
                    } else if (50 == variableId) {
                        setConfirmClickListener((android.view.View.OnClickListener) variable);
                    } else if (48 == variableId) {
                        setDeleteClickListener((android.view.View.OnClickListener) variable);
                    } else {
                variableSet = false;
                            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so this always reports no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after the reset sets its bit again, and its listener is applied
            // on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;

        // 0x9 is cancel 0x1 plus 0x8. Example: only setDeleteClickListener ran, so the mask is
        // 0x4; 0x4 & 0x9 is zero, cancelView is skipped, and 0x4 & 0xc updates deleteView.
        if ((dirtyFlags & 0x9L) != 0) {
                    this.cancelView.setOnClickListener(cancelClickListener);
        }
        // 0xc is delete 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                    this.deleteView.setOnClickListener(deleteClickListener);
        }
        // 0xa is confirm 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                    this.confirmView.setOnClickListener(confirmClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelClickListener
        flag 1 (0x2L): confirmClickListener
        flag 2 (0x4L): deleteClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
                private final android.widget.LinearLayout container;
                    /**
                     * Assigned in the constructor from slot 1; only executeBindings attaches its
                     * listener.
                     */
                    private final android.widget.TextView cancelView;
                    private final android.widget.TextView deleteView;
                    private final android.widget.TextView confirmView;
    }

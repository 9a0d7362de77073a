/*
 * Binds two click listeners to the secondary and primary text buttons of a goods-type dialog, and
 * exposes a wheel view for the caller to fill and read. Each listener setter stores its value,
 * sets its own dirty bit under the object's lock and requests a rebind. executeBindings snapshots
 * and clears the bits, then reattaches only the listeners whose bit or the invalidate bit is set.
 * The constructor maps four views and calls invalidateAll, so both listeners, still null at that
 * point, are applied on the first pass.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

    public class GoodsTypeDialogBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;

        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // The wheel view has no binding expression, so it is located by ID and placed in slot
            // 3.
            sViewsWithIds.put(R.id.wheelViewType, 3);
        }

        // views
        public final WheelView wheelView;

        /**
         * Listeners waiting to be attached; a view only sees a change after the next
         * executeBindings.
         */
        private android.view.View.OnClickListener mPrimaryClickListener;
        private android.view.View.OnClickListener mSecondaryClickListener;

        /**
         * Bit 0x1 belongs to primaryView. The id given to notifyPropertyChanged is the same one
         * setVariable routes to this setter.
         */
        public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
            this.mPrimaryClickListener = PrimaryClickListener;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
        }

            public  android.view.View.OnClickListener getPrimaryClickListener() {
                return mPrimaryClickListener;
            }

            /**
             * Bit 0x2 belongs to secondaryView.
             */
            public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
                this.mSecondaryClickListener = SecondaryClickListener;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(70);
                super.requestRebind();
            }

            public  android.view.View.OnClickListener getSecondaryClickListener() {
                return mSecondaryClickListener;
            }

            
    /**
     * Tag-located views, written only by executeBindings.
     */
    private final android.widget.LinearLayout container;
    private final android.widget.TextView secondaryView;
    private final android.widget.TextView primaryView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsTypeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Four slots: 0 the root, 1 the secondary view, 2 the primary view and 3 the
                // ID-found wheel.
                final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
                this.container = (android.widget.LinearLayout) bindings[0];
                this.container.setTag(null);
                this.secondaryView = (android.widget.TextView) bindings[1];
                this.secondaryView.setTag(null);
                this.primaryView = (android.widget.TextView) bindings[2];
                this.primaryView.setTag(null);
                this.wheelView = (WheelView) bindings[3];
                    // Records this binding on the root so it can be found from that view later.
                    setRootTag(root);
                    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both view masks (0x5 and 0x6), so setting it alone refreshes both
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until a pass clears the mask, including right after construction.
                return true;
            }
        }
        return false;
    }

    public static GoodsTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsTypeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsTypeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_goods_type, root, attachToRoot, bindingComponent);
    }

    public static GoodsTypeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsTypeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the result is a detached view tree, and bind verifies its root
        // tag.
        return bind(inflater.inflate(R.layout.business_dialog_goods_type, null, false), bindingComponent);
    }

                            public static GoodsTypeDialogBinding bind(View root) {
                    return bind(root, DataBindingUtil.getDefaultComponent());
                                }

                            public static GoodsTypeDialogBinding bind(View root,  DataBindingComponent bindingComponent) {
                final Object tag = root.getTag();
                // Rejects any root not inflated from this layout, and a null tag too, with a
                // RuntimeException that names the tag.
                if (!"layout/business_dialog_goods_type_0".equals(tag)) {
                    throw new RuntimeException("view tag isn't correct on view:" + tag);
                }
                    return new GoodsTypeDialogBinding(bindingComponent, root);
                                }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only ids 50 and 70 are accepted; anything else returns false. A value that is not an
            // OnClickListener throws ClassCastException, while null is passed through and clears
            // the listener.
            if (50 == variableId) {
                        setPrimaryClickListener((android.view.View.OnClickListener) variable);
                    } else if (70 == variableId) {
                        setSecondaryClickListener((android.view.View.OnClickListener) variable);
                    } else {
                variableSet = false;
                            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this point sets its bit again, so its listener is applied
            // on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrimaryClickListener = mPrimaryClickListener;
        android.view.View.OnClickListener SecondaryClickListener = mSecondaryClickListener;

        // 0x6 is secondary 0x2 plus invalidate 0x4. Example: only setPrimaryClickListener ran, so
        // the mask is 0x1, 0x1 & 0x6 is zero, and secondaryView keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.secondaryView.setOnClickListener(SecondaryClickListener);
        }
        // 0x5 is primary 0x1 plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.primaryView.setOnClickListener(PrimaryClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): secondaryClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

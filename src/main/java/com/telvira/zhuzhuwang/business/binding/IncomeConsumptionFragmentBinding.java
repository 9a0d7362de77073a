/*
 * Connects an income-and-consumption list layout to six bindable variables: title text, a money
 * amount shown through a format resource, and an action button's click handler and visibility.
 * Setters that affect a view store the value, set one bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings then snapshots and clears the bits and updates only the
 * views whose masks intersect them. Construction goes through the static inflate or bind methods,
 * which map the views and mark everything dirty for the first pass.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

    public class IncomeConsumptionFragmentBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;

        /**
         * Maps the IDs of views that have no binding expression to fixed slots: the refresh layout
         * to 4 and the recycler view to 5.
         */
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.rlConsumption, 4);
            sViewsWithIds.put(R.id.rvConsumption, 5);
        }

        // views
        public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
        public final android.support.v7.widget.RecyclerView recyclerView;

        // variables
        private String mTitle;
        /**
         * setModel and setNote only store their values, with no dirty bit and no rebind, and
         * executeBindings never reads them, so these two variables have no effect on the views.
         */
        private TitleBarConfig mModel;
        private String mNote;
        private boolean mShowAction;
        private String mAmount;
        private android.view.View.OnClickListener mActionListener;

            /**
             * Bit 0x1 schedules titleView. The same id goes to notifyPropertyChanged and to
             * setVariable's dispatch.
             */
            public void setTitle(String Title) {
                this.mTitle = Title;
                // The lock protects the bit mask against the snapshot-and-clear in
                // executeBindings; the value is written before the lock is taken.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(94);
                super.requestRebind();
            }
            public  String getTitle() {
                return mTitle;
            }
            public void setModel(TitleBarConfig Model) {
                this.mModel = Model;
            }
            public  TitleBarConfig getModel() {
                return mModel;
            }
            public void setNote(String Note) {
                this.mNote = Note;
            }
            public  String getNote() {
                return mNote;
            }
            /**
             * Bit 0x8: on the next pass true shows actionView, and false hides it with View.GONE
             * so it takes no layout space.
             */
            public void setShowAction(boolean ShowAction) {
                this.mShowAction = ShowAction;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(398);
                super.requestRebind();
            }
            public  boolean getShowAction() {
                return mShowAction;
            }
            /**
             * The amount stays a raw string until executeBindings formats it, so formatting
             * happens only when bit 0x10 or the invalidate bit is set.
             */
            public void setAmount(String Amount) {
                this.mAmount = Amount;
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(73);
                super.requestRebind();
            }
            public  String getAmount() {
                return mAmount;
            }
            /**
             * Bit 0x20; the listener, null included, is handed straight to
             * actionView.setOnClickListener on the next pass.
             */
            public void setActionListener(android.view.View.OnClickListener ActionListener) {
                this.mActionListener = ActionListener;
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(482);
                super.requestRebind();
            }
            public  android.view.View.OnClickListener getActionListener() {
                return mActionListener;
            }

                
    /**
     * Views found through binding tags; only executeBindings writes to them.
     */
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView amountView;
    private final android.widget.TextView actionView;

    public IncomeConsumptionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Six slots: 0 to 3 come from binding tags, and 4 and 5 from sViewsWithIds.
                final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
                this.container = (android.widget.LinearLayout) bindings[0];
                // Tags are cleared only on the views found by tag; the ID-found views keep theirs.
                this.container.setTag(null);
                this.titleView = (android.widget.TextView) bindings[1];
                this.titleView.setTag(null);
                this.amountView = (android.widget.TextView) bindings[2];
                this.amountView.setTag(null);
                this.actionView = (android.widget.TextView) bindings[3];
                this.actionView.setTag(null);
                this.refreshLayout = (RefreshLayout) bindings[4];
                this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
                    setRootTag(root);
                    // Sets the invalidate bit so the first pass writes the title, amount, listener
                    // and visibility even though no setter has run.
                    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices because 0x40 appears in every view mask below: 0x41, 0x48, 0x50 and
            // 0x60.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter that sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static IncomeConsumptionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeConsumptionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncomeConsumptionFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.business_fragment_consumption_income_lit, root, attachToRoot, bindingComponent);
    }

    public static IncomeConsumptionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeConsumptionFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed through bind, so the root-tag check still runs.
        return bind(inflater.inflate(R.layout.business_fragment_consumption_income_lit, null, false), bindingComponent);
    }

                            public static IncomeConsumptionFragmentBinding bind(View root) {
                    return bind(root, DataBindingUtil.getDefaultComponent());
                                }

                            public static IncomeConsumptionFragmentBinding bind(View root,  DataBindingComponent bindingComponent) {
                // The tag must match this layout's root tag exactly. A null tag or another
                // layout's root throws a RuntimeException that names the tag it found.
                final Object tag = root.getTag();
                if (!"layout/business_fragment_consumption_income_lit_0".equals(tag)) {
                    throw new RuntimeException("view tag isn't correct on view:" + tag);
                }
                    return new IncomeConsumptionFragmentBinding(bindingComponent, root);
                                }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. The (boolean) cast unboxes, so null throws
        // NullPointerException; other wrong types throw ClassCastException.
        boolean variableSet = true;
            if (94 == variableId) {
                        setTitle((String) variable);
                    } else if (203 == variableId) {
                        setModel((TitleBarConfig) variable);
                    } else if (452 == variableId) {
                        setNote((String) variable);
                    } else if (398 == variableId) {
                        setShowAction((boolean) variable);
                    } else if (73 == variableId) {
                        setAmount((String) variable);
                    } else if (482 == variableId) {
                        setActionListener((android.view.View.OnClickListener) variable);
                    } else {
                variableSet = false;
                            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are tracked.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        boolean showAction = false;
        int showActionViewGONEViewVISIBLE = 0;
        java.lang.String amount = null;
        android.view.View.OnClickListener actionListener = null;

        synchronized(this) {
            // The snapshot and reset happen atomically, so a setter that runs after this point
            // re-marks its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = mTitle;
        showAction = mShowAction;
        amount = mAmount;
        actionListener = mActionListener;

        // 0x48 is showAction 0x8 plus invalidate 0x40. Example: setShowAction(true) sets 0x8, the
        // test passes, and actionView becomes VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if(showAction) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            showActionViewGONEViewVISIBLE = (showAction) ? View.VISIBLE : View.GONE;
        }

        java.lang.String amountViewAndroidStringAddRMBSymbolAmountAmount = null;
        // 0x50 is amount 0x10 plus 0x40. getString fills the format resource's placeholder with
        // formattedAmount.
        if ((dirtyFlags & 0x50L) != 0) {
            // amount is shown with thousands separators and two decimals
            String formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");
            amountViewAndroidStringAddRMBSymbolAmountAmount = amountView.getResources().getString(R.string.business_format_add_rmb_symbol, formattedAmount);
        }

        // Example: a mask of 0x10 from setAmount alone fails 0x41, so titleView is not rewritten,
        // but passes 0x50, so amountView is.
        if ((dirtyFlags & 0x41L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                TextViewBindingAdapter.setText(this.amountView, amountViewAndroidStringAddRMBSymbolAmountAmount);
        }
        // 0x60 is listener 0x20 plus 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
                    this.actionView.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    this.actionView.setVisibility(showActionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): model
        flag 2 (0x4L): note
        flag 3 (0x8L): showAction
        flag 4 (0x10L): amount
        flag 5 (0x20L): actionListener
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showAction is false
        flag 8 (0x100L): showAction is true
    flag mapping end*/
}

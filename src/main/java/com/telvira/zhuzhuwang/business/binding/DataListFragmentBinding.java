/*
 * Binds one string variable to a text view in a layout whose root is a refresh layout and which
 * also holds a line chart. setText stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits and writes the text when that bit or the invalidate bit 0x2 is
 * set. The chart and refresh layout are exposed as public fields for callers to drive directly,
 * since no binding touches them.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

    public class DataListFragmentBinding extends ViewDataBinding   {
        private static final ViewDataBinding.IncludedLayouts sIncludes;

        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Only the chart is found by ID, in slot 2; the text view and root come from binding
            // tags.
            sViewsWithIds.put(R.id.lineChartDataList, 2);
        }

        // views
        public final com.github.mikephil.charting.charts.LineChart chart;
        public final com.belvebex.library.refresh.RefreshLayout refreshLayout;

        // variables
        private String mText;

            /**
             * The id passed to notifyPropertyChanged is the one setVariable matches, so setting
             * this variable through either path has the same effect.
             */
            public void setText(String Text) {
                this.mText = Text;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(451);
                super.requestRebind();
            }
            public  String getText() {
                return mText;
            }

                
        public DataListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Three slots: 0 is the root refresh layout, 1 is the text view, and 2 is the
                // chart found by ID.
                final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
                    this.chart = (com.github.mikephil.charting.charts.LineChart) bindings[2];
                    this.textView = (android.widget.TextView) bindings[1];
                    this.textView.setTag(null);
                    this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[0];
                    // The root is a tagged view as well, so its binding tag is cleared before
                    // setRootTag records this binding on it.
                    this.refreshLayout.setTag(null);
                    setRootTag(root);
                    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only view-independent bit, and the text view's mask 0x3 includes it, so
            // the first pass always writes the text, even when it is still null.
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
        // False only after executeBindings has cleared the mask and no setter has run since.
        return false;
    }

    public static DataListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DataListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.business_fragment_data_list, root, attachToRoot, bindingComponent);
    }

    public static DataListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DataListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other root.
        return bind(inflater.inflate(R.layout.business_fragment_data_list, null, false), bindingComponent);
    }

                            public static DataListFragmentBinding bind(View root) {
                    return bind(root, DataBindingUtil.getDefaultComponent());
                                }

                            public static DataListFragmentBinding bind(View root,  DataBindingComponent bindingComponent) {
                final Object tag = root.getTag();
                // A root from any other layout, or one with a null tag, throws a RuntimeException
                // that shows the tag found.
                if (!"layout/business_fragment_data_list_0".equals(tag)) {
                    throw new RuntimeException("view tag isn't correct on view:" + tag);
                }
                    return new DataListFragmentBinding(bindingComponent, root);
                                }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 451 is the only id accepted; any other id returns false and leaves the binding
            // unchanged.
            if (451 == variableId) {
                        setText((String) variable);
                    } else {
                variableSet = false;
                            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String text = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setText re-mark the view for the next
            // pass.
            mDirtyFlags = 0;
        }
        text = mText;

        // 0x3 is the text bit 0x1 plus 0x2. Example: setText("a") leaves mask 0x1, 0x1 & 0x3 is
        // not zero, and the view shows "a".
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
                private final android.widget.TextView textView;
    }

/*
 * Binds the score-list screen to a points bean, two title-bar configs and a label. The bean is the
 * only observed variable. setScore registers it in observer slot 0, and its change callbacks reach
 * onFieldChange, which sets the same score bit the setter does. executeBindings copies and clears
 * the dirty bits, shows or hides the score row and fills its text from the bean, passes the two
 * configs and a fixed title to the included toolbar, and finishes by running the toolbar's own
 * bindings. The constructor maps the views and calls invalidateAll before any variable is set.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ScoreListActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits under root index 0 and fills slot 3 of a 6-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions: the refresh layout is mapped to slot 4 and
        // the recycler to slot 5, giving the public fields their values.
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutScore, 4);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewScore, 5);
    }
    // views
    @NonNull
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Filled from slot 5; executeBindings leaves this view alone, as it does refreshLayoutScore.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewScore;
    @NonNull
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutScore;
    // variables
    @Nullable
    private com.telvira.zhuzhuwang.mine.bean.PointsBean mScore;
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mRefreshPresenter;
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mListPresenter;
    /**
     * Held only for getLabel; nothing in executeBindings reads it.
     */
    @Nullable
    private java.lang.String mLabel;

    public ScoreListActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which setScore uses for the bean.
        super(bindingComponent, root, 1);
        // Slots after mapping: 0 the root, 1 the score row, 2 the score TextView, 3 the toolbar
        // binding, 4 the refresh layout, 5 the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.recyclerViewScore = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayoutScore = (com.belvebex.library.refresh.RefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with 0x10 only; every mask below includes it, so the
                // next pass writes the title, both toolbar items, and the row's visibility and
                // text.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the included toolbar also count as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout variables
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; an object of the wrong type for a
        // matched id throws ClassCastException.
        if (346 == variableId) {
            setScore((com.telvira.zhuzhuwang.mine.bean.PointsBean) variable);
        }
        else if (337 == variableId) {
            setRefreshPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setListPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (24 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable com.telvira.zhuzhuwang.mine.bean.PointsBean Score) {
        // Moves observer slot 0 to the new bean before storing it, which drops the listener on any
        // previous bean; passing null just empties the slot.
        updateRegistration(0, Score);
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.zhuzhuwang.mine.bean.PointsBean getScore() {
        return mScore;
    }
    public void setRefreshPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getRefreshPresenter() {
        return mRefreshPresenter;
    }
    public void setListPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getListPresenter() {
        return mListPresenter;
    }
    public void setLabel(@Nullable java.lang.String Label) {
        // Only stores the value: it sets no dirty bit, notifies nothing and requests no rebind.
        this.mLabel = Label;
    }
    @Nullable
    public java.lang.String getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered by setScore; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScore((com.telvira.zhuzhuwang.mine.bean.PointsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScore(com.telvira.zhuzhuwang.mine.bean.PointsBean Score, int fieldId) {
        // Field id 0 means the whole bean changed and marks the score bit; any other property id
        // returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true lets the base class schedule a rebind for the bit just set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter running during this pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvira.zhuzhuwang.mine.bean.PointsBean score = mScore;
        com.telvira.resource.lifecycle.TitleBarConfig refreshPresenter = mRefreshPresenter;
        com.telvira.resource.lifecycle.TitleBarConfig listPresenter = mListPresenter;

        java.lang.String scorePoints = null;
        boolean scoreIsNull = false;
        int scoreIsNullViewGONEViewVISIBLE = 0;

        // Example: setScore(bean) with points "80" leaves 0x1; 0x1 & 0x11 is nonzero, so
        // scoreIsNull is false, 0x20 goes into the local copy, scorePoints becomes "80" and
        // visibility becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                scoreIsNull = (score) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(scoreIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With a null bean, scorePoints stays null, so the text view is cleared while the row
            // is hidden.
            if (score != null) {
                scorePoints = score.points;
            }
            // the score row is hidden while there is no score
            scoreIsNullViewGONEViewVISIBLE = ((scoreIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for a listPresenter change (0x4) or a full pass (0x10), setting the toolbar's
            // right item.
            this.mboundView0.setRightItem(listPresenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // refreshPresenter becomes the left item when 0x2 or 0x10 is set.
            this.mboundView0.setLeftItem(refreshPresenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The mine_score title is fixed, so it is written only on a full pass.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.mine_score));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility and text share the 0x11 mask, so they always update together.
            this.mboundView2.setVisibility(scoreIsNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scorePoints);
        }
        // Runs the toolbar's pending work after its items and title were set above.
        executeBindingsOn(mboundView0);
    }

    public static ScoreListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScoreListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ScoreListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score_list, root, attachToRoot, bindingComponent);
    }

    public static ScoreListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScoreListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_score_list, null, false), bindingComponent);
    }

    public static ScoreListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScoreListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the activity_score_list root causes a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_score_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreListActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): refreshPresenter
        flag 2 (0x4L): listPresenter
        flag 4 (0x10L): constant bindings
        flag 5 (0x20L): score is not null
        flag 6 (0x40L): score is null
    flag mapping end*/
}

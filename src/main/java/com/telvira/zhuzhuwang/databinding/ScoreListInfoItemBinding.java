/*
 * Binds a three-view row that carries no data, only two click listeners: the remove listener goes
 * to mboundView1 and the item listener to mboundView2, while the root LinearLayout gets none. Each
 * setter marks bit 0x1 or 0x2 and requests a rebind. executeBindings takes and clears the bits and
 * reapplies only the listeners whose bit, or the full-refresh bit 0x4, is set.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ScoreListInfoItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; all three are found through their layout tags.
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  // variables
  private android.view.View.OnClickListener mOnItemClick;
  private android.view.View.OnClickListener mOnRemoveClick;

  public ScoreListInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots, one for each tagged view, with slot 0 holding the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks tested in executeBindings, so the first pass sets both
        // listeners.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value that is not a listener fails its cast with
    // ClassCastException.
    if (126 == variableId) {
      setOnItemClick((android.view.View.OnClickListener) variable);
    }
    else if (493 == variableId) {
      setOnRemoveClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x1 reaches only mboundView2, not the root layout.
   */
  public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }
  /**
   * Bit 0x2 reaches only mboundView1.
   */
  public void setOnRemoveClick(android.view.View.OnClickListener OnRemoveClick) {
    this.mOnRemoveClick = OnRemoveClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(493);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnRemoveClick() {
    return mOnRemoveClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under one lock, so a setter called during this pass schedules
        // its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onItemClick = mOnItemClick;
    android.view.View.OnClickListener onRemoveClick = mOnRemoveClick;
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // Mask 0x6 is the remove bit plus full refresh.
        this.mboundView1.setOnClickListener(onRemoveClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Mask 0x5 is the item bit plus full refresh, so changing only the remove listener leaves
        // this view untouched.
        this.mboundView2.setOnClickListener(onItemClick);
    }
  }

  public static ScoreListInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ScoreListInfoItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_score_list_info, root, attachToRoot, bindingComponent);
  }
  public static ScoreListInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_score_list_info, null, false), bindingComponent);
  }
  public static ScoreListInfoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root tag must name this layout, or the call throws before any binding exists.
    if (!"layout/item_score_list_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ScoreListInfoItemBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): onItemClick
      flag 1 (0x2L): onRemoveClick
      flag 2 (0x4L): null
    flag mapping end*/
}

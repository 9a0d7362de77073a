/*
 * Binds one points record to a row of three text views: the remark, the creation time, and the
 * point value formatted through a string resource. setScoreInfo stores the record, raises bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits, and when that bit or the
 * full-refresh bit 0x2 is set, it rewrites all three texts together. A null record sets the remark
 * and time to null and passes null as the format argument.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ScoreListItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 shows the remark, mboundView2 the creation time and mboundView3 the formatted
   * points.
   */
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  // variables
  private com.telvira.zhuzhuwang.mine.bean.PointRecordBean mScoreInfo;

  public ScoreListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots, one for each tagged view, with slot 0 holding the root; no view is found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is part of the only mask tested in executeBindings, so the first pass fills all
        // three texts.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of another type fails the cast with ClassCastException.
    if (347 == variableId) {
      setScoreInfo((com.telvira.zhuzhuwang.mine.bean.PointRecordBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The record is not observed, so changes made inside it after this call show only after another
   * set or a full refresh.
   */
  public void setScoreInfo(com.telvira.zhuzhuwang.mine.bean.PointRecordBean ScoreInfo) {
    this.mScoreInfo = ScoreInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(347);
    super.requestRebind();
  }
  public com.telvira.zhuzhuwang.mine.bean.PointRecordBean getScoreInfo() {
    return mScoreInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under one lock, so a record set during this pass gets its own
        // rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.telvira.zhuzhuwang.mine.bean.PointRecordBean scoreInfo = mScoreInfo;
    java.lang.String scoreInfoPoint = null;
    java.lang.String scoreInfoRemark = null;
    java.lang.String scoreInfoPointFormatted = null;
    java.lang.String scoreInfoCreateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // When the record is null, the three field reads are skipped. The string resource is still
        // formatted with a null point, because that call sits outside this check.
        if (scoreInfo != null) {
            // read scoreInfo.point
            scoreInfoPoint = scoreInfo.point;
            // read scoreInfo.remark
            scoreInfoRemark = scoreInfo.remark;
            // read scoreInfo.createTime
            scoreInfoCreateTime = scoreInfo.createTime;
        }


        // read getString(R.string.format_add_score_grade, scoreInfo.point)
        scoreInfoPointFormatted = mboundView3.getResources().getString(R.string.format_add_score_grade, scoreInfoPoint);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // All three texts share the record bit, so they are always rewritten together.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scoreInfoRemark);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreInfoCreateTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreInfoPointFormatted);
    }
  }

  /**
   * Uses the default binding component and inflates against root.
   */
  public static ScoreListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ScoreListItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_score_list, root, attachToRoot, bindingComponent);
  }
  public static ScoreListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.item_score_list, null, false), bindingComponent);
  }
  public static ScoreListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ScoreListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view not inflated from this layout, or one with no tag, throws here.
    if (!"layout/item_score_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ScoreListItemBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): scoreInfo
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the evaluation list layout, a FrameLayout root holding one RecyclerView, and exposes only
 * that list. It declares no variables, so setVariable always returns false and executeBindings
 * only clears the dirty bits. The constructor's invalidateAll leaves one pending bit until the
 * first executeBindings, after which hasPendingBindings returns false. Instances come from the
 * inflate and bind factories.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class FragmentEvaluationListBinding extends ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    // The list has no binding tag, so it is found by its id rvEvaluation and goes into slot 1.
    viewsWithIds.put(R.id.rvEvaluation, 1);
  }

  public final android.support.v7.widget.RecyclerView recyclerView;

  private final android.widget.FrameLayout rootLayout;

  public FragmentEvaluationListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: the tagged root in 0 and the list in 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Only the root was found by tag, so only its tag needs clearing.
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit and means rebind everything; with no bound views, its only effect is
      // to make hasPendingBindings true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The initializer sets -1, and the constructor's invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id belongs to this layout, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits is all this pass does, because no view depends on a variable.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static FragmentEvaluationListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEvaluationListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentEvaluationListBinding) android.databinding.DataBindingUtil.inflate(inflater,
        R.layout.business_fragment_evaluation_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentEvaluationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEvaluationListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.business_fragment_evaluation_list, null, false),
        bindingComponent);
  }

  public static FragmentEvaluationListBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEvaluationListBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Only a root tagged layout/business_fragment_evaluation_list_0 passes; any other tag, or
    // none, throws a RuntimeException that names it.
    if (!"layout/business_fragment_evaluation_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentEvaluationListBinding(bindingComponent, view);
  }

}

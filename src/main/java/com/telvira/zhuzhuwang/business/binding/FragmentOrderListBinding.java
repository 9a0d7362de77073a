/*
 * Binds the order list layout, a RefreshLayout root around one RecyclerView, and exposes both
 * views. With no declared variables, setVariable always answers false and executeBindings does
 * nothing but clear the dirty bits. The constructor's invalidateAll makes hasPendingBindings true
 * until that first pass runs. Use the inflate or bind factories to create instances.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class FragmentOrderListBinding extends ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView has no binding tag and is located by its id recyclerViewOrder, in slot 1.
    viewsWithIds.put(R.id.recyclerViewOrder, 1);
  }

  public final android.support.v7.widget.RecyclerView recyclerView;

  public final com.belvebex.library.refresh.RefreshLayout refreshLayout;

  public FragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    // Slot 0 is the tagged RefreshLayout root, whose tag is cleared once mapping is done.
    this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and stands for a full rebind; it only keeps hasPendingBindings true
      // until the next pass.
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
   * Starts at -1, then the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id matches this layout, so each one is turned down.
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
    // Clearing the bits is the entire pass, since no view is tied to a variable.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentOrderListBinding) android.databinding.DataBindingUtil.inflate(inflater,
        R.layout.business_fragment_order_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.business_fragment_order_list, null, false),
        bindingComponent);
  }

  public static FragmentOrderListBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged layout/business_fragment_order_list_0 is accepted; anything else,
    // including no tag, throws a RuntimeException that reports the tag.
    if (!"layout/business_fragment_order_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOrderListBinding(bindingComponent, view);
  }

}

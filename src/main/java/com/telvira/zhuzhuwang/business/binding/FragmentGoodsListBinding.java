/*
 * Binds the goods list layout, a RefreshLayout root wrapping one RecyclerView, and exposes both.
 * No variables are declared, so setVariable always returns false and executeBindings only resets
 * the dirty bits. invalidateAll, called once by the constructor, keeps hasPendingBindings true
 * until the first pass. Build instances through the inflate and bind factories.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class FragmentGoodsListBinding extends ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    // The list is found by its id recyclerViewGoods rather than by tag and fills slot 1.
    viewsWithIds.put(R.id.recyclerViewGoods, 1);
  }

  public final android.support.v7.widget.RecyclerView recyclerView;

  public final com.belvebex.library.refresh.RefreshLayout refreshLayout;

  public FragmentGoodsListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    // The RefreshLayout is the root in slot 0, so its binding tag is cleared after mapping.
    this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 marks a full rebind; nothing is written, but the bit keeps
      // hasPendingBindings true.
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
   * -1 from the initializer is replaced by 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is refused.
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
    // The pass only takes and clears the bits, since no view here is bound to a value.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static FragmentGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentGoodsListBinding) android.databinding.DataBindingUtil.inflate(inflater,
        R.layout.business_fragment_goods_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentGoodsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.business_fragment_goods_list, null, false),
        bindingComponent);
  }

  public static FragmentGoodsListBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Requires the root tag layout/business_fragment_goods_list_0; a different or missing tag
    // throws a RuntimeException that shows it.
    if (!"layout/business_fragment_goods_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentGoodsListBinding(bindingComponent, view);
  }

}

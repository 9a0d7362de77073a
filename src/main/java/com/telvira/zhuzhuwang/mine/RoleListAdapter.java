/*
 * Shows a user's roles as rows built from ShopBean logos and shop names. setRoles swaps the whole
 * list into currentData, redraws and reports the load as finished to the RefreshAdapter base.
 * pageSize 0 and hasMorePages false keep it to one page, and getDataCount caps the rows at four.
 */
package com.telvira.zhuzhuwang.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemAccountRoleListBinding;
import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

class RoleListAdapter extends RefreshAdapter {

  private LayoutInflater inflater;

  RoleListAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  @Override
  public void bindItem(@NonNull Object obj) {
    updateData((ArrayList<ShopBean>) obj);
  }

  @Override
  public Object getItemAt(int position) {
    return getRole(position);
  }

  @Override
  public RecyclerAdapter.Holder createHolder(int viewType) {
    return createRoleHolder(viewType);
  }

  void setRoles(ArrayList<ShopBean> roles) {
    // currentData is replaced by the caller's list rather than copied, so later edits to that list
    // show up on the next redraw.
    currentData = roles;
    notifyDataSetChanged();
    // Tells the refresh base that loading has ended, passing a fresh BasicInfo as the result.
    finishTask(new BasicInfo());
  }

  public void updateData(@NonNull ArrayList<ShopBean> bean) {
  }

  @Override
  protected int pageSize() {
    return 0;
  }

  @Override
  public boolean hasMorePages() {
    return false;
  }

  public ShopBean getRole(int pos) {
    // Casts currentData to the role list; positions stay below getDataCount, so the cap keeps
    // index 4 and above from being read.
    return ((ArrayList<ShopBean>) currentData).get(pos);
  }

  // 最多显示4个角色
  @Override
  public int getDataCount() {
    // Caps the rows at four and treats a null list as empty: 6 roles give 4 rows, 3 give 3, and
    // null gives 0.
    return currentData != null ? (((ArrayList<ShopBean>) currentData).size() > 4 ? 4 : ((ArrayList<ShopBean>) currentData).size()) : 0;
  }

  public RecyclerAdapter.ItemHolder createRoleHolder(int viewType) {
    return new RecyclerAdapter.ItemHolder() {
      // Each holder keeps its own binding; onBindView uses it, so onCreateView must have run on
      // that holder first.
      private ItemAccountRoleListBinding binding;

      @Override
      protected View onCreateView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_account_role_list, parent, false);
        return binding.getRoot();
      }

      @Override
      protected void onBindView(int pos) {
        ShopBean role = getRole(pos);
        binding.setImageUrl(role.logo);
        binding.setTitle(role.shopName);
      }
    };
  }
}

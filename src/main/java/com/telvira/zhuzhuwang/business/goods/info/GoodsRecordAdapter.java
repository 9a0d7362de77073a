/*
 * Lists the application log records of a single GoodsDetail. The whole detail is stored as the
 * adapter's current data, and each row shows one entry of its applyLogs list through a data-bound
 * item layout.
 */
package com.telvira.zhuzhuwang.business.goods.info;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GoodsRecordItemBinding;
import com.telvira.zhuzhuwang.business.goods.model.GoodsApplyLog;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

class GoodsRecordAdapter extends RefreshAdapter<GoodsDetail> {
	private LayoutInflater inflater;
	
	@Override
	protected int pageSize() {
		return 0;
	}
	
	GoodsRecordAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	protected void bindItem(@NonNull GoodsDetail data) {
		// Replaces the stored detail and redraws every row. currentData is read back with casts to
		// GoodsDetail elsewhere in this class.
		this.currentData = data;
		this.notifyDataSetChanged();
	}
	
	@Override
	public Object getItemAt(int i) {
		return getRecord(i);
	}
	
	public GoodsApplyLog getRecord(int i) {
		// Expects a non-null detail with a non-null applyLogs list. Rows only ask for indices
		// below getDataCount.
		return ((GoodsDetail) this.currentData).applyLogs.get(i);
	}
	
	@Override
	public int getDataCount() {
		// A null detail or a null applyLogs list counts as empty. For example, a detail with 3
		// logs gives 3, and no detail gives 0.
		return this.currentData != null && ((GoodsDetail) this.currentData).applyLogs != null
			? ((GoodsDetail) this.currentData).applyLogs.size() : 0;
	}
	
	@Override
	public RecyclerAdapter.ItemHolder createHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {
			// Each holder keeps its own item binding. onCreateView creates it before onBindView
			// fills it for a given index.
			private GoodsRecordItemBinding binding;
			
			@Override
			protected View onCreateView(ViewGroup parent) {
				binding = (GoodsRecordItemBinding) DataBindingUtil
					.inflate(inflater, R.layout.business_item_goods_record_list, parent, false);
				return binding.getRoot();
			}
			
			@Override
			protected void onBindView(int itemIndex) {
				binding.setGoods(getRecord(itemIndex));
				binding.executePendingBindings();
			}
		};
	}
}

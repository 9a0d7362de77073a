/*
 * Shows one goods item's detail and its list of application log records, all loaded by a single
 * refresh. The goods id arrives as the "goodsId" intent extra and is passed to the presenter
 * before the first refresh starts. The refresh layout's task is the presenter's loadGoods
 * subscription, and the result comes back through showGoods or showLoadError. Clicks open the edit
 * or examine screens for a result, confirm before taking the goods off the shelf, or hand the
 * goods id to ProviderBase. A RESULT_OK from either screen marks this screen's own result as OK
 * and reloads.
 */
package com.telvira.zhuzhuwang.business.goods.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GoodsInfoBinding;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.examine.ExamineGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoContract.Presenter;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoContract.View2;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.telvira.library.proxy.basic.BasicInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class GoodsInfoActivity extends BaseActivity<Presenter> implements View2 {
	/**
	 * Shared by the edit and examine screens, so onActivityResult handles a result from either one
	 * the same way.
	 */
	private static final int REQUEST_CODE = 1;
	
	private GoodsInfoBinding binding;
	private GoodsRecordAdapter adapter;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		this.binding = (GoodsInfoBinding) DataBindingUtil.setContentView(this, R.layout.business_activity_goods_info);
		this.binding.setToolbarModel(TitleBarConfig.createBackButton(this));
		
		// the presenter attaches itself to this view
		new GoodsInfoPresenter(this);
		// The launching intent must carry extras with a "goodsId" string. The id has to be set
		// before startRefresh below, because loadGoods reads it when the first task is requested.
		this.presenter.setGoodsId(getIntent().getExtras().getString("goodsId"));
		
		initRefresh();
		initRecyclerView();
		initExamineButton();
		initRemoveFromShelfButton();
		initShareButton();
		
		// Runs the task registered in initRefresh, so initRefresh must already have run.
		binding.refreshLayout.startRefresh();
	}
	
	/**
	 * Called from showGoods on each load that returns editable goods, and builds a fresh title
	 * model each time. The title's left click opens EditGoodsActivity for a result, using the id
	 * of the goods currently bound.
	 */
	private void initEditButton() {
		binding.setTitleModel(TitleBarConfig.fromTitleRes(this, R.string.edit).setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GoodsInfoActivity.this, EditGoodsActivity.class);
				intent.putExtra("goodsId", binding.getGoods().goodsId);
				
				startActivityForResult(intent, REQUEST_CODE);
			}
		}));
	}
	
	private void initRefresh() {
		// The layout asks for a new task on each refresh. Cancelling unsubscribes it, so a
		// cancelled load no longer reaches showGoods or showLoadError.
		binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				return presenter.loadGoods();
			}
			
			@Override
			public void onCancel(Subscription task) {
				task.unsubscribe();
			}
		});
	}
	
	private void initRecyclerView() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		
		// The adapter starts empty and gets its data only through updateData in showGoods.
		adapter = new GoodsRecordAdapter(this);
		adapter.setRecyclerView(binding.recyclerView);
	}
	
	private void initExamineButton() {
		binding.setDetailClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GoodsInfoActivity.this, ExamineGoodsActivity.class);
				// Reads the id from the goods bound by the last showGoods call.
				intent.putExtra("goodsId", binding.getGoods().goodsId);
				
				startActivityForResult(intent, REQUEST_CODE);
			}
		});
	}
	
	private void initRemoveFromShelfButton() {
		binding.setPriceClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The "cancel" text sits on the positive button, which has no listener. The
				// "confirm" text sits on the negative button, and only that button triggers the
				// removal.
				new MessageDialog(getContext())
					.withTitle(R.string.business_remove_goods_from_shelf)
					.withMessage(R.string.business_confirm_to_remove_goods_from_shelf)
					.withPositiveButton(R.string.cancel, null)
					.withNegativeButton(R.string.confirm, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The presenter reports the server's reply through showRemoveError,
							// which shows the message and reloads.
							presenter.removeGoods(binding.getGoods());
						}
					}).show();
			}
		});
	}
	
	private void initShareButton() {
		binding.setCartClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ProviderBase.instance.toGoodsInfo(getContext(), binding.getGoods().goodsId);
			}
		});
	}
	
	@Override
	public void showGoods(GoodsDetail goods) {
		// Ends the refresh with the response's info.
		binding.refreshLayout.finishRefresh(goods.info);
		binding.setGoods(goods);
		binding.rmbOriginalText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		adapter.updateData(goods);
		
		// For goods that are not editable, the title model is cleared, so an edit action left from
		// an earlier editable load does not stay visible.
		if (goods.isEditable()) {
			initEditButton();
		} else {
			binding.setTitleModel(null);
		}
		
		// Applies the binding changes now, not on the next frame.
		binding.executePendingBindings();
	}
	
	@Override
	public void showLoadError(BasicInfo info) {
		binding.refreshLayout.finishRefresh(info);
	}
	
	@Override
	public void showRemoveError(BasicInfo info) {
		// Receives the info from the remove call's response. It shows the info's name and then
		// reloads so the detail is fetched again.
		showMessage(info.name);
		binding.refreshLayout.startRefresh();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only REQUEST_CODE results are handled here; anything else goes to the base class. On
		// RESULT_OK, the OK result is passed on to this screen's caller and the detail is
		// reloaded.
		if (requestCode == REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				binding.refreshLayout.startRefresh();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}

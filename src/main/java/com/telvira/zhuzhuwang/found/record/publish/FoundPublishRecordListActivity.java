/*
 * Lists published article records page by page and lets each one be deleted after a confirmation
 * dialog. A FoundPublishRecordPresenter handles paging: its task handler asks
 * mvpPresenter.fetchArticles for the current page, and onArticlesLoaded feeds each result back
 * into it. A delete request from the list reaches confirmDeleteArticle through the listener given
 * to that presenter. Confirming calls deleteArticle with the article's bbsId, and onArticleDeleted
 * shows the server message and reloads the list.
 */
package com.telvira.zhuzhuwang.found.record.publish;

import rx.Subscription;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.net.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.widget.ConfirmDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FoundPublishRecordListBinding;
import com.telvira.zhuzhuwang.found.bean.FoundItemBean;
import com.telvira.zhuzhuwang.found.bean.FoundPublishRecordListBean;
import com.belvebex.library.refresh.RefreshController;


public class FoundPublishRecordListActivity extends BaseMvpActivity<FoundPublishRecordContract.Presenter> implements FoundPublishRecordContract.View {
	
	private FoundPublishRecordListBinding binding;
	private FoundPublishRecordPresenter presenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_found_publish_record_list);
		binding.setToolbar(getToolbar());
		
		new FoundPublishRecordListModel(this);
		
		initViews();
		
		// This must come after initViews, which is where presenter is assigned.
		presenter.refresh();
	}
	
	private void initViews() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.a(new FoundPublishRecordAdapter(this));
		
		// The listener passed here is how a delete request from the list gets to the confirmation
		// dialog.
		presenter = new FoundPublishRecordPresenter(this, new OnArticleDeleteListener() {
			@Override
			public void onDeleteRequested(FoundItemBean article) {
				confirmDeleteArticle(article);
			}
		});
		presenter.setRefreshLayout(binding.refreshLayout);
		presenter.setRecyclerView(binding.recyclerView);
		presenter.setTaskHandler(new RefreshController.TaskHandler<Subscription>() {
			@Override
			public Subscription createTask() {
				// Each task reads the current page from the list presenter when it is created.
				return mvpPresenter.fetchArticles(presenter.getPage());
			}
			
			@Override
			public void onCancel(Subscription subscription) {
				// Unsubscribing stops a pending fetch from delivering results after its task is
				// cancelled.
				subscription.unsubscribe();
			}
		});
	}
	
	private void confirmDeleteArticle(FoundItemBean article) {
		ConfirmDialog.create(this)
				.setMessage(getString(R.string.confirm_to_delete_found_article))
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// bbsId is the key sent for deletion, read when the user confirms.
						mvpPresenter.deleteArticle(article.bbsId);
					}
				})
				.show();
	}
	
	@Override
	public void onArticlesLoaded(FoundPublishRecordListBean articles) {
		presenter.addArticles(articles);
	}
	
	@Override
	public void onArticleDeleted(ApiResponse response) {
		// The message comes from the delete response; the full reload follows, so the deleted
		// article drops out with the next first page.
		showMessage(response.message);
		
		presenter.refresh();
	}
}

/*
 * Lists comment records page by page and lets each one be deleted after a confirmation dialog. A
 * FoundCommentRecordPresenter drives paging: its task handler asks mvpPresenter.fetchComments for
 * the current page, and onCommentsLoaded feeds each result back to it. A delete request from the
 * list reaches confirmDeleteComment through the listener given to that presenter. Confirming calls
 * deleteComment with the comment's id, and onCommentDeleted reloads the list.
 */
package com.telvira.zhuzhuwang.found.record.comment;

import rx.Subscription;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.net.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.widget.ConfirmDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FoundCommentRecordListBinding;
import com.telvira.zhuzhuwang.found.bean.FoundCommentBean;
import com.telvira.zhuzhuwang.found.bean.FoundCommentListBean;
import com.belvebex.library.refresh.RefreshController;


public class FoundCommentRecordListActivity extends BaseMvpActivity<FoundCommentRecordContract.Presenter> implements FoundCommentRecordContract.View {
	
	private FoundCommentRecordListBinding binding;
	private FoundCommentRecordPresenter presenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_found_comment_record_list);
		binding.setToolbar(getToolbar());
		
		new FoundCommentRecordListModel(this);
		
		initViews();
		
		// This must follow initViews, which assigns presenter.
		presenter.refresh();
	}
	
	private void initViews() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.a(new FoundCommentRecordAdapter(this));
		
		// This listener is the only route by which a delete request from the list reaches the
		// confirmation dialog.
		presenter = new FoundCommentRecordPresenter(this, new OnCommentDeleteListener() {
			@Override
			public void onDeleteRequested(FoundCommentBean comment) {
				confirmDeleteComment(comment);
			}
		});
		presenter.setRefreshLayout(binding.refreshLayout);
		presenter.setRecyclerView(binding.recyclerView);
		presenter.setTaskHandler(new RefreshController.TaskHandler<Subscription>() {
			@Override
			public Subscription createTask() {
				// The page comes from the list presenter each time a task is created, so refresh
				// and load-more share this one handler.
				return mvpPresenter.fetchComments(presenter.getPage());
			}
			
			@Override
			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}
	
	private void confirmDeleteComment(FoundCommentBean comment) {
		ConfirmDialog.create(this)
				.setMessage(getString(R.string.confirm_to_delete_found_comment))
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The id is read when the user confirms, from the comment that was
						// captured when the dialog was built.
						mvpPresenter.deleteComment(comment.commentId);
					}
				})
				.show();
	}
	
	@Override
	public void onCommentDeleted(ApiResponse response) {
		// The list is reloaded in full through refresh rather than dropping the deleted row; the
		// response itself is not read.
		presenter.refresh();
	}
	
	@Override
	public void onCommentsLoaded(FoundCommentListBean comments) {
		presenter.addComments(comments);
	}
}

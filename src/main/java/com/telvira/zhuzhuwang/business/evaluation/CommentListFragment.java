/*
 * Displays one tab's comment list and drives its loading and replying. newInstance stores the
 * comment type in the arguments; onViewCreated reads it back, builds the adapter, creates the
 * presenter, and loads only once the view exists and the tab is visible, whichever of the two
 * happens last. The adapter's task asks the presenter for its current page and unsubscribes that
 * request on cancel, and each page that comes back is passed to the adapter through showComments.
 * A tap on a comment's reply area opens a dialog whose submitted text is posted through the
 * presenter; on success the dialog is closed and the list reloaded.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.FragmentEvaluationListBinding;
import com.telvira.zhuzhuwang.business.dialog.ReplyDialog;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentPage;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CommentListFragment extends BaseFragment<CommentContract.Presenter> implements CommentContract.CommentView {

	public static final int TYPE_ALL = 0;
	public static final int TYPE_REPLIED = 1;
	public static final int TYPE_REPLY = 2;

	private static final String KEY_COMMENT_TYPE = "comment_type";

	private int commentType = TYPE_ALL;

	private FragmentEvaluationListBinding binding;
	private CommentListAdapter adapter;
	private ReplyDialog replyDialog;

	/**
	 * Both flags must be true before a refresh starts; setUserVisibleHint can run before the view
	 * and adapter exist, and viewCreated keeps it from touching a null adapter.
	 */
	private boolean viewCreated, userVisible;

	public static CommentListFragment newInstance(int commentType) {
		Bundle bun = new Bundle();
		bun.putInt(KEY_COMMENT_TYPE, commentType);

		CommentListFragment f = new CommentListFragment();
		f.setArguments(bun);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_fragment_evaluation_list, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle argu = getArguments();
		if (argu != null) {
			// Without arguments the type stays TYPE_ALL.
			commentType = argu.getInt(KEY_COMMENT_TYPE);
		}

		initList();
		// Created before any refresh below, because the fetch task calls through presenter.
		new CommentPresenter(this);

		// Load only once the view exists and the page is visible
		viewCreated = true;
		if (userVisible) {
			adapter.refresh();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
		if (viewCreated && userVisible) {
			adapter.refresh();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so that a visibility change after the view is gone does not refresh the old
		// adapter.
		viewCreated = false;
	}

	private void initList() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(getContext()));

		adapter = new CommentListAdapter(getContext(), commentType);
		adapter.setRecyclerView(binding.recyclerView);
		adapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				return fetchTask();
			}

			@Override
			public void onCancel(Subscription task) {
				task.unsubscribe();
			}

			public Subscription fetchTask() {
				// The page number comes from the adapter, so each fetch requests whichever page
				// the adapter is currently on.
				return presenter.fetchComments(commentType, adapter.getCurrentPage());
			}
		});
		adapter.setOnReplyClickListener(new CommentListAdapter.OnReplyClickListener() {
			@Override
			public void onReplyClick(String commentId) {
				showReplyDialog(commentId);
			}
		});
	}

	@Override
	public void showComments(CommentPage page) {
		adapter.updateData(page);
	}

	@Override
	public void showReplyResult(BaseResponse result) {
		// Shows the name of the response's info as a message before closing the dialog.
		showMessage(result.info.name);

		replyDialog.dismiss();
		// Reloads the list so the posted reply is fetched again from the server.
		adapter.refresh();
	}

	private void showReplyDialog(final String commentId) {
		// A new dialog is made on every tap and replaces the stored reference, so showReplyResult
		// dismisses the most recently opened one.
		replyDialog = new ReplyDialog(getActivity(), new ReplyDialog.ReplySubmitListener() {
			@Override
			public void onSubmit(String content) {
				presenter.replyComment(commentId, content);
			}
		});
		replyDialog.show();
	}
}

/*
 * Shows the accumulated comments of one comment tab in a refreshable list. Each loaded page's
 * items are appended to the list held in the base adapter's current data, and the item count and
 * items are read back from that same list. Item holders bind each comment to the evaluation
 * layout, show the first reply when one exists, and forward taps on the reply area to the
 * registered listener with the comment's id. The comment type given at construction decides
 * whether rows start expanded.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.EvaluationItemBinding;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentItem;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentPage;

class CommentListAdapter extends RefreshAdapter<CommentPage> {

	private int commentType;

	private LayoutInflater inflater;

	private OnReplyClickListener listener;

	CommentListAdapter(Context context, int commentType) {
		inflater = LayoutInflater.from(context);
		this.commentType = commentType;
	}

	@Override
	protected void bindItem(@NonNull CommentPage data) {
		// Appends rather than replaces, so the list grows page by page; this needs currentData and
		// its queryList to be non-null when a page arrives.
		currentData.queryList.addAll(data.queryList);
	}

	public void setOnReplyClickListener(OnReplyClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected boolean hasMorePages() {
		// Reports more pages while the current page number is at most the page count, e.g. page 3
		// with a pageCount of 3 still returns true, while page 4 returns false.
		return currentData != null && getCurrentPage() <= currentData.pageCount;
	}

	@Override
	public int getDataCount() {
		// Returns 0 when nothing is loaded yet or the list is null, so the status holder can show
		// the empty-state image and tip.
		return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
	}

	@Override
	protected int pageSize() {
		return 0;
	}

	@Override
	public Object getItemAt(int position) {
		return getComment(position);
	}

	public CommentItem getComment(int position) {
		// Does no bounds or null check; callers must pass a position below getDataCount.
		return currentData.queryList.get(position);
	}

	@Override
	public RecyclerAdapter.ItemHolder createHolder(int viewType) {
		return createItemHolder(viewType);
	}

	@Override
	public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
		return new RefreshBasicHolder(AppResources.DrawableRes.img_data_empty,
				AppResources.StringRes.business_evaluation_empty_tip);
	}

	public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {

			// Each holder keeps its own binding, set in onCreateView before any onBindView call
			// for that holder.
			private EvaluationItemBinding binding;

			@Override
			protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_evaluation_list, parent, false);
				return binding.getRoot();
			}

			@Override
			protected void onBindView(int position) {
				final CommentItem comment = getComment(position);
				binding.setEvaluation(comment);

				// Show the first reply, if the comment has been answered
				if (comment.child != null && comment.child.size() > 0) {
					binding.setReplied(true);
					binding.replyHintLayout.setText(ProviderBase.instance.getString(
							AppResources.StringRes.business_comment_reply_content, comment.child.get(0).content));
				} else {
					binding.setReplied(false);
				}

				// Rows are expanded only on the all-comments tab; the other two tabs bind them
				// collapsed.
				binding.setExpanded(commentType == CommentListFragment.TYPE_ALL);
				binding.executePendingBindings();
				// The listener field is read at click time, so a listener set after binding still
				// applies, and with no listener a tap does nothing.
				binding.replyContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onReplyClick(comment.commentId);
						}
					}
				});
			}
		};
	}

	public interface OnReplyClickListener {
		void onReplyClick(String commentId);
	}

}

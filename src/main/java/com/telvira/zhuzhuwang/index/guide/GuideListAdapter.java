/*
 * Adapts pages of guide articles to a refreshable RecyclerView list. bindItem appends each loaded
 * page into currentData.queryList, the one list every position lookup reads. Holders inflate a
 * data-binding row and send like and share clicks to the OnGuideActionListener with the holder's
 * current position. Like state is flipped in place through refreshItem or refreshArticle once the
 * caller has a result.
 */
package com.telvira.zhuzhuwang.index.guide;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemArticleGuideListBinding;
import com.telvira.zhuzhuwang.index.bean.ArticleItemBean;
import com.telvira.zhuzhuwang.index.bean.ArticleListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class GuideListAdapter extends RefreshAdapter<ArticleListBean> {
	private final LayoutInflater inflater;
	/**
	 * The click handlers call it with no null check, so it must be non-null.
	 */
	private OnGuideActionListener listener;

	interface OnGuideActionListener {
		void onFavourClick(int position, ArticleItemBean article);

		void onDetailClick(ArticleItemBean article);
	}

	@Override
	public Object getItemAt(int position) {
		// Delegates to getArticle, so position indexes currentData.queryList.
		return getArticle(position);
	}

	GuideListAdapter(Context context, OnGuideActionListener listener) {
		inflater = LayoutInflater.from(context);
		this.listener = listener;
	}

	@Override
	protected void bindItem(@NonNull ArticleListBean articleListBean) {
		// Appends the page's items to the list already held instead of replacing it, so pages pile
		// up in one list; currentData must already be non-null.
		currentData.queryList.addAll(articleListBean.queryList);
	}

	void refreshItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the loaded list; otherwise flips
		// that article's like state.
		refreshArticle(currentData.queryList.get(position));
	}

	/**
	 * A null article is ignored; toggleLike changes the object in place, and this method does not
	 * notify the adapter of the change.
	 */
	void refreshArticle(ArticleItemBean article) {
		if (article != null) {
			article.toggleLike();
		}
	}

	/**
	 * Uses the pageCount of currentData as the page size the base class reads; currentData must be
	 * non-null here.
	 */
	@Override
	protected int pageSize() {
		return currentData.pageCount;
	}

	/**
	 * Zero until the first page is loaded, so the list shows no rows before then.
	 */
	@Override
	public int getDataCount() {
		return currentData != null ? currentData.queryList.size() : 0;
	}

	/**
	 * No bounds or null check; callers must pass a position below getDataCount.
	 */
	public ArticleItemBean getArticle(int position) {
		return currentData.queryList.get(position);
	}

	/**
	 * onCreateView must run before onViewCreated and onBindView, since both dereference the
	 * binding it assigns.
	 */
	@Override
	public RecyclerAdapter.Holder createHolder(int position) {
		return new RecyclerAdapter.ItemHolder() {
			// each item view keeps its own binding
			private ItemArticleGuideListBinding binding;

			@Override
			protected View onCreateView(ViewGroup viewGroup) {
				binding = DataBindingUtil.inflate(inflater, R.layout.item_article_guide_list, viewGroup, false);
				return binding.getRoot();
			}

			@Override
			protected void onViewCreated(View view) {
				super.onViewCreated(view);

				// The position is read when the click happens, not when the row was bound, so a
				// recycled holder reports the item it now shows.
				binding.setFavourClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onFavourClick(getPosition(), getArticle(getPosition()));
					}
				});

				// The share button is routed to onDetailClick with the article at the holder's
				// current position.
				binding.setShareClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onDetailClick(getArticle(getPosition()));
					}
				});
			}

			@Override
			protected void onBindView(int position) {
				binding.setGuide(getArticle(position));
				// Applies the new article to the views now rather than on the next frame, so a
				// recycled row does not briefly show the previous article.
				binding.executePendingBindings();
			}
		};
	}
}

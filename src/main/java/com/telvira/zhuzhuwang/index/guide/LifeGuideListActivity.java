/*
 * Shows the guide article list with pull-to-refresh paging and like toggling. The adapter's
 * refresh task asks the presenter for the current page, and results come back through showGuides
 * into adapter.updateData. A like click goes to the presenter only when checkLogin returns false,
 * and a successful like flips that item locally. Opening an article stores it in selectedArticle,
 * and the detail screen's result is compared with it to keep the list's like state in step.
 */
package com.telvira.zhuzhuwang.index.guide;

import rx.Subscription;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LifeCircleBinding;
import com.telvira.zhuzhuwang.index.bean.ArticleItemBean;
import com.telvira.zhuzhuwang.index.bean.ArticleListBean;
import com.telvira.zhuzhuwang.index.guide.detail.LifeGuideDetailActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;


public class LifeGuideListActivity extends BaseActivity<GuideContract.GuidePresenter> implements GuideContract.GuideView {
	/**
	 * Type key sent with every page request for this list.
	 */
	private static final String GUIDE_TYPE = "guide";
	/**
	 * Request code onActivityResult checks to recognise a result from the detail screen.
	 */
	private static final int REQUEST_DETAIL = 1;

	private LifeCircleBinding binding;
	private GuideListAdapter adapter;

	/**
	 * The article last opened in the detail screen, read on return to sync its like state.
	 */
	private ArticleItemBean selectedArticle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_life_circle);
		binding.setToolbarModel(TitleBarConfig.createBackButton(this));

		// Must run before refreshList below, because the refresh task calls
		// presenter.fetchGuides.
		new GuidePresenterImpl(this);
		setupViews();

		// Starts the first load through the task set in setupViews, so it must follow setupViews,
		// which creates the adapter.
		adapter.refreshList();
	}

	private void setupViews() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.addItemDecoration(new GuideDividerDecoration(this));

		adapter = new GuideListAdapter(this, new GuideListAdapter.OnGuideActionListener() {
			@Override
			public void onFavourClick(int position, ArticleItemBean article) {
				requestFavour(position, article.articleId);
			}

			@Override
			public void onDetailClick(ArticleItemBean article) {
			}
		});

		adapter.setRecyclerView(binding.recyclerView);
		adapter.setRefreshLayout(binding.refreshLayout);

		// 设置当刷新时关联的task
		adapter.setOnTaskListener(new CancelableTask() {
			@Override
			public Object getTask() {
				return createTask();
			}

			@Override
			public void onCancel(Object task) {
				// Casts back to Subscription, the type createTask returns, and delegates to the
				// overload below.
				onCancel((Subscription) task);
			}

			public Subscription createTask() {
				// Asks for the adapter's current page, so each refresh or load-more requests the
				// page the adapter is on.
				return presenter.fetchGuides(GUIDE_TYPE, adapter.getCurrentPage());
			}

			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});

		adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
				// A tapped row opens the detail screen for its article.
				openDetail(adapter.getArticle(viewHolder.getPosition()));
			}
		});
	}

	private void requestFavour(int position, String articleId) {
		// The like request is sent only when checkLogin returns false; when it returns true
		// nothing is sent from here.
		if (!checkLogin()) {
			presenter.toggleLike(articleId, position);
		}
	}

	private void openDetail(ArticleItemBean article) {
		// Stored before launching so onActivityResult knows which list item the result belongs to.
		selectedArticle = article;

		Intent intent = new Intent(this, LifeGuideDetailActivity.class);
		intent.putExtra("articleId", article.articleId);
		startActivityForResult(intent, REQUEST_DETAIL);
	}

	@Override
	public void showGuides(ArticleListBean data) {
		adapter.updateData(data);
	}

	@Override
	public void showFavourResult(BasicInfo response, int position) {
		// Flips the item's like flag locally without asking the server for its new state.
		showMessage(response.name);
		adapter.refreshItem(position);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK && selectedArticle != null) {
			// A missing "favour" extra reads as 0; if the list holds 1 and the detail returns 0,
			// the values differ and the item is toggled once.
			int favour = data.getIntExtra("favour", 0);

			if (selectedArticle.getIsLike() != favour) {
				adapter.refreshArticle(selectedArticle);
			}
		} else {
			// Other request codes, a result other than RESULT_OK, or no stored article fall
			// through to the default handling.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}

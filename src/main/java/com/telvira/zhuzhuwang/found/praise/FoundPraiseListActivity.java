/*
 * Shows a paged, pull-to-refresh list of praise entries for one found item whose id arrives as the
 * intent extra EXTRA_FOUND_ID. onCreate reads the id, builds the list and a
 * FoundPraiseListPresenter, then calls refresh on it. That presenter's task handler asks the
 * inherited mvpPresenter for the current page through fetchPraises, and each result comes back
 * through showPraiseList, which hands it to the list presenter.
 */
package com.telvira.zhuzhuwang.found.praise;

import rx.Subscription;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FoundPraiseListBinding;
import com.telvira.zhuzhuwang.found.bean.FoundPraiseBean;
import com.belvebex.library.refresh.RefreshController;


public class FoundPraiseListActivity extends BaseMvpActivity<FoundPraiseContract.Presenter> implements FoundPraiseContract.View {
	
	public static final String EXTRA_FOUND_ID = "foundId";
	
	private FoundPraiseListBinding binding;
	private FoundPraiseListPresenter presenter;
	
	private String foundId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_found_praise_list);
		binding.setToolbar(getToolbar());
		
		Bundle extras = getIntent().getExtras();
		// Without extras there is no id to query, so the activity closes before any view or
		// presenter is built.
		if (extras == null) {
			finish();
		} else {
			foundId = extras.getString(EXTRA_FOUND_ID);
			
			new FoundPraiseListModel(this);
			
			initViews();
			
			// refresh must run after initViews, because presenter is only assigned there and would
			// still be null before it.
			presenter.refresh();
		}
	}
	
	private void initViews() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.a(new FoundPraiseListAdapter(this));
		
		presenter = new FoundPraiseListPresenter(this);
		presenter.setRefreshLayout(binding.refreshLayout);
		presenter.setRecyclerView(binding.recyclerView);
		presenter.setTaskHandler(new RefreshController.TaskHandler<Subscription>() {
			@Override
			public Subscription createTask() {
				// The page number is read from the list presenter at the moment each task is
				// created, so a refresh and a load-more ask for different pages with the same
				// foundId.
				return mvpPresenter.fetchPraises(foundId, presenter.getPage());
			}
			
			@Override
			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}
	
	@Override
	public void showPraiseList(FoundPraiseBean praise) {
		presenter.addPraise(praise);
	}
}

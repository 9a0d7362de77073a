/*
 * Shows the user's points and a paged list of point records. onCreate binds the layout with a back
 * button, creates the presenter and wires up the list, then calls refreshList. The adapter owns
 * the refresh layout and the task listener. The task asks the presenter for the adapter's current
 * page, and every response comes back through showPoints.
 */
package com.telvira.zhuzhuwang.mine.score;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ScoreListActivityBinding;
import com.telvira.zhuzhuwang.mine.bean.PointsBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 我的积分
 */
public class ScoreListActivity extends BaseActivity<ScoreListContract.Presenter> implements ScoreListContract.View {
    private ScoreListActivityBinding binding;
    private ScoreListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_list);
        binding.setListPresenter(TitleBarConfig.createBackButton(this));
        new ScoreListPresenter(this);
        // setupViews must run before refreshList, because it creates the adapter and installs the
        // task listener that the refresh calls.
        setupViews();
        adapter.refreshList();
    }

    private void setupViews() {
        binding.recyclerViewScore.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewScore.addItemDecoration(new ScoreDividerDecoration(this));

        adapter = new ScoreListAdapter(this);
        adapter.setRecyclerView(binding.recyclerViewScore);
        adapter.setRefreshLayout(binding.refreshLayoutScore);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The page number is read from the adapter each time a task starts, so the paging
                // position lives in the adapter.
                return presenter.loadPage(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showPoints(PointsBean pointsBean) {
        // The bean is passed to the adapter before the check, so a null bean (from a request
        // error) and a failed response also reach it. The null test guards the read of info.
        adapter.updateData(pointsBean);
        if (pointsBean != null && pointsBean.info.isSuccess()) {
            // The avatar comes from the cached user, not from the response, and is reloaded on
            // each successful page.
            binding.setLabel(UserBean.loadFromCache().headImg);
            binding.setScore(pointsBean);
            // executePendingBindings applies the new label and score immediately instead of
            // waiting for the next frame.
            binding.executePendingBindings();
        }
    }
}

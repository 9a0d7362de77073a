/*
 * Lets the user pick a business circle: regions are listed in one list and the circles of the
 * selected region in a three-column grid, and tapping a circle returns it to the caller as an
 * activity result. Opening the screen starts the outer refresh, which asks the presenter for
 * regions. showRegions fills the region list and then refreshes the circle grid for the selected
 * region. Selecting another region repeats that circle refresh. The circle refresh task reads the
 * selected region from the region adapter, so regions must be loaded before any circle refresh
 * runs.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.EditBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.RegionListResponse;
import com.telvira.zhuzhuwang.partner.widget.DividerDecoration;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class EditBusinessCircleActivity extends BaseActivity<EditBusinessCircleContract.Presenter> implements EditBusinessCircleContract.View2 {

    /**
     * Extra key under which the chosen circle is put into the result intent.
     */
    public static final String BUSINESS_CIRCLE_INFO_KEY = "businessCircleInfo";

    private EditBusinessCircleBinding binding;

    private RegionListAdapter regionAdapter;
    private CircleListAdapter circleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_edit_business_circle);
        binding.setItem(createBackNavigation());

        new EditBusinessCirclePresenter(this);

        initRegionRefresh();
        initRegionList();
        initCircleList();

        // Runs last, so that the refresh task listener and both adapters exist before the first
        // region load begins.
        binding.refreshLayoutContent.startRefresh();
    }

    private void initRegionRefresh() {
        binding.refreshLayoutContent.setOnTaskListener(new CancelableTask() {

            @Override
            public Object getTask() {
                return load();
            }

            @Override
            public void onCancel(Object task) {
                onCancel((Subscription) task);
            }

            // Region loading reports back through showRegions and onError rather than a returned
            // subscription, so this returns null and cancelling does nothing.
            public Subscription load() {
                presenter.loadRegions();

                return null;
            }

            public void onCancel(Subscription task) {
            }
        });
    }

    private void initRegionList() {
        binding.recyclerViewRegion.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewRegion.addItemDecoration(new DividerDecoration(this));
        // A zero change duration makes notifyItemChanged redraw the selected rows without the
        // default cross-fade.
        binding.recyclerViewRegion.getItemAnimator().setChangeDuration(0);

        regionAdapter = new RegionListAdapter(this);
        regionAdapter.setRecyclerView(binding.recyclerViewRegion);
        regionAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Updates the title row first, then refreshes; the refresh task reads the same
                // selected region for its request.
                circleAdapter.setRegion(regionAdapter.getSelectedRegion());
                circleAdapter.refresh();
            }
        });
    }

    private void initCircleList() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // the title row spans the whole width
            @Override
            public int getSpanSize(int position) {
                // Assumes the title is always at position 0, matching the offset CircleListAdapter
                // applies.
                return position == 0 ? 3 : 1;
            }
        });
        binding.recyclerViewCircle.setLayoutManager(manager);

        binding.recyclerViewCircle.addItemDecoration(new SpacingItemDecoration(this));
        binding.recyclerViewCircle.getItemAnimator().setChangeDuration(0);

        circleAdapter = new CircleListAdapter(this);
        circleAdapter.setRecyclerView(binding.recyclerViewCircle);
        circleAdapter.setOnTaskListener(new CancelableTask() {

            @Override
            public Object getTask() {
                return load();
            }

            @Override
            public void onCancel(Object task) {
                onCancel((Subscription) task);
            }

            public Subscription load() {
                // Returns the live subscription so a cancelled refresh can unsubscribe it; the
                // region list must already hold data.
                return presenter.loadCircles(regionAdapter.getSelectedRegion().regionId);
            }

            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
        circleAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                Intent intent = new Intent();
                // holder.getPosition gives the adapter row, and getCircle subtracts one for the
                // title row to find the circle.
                intent.putExtra(BUSINESS_CIRCLE_INFO_KEY, circleAdapter.getCircle(holder.getPosition()));

                // Returns RESULT_OK with the circle and closes this screen at once.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showRegions(RegionListResponse response) {
        if (response.results.isEmpty()) {
            BasicInfo info = new BasicInfo();
            // An empty region list is reported through finishRefresh as a locally built status
            // with this code and the empty-circle tip, instead of showing an empty list.
            info.code = 2001;
            info.name = getString(PartnerResources.string.partner_business_circle_empty_tip);
            binding.refreshLayoutContent.finishRefresh(info);
        } else {
            binding.refreshLayoutContent.finishRefresh(response.info);
            // Data must be in the region adapter before getSelectedRegion is called, because it
            // reads the adapter's current data.
            regionAdapter.updateData(response);

            circleAdapter.setRegion(regionAdapter.getSelectedRegion());
            circleAdapter.refresh();
        }
    }

    @Override
    public void onError(BasicInfo info) {
        // Passes the info straight through; it is null after a transport error.
        binding.refreshLayoutContent.finishRefresh(info);
    }

    @Override
    public void showCircles(BusinessCircleListResponse response) {
        // Also receives null or a failed response, because the presenter forwards every circle
        // outcome here.
        circleAdapter.updateData(response);
    }
}

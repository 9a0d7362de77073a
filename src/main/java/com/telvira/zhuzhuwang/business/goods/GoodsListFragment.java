/*
 * Shows one category of goods in a pull-to-refresh RecyclerView and routes user actions to a
 * presenter. When the view is created, it builds the presenter, hands it the goodsType argument,
 * wires the adapter and listeners, and refreshes only once the fragment is both created and
 * visible. The adapter drives paging through a CancelableTask that asks the presenter for a page
 * and unsubscribes on cancel, and each result comes back through showGoodsList. A delete, a shelf
 * removal or an OK result from any screen launched here leads to a full list refresh.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.FragmentGoodsListBinding;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.examine.ExamineGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoActivity;
import com.telvira.zhuzhuwang.business.goods.model.GoodsListResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSummary;
import com.belvebex.library.refresh.CancelableTask;
import com.telvira.resource.widget.RefreshAdapter;

import rx.Subscription;

public class GoodsListFragment extends BaseFragment<GoodsListContract.GoodsPresenter>
        implements GoodsListContract.GoodsView {
    /**
     * Every screen launched from this list uses this one code, so an OK result from any of them
     * reloads the list.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Together with viewCreated, this gates the automatic refresh. The visibility hint can arrive
     * before or after the view exists, so each path checks both flags, and whichever event comes
     * second triggers the load.
     */
    private boolean userVisible;
    private boolean viewCreated;

    /**
     * Owns refresh, paging and click dispatch. It stays null until setupList runs in
     * onViewCreated.
     */
    private GoodsListAdapter listHelper;

    private FragmentGoodsListBinding binding;

    public GoodsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        binding = DataBindingUtil.inflate(inflater, R.layout.business_fragment_goods_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before any presenter call below. Those calls all go through the
        // inherited presenter field.
        new GoodsListPresenter(this);
        // getArguments must be non-null and must hold goodsType. This runs before setupList, so
        // the query fields are set before the adapter can start a fetch.
        presenter.loadGoodsPage(getArguments().getInt("goodsType"));
        setupList();
        bindListeners();
        // The flag is set only after the adapter exists, so setUserVisibleHint never calls
        // autoRefresh on a null listHelper.
        viewCreated = true;
        if (userVisible) {
            listHelper.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (viewCreated && userVisible) {
            listHelper.autoRefresh();
        }
    }

    /**
     * Applies the same created-and-visible gate as setUserVisibleHint, for other code in this
     * package that wants a refresh without a visibility change.
     */
    void loadIfVisible() {
        if (viewCreated && userVisible) {
            listHelper.autoRefresh();
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new GoodsDividerDecoration(getContext()));
        listHelper = new GoodsListAdapter(getContext());
        listHelper.setRefreshLayout(binding.refreshLayout);
        listHelper.setRecyclerView(binding.recyclerView);
        // Each page load the adapter starts goes through getTask, and the Subscription it returns
        // is the one onCancel later unsubscribes.
        listHelper.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The current page is read at call time, so the adapter alone decides which page
                // is fetched.
                return presenter.fetchGoodsPage(listHelper.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void bindListeners() {
        listHelper.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final RefreshAdapter.ItemHolder holder) {
                // The position is read when the click happens, so it maps to the adapter's data at
                // that moment.
                GoodsSummary summary = listHelper.getGoodsAt(holder.getPosition());
                startActivityForResult(
                        new Intent(getContext(), GoodsInfoActivity.class)
                                .putExtra("goodsId", summary.goodsId), REQUEST_CODE);
            }
        });

        listHelper.setOnItemLongClickListener(new RefreshAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final RefreshAdapter.ItemHolder holder) {
                // The confirm button is the negative button, and it is the one that triggers the
                // delete. The positive cancel button has no listener and just closes the dialog.
                new MessageDialog(getContext())
                        .withMessage(getString(R.string.business_confirm_to_delete_the_goods))
                        .withPositiveButton(R.string.cancel, null)
                        .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read again at confirm time rather than captured
                                // at the long press, so the goods deleted is whatever item sits
                                // there when the user confirms.
                                presenter.deleteGoods(listHelper.getGoodsAt(holder.getPosition()));
                            }
                        })
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        });

        // Buttons inside a row open the examine, detail or edit screens, or ask to take the item
        // off the shelf. Each screen is launched with the same request code.
        listHelper.setListener(new GoodsListAdapter.GoodsItemListener() {
            @Override
            public void onItemClick(GoodsSummary summary) {
                startActivityForResult(new Intent(getContext(),
                        ExamineGoodsActivity.class).putExtra("goodsId", summary.goodsId), REQUEST_CODE);
            }

            @Override
            public void onDetailClick(GoodsSummary summary) {
                startActivityForResult(new Intent(getContext(), GoodsInfoActivity.class)
                        .putExtra("goodsId", summary.goodsId), REQUEST_CODE);
            }

            @Override
            public void onEditClick(GoodsSummary summary) {
                startActivityForResult(new Intent(getContext(), EditGoodsActivity.class)
                        .putExtra("goodsId", summary.goodsId), REQUEST_CODE);
            }

            @Override
            public void onDeleteClick(final GoodsSummary summary) {
                new MessageDialog(getContext())
                        .withTitle(R.string.business_remove_goods_from_shelf)
                        .withMessage(R.string.business_confirm_to_remove_goods_from_shelf)
                        .withPositiveButton(R.string.cancel, null)
                        .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item stays in the list until the presenter reports success
                                // and the list reloads.
                                presenter.takeOffShelf(summary);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void showGoodsList(GoodsListResult result) {
        // Receives null when the request errored and the server's result otherwise, including
        // failure responses.
        listHelper.updateData(result);
    }

    @Override
    public void onGoodsChanged(BasicInfo info) {
        // Reloads the whole list rather than removing one row locally.
        listHelper.refresh();
    }

    @Override
    public void onGoodsStateChanged(BasicInfo info) {
        listHelper.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CODE is handled here, and a canceled result leaves the list as it is. Any
        // other code goes to the superclass.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    listHelper.refresh();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

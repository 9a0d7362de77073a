/*
 * Lists the user's favorite stores in a recycler view with a refresh layout. A
 * FavoriteListAdapter, held in the field named presenter, is attached to the refresh layout and
 * recycler view and given two callbacks. The loader callback calls mvpPresenter.loadFavorites with
 * the adapter's e() value and returns the Rx Subscription, so the adapter can later cancel it
 * through onCancel. Loaded data comes back in showFavorites and goes to the adapter's b(). The
 * item callback opens a store's info screen for a result, and a RESULT_OK reply calls h() on the
 * adapter again.
 */
package com.telvira.zhuzhuwang.account.favorite;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.model.FavoriteStore;
import com.telvira.zhuzhuwang.account.model.FavoriteStoreList;
import com.telvira.zhuzhuwang.databinding.ActivityFavoriteListBinding;
import com.telvira.zhuzhuwang.store.info.StoreInfoActivity;

import rx.Subscription;

public class FavoriteListActivity extends BaseMvpActivity<FavoriteListContract.FavoriteListPresenter>
        implements FavoriteListContract.FavoriteListView {
    /**
     * Request code that onActivityResult matches to recognise the reply from StoreInfoActivity.
     */
    private static final int REQUEST_STORE_INFO = 1;
    private ActivityFavoriteListBinding binding;
    private FavoriteListAdapter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_list);
        binding.setToolbar(createToolbar());
        new FavoriteListPresenterImpl(this);
        setupViews();
        // setupViews must run first because it creates the adapter; calling h() before it would
        // throw a NullPointerException on the null field.
        presenter.h();
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.a(new FavoriteItemDecoration(this));

        presenter = new FavoriteListAdapter(this);
        presenter.a(binding.refreshLayout);
        presenter.a(binding.recyclerView);
        presenter.a(new com.belvebex.library.refresh.c_2.d_2() {
            @Override
            public void a(com.belvebex.library.refresh.c_2.b_2 holder) {
                openStoreInfo(holder.d());
            }
        });
        presenter.a(new com.belvebex.library.refresh.c_2.h<Subscription>() {
            @Override
            public Subscription b() {
                return mvpPresenter.loadFavorites(presenter.e());
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing releases the Rx subscription that b() returned for the load.
                subscription.unsubscribe();
            }
        });
    }

    private void openStoreInfo(int position) {
        // The position comes from holder.d(), and the store at that index supplies the storeId
        // extra.
        FavoriteStore store = presenter.a(position);

        Intent intent = new Intent(this, StoreInfoActivity.class);
        intent.putExtra("storeId", store.storeId);

        startActivityForResult(intent, REQUEST_STORE_INFO);
    }

    @Override
    public void showFavorites(FavoriteStoreList favorites) {
        presenter.b(favorites);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies to REQUEST_STORE_INFO are handled here; a reply other than RESULT_OK leaves
        // the list as it is.
        if (requestCode == REQUEST_STORE_INFO) {
            if (resultCode == RESULT_OK) {
                presenter.h();
            }
        } else {
            // Replies to any other request code go to the base activity unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows one favourites list, whose kind comes from the type argument, with pull-to-refresh paging.
 * FavouriteAdapter drives loading: its task listener asks the presenter for the current page of
 * that kind, and the presenter hands each page back through showList. A tap on a row opens the
 * shop, goods or article page. A tap on a row's button asks in a dialog whether to remove the
 * favourite, and once the presenter reports the removal the list is refreshed. Returning with
 * RESULT_OK from a shop or article page also refreshes it.
 */
package com.telvira.zhuzhuwang.mine.collection;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentCollectionBinding;
import com.telvira.zhuzhuwang.index.guide.detail.LifeGuideDetailActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.Article;
import com.telvira.zhuzhuwang.mine.bean.Goods;
import com.telvira.zhuzhuwang.mine.bean.Shop;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class FavouriteFragment extends BaseFragment<FavouriteContract.FavouritePresenter>
                               implements FavouriteContract.FavouriteView {
    private int type;
    private FragmentCollectionBinding binding;
    private FavouriteAdapter adapter;

    public static final String EXTRA_TYPE = "type";

    /**
     * Request codes for pages whose OK result triggers a refresh; goods pages are opened without a
     * request code.
     */
    private static final int REQUEST_STORE = 1;
    private static final int REQUEST_ARTICLE = 2;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extra = getArguments();
        if (extra != null) {
            // getInt returns 0 when the key is missing, so type falls back to TYPE_SHOP; with no
            // arguments at all it also keeps its default of 0.
            type = extra.getInt(EXTRA_TYPE);
        }

        // The load task set in initList calls presenter, so the presenter is built before the list
        // starts loading.
        new CollectionPresenter(this);
        initList();
        // adapter is assigned in initList, so this call must come after it.
        adapter.refresh();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // This listener handles the row's own buttons and opens a remove dialog. A tap on the row
        // itself goes to the RecyclerAdapter.OnItemClickListener below.
        adapter = new FavouriteAdapter(getContext(), type, new FavouriteAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int tag) {
                if (tag == FavouriteAdapter.TYPE_SHOP) {
                    showCancelShopDialog(position);
                } else if (tag == FavouriteAdapter.TYPE_ARTICLE) {
                    showCancelArticleDialog(position);
                } else if (tag == FavouriteAdapter.TYPE_GOOD) {
                    showCancelGoodDialog(position);
                }
            }
        });
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // Each load picks the fetch method that matches type and passes the adapter's current page
        // number; an unknown type returns null.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                if (type == FavouriteAdapter.TYPE_SHOP) {
                    return presenter.fetchShops(adapter.getCurrentPage());
                } else if (type == FavouriteAdapter.TYPE_ARTICLE) {
                    return presenter.fetchArticles(adapter.getCurrentPage());
                } else if (type == FavouriteAdapter.TYPE_GOOD) {
                    return presenter.fetchGoods(adapter.getCurrentPage());
                }

                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing stops the pending request from delivering its result to showList.
                subscription.unsubscribe();
            }
        });
        // Row taps open the detail page for the tapped item, using the holder's position at tap
        // time.
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                if (type == FavouriteAdapter.TYPE_SHOP) {
                    openStoreInfo(holder.getPosition());
                } else if (type == FavouriteAdapter.TYPE_ARTICLE) {
                    openArticleDetail(holder.getPosition());
                } else if (type == FavouriteAdapter.TYPE_GOOD) {
                    openGoodsInfo(holder.getPosition());
                }
            }
        });
    }

    private void showCancelShopDialog(final int position) {
        // The positive button carries the cancel label and does nothing; the removal runs from the
        // negative button, which carries the confirm label.
        new MessageDialog(getContext())
                .withMessage(R.string.confirm_cancel_favour)
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up when the dialog is confirmed, using the position
                        // captured when the dialog opened.
                        Shop shop = (Shop) adapter.getItemAt(position);
                        presenter.cancelShop(shop.shopId);
                    }
                })
                .show();
    }

    private void showCancelGoodDialog(final int position) {
        new MessageDialog(getContext())
                .withMessage(R.string.confirm_cancel_favour)
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Goods goods = (Goods) adapter.getItemAt(position);
                        presenter.cancelGood(goods.goodsId);
                    }
                })
                .show();
    }

    private void showCancelArticleDialog(final int position) {
        new MessageDialog(getContext())
                .withMessage(R.string.confirm_cancel_favour)
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Article article = (Article) adapter.getItemAt(position);
                        presenter.cancelArticle(article.articleId);
                    }
                })
                .show();
    }

    private void openStoreInfo(int position) {
        Shop shop = (Shop) adapter.getItemAt(position);
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", shop.shopId);
        // Started for a result so that an OK return refreshes the list in onActivityResult.
        startActivityForResult(intent, REQUEST_STORE);
    }

    private void openGoodsInfo(int position) {
        Goods goods = (Goods) adapter.getItemAt(position);
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", goods.goodsId);
        // Opened without a request code, so nothing is refreshed on return.
        startActivity(intent);
    }

    private void openArticleDetail(int position) {
        Article article = (Article) adapter.getItemAt(position);
        Intent intent = new Intent(getContext(), LifeGuideDetailActivity.class);
        intent.putExtra("articleId", article.articleId);
        startActivityForResult(intent, REQUEST_ARTICLE);
    }

    @Override
    public void showList(BaseResponse page) {
        // The page must be the class that matches type, since the adapter casts it accordingly.
        adapter.updateData(page);
    }

    @Override
    public void onShopCancelled(BasicInfo info) {
        // Shows the name text of the server reply, then reloads the list so the removed item no
        // longer appears.
        showMessage(info.name);
        adapter.refresh();
    }

    @Override
    public void onGoodCancelled(BasicInfo info) {
        showMessage(info.name);
        adapter.refresh();
    }

    @Override
    public void onArticleCancelled(BasicInfo info) {
        showMessage(info.name);
        adapter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is passed on to the superclass.
        if (requestCode == REQUEST_STORE || requestCode == REQUEST_ARTICLE) {
            if (resultCode == Activity.RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

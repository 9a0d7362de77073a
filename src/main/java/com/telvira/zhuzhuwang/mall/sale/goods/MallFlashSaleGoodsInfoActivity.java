/*
 * Shows one flash sale goods, loaded by the goods id in the launching intent, and turns the title
 * bar and bottom buttons into cart, buy now, map, store and share actions. onCreate sets up the
 * layout, builds the presenter and prepares GoodsInfoAdapter before calling refresh; the adapter's
 * task listener is where the goods load is requested. The presenter answers through showGoodsInfo,
 * which gives the same GoodsBean to the data binding and to the adapter, and later button handlers
 * read it back from one or the other. Coming back from the cart screen, or a successful add to
 * cart, refreshes the goods again.
 */
package com.telvira.zhuzhuwang.mall.sale.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.valdevia.library.picture.viewer.SPViewer;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.ShareDialog;
import com.telvira.library.social.SocialUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBinding;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.goods.cart.ShoppingCartActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.welfare.info.GoodsSpecDialog;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

import java.util.HashMap;

/**
 * 特卖商品界面
 */

public class MallFlashSaleGoodsInfoActivity
        extends BaseActivity<MallFlashSaleGoodsContract.Presenter>
        implements MallFlashSaleGoodsContract.View2 {
    /**
     * Request codes for startActivityForResult. Only REQUEST_CART is handled in onActivityResult;
     * other codes, REQUEST_VIEWER among them, go to the superclass.
     */
    private static final int REQUEST_VIEWER = 2;
    private static final int REQUEST_CART = 1;

    public static final String GOOD_ID_KEY = "goodsId";

    private GoodsInfoAdapter adapter;

    private GoodsInfoBinding binding;

    private String goodsId;

    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any setup method runs, because each one registers its
        // listener on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_info);
        binding.setSecondPresenter(createBackNavigation());
        new MallFlashSaleGoodsPresenter(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no goods id to load, so the screen closes before anything else
        // is set up.
        if (bundle == null) {
            finish();
            return;
        }

        goodsId = bundle.getString(GOOD_ID_KEY);

        // setupContent is where adapter is created, so it must run before the other setups' clicks
        // and before the final refresh.
        setupContent();
        setupStoreEntry();
        setupCartButton();
        setupAddToCartButton();
        setupBuyNowButton();
        setupMapButton();
        adapter.refresh();
    }

    /**
     * Installed only from showGoodsInfo, once a goods with goodsStatus 1 has arrived. The click
     * reads the share url, name, remark and image from the goods held by the binding at click
     * time.
     */
    private void setupShareButton() {
        binding.setPresenter(TitleBarConfig.fromIconRes(this, R.mipmap.ic_web_share)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is kept in a field so that the onSuccess callback can dismiss
                        // it.
                        shareDialog = ShareDialog.show(MallFlashSaleGoodsInfoActivity.this, binding.getGoods().shareUrl,
                                binding.getGoods().goodsName, binding.getGoods().remark,
                                binding.getGoods().imgUrl, new SocialUtils.ShareCallback() {
                                    @Override
                                    public void onStart2() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        shareDialog.dismiss();
                                    }

                                    @Override
                                    public void onError2(String message) {
                                        showMessage(message);
                                    }
                                });
                    }
                }));
    }

    private void setupStoreEntry() {
        binding.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the goods held by the adapter, so it relies on a goods having been loaded.
                openStoreInfo(adapter.getGoodsInfo().shopId);
            }
        });
    }

    private void setupCartButton() {
        binding.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallFlashSaleGoodsInfoActivity.this, ShoppingCartActivity.class);
                // Started for a result so that returning from the cart triggers a refresh in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CART);
            }
        });
    }

    private void setupAddToCartButton() {
        binding.setFourthClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spec dialog returns a spec and count, which go straight to the presenter;
                // its success answer shows a message and refreshes the goods.
                new GoodsSpecDialog(MallFlashSaleGoodsInfoActivity.this, adapter.getGoodsInfo())
                        .setOnSpecSelectedListener(new GoodsSpecDialog.OnSpecSelectedListener() {
                            @Override
                            public void onSpecSelected(String chosenSpec, int count) {
                                presenter.addToCart(chosenSpec, count);
                            }
                        }).show();
            }
        });
    }

    private void setupBuyNowButton() {
        binding.setFifthClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GoodsSpecDialog(MallFlashSaleGoodsInfoActivity.this, adapter.getGoodsInfo())
                        .setOnSpecSelectedListener(new GoodsSpecDialog.OnSpecSelectedListener() {
                            @Override
                            public void onSpecSelected(String chosenSpec, int count) {
                                // Builds a one-store order: goodsNums maps the chosen spec to the
                                // count as a string, and totalPrice is the unit price times count,
                                // so price "12.5" with count 3 gives 37.5.
                                ShoppingCartStoreItemBean shoppingCartStoreItemBean = new ShoppingCartStoreItemBean();
                                shoppingCartStoreItemBean.shopId = adapter.getGoodsInfo().shopId;
                                shoppingCartStoreItemBean.goodsNums = new HashMap<>();
                                shoppingCartStoreItemBean.goodsNums.put(chosenSpec, String.valueOf(count));
                                shoppingCartStoreItemBean.totalPrice = Double.valueOf(adapter.getGoodsInfo().price) * count;
                                Intent intent = new Intent(MallFlashSaleGoodsInfoActivity.this, CartPayInfoActivity.class);
                                intent.putExtra("goodsInfo", shoppingCartStoreItemBean);
                                startActivity(intent);
                            }
                        }).show();
            }
        });
    }

    private void setupMapButton() {
        binding.setThirdClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsBean goodsBean = binding.getGoods();
                // This button does nothing until showGoodsInfo has set a non-null goods on the
                // binding.
                if (goodsBean == null) {
                    return;
                }
                Intent intent = new Intent(MallFlashSaleGoodsInfoActivity.this, StoreMapActivity.class);
                intent.putExtra("title", goodsBean.shopName);
                intent.putExtra("longitude", goodsBean.longitude);
                intent.putExtra("latitude", goodsBean.latitude);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the adapter, attaches it to the list and the refresh layout, and routes its store
     * and star clicks to openStoreInfo and toggleFavour.
     */
    private void setupContent() {
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(MallFlashSaleGoodsInfoActivity.this));

        adapter = new GoodsInfoAdapter(MallFlashSaleGoodsInfoActivity.this, new GoodsInfoAdapter.GoodsInfoListener() {
            @Override
            public void onStoreClick(String storeId) {
                openStoreInfo(storeId);
            }

            @Override
            public void onFavourClick(boolean isFavour) {
                toggleFavour(isFavour);
            }
        });
        adapter.setRecyclerView(binding.recyclerViewGoods);
        adapter.setRefreshLayout(binding.refreshLayoutGoods);

        // The task listener hands the adapter the load subscription, so a running load can be
        // cancelled through onCancel by unsubscribing.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadTask();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }

            private Subscription loadTask() {
                return presenter.loadGoodsInfo(goodsId);
            }
        });

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // the first two rows are the banner and the goods info, detail pictures follow
                if (holder.getPosition() >= 2) {

                    // Opens the picture viewer at the tapped detail picture, so position 4 opens
                    // index 2. The viewer's list comes from getImageUris on the loaded goods.
                    SPViewer.newDarkBuilder().showEditButton(false)
                            .uris(adapter.getGoodsInfo().getImageUris())
                            .position(holder.getPosition() - 2)
                            .startForResult(MallFlashSaleGoodsInfoActivity.this, REQUEST_VIEWER);
                }
            }
        });
    }

    private void openStoreInfo(String storeId) {
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    private void toggleFavour(boolean isFavour) {
        // When checkLogin() returns true the favourite change stops here.
        if (checkLogin()) {
            return;
        }
        // Removing a favourite asks for confirmation first; the confirm action is on the negative
        // button, while the positive button shows the cancel label and has no handler. Adding a
        // favourite goes straight to the presenter.
        if (isFavour) {
            new MessageDialog(getContext()).withMessage(R.string.confirm_cancel_favour)
                    .withPositiveButton(R.string.cancel, null)
                    .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.addToFavourites(goodsId);
                        }
                    })
                    .show();
        } else {
            presenter.addToFavourites(goodsId);
        }
    }

    @Override
    public void showGoodsInfo(GoodsBean goods) {
        // Accepts null, which the presenter passes on a network error; in that case the label and
        // the bound goods are cleared.
        binding.setLabel(goods != null ? goods.goodsName : null);
        binding.setGoods(goods);
        adapter.updateData(goods);
        binding.executePendingBindings();

        // The share button is shown only for goods with goodsStatus 1, and it is set again on each
        // such load.
        if (goods != null && goods.goodsStatus == 1) {
            setupShareButton();
        }
    }

    @Override
    public void onAddToCartSuccess(BasicInfo basicInfo) {
        showMessage(R.string.has_been_add_to_cart);
        // Reloads the goods after a successful add.
        adapter.refresh();
    }

    @Override
    public void onAddToCartFailure(BasicInfo info) {
        // Flips the favourite flag on the bound goods and shows the server message. The presenter
        // calls this after a successful favourite request.
        binding.getGoods().toggleFavorite();
        showMessage(info.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CART) {
            adapter.refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

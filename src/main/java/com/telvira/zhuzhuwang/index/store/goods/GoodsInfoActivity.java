/*
 * Shows one product's details and lets the user share it, favourite it, set a rush-buy reminder,
 * buy it, add it to the cart, open its store or map, and browse its pictures. onCreate reads the
 * goods id, builds the list adapter whose refresh task calls the presenter's loadGoodsInfo, wires
 * the bottom buttons and starts the first load. The presenter answers through the show methods.
 * showGoodsInfo puts the bean into the binding and the adapter, where the button handlers later
 * read it, and adds the share button only when goodsStatus is 1. Results that change state either
 * flip a flag on the bound bean or reload the list.
 */
package com.telvira.zhuzhuwang.index.store.goods;

import com.belvebex.library.refresh.RecyclerAdapter;
import rx.Subscription;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.valdevia.library.picture.viewer.SPViewer;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.social.ShareDialog;
import com.telvira.library.social.SocialUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBinding;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.goods.cart.ShoppingCartActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;
import com.telvira.zhuzhuwang.welfare.info.GoodsSpecDialog;
import com.belvebex.library.refresh.CancelableTask;


import java.util.HashMap;

public class GoodsInfoActivity extends BaseActivity<GoodsContract.Presenter>
        implements GoodsContract.View
{
    public static final String EXTRA_GOODS_ID = "goodsId";

    /**
     * A cart return reloads the goods; every other request code, this one included, is passed to
     * SocialUtils and the superclass in onActivityResult.
     */
    private static final int REQUEST_CART = 0x01;
    private static final int REQUEST_PICTURE = 0x02;

    private GoodsAdapter goodsAdapter;
    private GoodsInfoBinding binding;
    private String goodsId;
    /**
     * Kept in a field so the share callback can dismiss the dialog after a successful share.
     */
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_info);
        binding.setSecondPresenter(createBackNavigation());
        new GoodsPresenter(this);
        Bundle extras = getIntent().getExtras();
        // Without extras there is no goods id to load, so the screen closes at once.
        if (extras == null)
        { finish(); return; }
        goodsId = extras.getString(EXTRA_GOODS_ID);
        setupGoodsList();

        // Setup buttons
        setupStoreButton();
        setupCartButton();
        setupBuyButton();
        setupFavourButton();
        setupMapButton();

        // Starts the first load only after every listener and button is in place.
        goodsAdapter.refreshList();
    }

    /**
     * Called only from showGoodsInfo when goodsStatus is 1; each call sets the title bar presenter
     * again.
     */
    private void setupShareButton()
    {
        binding.setPresenter(TitleBarConfig.fromIconRes(this, R.mipmap.ic_web_share).
                setLeftClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The goods may not have loaded yet, and then the tap does nothing.
                        if (binding.getGoods() == null)
                        { return; }
                        // The shared link carries the current user's id, appended by
                        // appendShareUserId.
                        shareDialog = ShareDialog.show(GoodsInfoActivity.this,
                                appendShareUserId(binding.getGoods().shareUrl),
                                binding.getGoods().goodsName,
                                binding.getGoods().remark, binding.getGoods().imgUrl,
                                new SocialUtils.ShareCallback()
                                {
                                    @Override
                                    public void onStart2()
                                    {
                                    }

                                    @Override
                                    public void onFinish()
                                    {
                                    }

                                    @Override
                                    public void onSuccess()
                                    {
                                        // A share finished without a cached user is not reported
                                        // to the presenter, but the dialog still closes.
                                        UserBean user = UserBean.loadFromCache();
                                        if (user != null)
                                        { presenter.shareGoods(binding.getGoods().goodsId); }
                                        shareDialog.dismiss();
                                    }

                                    @Override
                                    public void onError2(String s)
                                    { showMessage(s); }
                                });
                    }
                }));
    }

    private void setupStoreButton()
    {
        binding.setSecondClickListener(new View.OnClickListener()
            {
                // Reads shopId from the adapter's goods, so it relies on the goods having loaded.
                @Override
                public void onClick(View v)
                { openStore(goodsAdapter.getGoods().shopId); }
            });
    }

    private void setupCartButton()
    {
        binding.setFirstClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(GoodsInfoActivity.this, ShoppingCartActivity.class);
                    // REQUEST_CART makes onActivityResult reload the goods when the cart screen
                    // closes, whatever result it returns.
                    startActivityForResult(intent, REQUEST_CART);
                }
            });
    }

    private void setupBuyButton()
    {
        binding.setFourthClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the spec dialog for the adapter's goods; the chosen spec id and count
                    // go to the presenter's addToCart.
                    new GoodsSpecDialog(GoodsInfoActivity.this, goodsAdapter.getGoods()).
                            setOnSpecSelectedListener(new GoodsSpecDialog.OnSpecSelectedListener()
                            {
                                @Override
                                public void onSpecSelected(String attrId, int count)
                                {
                                    // A true result from checkLogin stops here, so nothing is
                                    // added to the cart.
                                    if (checkLogin()) { return; }
                                    presenter.addToCart(attrId, count);
                                }
                            }).
                            show();
                }
            });
    }

    private void setupFavourButton()
    {
        binding.setFifthClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (binding.getGoods() == null)
                    { return; }
                    // Goods on rush sale turn this button into a reminder switch: with
                    // isRemindRush 0 the presenter's loadStoreInfo runs, otherwise loadStoreGoods.
                    if (binding.getGoods().isRushBuyOnSale())
                    {
                        if (binding.getGoods().isRemindRush == 0)
                        { presenter.loadStoreInfo(binding.getGoods().goodsId); }
                        else
                        { presenter.loadStoreGoods(binding.getGoods().goodsId); }
                    }
                    else
                    {
                        // Other goods go straight to a one-item order: the chosen spec and count
                        // are packed into a cart bean and passed to the pay screen without going
                        // through the shopping cart.
                        new GoodsSpecDialog(GoodsInfoActivity.this, goodsAdapter.getGoods()).
                                setOnSpecSelectedListener(new GoodsSpecDialog.OnSpecSelectedListener()
                                {
                                    @Override
                                    public void onSpecSelected(String attrId, int count)
                                    {
                                        if (checkLogin())
                                        { return; }

                                        ShoppingCartStoreItemBean cart = new ShoppingCartStoreItemBean();
                                        cart.shopId = goodsAdapter.getGoods().shopId;
                                        cart.goodsNums = new HashMap<>();
                                        // One entry, keyed by the selected spec id, with the count
                                        // stored as a string.
                                        cart.goodsNums.put(attrId, String.valueOf(count));
                                        // Unit price times count, e.g. a price of 12.5 with count
                                        // 3 gives a totalPrice of 37.5.
                                        cart.totalPrice = Double.valueOf(goodsAdapter.getGoods().price) * count;

                                        Intent intent = new Intent(GoodsInfoActivity.this, CartPayInfoActivity.class);
                                        intent.putExtra("goodsInfo", cart);
                                        startActivity(intent);
                                    }
                                }).
                                show();
                    }
                }
            });
    }

    private void setupMapButton()
    {
        binding.setThirdClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Takes the shop's name and coordinates from the loaded goods; nothing opens
                    // before the goods are loaded.
                    GoodsBean goods = binding.getGoods();
                    if (goods == null)
                    { return; }
                    Intent intent = new Intent(GoodsInfoActivity.this, StoreMapActivity.class);
                    intent.putExtra("title", goods.shopName);
                    intent.putExtra("longitude", goods.longitude);
                    intent.putExtra("latitude", goods.latitude);
                    startActivity(intent);
                }
            });
    }

    private void setupGoodsList()
    {
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's store row and collect control call back here; the collect callback passes
        // the current favourite state.
        goodsAdapter = new GoodsAdapter(this, new GoodsAdapter.ActionListener()
        {
            @Override
            public void onStoreClick(String id)
            { openStore(id); }

            @Override
            public void onCollectClick(boolean isCollected)
            { toggleFavour(isCollected); }
        });
        goodsAdapter.setRecyclerView(binding.recyclerViewGoods);
        goodsAdapter.setRefreshLayout(binding.refreshLayoutGoods);
        // The task returns the Subscription from loadGoodsInfo, and the cancel path unsubscribes
        // that same object, so a cancelled refresh stops the request.
        goodsAdapter.setOnTaskListener(new CancelableTask()
        {
            @Override
            public Object getTask()
            { return loadGoods(); }

            @Override
            public void onCancel(Object task)
            { onCancel((Subscription) task); }

            public Subscription loadGoods()
            { return presenter.loadGoodsInfo(goodsId); }

            public void onCancel(Subscription subscription)
            { subscription.unsubscribe(); }
        });
        goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(RecyclerAdapter.ItemHolder holder)
                {
                    // the first two rows are not pictures
                    if (holder.getPosition() >= 2)
                    {
                        // The picture index is the row position minus 2, so the row at position 2
                        // opens the first image.
                        SPViewer.newDarkBuilder().showEditButton(false).
                                uris(goodsAdapter.getGoods().getImageUris()).
                                position(holder.getPosition() - 2).
                                startForResult(GoodsInfoActivity.this, REQUEST_PICTURE);
                    }
                }
            });
    }

    /**
     * Also reached from the adapter's store row callback; the id travels under the storeId extra.
     */
    private void openStore(String storeId)
    {
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    /**
     * Removing a favourite asks for confirmation first, while adding calls collectGoods straight
     * away; the same presenter call serves both. In the dialog the positive button is cancel with
     * no handler, and the negative button confirms.
     */
    private void toggleFavour(boolean isCollected)
    {
        if (checkLogin()) return;
        if (isCollected)
        {
            new MessageDialog(getContext()).
                    withMessage(R.string.confirm_cancel_favour).
                    withPositiveButton(R.string.cancel, null).
                    withNegativeButton(R.string.confirm, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        { presenter.collectGoods(goodsId); }
                    }).
                    show();
        }
        else
        { presenter.collectGoods(goodsId); }
    }

    /**
     * Uses & when the url already has a query and ? otherwise, so g?id=5 becomes
     * g?id=5&shareUserId= followed by the user id. An empty url or a missing cached user returns
     * the url unchanged.
     */
    private String appendShareUserId(String url)
    {
        UserBean user = UserBean.loadFromCache();
        if (StringUtils.isEmpty(url) || null == user)
        return url;

        StringBuilder builder = new StringBuilder(url);
        if (url.contains("?"))
        { builder.append("&shareUserId="); }
        else
        { builder.append("?shareUserId="); }
        return builder.append(UserBean.loadFromCache().userId).toString();
    }

    @Override
    public void showGoodsInfo(GoodsBean goods)
    {
        // The label falls back to null when no goods came back.
        binding.setLabel(goods != null ? goods.goodsName : null);
        binding.setGoods(goods);
        goodsAdapter.updateData(goods);
        // Applies the binding changes at once, so the views show the new goods before the method
        // returns.
        binding.executePendingBindings();

        // The share button is added only for goodsStatus 1, and nothing here removes it for other
        // statuses.
        if (goods != null && goods.goodsStatus == 1)
        { setupShareButton(); }
    }

    @Override
    public void showAddToCartResult(BasicInfo info)
    {
        showMessage(R.string.has_been_add_to_cart);
        // Reloads the goods so the page reflects the addition.
        goodsAdapter.refreshList();
    }

    @Override
    public void showCollectResult(BasicInfo info)
    {
        // Flips the favourite flag on the bound bean instead of reloading, so the next collect tap
        // sees the new state.
        binding.getGoods().toggleFavorite();
        showMessage(info.name);
    }

    @Override
    public void showStoreInfo(RemindDetailBean detail)
    {
        showMessage(detail.info.name);
        // Flipping the flag makes the next tap on the favour button take the other reminder
        // branch.
        binding.getGoods().toggleRemindRush();
        // RESULT_OK tells the activity that started this one for a result that the reminder state
        // changed.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void showStoreGoods(BaseResponse response, String goodsName)
    {
        showMessage(response.info.name);
        // Handled the same way as showStoreInfo, but the message comes from a plain response.
        binding.getGoods().toggleRemindRush();
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void showStoreResult(BasicInfo info)
    { showMessage(info.name); }

    @Override
    public void showShareResult(BasicInfo info)
    {
        // Empty messages are not shown.
        if (!StringUtils.isEmpty(info.name))
        { showMessage(info.name); }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Returning from the cart reloads the goods; all other results, picture viewer results
        // included, go to SocialUtils and then the superclass.
        if (requestCode == REQUEST_CART)
        { goodsAdapter.refreshList(); }
        else
        {
            SocialUtils.onActivityResult2(this, requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

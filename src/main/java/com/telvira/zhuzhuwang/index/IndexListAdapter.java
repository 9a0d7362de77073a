/*
 * Drives the home-page list by putting a fixed header block above a paged list of shops from one
 * shared HomeData: the banner at row 0, the function menus at row 1, an optional recommended-goods
 * row, a shop-list title row, then one row per shop. getDataCount, getDataViewType and getItem
 * must agree on this layout, because all three derive row positions from whether recommended goods
 * are present. Each header holder keeps its own nested adapter and refills it from currentData on
 * every bind. Clicks are not handled here but forwarded to the IndexItemListener passed in at
 * construction. Later pages are merged into the same shop list, and hasMore decides whether paging
 * continues.
 */
package com.telvira.zhuzhuwang.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.GridViewPager;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.IndexBannerListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGiftListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGuideListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessTitleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexFunctionListBinding;
import com.telvira.zhuzhuwang.index.bean.Advert;
import com.telvira.zhuzhuwang.index.bean.Article;
import com.telvira.zhuzhuwang.index.bean.Category;
import com.telvira.zhuzhuwang.index.bean.HomeData;
import com.telvira.zhuzhuwang.index.bean.ShopGoods;
import com.telvira.zhuzhuwang.index.bean.ShopItemBean;
import com.belvebex.library.refresh.RecyclerAdapter;
import com.belvebex.library.refresh.RecyclerAdapter.ItemHolder;

/**
 * 首页列表的适配器
 */
class IndexListAdapter extends RefreshAdapter {

    // 七种Item类型
    private static final int TYPE_FUNCTION = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_GIFT = 2;
    private static final int TYPE_GUIDE = 3;
    private static final int TYPE_BUSINESS_TITLE = 4;
    /**
     * The only row type here that is not private, so other classes in this package can compare a
     * row's view type against it.
     */
    static final int TYPE_BUSINESS = 5;
    private static final int TYPE_GOODS = 6;

    private Context context;
    private LayoutInflater inflater;  // 属性布局的填充器
    private IndexItemListener listener;

    /**
     * Starts true so the first load may page. It is recomputed from the shop count of the most
     * recent response only, not from the running total.
     */
    private boolean hasMore = true;  // 当前数据是否有更多

    // =============================================  Adapter 核心部分 ==============================================

    @Override
    protected void bindItem(@NonNull Object newData) {
        // The base class hands over later pages through this hook, so each one is merged into the
        // existing HomeData rather than replacing it.
        appendData((HomeData) newData);
    }

    @Override
    public Object getItemAt(int index) {
        // Resolves the list row through getItem, so index is a row position that includes the
        // header rows, not a shop index.
        return getItem(index);
    }

    @Override
    protected void applyData(Object data) {
        // Forwards to setData so that replacing the data also resets hasMore.
        setData((HomeData) data);
    }

    /**
     * 构造方法， 并对外提供相关的点击监听
     * @param context 上下文
     * @param itemListener 点击事件的监听
     */
    IndexListAdapter(Context context, IndexItemListener itemListener) {

        this.context = context;

        inflater = LayoutInflater.from(context);  // 创建布局填充器

        listener = itemListener;
    }

    /**
     * 设置首页数据，并根据商家数量判断是否有更多
     * @param data 响应数据
     */
    protected void setData(HomeData data){

        // Stores the new data through the base implementation first, so currentData is the new
        // HomeData before any later cast reads it.
        super.applyData(data);

        // A full page is taken to be 20 shops. For example, 20 shops gives true and 19 gives
        // false, while null data or a null shop list gives false.
        hasMore = data != null && data.shopPointList != null && data.shopPointList.size() >= 20;
    }

    /**
     * Appends in place into the shop list already held in currentData. Header data such as banners
     * and categories is not touched.
     */
    protected void appendData(@NonNull HomeData newData) {
        // A page with no shop list adds nothing, and the hasMore check below then ends paging.
        if (newData.shopPointList != null) {
            ((HomeData)currentData).shopPointList.addAll(newData.shopPointList);
        }

        // Uses the same 20-shop threshold as setData, but only on the page just received. After 20
        // + 20 + 7 shops, the last page of 7 sets hasMore to false.
        hasMore = newData.shopPointList != null && newData.shopPointList.size() >= 20;
    }

    /**
     * 对外提供商家点击事件的处理
     * @param position 当前被点击的商家的位置
     */
    void handleItemClick(int position){

        // position is a row position. getItem removes the header offset before the shop is looked
        // up.
        performItemClick(getItem(position));
    }

    /**
     * 商家点击、收藏之后的处理
     * @param item 商家信息
     */
    void performItemClick(ShopItemBean item){
        // A null shop is ignored. Otherwise only the local favourite flag of the bean is flipped,
        // and nothing is sent to the server here.
        if (item != null){
            // 收藏或取消收藏
            item.toggleFavorite();
        }
    }

    @Override
    protected int pageSize() {
        // Reports the pageNum from the shop query in the current data, or 0 when there is no data
        // or no query object.
        return currentData != null && ((HomeData)currentData).shopPointNearQuery != null ?
                ((HomeData)currentData).shopPointNearQuery.pageNum : 0;
    }

    @Override
    protected boolean hasMorePages() {
        return hasMore;
    }

    /**
     * 获取对应位置的商家列表Item
     * @param position 商家的位置
     * @return 列表Item中对应商家的全部信息
     */
    public ShopItemBean getItem(int position){

        // 商家列表前面有3个固定布局， 有推荐商品时为4个
        return ((HomeData)currentData).hasShopGoods() ? ((HomeData)currentData).shopPointList.get(position-4)
                : ((HomeData)currentData).shopPointList.get(position-3);
    }

    /**
     * 获得adapter的数据的数量
     * @return adapter数据的数量
     */
    @Override
    public int getDataCount(){

        int productCount = 0;

        // Returns 0 while no data has been set, so no header rows appear before the first load.
        if (currentData != null){
            if (((HomeData)currentData).shopPointList != null){
                // A null shop list counts as zero shops, but the header rows below are still
                // added.
                productCount = ((HomeData)currentData).shopPointList.size();
            }

            // 3个固定的布局项目， 有推荐商品时再加1个
            productCount = productCount +
                    ((((HomeData)currentData).hasShopGoods() ? 1 : 0) + 3);
        }

        // For example, 20 shops with recommended goods gives 20 + 1 + 3 = 24 rows, and the same
        // shops without goods give 23.
        return productCount;
    }

    /**
     * 用来获取当前对应item的类型
     * @param position 当前Item的位置
     * @return 当前Item的布局类型
     */
    @Override
    public int getDataViewType(int position) {

        // Banner and function rows have fixed positions. Only the goods row moves the title and
        // the shops down.
        if (position == 0){
            return TYPE_BANNER;  // 首页banner区域
        }

        if (position == 1){
            return TYPE_FUNCTION;  // 功能区域
        }

        // Reads currentData without a null check. This is fine as long as no row is requested
        // while getDataCount returns 0.
        if (((HomeData)currentData).hasShopGoods()){

            if (position == 2){
                return TYPE_GOODS;
            }

            if (position == 3){
                return TYPE_BUSINESS_TITLE;  // 商家列表的名称
            }

        } else {

            // Without goods, the title takes position 2, so shops start at 3, which matches the
            // offset in getItem.
            if (position == 2){
                return TYPE_BUSINESS_TITLE;  // 商家列表的名称
            }
        }

        // Every position past the header rows is a shop row. With goods, position 4 is the first
        // shop, and getItem maps it to shopPointList index 0.
        return TYPE_BUSINESS;  // 默认情况返回这个类型
    }

    /**
     * 创建ViewHolder
     * @param viewType 界面的类型
     * @return 不同的ViewHolder
     */
    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {

        // Checked first because shop rows are by far the most numerous type.
        if (viewType == TYPE_BUSINESS){
            return createBusinessHolder();
        }

        if (viewType == TYPE_BANNER){
            return createBannerHolder();
        }

        if (viewType == TYPE_FUNCTION){
            return createFunctionHolder();
        }

        if (viewType == TYPE_GUIDE){
            return createGuideHolder();
        }

        if (viewType == TYPE_BUSINESS_TITLE){
            return createBusinessTitleHolder();
        }

        if (viewType == TYPE_GIFT){
            return createGiftHolder();
        }

        if (viewType == TYPE_GOODS){
            return createGoodsHolder();
        }

        // Any view type not listed above gets no holder.
        return null;
    }

    // ====================================== Adapter 扩展属性部分 =====================================

    /**
     * 获取功能以及功能标签展示页面
     */
    private RecyclerAdapter.Holder createFunctionHolder(){

        // Both pagers are built from the same categories. The top one takes the full list and the
        // bottom one takes a limited list.
        return new RecyclerAdapter.ItemHolder() {

            // 顶部和底部的功能菜单页面
            private FunctionPagerAdapter topAdapter, bottomAdapter;
            private ItemIndexFunctionListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {

                // Inflates through the shared inflater, attached to parent only for layout params,
                // since the base holder receives the root view to add.
                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_function_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {

                // The pager adapters are created once per holder, and onBindView only refreshes
                // their data.
                topAdapter = new FunctionPagerAdapter(context);
                binding.topPager.setAdapter(topAdapter);
                binding.topPager.setOnItemClickListener(new GridViewPager.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Looks up the category at click time, so the click always matches
                        // whatever list was set by the latest bind.
                        listener.onContentClick(topAdapter.getFunction(position));
                    }
                });

                bottomAdapter = new FunctionPagerAdapter(context);
                binding.bottomPager.setAdapter(bottomAdapter);
                binding.bottomPager.setOnItemClickListener(new GridViewPager.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        listener.onContentClick(bottomAdapter.getFunction(position));
                    }
                });

                // 折叠功能
                binding.setToggleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the expanded flag stored in the binding. The layout reacts to that
                        // flag to show or fold the menus.
                        binding.setExpanded(!binding.getExpanded());
                    }
                });
            }

            @Override
            protected void onBindView(int bindPosition) {
                // 分别为界面赋值
                topAdapter.setFunctions(((HomeData)currentData).categories);
                // Runs on every bind, so a refresh of currentData is reflected in both pagers
                // without a new holder.
                bottomAdapter.setLimitedFunctions(((HomeData)currentData).categories);
            }
        };
    }

    /**
     * 获取首页banner的展示页面
     */
    private RecyclerAdapter.Holder createBannerHolder(){
        // Builds the row-0 banner pager. The click listener is passed into the pager adapter, so
        // banner taps reach listener.onContentClick(Advert).
        return new RecyclerAdapter.ItemHolder() {

            private IndexBannerListBinding binding;
            private BannerPagerAdapter bannerAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {

                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_banner_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {

                // 实例化banner页面
                bannerAdapter = new BannerPagerAdapter(context, listener);
                // The adapter must be set before the indicator below is linked, so the indicator
                // can read the pager's pages.
                binding.viewPager.setAdapter(bannerAdapter);

                // Viewpager和ViewpagerIndicator的关联
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);

            }

            @Override
            protected void onBindView(int bindPosition) {

                // Replaces the banners with the adverts of the current data on every bind.
                bannerAdapter.setBanners(((HomeData)currentData).adverts);

            }
        };
    }

    /**
     * 获取礼品列表的展示页面
     */
    private RecyclerAdapter.Holder createGiftHolder(){
        // Only inflates the gift layout. Binding fills in nothing.
        return new RecyclerAdapter.ItemHolder() {

            private IndexGiftListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {

                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_gift_list, parent, false);
                return binding.getRoot();
            }

            // Nothing is read from currentData for this row.
            @Override
            protected void onBindView(int bindPosition) {

            }
        };
    }

    /**
     * 获取生活指南列表的展示布局
     */
    private RecyclerAdapter.Holder createGuideHolder(){

        // Builds a horizontal article strip. Unlike the other holders, all setup is done in
        // onCreateView.
        return new RecyclerAdapter.ItemHolder() {

            private IndexGuideListBinding binding;
            private LifeGuideListAdapter guideAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {

                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_guide_list, parent, false);
                // A horizontal LinearLayoutManager makes the guide articles scroll sideways inside
                // this single list row.
                binding.guideList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.guideList.addItemDecoration(new ItemSpaceDecoration(context));

                //  添加生活指南的适配器， 并关联到对应的布局上
                guideAdapter = new LifeGuideListAdapter(context);
                // Links the nested adapter to its RecyclerView so the adapter can manage that list
                // itself.
                guideAdapter.setRecyclerView(binding.guideList);
                // The tapped item's position inside the nested list indexes articles directly.
                // This relies on the nested adapter showing articles in the same order.
                guideAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ItemHolder holder) {

                        // 处理生活指南的点击事件
                        listener.onContentClick(((HomeData)currentData).articles.get(holder.getPosition()));

                    }
                });

                // 生活指南右侧列表部分的点击事件监听
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 跳转到当前的生活指南列表页面
                        listener.onGuideClick();
                    }
                });

                // Returned last, after the adapter and both listeners are attached to the inflated
                // views.
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int bindPosition) {
                // Pushes the current article list into the nested adapter on each bind.
                guideAdapter.updateData(((HomeData)currentData).articles);
            }
        };
    }

    /**
     * 获取推荐商品列表标签的展示布局
     */
    private RecyclerAdapter.Holder createGoodsHolder(){
        // Builds the recommended-goods row. getDataViewType only creates this row when HomeData
        // reports shop goods.
        return new RecyclerAdapter.ItemHolder() {

            private GoodsListAdapter goodsAdapter;
            private IndexGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);

                // Same horizontal layout and spacing as the guide strip.
                binding.goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.goodsList.addItemDecoration(new ItemSpaceDecoration(context));

                //  添加推荐商品的适配器， 并关联到对应的布局上
                goodsAdapter = new GoodsListAdapter(context);
                goodsAdapter.setRecyclerView(binding.goodsList);
                // The nested position indexes currentData.shopGoods, so the nested adapter must
                // keep that list's order.
                goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ItemHolder holder) {

                        // 处理推荐商品的点击事件
                        listener.onContentClick(((HomeData)currentData).shopGoods.get(holder.getPosition()));

                    }
                });

                // 推荐商品列表的点击事件监听
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 跳转到商品列表页面
                        listener.onGoodsClick();
                    }
                });
            }

            @Override
            protected void onBindView(int bindPosition) {
                // Refreshes the nested list from currentData.shopGoods on each bind.
                goodsAdapter.updateData(((HomeData)currentData).shopGoods);
            }
        };
    }

    /**
     * 获取商家列表标签的展示页面
     */
    private RecyclerAdapter.Holder createBusinessTitleHolder(){
        // Builds the title row that sits directly above the first shop.
        return new RecyclerAdapter.ItemHolder() {

            private ItemIndexBusinessTitleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {

                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_business_title_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {

                // 商家列表标题的点击
                binding.setTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the title only notifies the listener, and the adapter state is
                        // not changed.
                        listener.onBusinessTitleClick();

                    }
                });

                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            // The title row has no data to bind.
            @Override
            protected void onBindView(int bindPosition) {

            }
        };
    }

    /**
     * 获取商家信息的展示页面
     */
    private RecyclerAdapter.Holder createBusinessHolder(){

        // Builds one shop row. The shop bound to the row is read back from the binding when a
        // click happens.
        return new RecyclerAdapter.ItemHolder() {

            private ItemIndexBusinessListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {

                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_business_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);

                // 图片的点击事件
                binding.setImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getPosition() is the row position including the headers, not the shop
                        // index. The listener receives the shop itself as well.
                        listener.onItemClick(getPosition(), binding.getBusiness());
                    }
                });

                // 详细信息的点击事件
                binding.setDetailClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the shop currently set on the binding, so a recycled row reports
                        // the shop it now shows.
                        listener.onBusinessDetailClick(binding.getBusiness());
                    }
                });

            }

            @Override
            protected void onBindView(int bindPosition) {

                // getItem turns the row position into a shop index by removing the 3 or 4 header
                // rows.
                ShopItemBean shopItem = getItem(bindPosition);
                binding.setBusiness(shopItem);
                // Applies the new shop immediately rather than on the next frame, so a recycled
                // row does not briefly show the previous shop.
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // A click on the row as a whole, as opposed to the image or detail views, is
                // reported as a plain shop click.
                listener.onBusinessClick(binding.getBusiness());
            }
        };
    }

    // ========================================= 相关的监听接口定义  ==========================================

    // 首页对于点击监听的接口响应
    interface IndexItemListener {

        void onGuideClick();  // 生活指南右侧列表的点击

        void onItemClick(int position, ShopItemBean business);  // 商家图片的点击监听

        void onBusinessClick(ShopItemBean business);  // 商家条目的点击监听

        /**
         * The onContentClick overloads are chosen by argument type: Advert for banners, Category
         * for the function menus, Article for guides and ShopGoods for goods.
         */
        void onContentClick(Advert banner);  // Banner的点击事件跳转

        void onContentClick(Category function);  // 功能跳转事件跳转

        void onContentClick(Article life);  // 生活指南跳转事件

        void onContentClick(ShopGoods goods);  // 商品跳转事件事件跳转

        void onGoodsClick();  // 商品列表点击事件

        void onBusinessDetailClick(ShopItemBean business);  // 查看商家信息的详细内容

        void onBusinessTitleClick();  // 商家列表标题的点击事件
    }
}

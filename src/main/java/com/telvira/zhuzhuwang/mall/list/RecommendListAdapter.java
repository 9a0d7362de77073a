/*
 * Vertical list for the mall recommend tab. Each HomeModule of a HomeModuleResult becomes one row,
 * and its homeType string picks the holder. Each holder casts module.parseData() to the bean type
 * it expects. The banner, activity and goods group rows host their own nested pager or
 * RecyclerView adapter, built once when the holder is created and refilled on each bind. All
 * clicks, nested ones included, reach the single ClickListener.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendBannerListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendSaleListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendSignListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendTitleListBinding;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupItemBean;
import com.telvira.zhuzhuwang.mall.bean.HomeBannerBean;
import com.telvira.zhuzhuwang.mall.bean.HomeBannerResult;
import com.telvira.zhuzhuwang.mall.bean.HomeGoodsBean;
import com.telvira.zhuzhuwang.mall.bean.HomeModule;
import com.telvira.zhuzhuwang.mall.bean.HomeModuleResult;
import com.telvira.zhuzhuwang.mall.bean.MallBannerBean;
import com.telvira.zhuzhuwang.mall.bean.MallBannerResult;
import com.telvira.zhuzhuwang.mall.bean.SignBean;
import com.telvira.zhuzhuwang.mall.bean.SignResult;
import com.telvira.zhuzhuwang.widget.TagTextView;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 商城推荐
 *
 */
class RecommendListAdapter extends RefreshAdapter<HomeModuleResult> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ACTIVITY = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_GOODS_GROUP = 3;
    private static final int TYPE_SIGN = 4;
    private static final int TYPE_SIGN_GROUP = 5;

    private final LayoutInflater inflater;

    /**
     * Shared with the nested banner, activity and goods group rows so their clicks reach the
     * fragment.
     */
    private final ClickListener listener;

    RecommendListAdapter(Context context, ClickListener listener) {
        this.inflater = LayoutInflater.from(context);

        this.listener = listener;
    }

    /**
     * Empty, and pageSize is 0, because updateData fills currentData with the whole module list at
     * once.
     */
    @Override
    protected void bindItem(@NonNull HomeModuleResult data) {

    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        // Maps homeType to a view type. For example, "GOODSGROUP" becomes TYPE_GOODS_GROUP and
        // uses the sale holder. An unknown homeType, and a missing result, both fall back to
        // TYPE_SIGN, which is the plain title row.
        return (currentData != null && currentData.result != null) ?
                (("BANNER".equals(currentData.result.get(position).homeType)) ?
                        TYPE_BANNER :
                        ("SIGNGROUP".equals(currentData.result.get(position).homeType) ?
                                TYPE_SIGN_GROUP : ("ACTIVITY".equals(currentData.result.get(position).homeType) ?
                                TYPE_ACTIVITY : ("SIGN".equals(currentData.result.get(position).homeType) ?
                                TYPE_SIGN : ("GOODSGROUP".equals(currentData.result.get(position).homeType) ?
                                TYPE_GOODS_GROUP : ("GOODS".equals(currentData.result.get(position).homeType) ?
                                TYPE_GOODS : TYPE_SIGN)))))) :
                TYPE_SIGN;
    }

    @Override
    public int getDataCount() {
        return (currentData != null && currentData.result != null) ? currentData.result.size() : 0;
    }

    /**
     * No null or range check. The position must come from getDataCount.
     */
    public HomeModule getItem(int position) {
        return currentData.result.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == TYPE_BANNER) {
            return createBannerHolder();
        } else if (viewType == TYPE_SIGN_GROUP) {
            return createSignGroupHolder();
        } else if (viewType == TYPE_ACTIVITY) {
            return createActivityHolder();
        } else if (viewType == TYPE_SIGN) {
            return createTitleHolder();
        } else if (viewType == TYPE_GOODS) {
            return createGoodsHolder();
        } else if (viewType == TYPE_GOODS_GROUP) {
            return createSaleHolder();
        } else {
            // A view type not listed above yields null.
            return null;
        }
    }

    private RecyclerAdapter.ItemHolder createBannerHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendBannerListBinding binding;

            private BannerPagerAdapter pagerAdapter;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_banner_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                // One pager adapter per holder, reused across binds. Its setData skips the rebuild
                // when the same banners are bound again.
                pagerAdapter = new BannerPagerAdapter(inflater, listener);

                binding.viewPager.setAdapter(pagerAdapter);

                // Linked only after the adapter is set, so the indicator can read the page count
                // from it.
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
            }

            @Override
            protected void onBindView(int position) {
                // The cast relies on a BANNER module parsing to a HomeBannerResult.
                HomeBannerResult data = (HomeBannerResult) getItem(position).parseData();
                pagerAdapter.setData(data);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createSignGroupHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private RecommendSignListBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_sign_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                SignResult data = (SignResult) getItem(position).parseData();
                if (data != null && data.result != null) {
                    SignBean bean;
                    for (int i = 0; i < data.result.size(); i++) {
                        bean = data.result.get(i);
                        // Slots are chosen by sort, not by list order. For sorts [1, 2, 3], sort 1
                        // goes to the second slot, sort 2 to the third and sort 3 to the first.
                        // Other sort values are dropped, and for a repeated sort the later entry
                        // wins.
                        if (bean.sort == 1) {
                            binding.setSecondItem(bean);
                        } else if (bean.sort == 2) {
                            binding.setThirdItem(bean);
                        } else if (bean.sort == 3) {
                            binding.setFirstItem(bean);
                        }
                    }
                }
            }
        };
    }

    private RecyclerAdapter.ItemHolder createActivityHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendActivityListBinding binding;

            private GridLayoutManager gridManager;

            private RecommendActivityAdapter adapter;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);

                // A horizontal grid with spanCount 2, so the spans are two rows and items flow
                // left to right in columns.
                gridManager = new GridLayoutManager(inflater.getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
                adapter = new RecommendActivityAdapter(inflater);
                adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                        // The position is the index inside the nested activity adapter, not in
                        // this list.
                        listener.onActivityItemClick(adapter.getItem(holder.getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                MallBannerResult data = (MallBannerResult) getItem(position).parseData();

                int size = 0;
                if (data != null && data.result != null) {
                    size = data.result.size();
                }

                GridLayoutManager.SpanSizeLookup lookup;
                // Heights match RecommendActivityAdapter's card choice. With 3 entries, entry 0
                // fills both rows and entries 1 and 2 stack beside it. With 4 entries, each takes
                // one row, making a 2×2 block. Any other count gives every entry both rows, i.e.
                // one full-height card per column.
                if (size == 3) {
                    lookup = new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return position == 0 ? 2 : 1;
                        }
                    };
                } else if (size == 4) {
                    lookup = new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    };
                } else {
                    lookup = new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 2;
                        }
                    };
                }

                // The lookup is rebuilt on every bind because a recycled holder can receive a
                // module with a different entry count.
                gridManager.setSpanSizeLookup(lookup);
                binding.recyclerView.setLayoutManager(gridManager);

                adapter.setRecyclerView(binding.recyclerView);
                // data may be null here, and the nested adapter then counts zero entries.
                adapter.updateData(data);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createTitleHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private RecommendTitleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_title_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                SignBean data = (SignBean) getItem(position).parseData();

                binding.setItem(data);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendGoodsListBinding binding;

            private LinearLayout.LayoutParams tagLayoutParams;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_goods_list, container, false);
                // Draws the text of moneySymbolView with a line through it.
                binding.moneySymbolView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // One layout params object is shared by every tag view in this row, with a 10 px
                // left margin between tags.
                tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tagLayoutParams.setMargins(10, 0, 0, 0);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                HomeGoodsBean data = (HomeGoodsBean) getItem(position).parseData();

                binding.setItem(data);
                // The holder is recycled, so the tags from the previous goods item must be removed
                // before adding new ones.
                binding.tagLayout.removeAllViews();
                if(data != null && data.tags != null){
                    for (int i = 0; i < data.tags.size(); i++) {
                        // tagColour must be a string Color.parseColor accepts, such as "#FF0000";
                        // otherwise it throws IllegalArgumentException during bind.
                        TagTextView tagTextView = new TagTextView(inflater.getContext())
                                .withText(data.tags.get(i).tagName)
                                .withTextSize(10)
                                .withTextColor(Color.parseColor(data.tags.get(i).tagColour));
                        binding.tagLayout.addView(tagTextView, tagLayoutParams);
                    }
                }
            }

            @Override
            public void onClick(View v) {
                // Sends the bound item, which can be null; the fragment checks for null before
                // opening the goods page.
                listener.onGoodsClick(binding.getItem());
            }
        };
    }

    private RecyclerAdapter.ItemHolder createSaleHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private RecommendSaleListBinding binding;

            private MallRecommendAdapter adapter;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_sale_list, container, false);

                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // 分隔线
                binding.recyclerView.addItemDecoration(new MallItemDecoration(inflater.getContext()));

                adapter = new MallRecommendAdapter(inflater);
                adapter.setRecyclerView(binding.recyclerView);
                adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                        // Looks up the goods entry in the nested adapter by its own position
                        // there.
                        listener.onShopClick(adapter.getGoods(holder.getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                GoodsGroupBean data = (GoodsGroupBean) getItem(position).parseData();

                // The same GoodsGroupBean feeds both the row's header binding and the horizontal
                // goods list.
                binding.setItem(data);
                adapter.updateData(data);
            }
        };
    }

    /**
     * Receives every tap from the list: banners, activity entries, goods group entries and single
     * goods.
     */
    interface ClickListener {
        void onBannerClick(HomeBannerBean banner);

        void onActivityItemClick(MallBannerBean activity);

        void onShopClick(GoodsGroupItemBean goodsGroupItem);

        void onGoodsClick(HomeGoodsBean goods);
    }
}

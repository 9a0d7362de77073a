/*
 * Shows the goods of one mall theme passed in the launch intent as a banner, a sort bar and a grid
 * or list of goods loaded through ThemePresenterImpl. Every sort or layout change goes through
 * applySort or setViewMode. These store the choice on the binding (emptyText holds the sort key,
 * tabName the order, tabPosition the mode) and push it into the adapter; applySort then refreshes.
 * The adapter's task reads those binding values to call fetchThemeGoods, and results come back
 * through onThemeLoaded. Scrolling fades the title bar colour in over the banner's height.
 */
package com.telvira.zhuzhuwang.mall.theme;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMallActivityListBinding;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.GoodsItemDecoration;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.MallBannerItemBean;
import com.telvira.zhuzhuwang.mall.bean.MallPageResult;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RefreshLayout;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class MallThemeListActivity extends BaseActivity<ThemeContract.ThemePresenter> implements ThemeContract.ThemeView {

    /**
     * Intent extra key for the MallBannerItemBean parcelable; without it, or with a null value,
     * onCreate finishes at once.
     */
    public static final String EXTRA_THEME_INFO = "theme_info";

    private ActivityMallActivityListBinding binding;

    private ThemeGoodsAdapter adapter;

    /**
     * Theme from the intent: its themeId keys each request and its imgUrl feeds the banner.
     */
    private MallBannerItemBean themeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_activity_list);
        binding.setInfo(TitleBarConfig.createBackButton(this));
        final Bundle extras = getIntent().getExtras();
        // Finishes when the extras or the theme are absent, so every later step can read themeItem
        // without null checks.
        if (extras == null) {
            finish();
        } else {
            themeItem = extras.getParcelable(EXTRA_THEME_INFO);
            if (themeItem == null) {
                finish();
            } else {
                binding.setTitle(themeItem.title);

                // Must exist before the first applySort below, whose refresh runs the loader task
                // that calls presenter.
                new ThemePresenterImpl(this);

                // Order matters: initListLoader creates adapter, which the later init steps and
                // setViewMode use.
                initListLoader();
                initAdapterListeners();
                initScrollListeners();
                initCreateTimeSort();
                initPriceSort();
                initSaleNumSort();
                initDefaultSort();
                initViewToggle();

                // 初始化默认排序方式
                setViewMode(0);
                // Sets the starting sort and, through applySort, triggers the first load.
                applySort("price", "Asc");
            }
        }
    }

    private void initListLoader() {
        binding.recyclerView.addItemDecoration(new GoodsItemDecoration(getContext()));
        adapter = new ThemeGoodsAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        // Each load asks this task for work. getTask starts a request with the theme id plus the
        // sort key and order currently on the binding, and cancelling unsubscribes the returned
        // Subscription.
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return createSubscription();
            }

            @Override
            public void onCancel(Object task) {
                // The cast selects the Subscription overload below rather than recursing into this
                // method.
                onCancel((Subscription) task);
            }

            public Subscription createSubscription() {
                return presenter.fetchThemeGoods(themeItem.themeId,
                        binding.getEmptyText(), binding.getTabName());
            }

            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initAdapterListeners() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Adapter positions include the banner and sort bar; getItem subtracts those two
                // rows.
                final GoodsBean goods = adapter.getItem(holder.getPosition());
                Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
                intent.putExtra("goodsId", goods.goodsId);
                startActivity(intent);
            }
        });
        // The sort bar inside the list reports taps here, so they take the same applySort and
        // setViewMode paths as the binding's click listeners.
        adapter.setListener(new ThemeGoodsAdapter.SortViewListener() {
            @Override
            public void onSortChanged(String sort, String order) {
                applySort(sort, order);
            }

            @Override
            public void onViewModeChanged(int mode) {
                setViewMode(mode);
            }
        });
    }

    private void initScrollListeners() {
        // 滑动的时候获取滑动状态
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Both the settle and each scroll step recompute the fade from the absolute
                // offset, so the bar matches whichever callback fires last.
                final int offset = recyclerView.computeVerticalScrollOffset();
                updateToolbarAlpha(offset);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final int offset = recyclerView.computeVerticalScrollOffset();
                updateToolbarAlpha(offset);
            }
        });
    }

    private void updateToolbarAlpha(int offset) {
        TypedValue typedValue = new TypedValue();
        final boolean hasValue = getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
        // The banner is taken as half the screen width tall. The fade completes at the banner
        // height minus the action bar height, which is resolved from the theme, or 0 if the
        // attribute is missing.
        final int bannerHeight = ProviderBase.screenWidth / 2;
        final int offsetHeight = bannerHeight - (hasValue ? TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics()) : 0);

        // loading turns true once the offset reaches the fade end, the same point where alpha
        // clamps at 255.
        binding.setLoading(offset >= offsetHeight);

        // 背景颜色
        final int color = ContextCompat.getColor(this, R.color.colorPrimary);
        // Example: a 1080 px wide screen gives a 540 px banner; with a 168 px action bar,
        // offsetHeight is 372. An offset of 186 then yields alpha 127, and any offset of 372 or
        // more is clamped to 255.
        int alpha = (int) (1.0 * offset / offsetHeight * 0xFF);
        if (alpha > 0xFF) {
            alpha = 0xFF;
        } else if (alpha < 0) {
            alpha = 0;
        }
        int pageColor = Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));

        binding.setSelectedTab(pageColor);

        // Fully opaque sets pageIndex to opaque white; otherwise it is white with zero alpha.
        if (alpha == 0xFF) {
            binding.setPageIndex(0xFFFFFFFF);
        } else {
            binding.setPageIndex(0x00FFFFFF);
        }
    }

    private void initCreateTimeSort() {
        binding.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed ascending; repeat taps are ignored by applySort's unchanged check.
                applySort("createTime", "Asc");
            }
        });
    }

    private void initPriceSort() {
        binding.setTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price toggles: price ascending becomes descending, and any other state (price
                // descending or another key) goes to ascending.
                if ("price".equals(binding.getEmptyText()) && "Asc".equals(binding.getTabName())) {
                    applySort("price", "Desc");
                } else {
                    applySort("price", "Asc");
                }
            }
        });
    }

    private void initSaleNumSort() {
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales count starts descending on the first tap and flips to ascending only when
                // already descending.
                if ("saleNum".equals(binding.getEmptyText()) && "Desc".equals(binding.getTabName())) {
                    applySort("saleNum", "Asc");
                } else {
                    applySort("saleNum", "Desc");
                }
            }
        });
    }

    private void initDefaultSort() {
        binding.setTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySort("", "Asc");
            }
        });
    }

    private void applySort(String sort, String order) {
        // Re-selecting the current key and order does nothing, so no refresh or request starts.
        // Otherwise the binding keeps the new choice, since the price and saleNum toggles and the
        // loader task read it from there.
        if (sort.equals(binding.getEmptyText()) && order.equals(binding.getTabName())) {
            return;
        }
        binding.setEmptyText(sort);
        binding.setTabName(order);
        // The header shows the new sort before refresh restarts loading with it.
        adapter.setSort(sort, order);
        adapter.refresh();
    }

    private void initViewToggle() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabPosition mirrors the mode last passed to setViewMode, so 0 (grid) toggles to
                // 1 (list) and back.
                if (binding.getTabPosition() == 0) {
                    setViewMode(1);
                } else {
                    setViewMode(0);
                }
            }
        });
    }

    /**
     * mode 0 is grid and 1 is list; the adapter uses the same numbers as the view types of goods
     * rows.
     */
    private void setViewMode(int mode) {
        binding.setTabPosition(mode);
        adapter.setViewMode(mode);
        if (mode == 0) {    // 网格模式
            final GridLayoutManager.SpanSizeLookup lookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In the two-column grid, the banner, sort bar and empty row take both columns
                    // while each goods cell takes one. For example, positions 0 and 1 each fill a
                    // row, and positions 2 and 3 share one.
                    int type = adapter.getItemViewType(position);
                    if (type == ThemeGoodsAdapter.TYPE_BANNER
                            || type == ThemeGoodsAdapter.TYPE_EMPTY
                            || type == ThemeGoodsAdapter.TYPE_HEADER) {
                        // 两格一特殊视图（横幅、排序栏、空数据）
                        return 2;
                    }
                    return 1;
                }
            };
            final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(lookup);
            binding.recyclerView.setLayoutManager(manager);
        } else {    // 列表模式
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        adapter.setRecyclerView(binding.recyclerView);
    }

    @Override
    public void onThemeLoaded(MallPageResult data) {
        // data is null when the presenter's request threw an error. The banner url is set before
        // updateData so any rebind it triggers shows the theme image.
        adapter.setTitle(themeItem.imgUrl);
        adapter.updateData(data);
    }
}

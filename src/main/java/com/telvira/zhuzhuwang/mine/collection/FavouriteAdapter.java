/*
 * Adapts one kind of favourites list (shops, goods or articles, chosen by the type passed at
 * construction) to a RecyclerView. Each loaded page is a BaseResponse that must be the page class
 * for that type. bindItem appends its queryList to the inherited currentData, and the count, the
 * item lookup and the row holders all cast currentData the same way. Rows are data-bound item
 * views, and taps on a row's button go to the ItemClickListener with the row position and the type
 * as tag.
 */
package com.telvira.zhuzhuwang.mine.collection;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ArticleCollectionItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodCollectionItemBinding;
import com.telvira.zhuzhuwang.databinding.ShopCollectionItemBinding;
import com.telvira.zhuzhuwang.mine.bean.ArticlePage;
import com.telvira.zhuzhuwang.mine.bean.GoodsPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPage;
import com.belvebex.library.refresh.RecyclerAdapter;

public class FavouriteAdapter extends RefreshAdapter<BaseResponse> {

    /**
     * One of the TYPE_ constants; every cast of currentData depends on it, so a page of another
     * class would fail with a ClassCastException.
     */
    private int type;
    private LayoutInflater inflater;
    private ItemClickListener listener;

    /**
     * Values for type and for the tag passed to ItemClickListener; shop and goods also match the
     * page order in FavouritePagerAdapter.
     */
    public static final int TYPE_SHOP = 0;
    public static final int TYPE_GOOD = 1;
    public static final int TYPE_ARTICLE = 2;

    public FavouriteAdapter(Context context, int type, ItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Status row built with the empty-favourites image and the data-empty string.
        return new RefreshBasicHolder(R.mipmap.ic_empty_no_favour, R.string.data_empty);
    }

    @Override
    protected void bindItem(@NonNull BaseResponse data) {
        // Appends the new page's rows to those already held, so successive pages build one growing
        // list; after a first page of 10 rows and a second of 10, the list holds 20.
        if (type == TYPE_SHOP) {
            ((ShopPage) currentData).queryList.addAll(((ShopPage) data).queryList);
        } else if (type == TYPE_GOOD) {
            ((GoodsPage) currentData).queryList.addAll(((GoodsPage) data).queryList);
        } else if (type == TYPE_ARTICLE) {
            ((ArticlePage) currentData).queryList.addAll(((ArticlePage) data).queryList);
        }
    }

    @Override
    protected int pageSize() {
        // Reads pageCount from the page held in currentData; any type other than shop or goods
        // gives 0.
        if (type == TYPE_SHOP) {
            return ((ShopPage) currentData).pageCount;
        } else if (type == TYPE_GOOD) {
            return ((GoodsPage) currentData).pageCount;
        }
        return 0;
    }

    @Override
    public int getDataCount() {
        // Returns 0 before the first page arrives, while currentData is still null.
        if (currentData != null) {
            if (type == TYPE_SHOP) {
                return ((ShopPage) currentData).queryList.size();
            } else if (type == TYPE_GOOD) {
                return ((GoodsPage) currentData).queryList.size();
            } else if (type == TYPE_ARTICLE) {
                return ((ArticlePage) currentData).queryList.size();
            }
        }
        return 0;
    }

    @Override
    public Object getItemAt(int index) {
        if (type == TYPE_SHOP) {
            return ((ShopPage) currentData).queryList.get(index);
        } else if (type == TYPE_ARTICLE) {
            return ((ArticlePage) currentData).queryList.get(index);
        } else if (type == TYPE_GOOD) {
            return ((GoodsPage) currentData).queryList.get(index);
        }
        // Reached only for a type outside the three constants.
        return super.getItemAt(index);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        // viewType is not used: every row of one adapter uses the holder for its type, and an
        // unknown type gives null.
        if (type == TYPE_SHOP) {
            return createShopHolder();
        } else if (type == TYPE_GOOD) {
            return createGoodHolder();
        } else if (type == TYPE_ARTICLE) {
            return createArticleHolder();
        }
        return null;
    }

    private RecyclerAdapter.ItemHolder createShopHolder() {
        return new RecyclerAdapter.ItemHolder() {

            // Set in onCreateView and reused by every later bind of this holder.
            private ShopCollectionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_collection_shop_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View v) {
                super.onViewCreated(v);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getPosition is read at tap time, so the index matches the row as it
                            // is currently bound, not as it was when the listener was set.
                            listener.onItemClick(getPosition(), TYPE_SHOP);
                        }
                    }
                });
            }

            @Override
            protected void onBindView(final int position) {
                binding.setShop(((ShopPage) currentData).queryList.get(position));
                // Applies the new row data at once rather than on the next frame, so a recycled
                // row does not briefly show its previous item.
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private GoodCollectionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_collection_good_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View v) {
                super.onViewCreated(v);
                // Draws the sale price text struck through.
                binding.salePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(getPosition(), TYPE_GOOD);
                        }
                    }
                });
            }

            @Override
            protected void onBindView(final int position) {
                binding.setItem(((GoodsPage) currentData).queryList.get(position));
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createArticleHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private ArticleCollectionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_collection_article_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View v) {
                super.onViewCreated(v);
                // In an article row, only the favour button reports a tap, and the tag tells the
                // listener which row kind it came from.
                binding.setFavourClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(getPosition(), TYPE_ARTICLE);
                        }
                    }
                });
            }

            @Override
            protected void onBindView(final int position) {
                binding.setArticle(((ArticlePage) currentData).queryList.get(position));
                binding.executePendingBindings();
            }
        };
    }

    /**
     * Receives taps on a row's own button; position is the row index and tag is one of the TYPE_
     * constants.
     */
    interface ItemClickListener {
        void onItemClick(int position, int tag);
    }
}

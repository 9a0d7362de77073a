/*
 * Binds an Article and two click listeners to a six-view list item: the cover image, the title and
 * a formatted like count come from the article, and the listeners go to the favour and share
 * buttons. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose bits are set. The article is also registered as observed slot 0, so a change
 * notified on it for field id 0 marks it dirty again without a call to setArticle. The static
 * inflate and bind methods build the binding from the item_collection_article_list layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.Article;

public class ArticleCollectionItemBinding extends ViewDataBinding {
    /**
     * Both stay null, so mapBindings maps only the tagged views, with no includes and no id-only
     * entries.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held until the next executeBindings pass; each setter overwrites its field and raises the
     * matching dirty bit.
     */
    private  View.OnClickListener shareClickListener;
    private  View.OnClickListener favourClickListener;
    private  Article mArticle;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final com.telvira.library.widget.PercentLinearLayout rootLayout;
    /**
     * Filled once in the constructor from the bindings array by index and never reassigned.
     */
    private final com.telvira.resource.widget.PictureView cover;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView favourButton;
    private final android.widget.ImageView shareButton;
    private final android.widget.TextView favourCountText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): shareClickListener
        flag 2 (0x4L): favourClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    public ArticleCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; the article uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the six tagged views, with index 0 as the root; the index order fixes each cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.telvira.library.widget.PercentLinearLayout) bindings[0];
        // Each tag is cleared once its view reference is taken, because the tag was only needed to
        // locate the view.
        this.rootLayout.setTag(null);
        this.cover = (com.telvira.resource.widget.PictureView) bindings[1];
        this.cover.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.favourButton = (android.widget.ImageView) bindings[3];
        this.favourButton.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[4];
        this.shareButton.setTag(null);
        this.favourCountText = (android.widget.TextView) bindings[5];
        this.favourCountText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter has run.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone selects every block in executeBindings,
                // because each mask tested there (0x9, 0xc, 0x8, 0xa) includes bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the three ids handled below; any other id stores nothing and returns
        // false.
        boolean variableSet = true;
            // variable ids of the generated BR class
            switch (variableId) {
                case 372 :
                    // A value of the wrong type fails this cast with ClassCastException before
                    // anything is stored.
                    setShareClickListener((View.OnClickListener) variable);
                    break;
                case 199 :
                    setArticle((Article) variable);
                    break;
                case 138 :
                    setFavourClickListener((View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass rebinds only the share button listener; a null listener is
     * stored and then applied to the button.
     */
    public void setShareClickListener(View.OnClickListener ShareClickListener) {
        this.shareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    public  View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }
    /**
     * Sets bit 0x4; executeBindings tests 0xc, so the favour listener is reapplied on this bit or
     * on a full invalidation.
     */
    public void setFavourClickListener(View.OnClickListener FavourClickListener) {
        this.favourClickListener = FavourClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public  View.OnClickListener getFavourClickListener() {
        return favourClickListener;
    }
    public void setArticle(Article Article) {
        // Moves slot 0's observation to the new article before it is stored, so changes notified
        // on the previous article stop reaching onChangeArticle.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public  Article getArticle() {
        return mArticle;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.telvira.zhuzhuwang.mine.bean.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.telvira.zhuzhuwang.mine.bean.Article Article, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to the whole article and sets bit 0x1; other field ids
            // return false and leave the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so a setter that runs during the pass sets
        // fresh bits for a later pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one consistent set of values.
        android.view.View.OnClickListener shareClickListener = this.shareClickListener;
        android.view.View.OnClickListener favourClickListener = this.favourClickListener;
        java.lang.String articleTitle = null;
        java.lang.String favourCountTextResgetStringFavourCountMArticleLikesCount = null;
        com.telvira.zhuzhuwang.mine.bean.Article mArticle = this.mArticle;
        java.lang.String mArticleHeadImg = null;
        int favourCountTextResgetStringFavourCountMArticleLikesCountFavourCountTextResDynamicValue = 0;

        // Runs on bit 0x1 (article set or changed) or 0x8 (full invalidation). The like count is
        // formatted with the life_guide_favour_count resource, using likesCount as its single
        // argument, so an article with 12 likes passes 12 into that string.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null article, the title and image URL stay null and the count stays 0,
                // and the count string is still formatted.
                if (mArticle != null) {
                    // read article.articleTitle
                    articleTitle = mArticle.articleTitle;
                    // read article.headImg
                    mArticleHeadImg = mArticle.headImg;
                    // read article.likesCount
                    favourCountTextResgetStringFavourCountMArticleLikesCountFavourCountTextResDynamicValue = mArticle.likesCount;
                }
                // read R.string.life_guide_favour_count
                favourCountTextResgetStringFavourCountMArticleLikesCount = ((favourCountText.getResources())).getString(R.string.life_guide_favour_count, favourCountTextResgetStringFavourCountMArticleLikesCountFavourCountTextResDynamicValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // PictureView's static setImageUrl receives the URL, which is null when there is no
            // article.
            com.telvira.resource.widget.PictureView.setImageUrl(this.cover, mArticleHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favourCountText, favourCountTextResgetStringFavourCountMArticleLikesCount);
        }
        // 0xc is the favour listener bit 0x4 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.favourButton.setOnClickListener(favourClickListener);
        }
        // This binding sets the selected state only here and only to true, on a full invalidation;
        // the article never drives it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.favourButton.setSelected(true);
        }
        // 0xa is the share listener bit 0x2 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.shareButton.setOnClickListener(shareClickListener);
        }
    }
    public static ArticleCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // creates the binding.
        return (ArticleCollectionItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_collection_article_list, root, attachToRoot, bindingComponent);
    }
    public static ArticleCollectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCollectionItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then passes it to bind for the tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_collection_article_list, null, false), bindingComponent);
    }
    public static ArticleCollectionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleCollectionItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with
        // no tag, fails here with RuntimeException.
        if (!"layout/item_collection_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleCollectionItemBinding(bindingComponent, view);
    }
}

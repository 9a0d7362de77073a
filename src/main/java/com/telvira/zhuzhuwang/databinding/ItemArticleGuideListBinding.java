/*
 * Binds an article list item (cover image, title, favour icon, share icon and a favour-count
 * label) to an ArticleItemBean and two click listeners. The bean is observed through
 * updateRegistration at local field 0, so its change notifications reach onFieldChange and
 * onGuideChanged, which turn field ids 0, 137 and 206 into separate dirty bits. Each pass of
 * executeBindings reads the bean once and recomputes only the values whose bits are set: cover and
 * title, the liked state, or the formatted like count. A null bean gives null strings, a like
 * count of 0 and an unselected favour icon.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.ArticleItemBean;

public class ItemArticleGuideListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 whole guide, 0x2 share listener, 0x4 favour listener, 0x8 guide field 137,
     * 0x10 guide field 206, 0x20 full refresh.
     */
    private long dirtyFlags = -1L;
    private View.OnClickListener shareClickListener;
    private ArticleItemBean guide;
    private View.OnClickListener favourClickListener;

    private final com.telvira.library.widget.PercentLinearLayout container;
    private final com.telvira.resource.widget.PictureView cover;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView favourView;
    private final android.widget.ImageView shareView;
    private final android.widget.TextView favourCountView;

    public ItemArticleGuideListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the slot that updateRegistration(0, guide)
        // uses.
        super(bindingComponent, root, 1);
        // Six slots in layout order: container, cover, title, favour icon, share icon, favour
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = ((com.telvira.library.widget.PercentLinearLayout) bindings[0]);
        this.container.setTag(null);
        this.cover = ((com.telvira.resource.widget.PictureView) bindings[1]);
        this.cover.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[2]);
        this.titleView.setTag(null);
        this.favourView = ((android.widget.ImageView) bindings[3]);
        this.favourView.setTag(null);
        this.shareView = ((android.widget.ImageView) bindings[4]);
        this.shareView.setTag(null);
        this.favourCountView = ((android.widget.TextView) bindings[5]);
        this.favourCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so all six bound view properties are
            // refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 372:
                setShareClickListener((android.view.View.OnClickListener) variable);
                break;
            case 168:
                setGuide((ArticleItemBean) variable);
                break;
            case 138:
                setFavourClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setShareClickListener(@Nullable android.view.View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    
    public android.view.View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }
    public void setGuide(@Nullable ArticleItemBean guide) {
        // Moves change observation from the previous bean to this one, or drops it for null,
        // before the field is stored. Notifications from a replaced bean then stop marking this
        // binding dirty.
        updateRegistration(0, guide);
        this.guide = guide;
        synchronized (this) {
            // 0x1 stands for the whole bean, so it covers every guide-derived value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    
    public ArticleItemBean getGuide() {
        return guide;
    }
    public void setFavourClickListener(@Nullable android.view.View.OnClickListener favourClickListener) {
        this.favourClickListener = favourClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    
    public android.view.View.OnClickListener getFavourClickListener() {
        return favourClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the guide, is ever registered, so every other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onGuideChanged((ArticleItemBean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onGuideChanged(ArticleItemBean guide, int fieldId) {
        // Field id 0 means every property changed and maps to 0x1, while 137 and 206 map to
        // narrower bits. Returning true tells the base class a rebind is needed. Any other field
        // id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 137: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 206: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean favourIsLike = false;
        android.view.View.OnClickListener shareClickListener = this.shareClickListener;
        java.lang.String guideHeadImg = null;
        android.view.View.OnClickListener favourClickListener = this.favourClickListener;
        java.lang.String guideArticleTitle = null;
        ArticleItemBean guide = this.guide;
        java.lang.String favourCountViewResourcesGetStringLifeGuideFavourCountGuideLikesCount = null;

        // 0x39 groups every bit that needs the guide (0x1, 0x8, 0x10, 0x20), so a listener-only
        // change skips all bean reads.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null guide gives a count of 0. Example: a bean with 12 likes passes 12 as the
                // format argument of life_guide_favour_count.
                int guideLikesCount = guide != null ? guide.getLikesCount() : 0;
                favourCountViewResourcesGetStringLifeGuideFavourCountGuideLikesCount = favourCountView.getResources().getString(R.string.life_guide_favour_count, guideLikesCount);
            }
            // Both strings stay null when guide is null, so the cover and the title are written
            // with null.
            if ((dirtyFlags & 0x21L) != 0 && guide != null) {
                guideHeadImg = guide.headImg;
                guideArticleTitle = guide.articleTitle;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // getIsLike yields an int, and any nonzero value selects the favour icon.
                favourIsLike = (guide != null ? guide.getIsLike() : 0) != 0;
            }
        }
        // The cover and title follow only whole-guide changes (0x1) or a full refresh, not the
        // field 137 or 206 notifications.
        if ((dirtyFlags & 0x21L) != 0) {
            com.telvira.resource.widget.PictureView.setImageUrl(this.cover, guideHeadImg);
            TextViewBindingAdapter.setText(this.titleView, guideArticleTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means the favour listener changed or a full refresh.
            this.favourView.setOnClickListener(favourClickListener);
        }
        // Example: a notification for field 137 sets only 0x8, which passes this test and 0x29
        // above, so only the icon's selected state is updated.
        if ((dirtyFlags & 0x29L) != 0) {
            this.favourView.setSelected(favourIsLike);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 means the share listener changed or a full refresh.
            this.shareView.setOnClickListener(shareClickListener);
        }
        // 0x31 means a whole-guide change, field 206 or a full refresh, the same mask that
        // produced the text above.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.favourCountView, favourCountViewResourcesGetStringLifeGuideFavourCountGuideLikesCount);
        }
    }

    @NonNull
    public static ItemArticleGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_guide_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleGuideListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_article_guide_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemArticleGuideListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleGuideListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact root tag is accepted. Any other view, or one without a tag, gets a
        // RuntimeException.
        if (!"layout/item_article_guide_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleGuideListBinding(bindingComponent, view);
    }

}

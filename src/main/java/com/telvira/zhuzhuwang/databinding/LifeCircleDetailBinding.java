/*
 * Binds the life-circle detail layout to an article bean, a title, two toolbar configs and two
 * click listeners. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. The bean is also observed, so a change inside it reaches onFieldChange and
 * marks the like count or like state dirty without any setter call. The toolbar is an included
 * binding, so invalidation, pending checks and execution are all passed on to it.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.ArticleBean;
import com.belvebex.library.refresh.RefreshLayout;

public class LifeCircleDetailBinding extends ViewDataBinding {

    /**
     * webView and refreshLayout are found by id and exposed to callers; executeBindings never sets
     * anything on them.
     */
    public final WebView webView;
    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout root;
    private final ImageView ivFavour;
    private final ImageView ivComment;
    private final TextView tvFavourCount;
    public final RefreshLayout refreshLayout;
    private TitleBarConfig model;
    private TitleBarConfig toolbarModel;
    private String title;
    private OnClickListener commentListener;
    private OnClickListener favourListener;
    private ArticleBean bean;
    /**
     * Bits: 0x1 bean, 0x2 model, 0x4 toolbarModel, 0x8 title, 0x10 commentListener, 0x20
     * favourListener, 0x40 and 0x80 changes inside the bean, 0x100 full invalidation. It starts at
     * -1 but the constructor's invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;
    /**
     * Seven binding slots; the root layout's include_toolbar is placed in slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        // Views located by id rather than by binding tag go into slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    public LifeCircleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; only the bean uses one, at local id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 3 the tagged views, 4 the included toolbar binding, 5 and 6 the
        // id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[4];
        // Registering the include makes it a child of this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.includeToolbar);
        this.root = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been mapped.
        this.root.setTag(null);
        this.ivFavour = (ImageView) bindings[1];
        this.ivFavour.setTag(null);
        this.ivComment = (ImageView) bindings[2];
        this.ivComment.setTag(null);
        this.tvFavourCount = (TextView) bindings[3];
        this.tvFavourCount.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[5];
        this.webView = (WebView) bindings[6];
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so every view updates on the
            // next pass.
            this.dirtyFlags = 256;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id goes to the setter in its case; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 372:
                setCommentListener((OnClickListener) variable);
                break;
            case 337:
                setModel((TitleBarConfig) variable);
                break;
            case 203:
                setToolbarModel((TitleBarConfig) variable);
                break;
            case 452:
                setTitle((String) variable);
                break;
            case 138:
                setFavourListener((OnClickListener) variable);
                break;
            case 103:
                setBean((ArticleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its own bit under the lock, notify
     * the id that setVariable uses for it, then request a rebind that runs executeBindings later.
     */
    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setCommentListener(OnClickListener commentListener) {
        this.commentListener = commentListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    public OnClickListener getCommentListener() {
        return commentListener;
    }

    public void setFavourListener(OnClickListener favourListener) {
        this.favourListener = favourListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public OnClickListener getFavourListener() {
        return favourListener;
    }

    public void setBean(ArticleBean bean) {
        // Moves the observation in local slot 0 to the new bean, so later changes inside it reach
        // onFieldChange.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public ArticleBean getBean() {
        return bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ArticleBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ArticleBean Bean, int fieldId) {
        // Field id 0 marks the whole bean dirty (0x1). Ids 137 and 206 set narrower bits: 0x40 is
        // in the like-state mask 0x141 and 0x80 is in the like-count mask 0x181. Any other field
        // id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 137:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 206:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig model = this.model;
        String title = null;
        TitleBarConfig toolbarModel = this.toolbarModel;
        final String java_lang_String = this.title;
        final OnClickListener commentListener = this.commentListener;
        final OnClickListener favourListener = this.favourListener;
        final ArticleBean bean = this.bean;
        String tvFavourCountTvFavourCountApapterStringPlaceholder = null;
        int beanIntegerParseIntBeanGetLikesCount = 0;
        int beanGetIsLike = 0;
        boolean beanGetIsLikeBoolean0 = false;
        // 0x1c1 covers every bit that reads the bean: 0x1, 0x40, 0x80 and 0x100.
        if ((dirtyFlags & 0x1c1L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                {
                    // A null bean counts as zero likes, so the text still shows the count format,
                    // filled with 0; a bean with 12 likes gives the same format filled with 12.
                    beanIntegerParseIntBeanGetLikesCount = 0;
                    if (bean != null) {
                        beanIntegerParseIntBeanGetLikesCount = bean.getLikesCount();
                    }
                    tvFavourCountTvFavourCountApapterStringPlaceholder = tvFavourCount.getResources().getString(R.string.life_guide_favour_count, beanIntegerParseIntBeanGetLikesCount);
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                {
                    beanGetIsLike = 0;
                    beanGetIsLikeBoolean0 = false;
                    if (bean != null) {
                        beanGetIsLike = bean.getIsLike();
                    }
                    // Any nonzero value selects the favour icon: 1 gives selected, while 0 or a
                    // null bean gives unselected.
                    beanGetIsLikeBoolean0 = beanGetIsLike != 0;
                }
            }
        }
        // Title, right item and left item each update only when their own bit or 0x100 is set;
        // model is the left item and toolbarModel the right.
        if ((dirtyFlags & 0x108) != 0) {
            {
                title = java_lang_String;
                includeToolbar.setTitle(title);
            }
        }
        if ((dirtyFlags & 0x104) != 0) {
            {
                includeToolbar.setRightItem(toolbarModel);
            }
        }
        if ((dirtyFlags & 0x102) != 0) {
            {
                includeToolbar.setLeftItem(model);
            }
        }
        if ((dirtyFlags & 0x120) != 0) {
            ivFavour.setOnClickListener(favourListener);
        }
        if ((dirtyFlags & 0x141) != 0) {
            ivFavour.setSelected(beanGetIsLikeBoolean0);
        }
        if ((dirtyFlags & 0x110) != 0) {
            ivComment.setOnClickListener(commentListener);
        }
        if ((dirtyFlags & 0x181) != 0) {
            // The count text is computed and applied under the same 0x181 mask, so it is set only
            // on passes that recomputed it.
            TextViewBindingAdapter.setText(tvFavourCount, tvFavourCountTvFavourCountApapterStringPlaceholder);
        }
        // Runs the include's pending bindings after its title and items were set above, so the
        // toolbar refreshes in this same pass.
        executeBindingsOn(includeToolbar);
    }

    public static LifeCircleDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_life_circle_detail, root, attachToRoot,
                bindingComponent);
    }

    public static LifeCircleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleDetailBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.activity_life_circle_detail, null, false), bindingComponent);
    }

    public static LifeCircleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of this layout carrying this exact tag; any other view, or an
        // untagged one, throws.
        if (!"layout/activity_life_circle_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeCircleDetailBinding(bindingComponent, view);
    }

}

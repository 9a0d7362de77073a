/*
 * Fills one store list row from a single ShopItemBean. setItem stores the bean, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings treats either bit alike: it
 * reads every value it needs from the bean and writes all row views at once. The layout has no
 * included layouts and no id-only views, so all seven views come from their binding tags. Rows are
 * created through the inflate and bind methods, and bind rejects views from other layouts.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.bean.ShopItemBean;

/**
 * Binds a ShopItemBean into a store row: the logo, shop name, status text and verified state, star
 * score and score text, and a main business line that is hidden when there is none.
 */
public class StoreItemBinding extends ViewDataBinding {
    /**
     * Both tables are null because every view in this layout is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PictureView pictureView;
    public final StarView starView;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView shopNameText;
    private final RelativeLayout container;
    private final TextView mainBusinessText;
    private ShopItemBean item;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order differs from field order. Shop name is 2, status 3, star 4, score 5 and main
        // business 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.mainBusinessText = (TextView) bindings[6];
        this.mainBusinessText.setTag(null);
        this.starView = (StarView) bindings[4];
        this.starView.setTag(null);
        this.scoreText = (TextView) bindings[5];
        this.scoreText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.shopNameText = (TextView) bindings[2];
        this.shopNameText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh bit. executeBindings tests 0x3, so this rebinds every view
            // just as a new item does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 421:
                // Only id 421 is accepted. It must match the id setItem passes to
                // notifyPropertyChanged.
                setItem((ShopItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ShopItemBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id matches the only case in setVariable.
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    public ShopItemBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a bean never triggers a rebind. Only setItem
        // or invalidateAll does.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every view in this pass comes from the same bean.
        ShopItemBean shop = item;
        java.lang.String itemLogo = null;
        java.lang.String itemMainBusiness = null;
        java.lang.String itemShopName = null;
        java.lang.String mainBusinessString = null;
        java.lang.String itemStatusText = null;
        java.lang.String scoreString = null;
        int mainBusinessVisibility = 0;
        // Without an item these stay at 0, so the star view gets a score of 0 and the score text
        // reads "0.0".
        float itemScore = 0;
        boolean itemIsVerified = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: null texts and logo, a score of 0,
            // and not verified.
            if (shop != null) {
                itemMainBusiness = shop.mainBusiness;
                itemIsVerified = shop.isVerified();
                itemLogo = shop.logo;
                itemStatusText = shop.getStatusText();
                itemShopName = shop.shopName;
                itemScore = shop.getRating();
            }
            // read @string / company_format_main_business
            mainBusinessString = mainBusinessText.getResources().getString(R.string.company_format_main_business, itemMainBusiness);
            // Only null hides the line. An empty mainBusiness still shows the formatted text.
            boolean hasMainBusiness = itemMainBusiness != null;
            // For example, a score of 4.5f gives "4.5", and whole scores keep ".0", as in "4.0".
            scoreString = String.valueOf(itemScore);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasMainBusiness) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE keeps the line's space in the layout, so rows with and without a main
            // business keep the same height.
            mainBusinessVisibility = hasMainBusiness ? View.VISIBLE : View.INVISIBLE;
        }
        // Every view is written whenever either bit is set, so a row reused for another item keeps
        // nothing from the previous one. For example, an item with a non-null mainBusiness shows
        // the formatted line. The next item, with mainBusiness null, still gets the format
        // resolved with a null argument, but its line is made INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo is passed as is, including null when there is no item.
            PictureView.setImageUrl(this.pictureView, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainBusinessText, mainBusinessString);
            this.mainBusinessText.setVisibility(mainBusinessVisibility);
            // The star view and the score text both come from itemScore, so they always show the
            // same number.
            this.starView.setStarScore(itemScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            // The verified flag is carried as the view's selected state as well as in the text.
            this.statusText.setSelected(itemIsVerified);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, itemShopName);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static StoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for company_item_store_list.
        return (StoreItemBinding) DataBindingUtil.<StoreItemBinding>inflate(inflater, R.layout.company_item_store_list, root, attachToRoot, bindingComponent);
    }

    public static StoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.company_item_store_list, null, false), bindingComponent);
    }

    public static StoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views from company_item_store_list carry this tag. Any other view throws.
        if (!"layout/company_item_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreItemBinding(bindingComponent, view);
    }
}

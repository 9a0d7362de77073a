/*
 * Fills a list row from a ShopRebateItem: shopLogo goes to the picture view, shopName to the title
 * and rebateMoney into a formatted rebate line, while the score text always shows a constant.
 * Views from company_item_profit_analyze_store_list come through inflate or bind, and the
 * constructor maps five tagged views plus two found by id, then schedules a full pass. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, both under the object lock. executeBindings
 * redraws the item-driven views on either bit but writes the score only on 0x2.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateItem;

/**
 * Binds one ShopRebateItem into a row with a logo, a shop name, a rebate line and a fixed score.
 * llStar and starView are located through sViewsWithIds by id, not by a binding tag.
 */
public class ProfitAnalyzeStoreItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. mapBindings reads it to locate views that have ids but no
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the id-located views in slots 5 and 6, after the root at 0 and the four tagged
        // views at 1 to 4.
        sViewsWithIds.put(R.id.llStar, 5);
        sViewsWithIds.put(R.id.starView, 6);
    }

    public final PictureView pictureView;
    /**
     * starLayout and starView are public and never written by executeBindings, so callers that
     * need them reach them directly.
     */
    public final LinearLayout starLayout;
    public final StarView starView;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView scoreText;
    private final TextView rebateText;
    /**
     * Last item from setItem, possibly null. Only shopLogo, shopName and rebateMoney are read from
     * it.
     */
    private ShopRebateItem item;
    private long mDirtyFlags = -1L;

    /**
     * Moving a view to another slot in the layout breaks the casts below. Slots 5 and 6 follow the
     * ids registered in the static block.
     */
    public ProfitAnalyzeStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 to 4 come from tags and 5 and 6 from the ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        // This view is found by id and carries no binding tag, so there is nothing to clear.
        this.starLayout = (LinearLayout) bindings[5];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.rebateText = (TextView) bindings[4];
        this.rebateText.setTag(null);
        this.starView = (StarView) bindings[6];
        setRootTag(root);
        // Sets 0x2, so the first pass is the one that writes the score text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting a pending 0x1 loses nothing, because 0x2 also passes the 0x3 mask that
            // redraws the item views.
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
            // Only id 199 is handled. Any other id returns false without touching the binding.
            case 199:
                setItem((ShopRebateItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ShopRebateItem item) {
        // Sets only bit 0x1, so a new item never rewrites the score text, which needs 0x2.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change after the flag is set and before the pass runs.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public ShopRebateItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Worked case: after the first pass, a new item leaves the flags at 0x1. Then 0x1 &
            // 0x3 redraws the item views, and 0x1 & 0x2 = 0 leaves the score as it was.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass reflects the same item.
        ShopRebateItem shop = item;
        java.lang.String itemLogo = null;
        java.lang.String itemRebateMoney = null;
        java.lang.String itemShopName = null;
        java.lang.String rebateString = null;

        // rebateMoney is handed to getString as a String, so the placeholder in
        // company_format_addition must accept one.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the logo, shop name and rebate money null. The rebate line is
            // still formatted, with a null argument.
            if (shop != null) {
                itemLogo = shop.shopLogo;
                itemShopName = shop.shopName;
                itemRebateMoney = shop.rebateMoney;
            }
            // read @string / company_format_addition
            rebateString = rebateText.getResources().getString(R.string.company_format_addition, itemRebateMoney);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit redraws the item-driven views. The score text further down depends on 0x2
            // alone.
            PictureView.setImageUrl(this.pictureView, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebateString);
        }

        // the score text is fixed and only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // String.valueOf(5.0) yields "5.0". No item data feeds this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, String.valueOf(5.0));
        }
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates under root, attaching only when attachToRoot is true,
        // and returns the binding for this layout.
        return (ProfitAnalyzeStoreItemBinding) DataBindingUtil.<ProfitAnalyzeStoreItemBinding>inflate(inflater, R.layout.company_item_profit_analyze_store_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is not attached anywhere and is bound through the tag
        // check below.
        return bind(inflater.inflate(R.layout.company_item_profit_analyze_store_list, null, false), bindingComponent);
    }

    public static ProfitAnalyzeStoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only views tagged by company_item_profit_analyze_store_list; anything else
        // throws.
        if (!"layout/company_item_profit_analyze_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeStoreItemBinding(bindingComponent, view);
    }
}

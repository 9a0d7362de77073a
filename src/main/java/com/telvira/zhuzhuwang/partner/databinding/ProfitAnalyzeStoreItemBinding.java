/*
 * Fills one row of a shop rebate list from a RebateShop: a picture loaded from the shop logo, the
 * shop name, the rebate money passed through a format string, and a score text set to a constant.
 * setItem stores the shop, raises bit 1 under the lock and schedules a rebind. executeBindings
 * copies and clears the bits and writes only the views their masks allow. A star layout and a star
 * view are exposed as public fields, but no binding writes them.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShop;

/**
 * Binds one RebateShop row: the logo, the shop name, the formatted rebate money and the score
 * text.
 */
public class ProfitAnalyzeStoreItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts, and only the two star views are located by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView rebateText;
    public final PictureView avatar;
    private final TextView nameText;
    private final TextView scoreText;
    public final LinearLayout starLayout;
    public final StarView starView;
    private final LinearLayout rootLayout;
    /**
     * The single bound variable, read once per pass into a local.
     */
    private RebateShop item;
    /**
     * Bit 1 = item, bit 2 = full refresh. The value -1 keeps every bit set until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // starLayout and starView have no binding expressions, so they are found by id at 5 and 6,
        // after tagged views 0 to 4. Their tags are left as they are, and nothing here sets them.
        sViewsWithIds.put(R.id.llStar, 5);
        sViewsWithIds.put(R.id.starView, 6);
    }

    public ProfitAnalyzeStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 are the id lookups.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned out of order, but each one takes a fixed index: avatar 1, name 2,
        // score 3 and rebate 4.
        this.avatar = (PictureView) bindings[1];
        this.avatar.setTag(null);
        this.starLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.rebateText = (TextView) bindings[4];
        this.rebateText.setTag(null);
        this.starView = (StarView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both mask 3 and mask 2, so a full refresh also rewrites scoreText.
            this.dirtyFlags = 2;
        }
        // Only schedules a pass, so the views change when the pending bindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 199:
                // An unknown id returns false; a non-RebateShop value throws ClassCastException.
                setItem((RebateShop) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null or the same shop still raises bit 1 and schedules a rebind. A null shop clears the logo
     * and the name on the next pass.
     */
    public void setItem(RebateShop Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies under the same id that setVariable maps to this setter.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public RebateShop getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the RebateShop show only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        String rebateString = null;
        long dirtyFlags;
        String itemShopLogo;
        String itemShopName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear happen under the lock, so a setItem during the rebind triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one shop even if setItem runs meanwhile.
        RebateShop item = this.item;
        if ((3 & dirtyFlags) != 0) {
            if (item != null) {
                itemShopLogo = item.shopLogo;
                itemShopName = item.shopName;
                // rebateMoney is read only here. On the null branch, rebateString keeps its
                // initial null.
                rebateString = item.rebateMoney;
            } else {
                itemShopName = null;
                itemShopLogo = null;
            }
            // Formatted even when item is null, using a null argument.
            rebateString = this.rebateText.getResources().getString(R.string.partner_format_addition, rebateString);
        } else {
            itemShopName = null;
            itemShopLogo = null;
        }
        if ((3 & dirtyFlags) != 0) {
            // The logo string is passed to PictureView.setImageUrl exactly as read, null included.
            PictureView.setImageUrl(this.avatar, itemShopLogo);
            TextViewBindingAdapter.setText(this.nameText, itemShopName);
            TextViewBindingAdapter.setText(this.rebateText, rebateString);
        }
        // Bit 2 is set only by invalidateAll. Example: setItem alone gives dirty 1, so 1 & 2 is 0
        // and scoreText is not written again.
        if ((2 & dirtyFlags) != 0) {
            // String.valueOf(5.0d) yields "5.0", so the score text never depends on the item.
            TextViewBindingAdapter.setText(this.scoreText, String.valueOf(5.0d));
        }
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates this row's layout through DataBindingUtil, and attachToRoot decides whether the
        // row joins root.
        return (ProfitAnalyzeStoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_profit_analyze_store_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.partner_item_profit_analyze_store_list, null, false), bindingComponent);
    }

    public static ProfitAnalyzeStoreItemBinding bind(View view) {
        // Uses the default binding component for the lookup and construction.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeStoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if ("layout/partner_item_profit_analyze_store_list_0".equals(view.getTag())) {
            // Each call builds a new binding, which maps the tagged children and clears their
            // tags.
            return new ProfitAnalyzeStoreItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

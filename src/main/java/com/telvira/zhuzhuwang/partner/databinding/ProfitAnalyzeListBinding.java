/*
 * Binds one user row of the profit-analysis list: a RebateUser's head image goes to a PictureView,
 * its mobile to one TextView and its rebateMoney, wrapped in a format string, to a second
 * TextView. setItem stores the user, sets dirty bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits and rewrites all three views when either
 * bit is set.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateUser;

public class ProfitAnalyzeListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so all four views, the avatar included, are found by binding tag, and the avatar's tag
     * is cleared like the others.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView additionText;
    public final PictureView avatar;
    private final TextView nameText;
    private final LinearLayout rootLayout;
    private RebateUser item;
    /**
     * Pending-change bits: 1 item, 2 full refresh. The -1 start value is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ProfitAnalyzeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: 0 the root, 1 the avatar, 2 the name and 3 the addition text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (PictureView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.additionText = (TextView) bindings[3];
        this.additionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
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
        // Only id 199 is accepted; any other id returns false, and a value that is not a
        // RebateUser throws ClassCastException.
        switch (variableId) {
            case 199:
                setItem((RebateUser) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RebateUser Item) {
        // The item is stored before the bit is set, so the rebind that follows reads the new user.
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public RebateUser getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so edits inside the RebateUser do not trigger a
        // rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This variable first holds the raw rebateMoney and is then overwritten with the formatted
        // text.
        String resourcesGetStringFormatterAdditionItemRebateMoney = null;
        String itemHeadImg;
        String itemMobile;
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so that a setItem call during this pass keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RebateUser item = this.item;
        // With a null item, the image URL and the mobile stay null, and the format string is still
        // built with a null amount.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemHeadImg = item.headImg;
                itemMobile = item.mobile;
                resourcesGetStringFormatterAdditionItemRebateMoney = item.rebateMoney;
            } else {
                itemMobile = null;
                itemHeadImg = null;
            }
            // The raw amount is the format argument, and the formatted result replaces it in the
            // same variable.
            resourcesGetStringFormatterAdditionItemRebateMoney = this.additionText.getResources().getString(R.string.partner_format_addition, resourcesGetStringFormatterAdditionItemRebateMoney);
        } else {
            itemMobile = null;
            itemHeadImg = null;
        }
        // When no bit is set, none of the three views is touched.
        if ((dirtyFlags & 3) != 0) {
            // The static PictureView.setImageUrl receives the possibly null head-image URL.
            PictureView.setImageUrl(this.avatar, itemHeadImg);
            TextViewBindingAdapter.setText(this.nameText, itemMobile);
            TextViewBindingAdapter.setText(this.additionText, resourcesGetStringFormatterAdditionItemRebateMoney);
        }
    }

    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for
        // partner_item_profit_analyze_list.
        return (ProfitAnalyzeListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_profit_analyze_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.partner_item_profit_analyze_list, null, false), bindingComponent);
    }

    public static ProfitAnalyzeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound.
        if ("layout/partner_item_profit_analyze_list_0".equals(view.getTag())) {
            return new ProfitAnalyzeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds one trace row of the express_item_logistics_list layout. Setters store item or isFirst,
 * set a dirty bit and schedule a rebind. executeBindings then writes only the views those bits
 * touch: texts for the item, and icon visibility and text colors for isFirst. Bit 0x4 (full
 * invalidation) makes a pass rewrite every view.
 */
package com.telvira.express.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.express.bean.ExpressTrace;
import com.telvira.zhuzhuwang.R;

public class ExpressItemLogisticsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView iconFirst;
    private final ImageView iconFirstLine;
    private final ImageView iconLast;
    private final ImageView iconLastLine;
    private final LinearLayout rootLayout;
    private final TextView contextText;
    private final TextView timeText;
    private ExpressTrace item;
    private boolean isFirst;
    /**
     * Bit 0x1 marks item changed, 0x2 isFirst changed and 0x4 everything; starting at -1 means
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ExpressItemLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Locates the seven tagged views of the layout; index 0 is the root, 1 to 4 the icons, 5
        // and 6 the texts. Each setTag(null) clears the tag used to find that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contextText = (TextView) bindings[5];
        this.contextText.setTag(null);
        this.iconFirst = (ImageView) bindings[2];
        this.iconFirst.setTag(null);
        this.iconFirstLine = (ImageView) bindings[1];
        this.iconFirstLine.setTag(null);
        this.iconLast = (ImageView) bindings[4];
        this.iconLast.setTag(null);
        this.iconLastLine = (ImageView) bindings[3];
        this.iconLastLine.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings writes every view, even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone matches both the 0x5 and 0x6 masks in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 214 :
                setItem((ExpressTrace) variable);
                break;
            case 357 :
                // Unboxing cast, so a null or non-Boolean value throws here.
                setIsFirst((boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Views do not change yet; they update when executeBindings runs, from the scheduled rebind or
     * an explicit executePendingBindings as the adapter does.
     */
    public void setItem(ExpressTrace item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public ExpressTrace getItem() {
        return this.item;
    }
    /**
     * Same pattern as setItem, with bit 0x2 so only visibility and colors are recomputed.
     */
    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean getIsFirst() {
        return this.isFirst;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is never a field change to
        // handle; only the setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContext = null;
        int isFirstViewVisibleViewGone = 0;
        com.telvira.express.bean.ExpressTrace item = this.item;
        int timeTextColor = 0;
        java.lang.String itemTime = null;
        boolean isFirst = this.isFirst;
        int isFirstViewGoneViewVisible = 0;
        int contextTextColor = 0;

        // Mask 0x5 means the item changed or a full invalidation. A null item leaves both strings
        // null, which blanks the two texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.context
                    itemContext = item.context;
                    // read item.time
                    itemTime = item.time;
                }
        }
        // Mask 0x6 means isFirst changed or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isFirst) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read isFirst ? View.VISIBLE : View.GONE
                isFirstViewVisibleViewGone = ((isFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFirst ? 0xff64af10 : @color/colorTextSecondary
                timeTextColor = ((isFirst) ? (-10178800) : (getColorFromResource(timeText, R.color.colorTextSecondary)));
                // read isFirst ? View.GONE : View.VISIBLE
                isFirstViewGoneViewVisible = ((isFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isFirst ? 0xff64af10 : @color/colorTextSecondary
                contextTextColor = ((isFirst) ? (-10178800) : (getColorFromResource(contextText, R.color.colorTextSecondary)));
        }

        // For the first trace iconFirst and iconLast show and the two line icons are gone; other
        // rows do the reverse. Texts use the fixed literal color for the first row and
        // colorTextSecondary otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconFirstLine.setVisibility(isFirstViewGoneViewVisible);
            this.iconFirst.setVisibility(isFirstViewVisibleViewGone);
            this.iconLastLine.setVisibility(isFirstViewGoneViewVisible);
            this.iconLast.setVisibility(isFirstViewVisibleViewGone);
            this.contextText.setTextColor(contextTextColor);
            this.timeText.setTextColor(timeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contextText, itemContext);
            TextViewBindingAdapter.setText(this.timeText, itemTime);
        }
    }
    /**
     * Inflates through DataBindingUtil into the given parent, using the default binding component.
     */
    public static ExpressItemLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExpressItemLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ExpressItemLogisticsBinding)DataBindingUtil.<ExpressItemLogisticsBinding>inflate(inflater, R.layout.express_item_logistics_list, root, attachToRoot, bindingComponent);
    }
    public static ExpressItemLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then checks and binds the
     * resulting root.
     */
    public static ExpressItemLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.express_item_logistics_list, null, false), bindingComponent);
    }
    public static ExpressItemLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExpressItemLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, judged by the root tag the layout carries.
        if (!"layout/express_item_logistics_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressItemLogisticsBinding(bindingComponent, view);
    }
}

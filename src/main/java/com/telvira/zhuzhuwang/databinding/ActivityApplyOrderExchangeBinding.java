/*
 * Binds the apply-order-exchange layout by holding its views and two included bindings, then
 * pushing three variables into them. Each setter stores a value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. goods and returnGoods go to the toolbar's left and right items,
 * status decides which reason views show, and the title comes from a string resource. Instances
 * come from the static inflate and bind factories, which check the root's layout tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valdevia.library.picture.widget.PictureLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityApplyOrderExchangeBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingInfo = new IncludedLayouts(11);
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, then the constructor's invalidateAll narrows it. Bits 0x1,
     * 0x2 and 0x4 mark goods, status and returnGoods, and 0x8 means rebind everything.
     */
    private long dirtyFlags = -1;
    public final EditText etContent;
    private TitleBarConfig goods;
    private int status;
    private TitleBarConfig returnGoods;
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutBottom;
    private final ItemOrderExchangeGoodsListBinding goodsItem;
    private final LinearLayout layoutReason;
    private final View divider;
    private final TextView tvReason;
    private final TextView tvReasonHint;
    public final PictureLayout pictureLayout;
    public final RefreshLayout refreshLayout;

    static {
        // Each include names its parent slot first. The goods item layout sits inside slot 1
        // (layoutBottom) and its binding lands in slot 7, while the toolbar sits inside slot 0
        // (layoutTop) and lands in slot 6. The constructor's casts depend on these slot numbers.
        bindingInfo.setIncludes(1, new String[]{"item_order_exchange_goods_list"}, new int[]{7}, new int[]{R.layout.item_order_exchange_goods_list});
        bindingInfo.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        // Views with ids but no binding expressions take slots 8 to 10, after the included
        // bindings, so mapBindings is asked for 11 slots.
        viewIds.put(R.id.refreshLayout, 8);
        viewIds.put(R.id.etContent, 9);
        viewIds.put(R.id.pictureLayout, 10);
    }

    public ActivityApplyOrderExchangeBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered here, and onFieldChange ignores every change
        // by returning false.
        super(bindingComponent, root, 0);
        final Object[] objects = mapBindings(bindingComponent, root, 11, bindingInfo, viewIds);
        this.etContent = (EditText) objects[9];
        this.toolbar = (IncludeToolbarBinding) objects[6];
        // Marks the toolbar binding as contained in this one; its pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.layoutTop = (LinearLayout) objects[0];
        // Clears the binding marker the layout put on each bound view; only the root keeps a tag,
        // set by setRootTag.
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) objects[1];
        this.layoutBottom.setTag(null);
        this.goodsItem = (ItemOrderExchangeGoodsListBinding) objects[7];
        setContainedBinding(this.goodsItem);
        this.layoutReason = (LinearLayout) objects[2];
        this.layoutReason.setTag(null);
        this.divider = (View) objects[3];
        this.divider.setTag(null);
        this.tvReason = (TextView) objects[4];
        this.tvReason.setTag(null);
        this.tvReasonHint = (TextView) objects[5];
        this.tvReasonHint.setTag(null);
        this.pictureLayout = (PictureLayout) objects[10];
        this.refreshLayout = (RefreshLayout) objects[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the title, both toolbar items
        // and the reason visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every mask in executeBindings
            // includes it, for example 0xa = 0x8 | 0x2 for the status views.
            dirtyFlags = 8;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately.
        toolbar.invalidateAll();
        goodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending if this binding or either included binding has any.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable was not applied. A wrong
        // object type for a listed id throws ClassCastException, and a null status fails when it
        // is unboxed.
        switch (variableId) {
            case 337:
                setGoods((TitleBarConfig) variable);
                return true;
            case 463:
                setStatus((Integer) variable);
                return true;
            case 203:
                setReturnGoods((TitleBarConfig) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGoods(TitleBarConfig goods) {
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies with the same id that setVariable routes to goods, then schedules a rebind; the
        // toolbar keeps its old item until executeBindings runs.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getGoods() {
        return goods;
    }

    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getStatus() {
        return status;
    }

    public void setReturnGoods(TitleBarConfig returnGoods) {
        this.returnGoods = returnGoods;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getReturnGoods() {
        return returnGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and none are lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig goods = this.goods;
        int companyStatus = this.status;
        TitleBarConfig returnGoods = this.returnGoods;
        int atTextStatusIsDoneIsNoteDoneUsers = 0;
        int atTextStatusIsDoneUsers = 0;
        boolean atTextStatusIsDone = false;
        boolean atTextStatusIsDoneIsNoteDone = false;

        // Fires on a status change or a full rebind. For example, setStatus(1) sets 0x2, which
        // matches 0xa, so atTextStatusIsDoneIsNoteDone is true.
        if ((dirtyFlags & 0xaL) != 0) {



                // read status == 0
                atTextStatusIsDone = (companyStatus) == (0);
                // read status == 1
                atTextStatusIsDoneIsNoteDone = (companyStatus) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(atTextStatusIsDone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(atTextStatusIsDoneIsNoteDone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Status 0 shows the hint and hides the reason row, divider and label. Status 1 does
                // the reverse. Any other value, for example 2, hides all four.
                atTextStatusIsDoneUsers = atTextStatusIsDone ? View.VISIBLE : View.GONE;
                atTextStatusIsDoneIsNoteDoneUsers = atTextStatusIsDoneIsNoteDone ? View.VISIBLE : View.GONE;
        }
        String gettooolbartitlearray1arra = null;
        // No variable feeds the title, so it is read from the resource only on a full rebind
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            gettooolbartitlearray1arra = getRoot().getResources().getString(R.string.apply_return_goods);
        }
        // 0xc = 0x8 | 0x4, so returnGoods is pushed as the right item on its own change or a full
        // rebind; null is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setRightItem(returnGoods);
        }
        // 0x9 = 0x8 | 0x1, the same pattern for goods on the left item.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftItem(goods);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setTitle(gettooolbartitlearray1arra);
        }
        // Uses the same mask as the computation above, so the visibility is applied only when it
        // was just derived; otherwise the GONE defaults would be written.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutReason.setVisibility(atTextStatusIsDoneIsNoteDoneUsers);
            this.divider.setVisibility(atTextStatusIsDoneIsNoteDoneUsers);
            this.tvReason.setVisibility(atTextStatusIsDoneIsNoteDoneUsers);
            this.tvReasonHint.setVisibility(atTextStatusIsDoneUsers);
        }
        // The included bindings run their pending updates last, after this pass has handed the
        // toolbar its new items and title.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.goodsItem);
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static ActivityApplyOrderExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyOrderExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_apply_order_exchange, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyOrderExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyOrderExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_apply_order_exchange, null, false), bindingComponent);
    }

    public static ActivityApplyOrderExchangeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyOrderExchangeBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other view, including one with no tag,
        // throws here before any mapping.
        if (!"layout/activity_apply_order_exchange_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityApplyOrderExchangeBinding(bindingComponent, root);
    }
}

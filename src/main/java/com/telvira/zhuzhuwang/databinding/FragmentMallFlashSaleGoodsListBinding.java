/*
 * Shows one flash-sale time slot: the item's remark becomes the title and its timeStatus picks the
 * status label, while the count-down and recycler views are exposed for the fragment to drive.
 * setItem stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings reads and clears those bits under the lock. It recomputes both texts
 * whenever either bit is set, but disables the RefreshLayout only on a full invalidation.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.resource.widget.CountDownView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.MallFlashSaleTimeItemBean;
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentMallFlashSaleGoodsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countDownView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; all bits are set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public final CountDownView countDownView;
    /**
     * tvTitle and tvStatus stay private because only executeBindings writes to them.
     */
    private final TextView tvTitle;
    private final TextView tvStatus;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    /**
     * May be null; the next pass then shows a null title and treats the slot as upcoming.
     */
    private MallFlashSaleTimeItemBean item;

    public FragmentMallFlashSaleGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root refresh layout at 0, the two text views at 1 and 2 found by
        // position, and the mapped ids at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.countDownView = (CountDownView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only bit 0x2 set, both the 0x3 and the 0x2 masks in executeBindings match,
                // so the texts are refreshed and the refresh layout is disabled.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 450 is the same id that setItem announces; a value that is not a
            // MallFlashSaleTimeItemBean throws ClassCastException here.
            case 450 :
                setItem((MallFlashSaleTimeItemBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(MallFlashSaleTimeItemBean item) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Observers of this binding hear about the item change before the rebind is scheduled.
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    public MallFlashSaleTimeItemBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so both texts come from the same item even if setItem runs
        // during the pass.
        final MallFlashSaleTimeItemBean item = this.item;
        java.lang.String statusText = null;
        java.lang.String flashSaleTitle = null;
        boolean isUpcome = false;

        if ((dirtyFlags & 0x3L) != 0) {
            {
                int timeStatus = 0;
                // With a null item, timeStatus stays 0 and the slot is treated as upcoming.
                if (item != null) {
                    // read item.remark
                    flashSaleTitle = item.remark;
                    // read item.timeStatus
                    timeStatus = item.timeStatus;
                }
                // read item.timeStatus == 0
                isUpcome = timeStatus == 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpcome) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: timeStatus 0 gives R.string.from_beginning, and any other value, such as 2,
            // gives R.string.from_ending.
            statusText = isUpcome ? tvStatus.getResources().getString(R.string.from_beginning) : tvStatus.getResources().getString(R.string.from_ending);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together under the same mask as their computation, so they
            // never come from different items.
            TextViewBindingAdapter.setText(this.tvTitle, flashSaleTitle);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        // Only a full invalidation disables pull-to-refresh; setItem alone never touches the
        // refresh layout's enabled state.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshLayout.setEnabled(false);
        }
    }
    public static FragmentMallFlashSaleGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallFlashSaleGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallFlashSaleGoodsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mall_flash_sale_goods_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallFlashSaleGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallFlashSaleGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall_flash_sale_goods_list, null, false), bindingComponent);
    }
    public static FragmentMallFlashSaleGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallFlashSaleGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag it actually
        // carried.
        if (!"layout/fragment_mall_flash_sale_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallFlashSaleGoodsListBinding(bindingComponent, view);
    }
}

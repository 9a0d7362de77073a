/*
 * Binds the consumption details screen to an observable OrderPayInfo bean, one title-bar config
 * and two click listeners. Unlike the other setters, setBean also registers the bean in observer
 * slot 0. A change the bean reports therefore comes back through onFieldChange and onBeanChanged,
 * sets bit 1 and leads to a rebind. executeBindings copies the bean's fields into locals, which
 * keep their defaults when the bean is null, and derives the goods-count and commission-rate
 * texts. It then sets the toolbar, the listeners and the bean-backed views according to their
 * masks, and finally runs the toolbar include.
 */
package com.telvira.zhuzhuwang.databinding;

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
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.OrderPayInfo;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityConsumptionRecordDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    public final RefreshLayout refreshLayout;
    public final PictureView pictureView;
    private final IncludeToolbarBinding includeToolbar;
    /**
     * Bit 1 is bean, bit 2 is model, bit 4 is clickHandler, bit 8 is detailsHandler and bit 16 is
     * the full refresh.
     */
    private long mDirtyFlags;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutShop;
    private final TextView textViewPayTime;
    private final TextView textViewStatus;
    private TitleBarConfig model;
    private final TextView textViewCommissionRate;
    private final TextView textViewTotal;
    private View.OnClickListener clickHandler;
    public final StarView starView;
    private final TextView textViewOrderNo;
    private final TextView textViewPayType;
    private final TextView textViewPayMoney;
    public final LinearLayout llStar;
    public final TextView textViewTitle;
    private OrderPayInfo bean;
    public final TextView textViewShop;
    private View.OnClickListener detailsHandler;

    public ActivityConsumptionRecordDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding uses; slot 0 holds the bean.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Sixteen views are mapped: tagged views at 0 to 11, the toolbar include at 12, and the
        // id-mapped refresh layout, star row and star view at 13 to 15.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewIds);
        this.llStar = (LinearLayout) bindings[14];
        this.includeToolbar = (IncludeToolbarBinding) bindings[12];
        setContainedBinding(this.includeToolbar);
        this.layoutTop = (LinearLayout) bindings[0];
        // Each tagged view is already placed in the array, so its binding tag is cleared.
        this.layoutTop.setTag(null);
        this.layoutShop = (LinearLayout) bindings[1];
        this.layoutShop.setTag(null);
        this.textViewPayTime = (TextView) bindings[10];
        this.textViewPayTime.setTag(null);
        this.textViewStatus = (TextView) bindings[11];
        this.textViewStatus.setTag(null);
        this.textViewCommissionRate = (TextView) bindings[4];
        this.textViewCommissionRate.setTag(null);
        this.textViewTotal = (TextView) bindings[5];
        this.textViewTotal.setTag(null);
        this.textViewOrderNo = (TextView) bindings[7];
        this.textViewOrderNo.setTag(null);
        this.textViewPayType = (TextView) bindings[8];
        this.textViewPayType.setTag(null);
        this.textViewPayMoney = (TextView) bindings[9];
        this.textViewPayMoney.setTag(null);
        this.pictureView = (PictureView) bindings[2];
        this.pictureView.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[13];
        this.starView = (StarView) bindings[15];
        this.textViewTitle = (TextView) bindings[6];
        this.textViewTitle.setTag(null);
        this.textViewShop = (TextView) bindings[3];
        this.textViewShop.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view, even before a bean is set; the bean texts then
        // fall back to their null or zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 16 lies in every mask tested later (0x11, 0x12, 0x10, 0x14, 0x18).
                this.mDirtyFlags = 16L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 takes the bean; a value of the wrong type fails at its cast, and an unknown id
        // returns false.
        switch(variableId) {
            case 203 :
                setModel((TitleBarConfig) variable);
                return true;
            case 77 :
                setBean((OrderPayInfo) variable);
                return true;
            case 20 :
                setDetailsHandler((View.OnClickListener) variable);
                return true;
            case 430 :
                setClickHandler((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getModel() {
        return this.model;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public void setBean(OrderPayInfo bean) {
        // Puts the new bean in observer slot 0 in place of whatever was registered there before,
        // so the new bean's change notifications reach onFieldChange.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public OrderPayInfo getBean() {
        return this.bean;
    }

    public void setDetailsHandler(View.OnClickListener detailsHandler) {
        this.detailsHandler = detailsHandler;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public View.OnClickListener getDetailsHandler() {
        return this.detailsHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so notifications from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((OrderPayInfo) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(OrderPayInfo Bean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty; a notification for any other field id returns
            // false and does not lead to a rebind.
            case 0:
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String beanPayTime = null;
        java.lang.String beanOrderSn = null;
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.telvira.zhuzhuwang.mine.bean.OrderPayInfo bean = this.bean;
        java.lang.String beanPayTypeName = null;
        java.lang.String beanBusLogo = null;
        java.lang.String beanGoodsCount = null;
        android.view.View.OnClickListener detailsHandler = this.detailsHandler;
        // Filled from the format_total_goods pattern with the goods count; with a null bean, the
        // count passed in is null.
        java.lang.String totalGoodsText = null;
        // Stays 0 when the bean is null, so the commission text becomes "0.0". String.valueOf on a
        // double always shows a decimal part, so a rate of 3 shows "3.0".
        double beanCommissionRate = 0;
        java.lang.String beanBusName = null;
        java.lang.String beanPayMoneyText = null;
        java.lang.String beanCommissionRateText = null;

        // Mask 0x11 is bit 1 (bean) or bit 16.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null bean, every string read from it stays null and the rate stays 0;
                // only the two derived texts get values.
                if (bean != null) {
                    // read bean.payTime
                    beanPayTime = bean.payTime;
                    // read bean.orderSn
                    beanOrderSn = bean.orderSn;
                    // read bean.busLogo
                    beanBusLogo = bean.busLogo;
                    // read bean.getPayTypeName()
                    beanPayTypeName = bean.getPayTypeName();
                    // read bean.goodsCount
                    beanGoodsCount = bean.goodsCount;
                    // read bean.getCommissionRate()
                    beanCommissionRate = bean.getCommissionRate();
                    // read bean.busName
                    beanBusName = bean.busName;
                    // read bean.getPayMoneyText()
                    beanPayMoneyText = bean.getPayMoneyText();
                }


                // read textViewTotal.getResources().getString(R.string.format_total_goods, beanGoodsCount)
                totalGoodsText = textViewTotal.getResources().getString(R.string.format_total_goods, beanGoodsCount);


                // read String.valueOf(beanCommissionRate)
                beanCommissionRateText = String.valueOf(beanCommissionRate);
        }
        // Mask 0x12 is bit 2 or bit 16.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeToolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh sets bit 16, so the title resource is read once per refresh.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.consumption_details));
        }
        // 0x14: the same clickHandler is put on both the shop row and the title.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutShop.setOnClickListener(clickHandler);
            this.textViewTitle.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is bit 8 or bit 16; detailsHandler is attached only to the status text.
            this.textViewStatus.setOnClickListener(detailsHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All bean-backed views are rewritten together whenever bit 1 or bit 16 is set, even
            // if only one field of the bean changed.
            TextViewBindingAdapter.setText(this.textViewPayTime, beanPayTime);
            TextViewBindingAdapter.setText(this.textViewCommissionRate, beanCommissionRateText);
            TextViewBindingAdapter.setText(this.textViewTotal, totalGoodsText);
            TextViewBindingAdapter.setText(this.textViewOrderNo, beanOrderSn);
            TextViewBindingAdapter.setText(this.textViewPayType, beanPayTypeName);
            TextViewBindingAdapter.setText(this.textViewPayMoney, beanPayMoneyText);
            // The logo URL goes through PictureView's static setter rather than a text adapter.
            PictureView.setImageUrl(this.pictureView, beanBusLogo);
            TextViewBindingAdapter.setText(this.textViewShop, beanBusName);
        }
        // Runs after the title and right item have been set, so the toolbar shows them in this
        // same pass.
        executeBindingsOn(this.includeToolbar);
    }
    public static ActivityConsumptionRecordDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsumptionRecordDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_consumption_record_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsumptionRecordDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_consumption_record_details, null, false), bindingComponent);
    }
    public static ActivityConsumptionRecordDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag,
        // before the constructor casts anything.
        if (!"layout/activity_consumption_record_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsumptionRecordDetailsBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {12},
            new int[] {R.layout.include_toolbar});
        sViewIds = new SparseIntArray();
        // These three views receive no bound values; they are found by id and exposed only so the
        // caller can use them.
        sViewIds.put(R.id.refreshLayout, 13);
        sViewIds.put(R.id.llStar, 14);
        sViewIds.put(R.id.starView, 15);
    }
}

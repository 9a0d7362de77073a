/*
 * Binds one logistics info row from an observable ExpressInfo: a picture loaded from its
 * expressCode, plus texts for goods count, status, merchant, tracking number and phone, four of
 * them wrapped in format strings. Setting info registers it for change notifications, so a
 * notification with field id 0 marks the row dirty just as setInfo does. Bit 0x1 means info
 * changed and 0x2 means full rebind. Both lead to the same single block in executeBindings, which
 * rebuilds every bound view together.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.express.bean.ExpressInfo;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class ItemLogisticsInfoListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold views located by id that take no bound values, so their tags are left
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPicture, 7);
        sViewsWithIds.put(R.id.tvStatusTitle, 8);
    }
    // views
    private final LinearLayout rootLayout;
    public final PictureView picture;
    public final FrameLayout pictureFrame;
    private final TextView goodsCountView;
    private final TextView statusView;
    public final TextView merchantView;
    public final TextView numberView;
    public final TextView phoneView;
    public final TextView statusTitleView;
    // variables
    private ExpressInfo info;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains after this, and it triggers the same updates as
                // an info change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ItemLogisticsInfoListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which updateRegistration uses with id 0 for
        // info.
        super(bindingComponent, root, 1);
        // There are nine slots: 0 is the root, 1 to 6 are the bound picture and text views, and 7
        // and 8 are the id-only frame and title.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.pictureFrame = (FrameLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsCountView = (TextView) bindings[2];
        this.goodsCountView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.merchantView = (TextView) bindings[4];
        this.merchantView.setTag(null);
        this.numberView = (TextView) bindings[5];
        this.numberView.setTag(null);
        this.phoneView = (TextView) bindings[6];
        this.phoneView.setTag(null);
        this.statusTitleView = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set at first, and invalidateAll in the constructor reduces this to 0x2.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 215 selects info. The cast fails for any object that is not an ExpressInfo, while
            // null passes.
            case 215 :
                setInfo((ExpressInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        public void setInfo(ExpressInfo Info) {
            // Registration comes first, so notifications from the new info are routed to
            // onFieldChange with local id 0.
            updateRegistration(0, Info);
            this.info = Info;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(215);
            super.requestRebind();
        }
        public ExpressInfo getInfo() {
            return this.info;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered info, and any other id returns false.
                return onChangeInfo((ExpressInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(ExpressInfo info, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the row. A notification for any other field id returns false
            // without marking anything.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass leaves
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsCountTextViewResourcesGetStringInfoExpressLabel = null;
        String phoneTextViewResourcesGetStringInfoTelephone = null;
        String expressCode = null;
        String infoGetStatusText = null;
        String infoCompanyName = null;
        ExpressInfo info = this.info;
        String merchantViewResourcesGetStringInfoCompanyName = null;
        String infoExpressLabel = null;
        String numberViewResourcesGetStringInfoTrackingNumber = null;
        String infoTelephone = null;
        String infoTrackingNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null info every extracted value stays null, yet the four format strings
                // are still built, each with a null argument.
                if (info != null) {
                    infoExpressLabel = info.expressLabel;
                    infoTelephone = info.telephone;
                    expressCode = info.expressCode;
                    infoCompanyName = info.companyName;
                    infoGetStatusText = info.getStatusText();
                    infoTrackingNumber = info.trackingNumber;
                }
                // For example, a non-null info puts its expressLabel into
                // express_format_goods_count, and goodsCountView shows that formatted string
                // rather than the raw label.
                goodsCountTextViewResourcesGetStringInfoExpressLabel = goodsCountView.getResources().getString(R.string.express_format_goods_count, infoExpressLabel);
                phoneTextViewResourcesGetStringInfoTelephone = phoneView.getResources().getString(R.string.express_format_logistics_phone, infoTelephone);
                merchantViewResourcesGetStringInfoCompanyName = merchantView.getResources().getString(R.string.express_format_logistics_merchant, infoCompanyName);
                numberViewResourcesGetStringInfoTrackingNumber = numberView.getResources().getString(R.string.express_format_logistics_no, infoTrackingNumber);
        }
        // This uses the same mask as the block above, so the text built there is applied in the
        // same pass. The status text is shown unformatted.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.picture, expressCode);
            TextViewBindingAdapter.setText(this.goodsCountView, goodsCountTextViewResourcesGetStringInfoExpressLabel);
            TextViewBindingAdapter.setText(this.statusView, infoGetStatusText);
            TextViewBindingAdapter.setText(this.merchantView, merchantViewResourcesGetStringInfoCompanyName);
            TextViewBindingAdapter.setText(this.numberView, numberViewResourcesGetStringInfoTrackingNumber);
            TextViewBindingAdapter.setText(this.phoneView, phoneTextViewResourcesGetStringInfoTelephone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemLogisticsInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLogisticsInfoListBinding)DataBindingUtil.inflate(inflater, R.layout.express_item_logistics_info_list, root, attachToRoot, bindingComponent);
    }
    public static ItemLogisticsInfoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsInfoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.express_item_logistics_info_list, null, false), bindingComponent);
    }
    public static ItemLogisticsInfoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogisticsInfoListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the express_item_logistics_info_list layout tag is rejected with a
        // RuntimeException.
        if (!"layout/express_item_logistics_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsInfoListBinding(bindingComponent, view);
    }
}

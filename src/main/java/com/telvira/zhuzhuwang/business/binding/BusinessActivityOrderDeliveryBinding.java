/*
 * Binds the order-delivery screen's layout to five variables: click listeners for a photo, a row
 * and a copy text, a TitleBarConfig for the toolbar's right item, and an ExpressItemBean whose
 * expressName fills a text view. Each setter records its bit in dirtyFlags (0x1 photo, 0x2 copy,
 * 0x4 handler, 0x8 express item, 0x10 row, 0x20 full invalidation) and requests a rebind.
 * executeBindings then applies only the parts whose masks match. The express-number EditText is a
 * public field with no expression on it. The toolbar is an included binding named include, which
 * is invalidated, checked and executed together with this one.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class BusinessActivityOrderDeliveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, photo 1, row 2, express name 3, copy text 4, toolbar 5, and the
        // express-number field 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{5},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // This field is found by id, so the constructor leaves its tag as it is.
        sViewsWithIds.put(R.id.etExpressNumber, 6);
    }

    private final IncludeToolbarBinding include;

    public final EditText etExpressNumber;

    private final LinearLayout root;

    private final ImageView svPhoto;

    private final LinearLayout llRow;

    private final TextView tvExpressName;

    private final TextView tvCopy;

    private long dirtyFlags = -1;

    public BusinessActivityOrderDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; no variable here is watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.include = (IncludeToolbarBinding) bindings[5];
        this.setContainedBinding(this.include);
        this.etExpressNumber = (EditText) bindings[6];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.svPhoto = (ImageView) bindings[1];
        this.svPhoto.setTag(null);
        this.llRow = (LinearLayout) bindings[2];
        this.llRow.setTag(null);
        this.tvExpressName = (TextView) bindings[3];
        this.tvExpressName.setTag(null);
        this.tvCopy = (TextView) bindings[4];
        this.tvCopy.setTag(null);
        setRootTag(root);
        // Begins with only the full-invalidation bit, so the first pass sets the title, the right
        // item and all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings includes 0x20, so this single bit refreshes every part.
            dirtyFlags = 0x20L;
        }
        include.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each known id to its typed setter; any other id returns false.
        switch (variableId) {
            case 343:
                setPhotoClickListener((View.OnClickListener) variable);
                return true;
            case 69:
                setCopyClickListener((View.OnClickListener) variable);
                return true;
            case 203:
                setHandler((TitleBarConfig) variable);
                return true;
            case 134:
                setExpressItem((ExpressItemBean) variable);
                return true;
            case 132:
                setRowClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    private View.OnClickListener photoClickListener;

    public void setPhotoClickListener(View.OnClickListener PhotoClickListener) {
        this.photoClickListener = PhotoClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public View.OnClickListener getPhotoClickListener() {
        return photoClickListener;
    }

    private View.OnClickListener copyClickListener;

    public void setCopyClickListener(View.OnClickListener CopyClickListener) {
        this.copyClickListener = CopyClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public View.OnClickListener getCopyClickListener() {
        return copyClickListener;
    }

    private TitleBarConfig handler;

    public void setHandler(TitleBarConfig Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getHandler() {
        return handler;
    }

    private ExpressItemBean expressItem;

    public void setExpressItem(ExpressItemBean ExpressItem) {
        // No observer is registered on the ExpressItemBean, so a later change to its expressName
        // shows only after setExpressItem is called again or the binding is invalidated.
        this.expressItem = ExpressItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public ExpressItemBean getExpressItem() {
        return expressItem;
    }

    private View.OnClickListener rowClickListener;

    public void setRowClickListener(View.OnClickListener RowClickListener) {
        this.rowClickListener = RowClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public View.OnClickListener getRowClickListener() {
        return rowClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable object is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during this pass sets its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener photoClickListener = this.photoClickListener;
        View.OnClickListener copyClickListener = this.copyClickListener;
        TitleBarConfig handler = this.handler;
        ExpressItemBean expressItem = this.expressItem;
        java.lang.String expressItemExpressName = null;
        View.OnClickListener rowClickListener = this.rowClickListener;

        // If expressItem is null, the name stays null and the text view receives null text.
        if ((dirtyFlags & 0x28L) != 0) {

            if (expressItem != null) {
                expressItemExpressName = expressItem.expressName;
            }
        }

        // 0x24 means the handler changed or a full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {
            include.setRightItem(handler);
        }
        // The title comes from a fixed resource, so only a full invalidation sets it.
        if ((dirtyFlags & 0x20L) != 0) {
            String businessActivityOrderDeliveryContainerTitleViewTagResourcesGetStringBusinessDe = getRoot().getResources().getString(R.string.business_deliver);

            this.include.setTitle(businessActivityOrderDeliveryContainerTitleViewTagResourcesGetStringBusinessDe);
        }
        // Example: setPhotoClickListener alone gives 0x1. Here 0x1 & 0x21 matches, but 0x1 & 0x30
        // and 0x1 & 0x22 do not, so only the photo's listener is replaced.
        if ((dirtyFlags & 0x21L) != 0) {
            this.svPhoto.setOnClickListener(photoClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 means the row listener changed or a full invalidation.
            this.llRow.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpressName, expressItemExpressName);
        }
        // 0x22 means the copy listener changed or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvCopy.setOnClickListener(copyClickListener);
        }
        // Runs the toolbar's own bindings after its title and right item have been set above.
        executeBindingsOn(this.include);
    }

    public static BusinessActivityOrderDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityOrderDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessActivityOrderDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_order_delivery, root, attachToRoot, bindingComponent);
    }

    public static BusinessActivityOrderDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityOrderDeliveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.business_activity_order_delivery, null, false), bindingComponent);
    }

    public static BusinessActivityOrderDeliveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityOrderDeliveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag causes a RuntimeException before any slot
        // cast is tried.
        if (!"layout/business_activity_order_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessActivityOrderDeliveryBinding(bindingComponent, view);
    }
}

/*
 * Binds one row of a store list from a ShopAuditBean and a click handler. The store's fields and
 * verification state drive the logo, the two title lines, the main business line, the star score,
 * the status label's color, and whether a divider and a contact block are shown. The handler goes
 * on the action text. setStore and setClickHandler each mark one dirty bit and request a rebind.
 * executeBindings reads the bean once, computes every value, then writes the views only when the
 * store changed or a full rebind is pending. Rows are created by the inflate and bind factories,
 * which check the layout tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditBean;

public class StoreListItemBinding extends ViewDataBinding {
    /**
     * There are no includes and no id-only views: all eleven views are tagged, so each one has its
     * tag cleared in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PictureView picture;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView businessText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final TextView locationText;
    @NonNull
    public final StarView starView;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView categoryText;
    @Nullable
    private View.OnClickListener clickHandler;
    @Nullable
    private ShopAuditBean store;
    /**
     * Bit set: 0x1 is the click handler, 0x2 the store and 0x4 everything; higher bits are set
     * only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public StoreListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the picture, and 2 to 10 the text, star, divider and contact
        // views, as assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView) bindings[10];
        this.actionText.setTag(null);
        this.businessText = (TextView) bindings[6];
        this.businessText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.contactLayout = (LinearLayout) bindings[8];
        this.contactLayout.setTag(null);
        this.locationText = (TextView) bindings[9];
        this.locationText.setTag(null);
        this.starView = (StarView) bindings[4];
        this.starView.setTag(null);
        this.scoreText = (TextView) bindings[5];
        this.scoreText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        setRootTag(root);
        // Starts with a full bind so a row shows empty values even before setStore is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No nested binding exists, so only this object's bits decide the result.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type fails with ClassCastException.
        switch (variableId) {
            case 320: {
                setClickHandler((View.OnClickListener) variable);
                return true;
            }
            case 421: {
                setStore((ShopAuditBean) variable);
                return true;
            }
        }
        return false;
    }

    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Calling this again with the same, edited bean still rebinds, because no equality check is
     * made; edits to the bean without a call are not seen.
     */
    public void setStore(@Nullable ShopAuditBean store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Nullable
    public ShopAuditBean getStore() {
        return store;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so only the two setters trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter running during binding causes another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickHandler = this.clickHandler;
        final ShopAuditBean store = this.store;
        // Only this local starts with a value; the others are assigned on every path below, as
        // Java's definite-assignment rule requires.
        int contactVisibility = 0;
        String rejectReasonText;
        boolean verifySuccess;
        String logo;
        boolean verifyFailed;
        String statusText;
        String shopName;
        String scoreString;
        int dividerVisibility;
        float starRating;
        String mainBusinessText;
        int businessVisibility;
        // Mask 0x6: the store changed or everything is dirty.
        if ((dirtyFlags & 0x6) != 0) {
            String mainBusiness;
            if (store != null) {
                mainBusiness = store.mainBusiness;
                rejectReasonText = store.getRejectReasonText();
                verifySuccess = store.isVerifySuccess();
                logo = store.logo;
                verifyFailed = store.isVerifyFailed();
                statusText = store.getStatusText();
                shopName = store.shopName;
                starRating = store.getStarRating();
            } else {
                starRating = 0.0F;
                logo = null;
                mainBusiness = null;
                verifyFailed = false;
                rejectReasonText = null;
                verifySuccess = false;
                statusText = null;
                shopName = null;
            }
            if ((dirtyFlags & 0x8) != 0) {
                if (verifySuccess) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Sets the branch bits for the status color: when verification has not failed, bit 0x8
            // is set, which selects the accent color further down.
            if ((dirtyFlags & 0x6) != 0) {
                if (verifyFailed) {
                    dirtyFlags |= 0x10L | 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L | 0x800L;
                }
            }
            mainBusinessText = businessText.getResources().getString(R.string.partner_format_main_business, mainBusiness);
            boolean hasMainBusiness = mainBusiness != null;
            // When verification failed, the divider and the contact block are both VISIBLE.
            // Otherwise the divider is INVISIBLE and keeps its space, while the contact block is
            // GONE and frees its space.
            dividerVisibility = verifyFailed ? View.VISIBLE : View.INVISIBLE;
            contactVisibility = verifyFailed ? View.VISIBLE : View.GONE;
            // For example, 4.5f becomes "4.5" and 3f becomes "3.0".
            scoreString = String.valueOf(starRating);
            if ((dirtyFlags & 0x6) != 0) {
                if (hasMainBusiness) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A missing main business hides the line but keeps its space; the formatted text is
            // still written to it.
            businessVisibility = hasMainBusiness ? View.VISIBLE : View.INVISIBLE;
        } else {
            rejectReasonText = null;
            verifySuccess = false;
            scoreString = null;
            logo = null;
            verifyFailed = false;
            statusText = null;
            shopName = null;
            businessVisibility = 0;
            mainBusinessText = null;
            starRating = 0.0F;
            dividerVisibility = 0;
        }
        // status label uses the accent color, or the secondary color once verification failed
        int statusColor = (dirtyFlags & 0x8) != 0 ? verifySuccess ? getColorFromResource(nameText, R.color.colorTextAccent) : getColorFromResource(nameText, R.color.colorTextAccent) : 0;
        // Applied after the accent pick, so a failed verification always ends with the secondary
        // color; when the store bit is absent the color falls to 0 and is not written.
        if ((dirtyFlags & 0x6) != 0) {
            if (verifyFailed) {
                statusColor = getColorFromResource(nameText, R.color.colorTextSecondary);
            }
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x6) != 0) {
            // Passes the logo URL to the picture view's static helper; the value is null for a
            // null store.
            PictureView.setImageUrl(picture, logo);
            TextViewBindingAdapter.setText(businessText, mainBusinessText);
            businessText.setVisibility(businessVisibility);
            divider.setVisibility(dividerVisibility);
            contactLayout.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(locationText, rejectReasonText);
            starView.setStarScore(starRating);
            TextViewBindingAdapter.setText(scoreText, scoreString);
            TextViewBindingAdapter.setText(nameText, statusText);
            nameText.setTextColor(statusColor);
            // The label is selected only for a successful verification, so a state-based drawable
            // or color list on it can react.
            nameText.setSelected(verifySuccess);
            TextViewBindingAdapter.setText(categoryText, shopName);
        }
        // Mask 0x5: the handler changed or everything is dirty; a null handler clears the action
        // text's listener.
        if ((dirtyFlags & 0x5) != 0) {
            actionText.setOnClickListener(clickHandler);
        }
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that mapping.
        return (StoreListItemBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_store_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the root through the tag-checking
        // bind.
        return bind(inflater.inflate(R.layout.partner_item_store_list, null, false), bindingComponent);
    }

    @NonNull
    public static StoreListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/partner_item_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreListItemBinding(bindingComponent, view);
    }
}

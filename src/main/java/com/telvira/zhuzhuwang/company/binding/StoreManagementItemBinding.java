/*
 * Binds one row of a store list to a Shop. The constructor maps seven views and invalidates;
 * setStore stores the shop and sets bit 0x1; executeBindings copies the shop's logo, name, status
 * text, verified state, rating and main business into the row. Bit 0x2 means a full refresh, so
 * both a new shop and invalidateAll pass the single 0x3 test, and every view is rewritten
 * together. The shop is not registered as an observed field, so changes inside the same Shop
 * object show only after setStore or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.store.shop.Shop;

public class StoreManagementItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so every bound view is found by its tag
     * index.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final RelativeLayout root;
    public final TextView nameText;
    public final TextView badge;
    public final PictureView picture;
    public final TextView scoreText;
    public final StarView rating;
    private final TextView business;
    // variables
    private Shop store;

    /**
     * It is -1 until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public StoreManagementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: setStore never registers the shop for change notifications.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six bound views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.badge = (TextView) bindings[3];
        this.badge.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.scoreText = (TextView) bindings[5];
        this.scoreText.setTag(null);
        this.rating = (StarView) bindings[4];
        this.rating.setTag(null);
        this.business = (TextView) bindings[6];
        this.business.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bits with 0x2 loses nothing, because the 0x3 test in
            // executeBindings covers the store bit as well.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the store id is recognised, and any other id returns false. A value that is not a
        // Shop throws ClassCastException on the cast.
        if (421 == variableId) {
            setStore((Shop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(Shop store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the variable's id, then requests the rebind that runs
        // executeBindings.
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    public Shop getStore() {
        return this.store;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setStore during binding schedules
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidStringFormatCompanyFormatMainBusinessStoreMainBusiness = null;
        boolean storeIsVerified = false;
        int businessVisibility = 0;
        java.lang.String storeLogo = null;
        java.lang.String storeGetStatusText = null;
        java.lang.String storeShopName = null;
        float storeGetRating = 0f;
        java.lang.String businessAndroidStringCompanyFormatMainBusinessStoreMainBusiness = null;
        java.lang.String storeGetRatingJavaLangStringValueOf = null;
        Shop store = this.store;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null store, every string stays null, isVerified stays false and the rating
            // stays 0f. The row then shows empty texts, zero stars and a score of "0.0".
            if (store != null) {
                // read store.mainBusiness
                androidStringFormatCompanyFormatMainBusinessStoreMainBusiness = store.mainBusiness;
                // read store.isVerified()
                storeIsVerified = store.isVerified();
                // read store.logo
                storeLogo = store.logo;
                // read store.getStatusText()
                storeGetStatusText = store.getStatusText();
                // read store.shopName
                storeShopName = store.shopName;
                // read store.getRating()
                storeGetRating = store.getRating();
            }


            // read @string/company_format_main_business
            businessAndroidStringCompanyFormatMainBusinessStoreMainBusiness = business.getResources().getString(R.string.company_format_main_business, androidStringFormatCompanyFormatMainBusinessStoreMainBusiness);
            // read store.mainBusiness != null
            boolean storeMainBusinessJavaLangObjectNull = (androidStringFormatCompanyFormatMainBusinessStoreMainBusiness) != (null);
            // read String.valueOf(store.getRating())
            storeGetRatingJavaLangStringValueOf = String.valueOf(storeGetRating);

            if ((dirtyFlags & 0x3L) != 0) {
                if (storeMainBusinessJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read store.mainBusiness != null ? View.VISIBLE : View.INVISIBLE
            businessVisibility = storeMainBusinessJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            PictureView.setImageUrl(this.picture, storeLogo);
            TextViewBindingAdapter.setText(this.business, businessAndroidStringCompanyFormatMainBusinessStoreMainBusiness);
            // A null mainBusiness makes the view INVISIBLE rather than GONE, so it is hidden but
            // keeps its space. The text formatted through the company_format_main_business
            // resource is still set first.
            this.business.setVisibility(businessVisibility);
            this.rating.setStarScore(storeGetRating);
            // The score uses Java's String.valueOf for float. For example, a rating of 4.5f shows
            // "4.5" and 4f shows "4.0".
            TextViewBindingAdapter.setText(this.scoreText, storeGetRatingJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.badge, storeGetStatusText);
            // The badge's selected state follows isVerified, separately from its text, which comes
            // from getStatusText.
            this.badge.setSelected(storeIsVerified);
            TextViewBindingAdapter.setText(this.nameText, storeShopName);
        }
    }

    public static StoreManagementItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreManagementItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StoreManagementItemBinding) DataBindingUtil
                .<StoreManagementItemBinding>inflate(inflater, R.layout.company_item_store_management_list, root, attachToRoot, bindingComponent);
    }

    public static StoreManagementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreManagementItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.company_item_store_management_list, null, false), bindingComponent);
    }

    public static StoreManagementItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreManagementItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, before any slot is
        // mapped.
        if (!"layout/company_item_store_management_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreManagementItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
        flag 2 (0x4L): store.mainBusiness != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): store.mainBusiness != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

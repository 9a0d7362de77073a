/*
 * Binds one business row: fields of a ShopItemBean go into text views, a picture, a star rating
 * and a selectable image, and two click listeners go onto the image and the detail view. Each
 * setter stores its value, sets a bit in dirtyFlags and asks the base class for a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The bean is also observed, so a change reported for its field 191
 * refreshes only the image's selected state. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
 */
package com.telvira.zhuzhuwang.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.ShopItemBean;

public class ItemIndexBusinessListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; 9 and 10 are their slots in the
     * array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.llStar, 10);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView image;
    public final LinearLayout starLayout;
    private final TextView title;
    public final PictureView picture;
    public final StarView starView;
    public final TextView score;
    public final TextView name;
    public final TextView detail;
    public final TextView subtitle;
    public final LinearLayout titleLayout;
    // variables
    private ShopItemBean business;
    private View.OnClickListener imageClickListener;
    private View.OnClickListener detailClickListener;
    /**
     * Bit meanings: 0x1 business replaced or whole bean changed, 0x2 detail listener, 0x4 image
     * listener, 0x8 bean field 191 changed, 0x10 rebind everything.
     */
    private long dirtyFlags = -1L;
    public ItemIndexBusinessListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot. setBusiness fills it with updateRegistration(0, ...),
        // and onFieldChange receives it back as localFieldId 0.
        super(bindingComponent, root, 1);
        // Collects 11 views: the two listed in sViewsWithIds land at indices 9 and 10, and the
        // rest land at the index encoded in their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.starLayout = (LinearLayout) bindings[10];
        this.titleLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it is stored; the two layouts found by
        // id keep theirs.
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.title = (TextView) bindings[6];
        this.title.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.starView = (StarView) bindings[5];
        this.starView.setTag(null);
        this.score = (TextView) bindings[8];
        this.score.setTag(null);
        this.name = (TextView) bindings[7];
        this.name.setTag(null);
        this.detail = (TextView) bindings[4];
        this.detail.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        // The field starts at -1, but this call narrows it to 0x10 so the first executeBindings
        // fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending partial bits are replaced by the
                // single all-views bit, which every mask in executeBindings includes.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or observed change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than these three; a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (138 == variableId) {
            setImageClickListener((View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        }
        else if (421 == variableId) {
            setBusiness((ShopItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailClickListener(View.OnClickListener DetailClickListener) {
        this.detailClickListener = DetailClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public View.OnClickListener getDetailClickListener() {
        return this.detailClickListener;
    }
    public void setImageClickListener(View.OnClickListener ImageClickListener) {
        this.imageClickListener = ImageClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public View.OnClickListener getImageClickListener() {
        return this.imageClickListener;
    }
    public void setBusiness(ShopItemBean Business) {
        // Moves the observer from the previous bean to the new one (or drops it for null) before
        // storing, so later notifications from the new bean reach onFieldChange.
        updateRegistration(0, Business);
        this.business = Business;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    public ShopItemBean getBusiness() {
        return this.business;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBusinessChanged((ShopItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; any other field id is ignored and
     * returns false.
     */
    private boolean onBusinessChanged(ShopItemBean object, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so bits that setters set while binding
            // runs stay pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String businessScoreString = null;
        java.lang.String businessPromoInfo = null;
        android.view.View.OnClickListener detailClickListener = this.detailClickListener;
        java.lang.String businessPromotionText = null;
        android.view.View.OnClickListener imageClickListener = this.imageClickListener;
        java.lang.String businessName = null;
        ShopItemBean business = this.business;
        int businessHasPromotionViewVISIBLEViewGONE = 0;
        boolean businessFocused = false;
        java.lang.String businessLogo = null;
        java.lang.String businessDetail = null;
        double businessScore = 0.0;
        // 0x19 covers business (0x1), field 191 (0x8) and full rebind (0x10).
        if ((0x19L & dirtyFlags) != 0) {
            if ((0x11L & dirtyFlags) != 0) {
                boolean businessHasPromotion = false;
                // With a null bean every value keeps its default: texts stay null, the score is
                // 0.0, and there is no promotion, so the promotion view is hidden.
                if (business != null) {
                    businessHasPromotion = business.hasPromotion();
                    businessPromoInfo = business.promoInfo;
                    businessPromotionText = business.getPromotionText();
                    businessName = business.shopName;
                    businessLogo = business.logo;
                    businessDetail = business.getDistanceText();
                    businessScore = business.getScore();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(businessHasPromotion) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // With a promotion, the view that holds the promotion text is shown; without one
                // it is removed from layout with GONE.
                businessHasPromotionViewVISIBLEViewGONE = ((businessHasPromotion) ? (View.VISIBLE) : (View.GONE));
                // The raw double is printed as is: a score of 4.5 gives "4.5", and a null bean
                // gives "0.0".
                businessScoreString = String.valueOf(businessScore);
            }
            // the image is shown selected while the focus value is non-zero
            businessFocused = ((business == null) ? (0) : (business.getIsFavorite())) != 0;
        }
        // 0x14 means the image listener changed or a full rebind is due; a null listener is
        // applied too.
        if ((0x14L & dirtyFlags) != 0) {
            this.image.setOnClickListener(imageClickListener);
        }
        if ((0x19L & dirtyFlags) != 0) {
            this.image.setSelected(businessFocused);
        }
        // Values go by bean field, not by view name: title gets the score string, score gets the
        // promotion text, name gets promoInfo, subtitle gets shopName and detail gets the distance
        // text.
        if ((0x11L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, businessScoreString);
            PictureView.setImageUrl(this.picture, businessLogo);
            this.starView.setStarScore(businessScore);
            TextViewBindingAdapter.setText(this.score, businessPromotionText);
            this.score.setVisibility(businessHasPromotionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.name, businessPromoInfo);
            TextViewBindingAdapter.setText(this.detail, businessDetail);
            TextViewBindingAdapter.setText(this.subtitle, businessName);
        }
        // 0x12 means the detail listener changed or a full rebind is due.
        if ((0x12L & dirtyFlags) != 0) {
            this.detail.setOnClickListener(detailClickListener);
        }
    }
    public static ItemIndexBusinessListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.item_index_business_list, null, false), bindingComponent);
    }
    public static ItemIndexBusinessListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIndexBusinessListBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_business_list, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexBusinessListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other view, including one with no
        // tag, throws a RuntimeException that names the tag found.
        if ("layout/item_index_business_list_0".equals(view.getTag())) {
            return new ItemIndexBusinessListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}

/*
 * Binds the gift-receive screen to a gift item, an address item, two title-bar configs and two
 * click listeners, and writes their values into the layout's views and an included toolbar
 * binding. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose masks they hit. The static inflate and bind methods create instances, and bind accepts
 * only a root view tagged for the activity_gift_receive layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.SignGiftItemBean;

public class GiftReceiveBinding extends ViewDataBinding {
    /**
     * Slot layout for mapBindings: the include_toolbar layout under the root (index 0) goes into
     * bindings slot 11, which gives 12 slots in all.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 1 gift item, 2 presenter, 4 second presenter, 8 address
     * listener, 16 second listener, 32 address item, 64 everything. Setters and executeBindings
     * touch it only inside synchronized(this).
     */
    private long mDirtyFlags;
    private SignGiftItemBean mGiftItem;
    private TitleBarConfig mPresenter;
    private TitleBarConfig mSecondPresenter;
    private View.OnClickListener mAddressClickListener;
    private View.OnClickListener mSecondClickListener;
    private AddressItemBean mAddressItem;
    public final PictureView giftPicture;
    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout rootLayout;
    private final LinearLayout addressLayout;
    private final TextView submitText;
    private final TextView emptyAddressText;
    private final RelativeLayout addressInfoLayout;
    private final TextView addressText;
    private final TextView phoneText;
    public final TextView textView0;
    public final TextView textView1;
    public final TextView textView2;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{11}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public GiftReceiveBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this with the single full-rebind
        // bit.
        this.mDirtyFlags = -1;
        // Fills a 12-slot array with the views under root, indexed by binding position; the
        // included toolbar's binding lands in slot 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.giftPicture = (PictureView) bindings[7];
        // mapBindings has already found the view by its tag, so the tag is cleared here; every
        // bound view below gets the same treatment.
        this.giftPicture.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[11];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.submitText = (TextView) bindings[10];
        this.submitText.setTag(null);
        this.emptyAddressText = (TextView) bindings[2];
        this.emptyAddressText.setTag(null);
        this.addressInfoLayout = (RelativeLayout) bindings[3];
        this.addressInfoLayout.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.textView0 = (TextView) bindings[4];
        this.textView0.setTag(null);
        this.textView1 = (TextView) bindings[9];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[8];
        this.textView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the 64 bit alone hits every mask in
            // executeBindings, so the other bits add nothing.
            this.mDirtyFlags = 64;
        }
        // The included toolbar is marked as well, so its own views refresh on the next pass.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has nothing pending, it still reports true if the toolbar has changes.
        return this.includeToolbar.hasPendingBindings();
    }

    /**
     * Routes a value to the setter that matches its variable id, and returns false for an unknown
     * id so the caller knows the value was not taken. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            case 11:
                setAddressClickListener((View.OnClickListener) variable);
                break;
            case 13:
                setAddressItem((AddressItemBean) variable);
                break;
            case 70:
                setSecondClickListener((View.OnClickListener) variable);
                break;
            case 157:
                setGiftItem((SignGiftItemBean) variable);
                break;
            case 203:
                setSecondPresenter((TitleBarConfig) variable);
                break;
            case 337:
                setPresenter((TitleBarConfig) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setGiftItem(SignGiftItemBean GiftItem) {
        // The field is written outside the lock; only the dirty bit is guarded.
        // notifyPropertyChanged uses the same id that setVariable routes to this setter, and
        // requestRebind schedules executeBindings rather than running it at once. The other
        // setters follow the same pattern.
        this.mGiftItem = GiftItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public SignGiftItemBean getGiftItem() {
        return this.mGiftItem;
    }

    public void setPresenter(TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getPresenter() {
        return this.mPresenter;
    }

    public void setSecondPresenter(TitleBarConfig SecondPresenter) {
        this.mSecondPresenter = SecondPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getSecondPresenter() {
        return this.mSecondPresenter;
    }

    public void setAddressClickListener(View.OnClickListener AddressClickListener) {
        this.mAddressClickListener = AddressClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public View.OnClickListener getAddressClickListener() {
        return this.mAddressClickListener;
    }

    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getSecondClickListener() {
        return this.mSecondClickListener;
    }

    public void setAddressItem(AddressItemBean AddressItem) {
        this.mAddressItem = AddressItem;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public AddressItemBean getAddressItem() {
        return this.mAddressItem;
    }

    /**
     * Always returns false: nothing is observed, so nothing can report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable owns one dirty bit; 64 forces a full rebind.
        int emptyAddressVisibility = 0;
        SignGiftItemBean giftItem = this.mGiftItem;
        TitleBarConfig presenter = this.mPresenter;
        String addressCellPhone = null;
        TitleBarConfig secondPresenter = this.mSecondPresenter;
        View.OnClickListener addressClickListener = this.mAddressClickListener;
        int addressInfoVisibility = 0;
        String giftItemGoodsName = null;
        String addressFull = null;
        View.OnClickListener secondClickListener = this.mSecondClickListener;
        String giftItemImgUrl = null;
        String addressName = null;
        AddressItemBean addressItem = this.mAddressItem;
        String giftItemBuyCount = null;
        // Mask 65 is gift bit 1 plus full bit 64. If the gift item is null, the three values stay
        // null and the views below are cleared.
        if ((dirtyFlags & 65) != 0 && giftItem != null) {
            giftItemGoodsName = giftItem.goodsName;
            giftItemImgUrl = giftItem.goodsImg;
            giftItemBuyCount = giftItem.remark;
        }
        if ((dirtyFlags & 96) != 0) {
            boolean addressItemNull = addressItem == null;
            boolean addressItemNotNull = addressItem != null;
            // Bits 1024/512 and 256/128 only record which branch was taken. They are set on the
            // local copy and never stored back to mDirtyFlags.
            if ((dirtyFlags & 96) != 0) {
                if (addressItemNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 96) != 0) {
                if (addressItemNotNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            String provinceName;
            String cityName;
            String detailName;
            String regionName;
            // With a null address, every part stays null, so the phone and name views are cleared
            // below.
            if (addressItem != null) {
                cityName = addressItem.cityName;
                provinceName = addressItem.provinceName;
                addressCellPhone = addressItem.mobile;
                detailName = addressItem.address;
                addressName = addressItem.consignee;
                regionName = addressItem.regionName;
            } else {
                regionName = null;
                addressName = null;
                addressCellPhone = null;
                detailName = null;
                provinceName = null;
                cityName = null;
            }
            // Exactly one of the address block and the empty-address hint is shown. Null address:
            // info hidden, hint shown.
            addressInfoVisibility = addressItemNull ? View.GONE : View.VISIBLE;
            emptyAddressVisibility = addressItemNotNull ? View.GONE : View.VISIBLE;
            // Formats province, city, region and detail, in that order, through a string resource.
            // The text is built even when the address is null, but its block is hidden in that
            // case.
            addressFull = this.addressText.getResources().getString(R.string.address_format_address, provinceName, cityName, regionName, detailName);
        }
        if ((65 & dirtyFlags) != 0) {
            // Mask 65 sets the gift image, the remark and the goods name; the remark goes to
            // textView1 and the goods name to textView2.
            PictureView.setImageUrl(this.giftPicture, giftItemImgUrl);
            TextViewBindingAdapter.setText(this.textView1, giftItemBuyCount);
            TextViewBindingAdapter.setText(this.textView2, giftItemGoodsName);
        }
        // Mask 68 (second presenter bit 4 plus full) sets the toolbar's right item; mask 66 below
        // (presenter bit 2 plus full) sets its left item.
        if ((68 & dirtyFlags) != 0) {
            this.includeToolbar.setRightItem(secondPresenter);
        }
        if ((66 & dirtyFlags) != 0) {
            this.includeToolbar.setLeftItem(presenter);
        }
        if ((64 & dirtyFlags) != 0) {
            // The title is a fixed string resource, so it is written only on a full rebind.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.sign_in_gift));
        }
        if ((72 & dirtyFlags) != 0) {
            // The listener is set again even when the new value is null, which removes the old
            // listener.
            this.addressLayout.setOnClickListener(addressClickListener);
        }
        if ((80 & dirtyFlags) != 0) {
            this.submitText.setOnClickListener(secondClickListener);
        }
        // Mask 96 (address bit 32 plus full) updates the visibility pair and all three address
        // texts together, so they always come from the same address item.
        if ((96 & dirtyFlags) != 0) {
            this.emptyAddressText.setVisibility(emptyAddressVisibility);
            this.addressInfoLayout.setVisibility(addressInfoVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressFull);
            TextViewBindingAdapter.setText(this.phoneText, addressCellPhone);
            TextViewBindingAdapter.setText(this.textView0, addressName);
        }
        // Runs after the toolbar setters above, so the toolbar shows this pass's values.
        executeBindingsOn(this.includeToolbar);
    }

    public static GiftReceiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GiftReceiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_gift_receive and returns its binding, which is cast
        // here.
        return (GiftReceiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gift_receive, root, attachToRoot, bindingComponent);
    }

    public static GiftReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GiftReceiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // view.
        return bind(inflater.inflate(R.layout.activity_gift_receive, null, false), bindingComponent);
    }

    public static GiftReceiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftReceiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws RuntimeException.
        if ("layout/activity_gift_receive_0".equals(view.getTag())) {
            return new GiftReceiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Drives the lottery prize dialog from three data values, a LotteryRecord, a RegionInfoBean and an
 * ExpressInfoBean, plus five click handlers. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. The region and address are also registered as observed local
 * fields 0 and 1, so their own change notifications set the same bits through onFieldChange.
 * executeBindings copies and clears the bits under the instance lock, derives texts and
 * visibilities only for the groups whose bit or the full-refresh bit 0x80 is set, then writes them
 * to the views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;

public class LotteryDrawDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 26, 27 and 28 of the mapBindings array are found by id for the three edit fields;
     * slots 0 to 25 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAddressee, 26);
        sViewsWithIds.put(R.id.etMobile, 27);
        sViewsWithIds.put(R.id.etAddress, 28);
    }

    /**
     * Bits: 0x1 region, 0x2 address, 0x4 confirm, 0x8 edit, 0x10 prize, 0x20 copy, 0x40 close
     * listener, 0x80 full refresh. It starts at -1 until the constructor's invalidateAll sets
     * 0x80, and the field is read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    private View.OnClickListener confirmClickListener;

    private View.OnClickListener editClickListener;

    /**
     * Source of the whole prize section; it may be null, which executeBindings treats as status 0
     * and not a points item.
     */
    private LotteryRecord prize;

    private RegionInfoBean region;

    private ExpressInfoBean address;

    private View.OnClickListener copyClickListener;

    private View.OnClickListener closeClickListener;

    public final EditText addressEdit;

    public final EditText addresseeEdit;

    private final LinearLayout statusLayout;

    private final LinearLayout prizeStatusLayout;

    private final TextView confirmText;

    private final TextView prizeDurationText;

    private final LinearLayout expiredLayout;

    private final TextView addressLabelText;

    private final TextView contactLabelText;

    private final TextView expressLabelText;

    private final LinearLayout expressLayout;

    private final TextView expressName;

    private final LinearLayout contactLayout;

    private final TextView expressSnText;

    private final LinearLayout addressLayout;

    private final TextView addressText;

    private final LinearLayout contactLayout1;

    private final TextView expiredDateText;

    private final TextView prizeStoreText;

    private final TextView copyText;

    private final ImageView closeImage;

    private final TextView prizeNameText;

    private final PictureView prizePicture;

    private final TextView prizeValueText;

    private final LinearLayout prizeLayout;

    private final TextView nameText;

    public final EditText mobileEdit;

    private final TextView mobileText;

    private final TextView regionText;

    public LotteryDrawDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class to track two observable local fields: the region as id 0 and
        // the address as id 1, registered in their setters.
        super(bindingComponent, root, 2);
        // Twenty-nine slots, one per view in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // The three edit fields are public and keep their tags; every other view is private and
        // has its tag cleared after lookup.
        addressEdit = (EditText) bindings[28];
        addresseeEdit = (EditText) bindings[26];
        mobileEdit = (EditText) bindings[27];
        statusLayout = (LinearLayout)bindings[0];
        this.statusLayout.setTag(null);
        prizeStatusLayout = (LinearLayout)bindings[1];
        this.prizeStatusLayout.setTag(null);
        confirmText = (TextView)bindings[10];
        this.confirmText.setTag(null);
        prizeDurationText = (TextView)bindings[11];
        this.prizeDurationText.setTag(null);
        expiredLayout = (LinearLayout)bindings[12];
        this.expiredLayout.setTag(null);
        addressLabelText = (TextView)bindings[13];
        this.addressLabelText.setTag(null);
        contactLabelText = (TextView)bindings[14];
        this.contactLabelText.setTag(null);
        expressLabelText = (TextView)bindings[15];
        this.expressLabelText.setTag(null);
        expressLayout = (LinearLayout)bindings[16];
        this.expressLayout.setTag(null);
        expressName = (TextView)bindings[17];
        this.expressName.setTag(null);
        contactLayout = (LinearLayout)bindings[18];
        this.contactLayout.setTag(null);
        expressSnText = (TextView)bindings[19];
        this.expressSnText.setTag(null);
        addressLayout = (LinearLayout)bindings[2];
        this.addressLayout.setTag(null);
        addressText = (TextView)bindings[20];
        this.addressText.setTag(null);
        contactLayout1 = (LinearLayout)bindings[21];
        this.contactLayout1.setTag(null);
        expiredDateText = (TextView)bindings[22];
        this.expiredDateText.setTag(null);
        prizeStoreText = (TextView)bindings[23];
        this.prizeStoreText.setTag(null);
        copyText = (TextView)bindings[24];
        this.copyText.setTag(null);
        closeImage = (ImageView)bindings[25];
        this.closeImage.setTag(null);
        prizeNameText = (TextView)bindings[3];
        this.prizeNameText.setTag(null);
        prizePicture = (PictureView) bindings[4];
        this.prizePicture.setTag(null);
        prizeValueText = (TextView)bindings[5];
        this.prizeValueText.setTag(null);
        prizeLayout = (LinearLayout)bindings[6];
        this.prizeLayout.setTag(null);
        nameText = (TextView)bindings[7];
        this.nameText.setTag(null);
        mobileText = (TextView)bindings[8];
        this.mobileText.setTag(null);
        regionText = (TextView)bindings[9];
        this.regionText.setTag(null);
        setRootTag(root);
        // Forces a full refresh on construction, so every view gets a first value even while all
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is in every mask tested by executeBindings, so one pass rebuilds
                // every view group.
                dirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 113 :
                setConfirmClickListener((View.OnClickListener) variable);
                break;
            case 11 :
                setEditClickListener((View.OnClickListener) variable);
                break;
            case 220 :
                setPrize((LotteryRecord) variable);
                break;
            case 323 :
                setRegion((RegionInfoBean) variable);
                break;
            case 297 :
                setAddress((ExpressInfoBean) variable);
                break;
            case 274 :
                setCopyClickListener((View.OnClickListener) variable);
                break;
            case 63 :
                setCloseClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }
    public void setEditClickListener(View.OnClickListener EditClickListener) {
        this.editClickListener = EditClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public View.OnClickListener getEditClickListener() {
        return editClickListener;
    }
    public void setPrize(LotteryRecord Prize) {
        this.prize = Prize;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    public LotteryRecord getPrize() {
        return prize;
    }
    public void setRegion(RegionInfoBean Region) {
        // Registration comes before the field is stored, so later change notifications from this
        // region object reach onFieldChange as local field 0 and set bit 0x1.
        updateRegistration(0, Region);
        this.region = Region;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    public RegionInfoBean getRegion() {
        return region;
    }
    public void setAddress(ExpressInfoBean Address) {
        // Same pattern as setRegion, with local field 1 and bit 0x2.
        updateRegistration(1, Address);
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    public ExpressInfoBean getAddress() {
        return address;
    }
    public void setCopyClickListener(View.OnClickListener CopyClickListener) {
        this.copyClickListener = CopyClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    public View.OnClickListener getCopyClickListener() {
        return copyClickListener;
    }
    public void setCloseClickListener(View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegion((RegionInfoBean) object, fieldId);
            case 1 :
                return onChangeAddress((ExpressInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegion(RegionInfoBean Region, int fieldId) {
        // Only field id 0 marks the region dirty; a notification for any other field id is ignored
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddress(ExpressInfoBean Address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter or field change racing this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String prizeMessage = null;
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        View.OnClickListener editClickListener = this.editClickListener;
        LotteryRecord prize = this.prize;
        String regionProvince = null;
        RegionInfoBean region = this.region;
        ExpressInfoBean address = this.address;
        View.OnClickListener copyClickListener = this.copyClickListener;
        boolean statusReceived = false;
        View.OnClickListener closeClickListener = this.closeClickListener;
        String regionDistrict = null;
        String regionCity = null;
        int prizeStatusVisibility;
        boolean statusPending;
        String expiredDate;
        int expressVisibility;
        String prizeImage;
        String prizeName;
        String prizeStore;
        String prizeDuration;
        int addressVisibility;
        int expiredVisibility;
        int unclaimedVisibility;
        // The prize group is rebuilt when the prize bit 0x10 or the full-refresh bit 0x80 is set.
        // A null prize behaves as status 0 that is not a points item, so name, store and image are
        // cleared while addressLayout and expiredLayout stay visible.
        if ((dirtyFlags & 0x90L) != 0) {
            String prizeStoreName;
            String prizeExpireTime;
            boolean prizeWon;
            int prizeStatus;
            if (prize != null) {
                prizeMessage = prize.getStatusText();
                prizeWon = prize.isPointsItem();
                prizeStoreName = prize.shopName;
                prizeExpireTime = prize.getExpireTimeShort();
                prizeStatus = prize.receiveStatus;
                prizeImage = prize.goodsImg;
                prizeName = prize.goodsName;
            } else {
                prizeImage = null;
                prizeStatus = 0;
                prizeStoreName = null;
                prizeWon = false;
                prizeName = null;
                prizeExpireTime = null;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (prizeWon) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // A points item shows prizeStatusLayout and hides addressLayout; any other prize does
            // the opposite.
            prizeStatusVisibility = prizeWon ? View.VISIBLE : View.GONE;
            addressVisibility = prizeWon ? View.GONE : View.VISIBLE;
            // Each text is built from a format resource, and the same expire time feeds both the
            // expired-date and the duration texts.
            prizeStore = this.prizeStoreText.getResources().getString(R.string.format_prize_store, prizeStoreName);
            expiredDate = this.expiredDateText.getResources().getString(R.string.format_expired_date, prizeExpireTime);
            prizeDuration = this.prizeDurationText.getResources().getString(R.string.format_prize_duration, prizeExpireTime);
            // each status value selects the section of the dialog that is shown
            boolean statusExpired = prizeStatus == -2;
            statusPending = prizeStatus == 0;
            boolean statusUnclaimed = prizeStatus == -1;
            statusReceived = prizeStatus == 1;
            if ((dirtyFlags & 0x90L) != 0) {
                if (statusExpired) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (statusPending) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (statusUnclaimed) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (statusReceived) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // At most one of these is VISIBLE: status -2 shows contactLayout1, -1 shows
            // prizeLayout, and 1 shows expressLayout and contactLayout, while status 0 or any
            // other value shows none of them.
            expiredVisibility = statusExpired ? View.VISIBLE : View.GONE;
            unclaimedVisibility = statusUnclaimed ? View.VISIBLE : View.GONE;
            expressVisibility = statusReceived ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders only: every view that uses these values is updated under the same 0x90
            // mask, so they never reach a view.
            prizeStatusVisibility = 0;
            prizeMessage = null;
            statusPending = false;
            expiredDate = null;
            prizeStore = null;
            prizeImage = null;
            addressVisibility = 0;
            expiredVisibility = 0;
            unclaimedVisibility = 0;
            expressVisibility = 0;
            prizeName = null;
            prizeDuration = null;
        }
        // Region names are read only when the region group is dirty and a region is set; with a
        // null region the three strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x81L) != 0 && region != null) {
            regionProvince = region.provinceName;
            regionDistrict = region.districtName;
            regionCity = region.cityName;
        }
        String addressSummary;
        String addressDetail;
        String addressExpressNo;
        String addressMobile;
        String addressExpressName;
        String addressName;
        // Outside the 0x82 mask these strings are never written; inside it, a null address leaves
        // all six null, which clears the six texts below.
        if ((dirtyFlags & 0x82L) != 0 && address != null) {
            addressSummary = address.getFullAddress();
            addressDetail = address.address;
            addressExpressNo = address.expressSn;
            addressMobile = address.mobile;
            addressExpressName = address.expressName;
            addressName = address.addressee;
        } else {
            addressName = null;
            addressExpressName = null;
            addressMobile = null;
            addressExpressNo = null;
            addressDetail = null;
            addressSummary = null;
        }
        int prizeValueVisibility;
        int expiredLayoutVisibility;
        if ((dirtyFlags & 0x90L) != 0) {
            // Statuses 0 and 1 count as handled. For example, status 1 makes expiredLayout VISIBLE
            // and hides prizeValueText, while status -1 or -2 does the reverse and shows the text
            // from getStatusText.
            boolean handled = statusReceived || statusPending;
            if ((dirtyFlags & 0x90L) != 0) {
                if (handled) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            prizeValueVisibility = handled ? View.GONE : View.VISIBLE;
            expiredLayoutVisibility = handled ? View.VISIBLE : View.GONE;
        } else {
            expiredLayoutVisibility = 0;
            prizeValueVisibility = 0;
        }
        // All prize-derived views are written together, so a prize change or full refresh leaves
        // them consistent with a single snapshot of the prize.
        if ((dirtyFlags & 0x90L) != 0) {
            this.prizeStatusLayout.setVisibility(prizeStatusVisibility);
            TextViewBindingAdapter.setText(this.prizeDurationText, prizeDuration);
            this.expiredLayout.setVisibility(expiredLayoutVisibility);
            this.expressLayout.setVisibility(expressVisibility);
            this.contactLayout.setVisibility(expressVisibility);
            this.addressLayout.setVisibility(addressVisibility);
            this.contactLayout1.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.expiredDateText, expiredDate);
            TextViewBindingAdapter.setText(this.prizeStoreText, prizeStore);
            TextViewBindingAdapter.setText(this.prizeNameText, prizeName);
            PictureView.setImageUrl(this.prizePicture, prizeImage);
            TextViewBindingAdapter.setText(this.prizeValueText, prizeMessage);
            this.prizeValueText.setVisibility(prizeValueVisibility);
            this.prizeLayout.setVisibility(unclaimedVisibility);
        }
        // Each listener is reattached when its own bit or the full-refresh bit is set, for example
        // 0x84 for confirm and 0xc0 for close; passing a null listener removes the previous
        // handler.
        if ((dirtyFlags & 0x84L) != 0) {
            this.confirmText.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.addressLabelText, addressName);
            TextViewBindingAdapter.setText(this.contactLabelText, addressMobile);
            TextViewBindingAdapter.setText(this.expressLabelText, addressDetail);
            TextViewBindingAdapter.setText(this.expressName, addressExpressName);
            TextViewBindingAdapter.setText(this.expressSnText, addressExpressNo);
            TextViewBindingAdapter.setText(this.addressText, addressSummary);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.copyText.setOnClickListener(copyClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
        }
        // One edit listener serves all three of these text views, so setEditClickListener updates
        // them together.
        if ((dirtyFlags & 0x88L) != 0) {
            this.nameText.setOnClickListener(editClickListener);
            this.mobileText.setOnClickListener(editClickListener);
            this.regionText.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, regionProvince);
            TextViewBindingAdapter.setText(this.mobileText, regionCity);
            TextViewBindingAdapter.setText(this.regionText, regionDistrict);
        }
    }
    public static LotteryDrawDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LotteryDrawDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LotteryDrawDialogBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_lottery_draw, root, attachToRoot, bindingComponent);
    }
    public static LotteryDrawDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LotteryDrawDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly; the overloads taking a root defer to
        // DataBindingUtil instead.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_lottery_draw, null, false), bindingComponent);
    }
    public static LotteryDrawDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LotteryDrawDialogBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, before the constructor casts
        // the twenty-nine mapped views.
        if (!"layout/dialog_lottery_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LotteryDrawDialogBinding(bindingComponent, view);
    }
}

/*
 * Holds the views of the edit-goods screen and pushes bound values into them, including an
 * embedded toolbar binding. Each setter stores its value, sets one bit in dirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views whose masks match. The 0x2000 bit, set by invalidateAll, is part of every mask, so a
 * full invalidation refreshes every view, while bits from 0x4000 up are set during the pass itself
 * to record which side of a null check was taken. Setters may be called in any order because all
 * view work waits for executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valdevia.library.picture.widget.PictureLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.goods.GoodsConstants;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.belvebex.library.refresh.RefreshLayout;

public class EditGoodsBinding extends ViewDataBinding {
    /**
     * Include slot 0 is the toolbar layout, stored at binding index 22 out of 25.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; they land at indexes 23 and 24 and keep
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{22}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutGoods, 23);
        sViewsWithIds.put(R.id.tvContent, 24);
    }

    public final EditText etTitle;
    public final EditText etSubtitle;
    public final EditText etPrice;
    public final EditText etQuantity;
    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout llSheetCount;
    private final TextView tvSheetCountLabel;
    private final LinearLayout llSheetSelect;
    private final TextView tvSheetSelect;
    private final LinearLayout llPhotoCover;
    private final PictureView pvCover;
    private final TextView tvCoverLabel;
    private final TextView tvCoverCount;
    private final PictureView pvPreview;
    private final TextView tvSave;
    private final LinearLayout llCategory;
    private final LinearLayout llFooter;
    private final TextView tvGoodsName;
    public final PictureLayout plPreview;
    public final PictureLayout plCover;
    public final RefreshLayout refreshLayout;
    public final TextView tvContent;
    public final TextView tvCountHint;
    public final TextView tvCountHint2;
    public final TextView tvRemark;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces this with only the 0x2000
     * bit before any pass runs.
     */
    private long dirtyFlags = -1L;
    private View.OnClickListener clickListener;
    private GoodsCategory goods;
    private TitleBarConfig previewPicture;
    private boolean selected;
    private TitleBarConfig coverPicture;
    private String title;
    private String subtitle;
    private View.OnClickListener categoryClickListener;
    private String keyword;
    private GoodsDetail goodsInfo;
    private View.OnClickListener footerClickListener;
    private View.OnClickListener headerClickListener;
    private View.OnClickListener deleteClickListener;

    public EditGoodsBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 1 reserves the single observed-object slot, slot 0, which setGoodsInfo
        // fills.
        super(bindingComponent, root, 1);
        // mapBindings walks the tagged view tree once and returns every view by binding index;
        // index 22 is the included toolbar's binding, not a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.etTitle = (EditText) bindings[3];
        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.etTitle.setTag(null);
        this.etSubtitle = (EditText) bindings[10];
        this.etSubtitle.setTag(null);
        this.etPrice = (EditText) bindings[9];
        this.etPrice.setTag(null);
        this.etQuantity = (EditText) bindings[4];
        this.etQuantity.setTag(null);
        this.includedToolbar = (IncludeToolbarBinding) bindings[22];
        // Registers the toolbar as a child binding so it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.includedToolbar);
        this.llSheetCount = (LinearLayout) bindings[0];
        this.llSheetCount.setTag(null);
        this.tvSheetCountLabel = (TextView) bindings[1];
        this.tvSheetCountLabel.setTag(null);
        this.llSheetSelect = (LinearLayout) bindings[11];
        this.llSheetSelect.setTag(null);
        this.tvSheetSelect = (TextView) bindings[12];
        this.tvSheetSelect.setTag(null);
        this.llPhotoCover = (LinearLayout) bindings[13];
        this.llPhotoCover.setTag(null);
        this.pvCover = (PictureView) bindings[14];
        this.pvCover.setTag(null);
        this.tvCoverLabel = (TextView) bindings[15];
        this.tvCoverLabel.setTag(null);
        this.tvCoverCount = (TextView) bindings[18];
        this.tvCoverCount.setTag(null);
        this.pvPreview = (PictureView) bindings[2];
        this.pvPreview.setTag(null);
        this.tvSave = (TextView) bindings[21];
        this.tvSave.setTag(null);
        this.llCategory = (LinearLayout) bindings[5];
        this.llCategory.setTag(null);
        this.llFooter = (LinearLayout) bindings[7];
        this.llFooter.setTag(null);
        this.tvGoodsName = (TextView) bindings[8];
        this.tvGoodsName.setTag(null);
        this.plPreview = (PictureLayout) bindings[16];
        this.plPreview.setTag(null);
        this.plCover = (PictureLayout) bindings[19];
        this.plCover.setTag(null);
        // Id-only views at indexes 23 and 24 have no binding tag, so their tags are left alone.
        this.refreshLayout = (RefreshLayout) bindings[23];
        this.tvContent = (TextView) bindings[24];
        this.tvCountHint = (TextView) bindings[17];
        this.tvCountHint.setTag(null);
        this.tvCountHint2 = (TextView) bindings[20];
        this.tvCountHint2.setTag(null);
        this.tvRemark = (TextView) bindings[6];
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view gets its constant and initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any bits already pending are dropped because the 0x2000
            // bit covers them all.
            this.dirtyFlags = 8192L;
        }
        // The toolbar is invalidated too, so its values are re-applied on the same pass.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included toolbar still has dirty bits.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        if(this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 69 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 101 :
                setCategoryClickListener((View.OnClickListener) variable);
                break;
            case 106 :
                // A null value here throws NullPointerException when it is unboxed.
                setSelected(((Boolean) variable).booleanValue());
                break;
            case 160 :
                setGoodsInfo((GoodsDetail) variable);
                break;
            case 166 :
                setHeaderClickListener((View.OnClickListener) variable);
                break;
            case 167 :
                setGoods((GoodsCategory) variable);
                break;
            case 203 :
                setCoverPicture((TitleBarConfig) variable);
                break;
            case 337 :
                setPreviewPicture((TitleBarConfig) variable);
                break;
            case 340 :
                setTitle((String) variable);
                break;
            case 341 :
                setFooterClickListener((View.OnClickListener) variable);
                break;
            case 448 :
                setSubtitle((String) variable);
                break;
            case 452 :
                setKeyword((String) variable);
                break;
            case 469 :
                setDeleteClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 2 feeds the 0x2002 mask, which sets the save view's click listener.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setGoods(final GoodsCategory goods) {
        this.goods = goods;
        synchronized(this) {
            // Bit 4 feeds the 0x2004 mask; the category name is read from goods only during the
            // pass.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    public GoodsCategory getGoods() {
        return this.goods;
    }

    public void setPreviewPicture(final TitleBarConfig previewPicture) {
        this.previewPicture = previewPicture;
        synchronized(this) {
            // Bit 8 feeds the 0x2008 mask, which sets the toolbar's left item.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getPreviewPicture() {
        return this.previewPicture;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setCoverPicture(final TitleBarConfig coverPicture) {
        this.coverPicture = coverPicture;
        synchronized(this) {
            // Bit 32 feeds the 0x2020 mask, which sets the toolbar's right item.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getCoverPicture() {
        return this.coverPicture;
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized(this) {
            // Bit 64 feeds the 0x2040 mask, which passes the title through
            // GoodsConstants.getDeliveryLabel into the sheet-select text.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 128 feeds the 0x2080 and 0x2081 masks, which drive three visibilities and the
            // picture URL shown in both picture views.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setCategoryClickListener(final View.OnClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
        synchronized(this) {
            // Bit 256 feeds the 0x2100 mask, which sets the category row's click listener.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public View.OnClickListener getCategoryClickListener() {
        return this.categoryClickListener;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            // Bit 512 feeds the 0x2200 mask, which sets the toolbar title.
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setGoodsInfo(final GoodsDetail goodsInfo) {
        // Moves the observer in slot 0 from the previous GoodsDetail to this one, so later changes
        // to the old object no longer mark the binding dirty; passing null just removes the
        // observer.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized(this) {
            // Bit 1 feeds the 0x2001 mask, which refreshes every text taken from the goods detail,
            // and also the 0x2081 picture URL.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsDetail getGoodsInfo() {
        return this.goodsInfo;
    }

    public void setFooterClickListener(final View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
        synchronized(this) {
            // Bit 1024 feeds the 0x2400 mask, which sets the sheet-select row's click listener.
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    public View.OnClickListener getFooterClickListener() {
        return this.footerClickListener;
    }

    public void setHeaderClickListener(final View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        synchronized(this) {
            // Bit 2048 feeds the 0x2800 mask; this listener is set on the footer row.
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    public View.OnClickListener getHeaderClickListener() {
        return this.headerClickListener;
    }

    public void setDeleteClickListener(final View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized(this) {
            // Bit 4096 feeds the 0x3000 mask, which puts this one listener on three views.
            this.dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }

    public View.OnClickListener getDeleteClickListener() {
        return this.deleteClickListener;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((GoodsDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsInfo(final GoodsDetail goodsInfo, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks goodsInfo dirty; changes reported under other property ids
            // return false and cause no rebind.
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        String imageCountText = null;
        final GoodsCategory goods = this.goods;
        final TitleBarConfig previewPicture = this.previewPicture;
        final TitleBarConfig coverPicture = this.coverPicture;
        int previewVisibility = 0;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final View.OnClickListener categoryClickListener = this.categoryClickListener;
        final String keyword = this.keyword;
        int coverVisibility = 0;
        final GoodsDetail goodsInfo = this.goodsInfo;
        final View.OnClickListener footerClickListener = this.footerClickListener;
        final View.OnClickListener headerClickListener = this.headerClickListener;
        boolean subtitleIsNull = false;
        String detailCountText = null;
        final View.OnClickListener deleteClickListener = this.deleteClickListener;
        String cateName = null;
        // Runs on the initial pass or after setGoods; a null goods leaves the name null, which
        // clears the text.
        if((dirtyFlags & 0x2004L) != 0L && goods != null) {
            cateName = goods.cateName;
        }
        final String deliveryLabel = (dirtyFlags & 0x2040L) != 0L ? GoodsConstants.getDeliveryLabel(title) : null;
        int labelVisibility;
        // Entered when subtitle or goodsInfo changed, because the picture URL depends on both.
        if((dirtyFlags & 0x2081L) != 0L) {
            subtitleIsNull = subtitle == null;
            if((dirtyFlags & 0x2080L) != 0L) {
                if(subtitleIsNull) {
                    // Records that subtitle was null so later steps choose the null branches;
                    // 0x4000 and 0x40000 record the non-null case.
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
            }
            if((dirtyFlags & 0x2081L) != 0L) {
                if(subtitleIsNull) {
                    // 0x20000 tells the next block to read goodsInfo.imgUrl, since a null subtitle
                    // makes that URL the picture.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2080L) != 0L) {
                // Example: with a null subtitle, the preview view is GONE, the cover view is
                // INVISIBLE and the label below becomes VISIBLE; with a non-null subtitle, both
                // pictures are VISIBLE and the label is GONE.
                previewVisibility = subtitleIsNull ? View.GONE : View.VISIBLE;
                coverVisibility = subtitleIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if((dirtyFlags & 0x2080L) != 0L) {
                final boolean hasSubtitle = subtitle != null;
                if((dirtyFlags & 0x2080L) != 0L) {
                    if(hasSubtitle) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                labelVisibility = hasSubtitle ? View.GONE : View.VISIBLE;
            } else {
                // When only goodsInfo changed, visibility is not applied later, so this
                // placeholder never reaches a view.
                labelVisibility = 0;
            }
        } else {
            labelVisibility = 0;
            coverVisibility = 0;
            previewVisibility = 0;
        }
        String goodsName;
        String remark;
        String profiles;
        boolean goodsInfoIsNull;
        String priceOldText;
        String priceText;
        // A null goodsInfo yields null for all five texts, which clears those fields on screen.
        if((dirtyFlags & 0x2001L) != 0L) {
            if(goodsInfo != null) {
                profiles = goodsInfo.profiles;
                priceText = goodsInfo.getPriceText();
                remark = goodsInfo.remark;
                priceOldText = goodsInfo.getPriceOldText();
                goodsName = goodsInfo.goodsName;
            } else {
                goodsName = null;
                remark = null;
                priceOldText = null;
                priceText = null;
                profiles = null;
            }
            goodsInfoIsNull = goodsInfo == null;
            if((dirtyFlags & 0x2001L) != 0L) {
                if(goodsInfoIsNull) {
                    // Records the null branch so the count hints fall back to resource text; the
                    // 0x400000 and 0x1000000 bits instead tell the next block to ask goodsInfo for
                    // its count texts.
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
        } else {
            goodsName = null;
            remark = null;
            profiles = null;
            priceText = null;
            goodsInfoIsNull = false;
            priceOldText = null;
        }
        String imgUrl;
        // Entered if any of the three branch bits from above is set; each read stays guarded by
        // its own bit and a null check.
        if((dirtyFlags & 0x1420000L) != 0L) {
            imgUrl = (dirtyFlags & 0x20000L) != 0L && goodsInfo != null ? goodsInfo.imgUrl : null;
            if((dirtyFlags & 0x400000L) != 0L && goodsInfo != null) {
                imageCountText = goodsInfo.getImageCountText();
            }
            if((dirtyFlags & 0x1000000L) != 0L && goodsInfo != null) {
                detailCountText = goodsInfo.getDetailCountText();
            }
        } else {
            imgUrl = null;
        }
        String pictureUrl;
        if((dirtyFlags & 0x2081L) != 0L) {
            // Example: with subtitle null and goodsInfo.imgUrl set, both picture views load
            // imgUrl; with any non-null subtitle they load the subtitle string instead.
            pictureUrl = subtitleIsNull ? imgUrl : subtitle;
        } else {
            pictureUrl = null;
        }
        String detailCountHint;
        String imageCountHint;
        if((dirtyFlags & 0x2001L) != 0L) {
            // With no goods detail, each hint shows the resource format filled with 10; otherwise
            // the hint comes from the detail's own count text.
            imageCountHint = goodsInfoIsNull
                    ? this.tvCountHint.getResources()
                    .getString(R.string.business_format_most_count_of_sheets_goods, Integer.valueOf(10)) : imageCountText;
            detailCountHint = goodsInfoIsNull
                    ? this.tvCountHint2.getResources()
                    .getString(R.string.business_format_most_count_of_sheets_goods, Integer.valueOf(10)) : detailCountText;
        } else {
            detailCountHint = null;
            imageCountHint = null;
        }
        // The field-to-value mapping is by position, not by name: the quantity field shows remark
        // and the subtitle field shows the old price.
        if((dirtyFlags & 0x2001L) != 0L) {
            TextViewBindingAdapter.setText(this.etTitle, goodsName);
            TextViewBindingAdapter.setText(this.etSubtitle, priceOldText);
            TextViewBindingAdapter.setText(this.etPrice, priceText);
            TextViewBindingAdapter.setText(this.etQuantity, remark);
            TextViewBindingAdapter.setText(this.tvCountHint, imageCountHint);
            TextViewBindingAdapter.setText(this.tvCountHint2, detailCountHint);
            TextViewBindingAdapter.setText(this.tvRemark, profiles);
        }
        // Values that never change, applied only on full invalidation; the preview and cover
        // limits of 5 and 10 are the same counts shown in the two labels.
        if((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.etQuantity, 20);
            this.includedToolbar.setShowBack(Boolean.valueOf(true));
            TextViewBindingAdapter.setText(this.tvCoverLabel, this.tvCoverLabel.getResources().getString(R.string.business_format_most_count_of_sheets, Integer.valueOf(5)));
            TextViewBindingAdapter.setText(this.tvCoverCount, this.tvCoverCount.getResources().getString(R.string.business_format_most_count_of_sheets, Integer.valueOf(10)));
            this.plPreview.setMaxCount(5);
            this.plCover.setMaxCount(10);
        }
        if((dirtyFlags & 0x2020L) != 0L) {
            this.includedToolbar.setRightItem(coverPicture);
        }
        if((dirtyFlags & 0x2008L) != 0L) {
            this.includedToolbar.setLeftItem(previewPicture);
        }
        if((dirtyFlags & 0x2200L) != 0L) {
            this.includedToolbar.setTitle(keyword);
        }
        if((dirtyFlags & 0x3000L) != 0L) {
            this.tvSheetCountLabel.setOnClickListener(deleteClickListener);
            this.llPhotoCover.setOnClickListener(deleteClickListener);
            this.pvPreview.setOnClickListener(deleteClickListener);
        }
        // Applies the three visibilities worked out from subtitle in the same pass.
        if((dirtyFlags & 0x2080L) != 0L) {
            this.tvSheetCountLabel.setVisibility(labelVisibility);
            this.pvCover.setVisibility(coverVisibility);
            this.pvPreview.setVisibility(previewVisibility);
        }
        if((dirtyFlags & 0x2400L) != 0L) {
            this.llSheetSelect.setOnClickListener(footerClickListener);
        }
        if((dirtyFlags & 0x2040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSheetSelect, deliveryLabel);
        }
        // Both picture views always receive the same URL.
        if((dirtyFlags & 0x2081L) != 0L) {
            PictureView.setImageUrl(this.pvCover, pictureUrl);
            PictureView.setImageUrl(this.pvPreview, pictureUrl);
        }
        if((dirtyFlags & 0x2002L) != 0L) {
            this.tvSave.setOnClickListener(clickListener);
        }
        if((dirtyFlags & 0x2100L) != 0L) {
            this.llCategory.setOnClickListener(categoryClickListener);
        }
        if((dirtyFlags & 0x2800L) != 0L) {
            this.llFooter.setOnClickListener(headerClickListener);
        }
        if((dirtyFlags & 0x2004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodsName, cateName);
        }
        // Runs last so the toolbar setters called above are applied in this same pass.
        executeBindingsOn(this.includedToolbar);
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
     */
    public static EditGoodsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates the view for the edit-goods layout and returns its binding,
     * attaching it to root only when attachToRoot is true.
     */
    public static EditGoodsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (EditGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_edit_goods, root, attachToRoot,
                bindingComponent);
    }

    public static EditGoodsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EditGoodsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind, which checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.business_activity_edit_goods, null, false), bindingComponent);
    }

    public static EditGoodsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditGoodsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout is refused with
        // a RuntimeException before the constructor maps any views.
        if(!"layout/business_activity_edit_goods_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new EditGoodsBinding(bindingComponent, view);
    }
}

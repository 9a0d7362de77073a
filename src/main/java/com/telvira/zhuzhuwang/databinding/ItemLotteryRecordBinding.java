/*
 * Binds one lottery-record list row: a LotteryRecord fills the picture, title and time views and
 * picks the status icon and its visibility, and a click listener is attached to the action text.
 * The setters store the value, set a bit in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views tied to the set
 * bits. The receive status decides the icon and whether the icon or the action text shows. The
 * static inflate and bind methods build the binding from the item_lottery_record_list layout and
 * reject a root view whose tag does not match.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;

public class ItemLotteryRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final PictureView pictureView;
    private final TextView titleText;
    private final TextView timeText;
    private final ImageView statusIcon;
    private final TextView actionText;
    private View.OnClickListener clickListener;
    private LotteryRecord record;
    /**
     * Bit 1 means clickListener changed, bit 2 means record changed and bit 4 means full
     * invalidation. Higher bits are set only inside executeBindings to mark which branch was
     * taken. The constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long dirtyFlags = -1L;

    public ItemLotteryRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 is the number of view slots. Slot 0 is the root and slots 1 to 5 are the bound
        // views, so the casts below depend on the layout keeping this order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings found each view through its tag, and the tag is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.statusIcon = (ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view, even if no
        // variable is ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than OR-ing them, so any pending setter
            // bits are folded into the single full-refresh bit 4.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call.
            return this.dirtyFlags != 0L;
        }
    }

    // 112 and 319 are the generated variable ids of clickListener and record
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id that is not recognised leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 319:
                this.setRecord((LotteryRecord) variable);
                break;
            case 112:
                this.setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Only the flag update is locked. The field write happens before the lock, so a concurrent
        // executeBindings may pick up the new value under the old flags.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Observers of this binding hear about the change before the rebind is requested.
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setRecord(LotteryRecord record) {
        this.record = record;
        synchronized (this) {
            // Bit 2 drives every record-dependent view. The listener's bit 1 only reaches the
            // action text's click handler.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(319);
        super.requestRebind();
    }

    public LotteryRecord getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading the flags and zeroing them under the lock means a setter that runs during
            // this pass sets fresh bits, and those bits trigger another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        LotteryRecord record = this.record;
        // These defaults apply when record is null: null image URL and texts, and status 0. Status
        // 0 then selects the draw icon and hides the action text.
        String recordImageUrl = null;
        String recordTitle = null;
        int variablePhoneNumberIndex = 0;
        int recordStatusZero = 0;
        int recordStatus = 0;
        String recordTime = null;
        int statusIconVisibility = 0;
        // The mask 6 covers a record change (2) and a full refresh (4). A listener-only change (1)
        // skips all of this work.
        if ((dirtyFlags & 6L) != 0L) {
            if (record != null) {
                recordImageUrl = record.goodsImg;
                recordTitle = record.goodsName;
                recordStatus = record.receiveStatus;
                recordTime = record.createTime;
            }

            // Icon rule: status 0, or status 2 when isPointsItem() is true, gets
            // ic_lottery_status_draw; status 1 gets ic_lottery_status_delived; any other value
            // gets ic_lottery_status_dated. For -1 the icon is hidden anyway.
            boolean recordStatusIsZero = recordStatus == 0;
            boolean recordStatusIsMinusOne = recordStatus == -1;
            if ((dirtyFlags & 6L) != 0L) {
                if (recordStatusIsZero) {
                    // Bit 32, meaning status is not 0, gates the status-2 check below. Bit 64 is
                    // set for status 0.
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (recordStatusIsMinusOne) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                }
            }

            // status -1 hides the status icon and shows the action text
            recordStatusZero = recordStatusIsZero ? 1 : 0;
            // For example, status -1 gives the icon GONE and the action text VISIBLE. Status 1
            // gives the reverse.
            statusIconVisibility = recordStatusIsMinusOne ? View.GONE : View.VISIBLE;
            // Always the opposite of statusIconVisibility.
            variablePhoneNumberIndex = recordStatusIsMinusOne ? View.VISIBLE : View.GONE;
        }

        // True only when status is 2 and record.isPointsItem() returns true; it stays false for a null
        // record.
        boolean recordIsReceivedAndRecordIsNull = false;
        // This block is entered only when status is not 0 and the record or everything changed.
        // For status 0, the draw icon is chosen without looking at isPointsItem().
        if ((dirtyFlags & 32L) != 0L) {
            boolean recordIsReceived = recordStatus == 2;
            if ((dirtyFlags & 32L) != 0L) {
                if (recordIsReceived) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // isPointsItem() is called only for status 2.
            if ((dirtyFlags & 1024L) != 0L) {
                if (record != null) {
                    recordIsReceivedAndRecordIsNull = record.isPointsItem();
                }
            }

            // This makes sure that any status other than 2 ends with false, whatever the flag bits
            // did above.
            if (!recordIsReceived) {
                recordIsReceivedAndRecordIsNull = false;
            }
        }

        boolean expr$isDrawble$13 = false;
        if ((dirtyFlags & 6L) != 0L) {
            // The draw icon is used when status is 0, or when status is 2 and isPointsItem()
            // returned true. Bit 8192 marks every other case and sends it to the fallback drawable
            // below.
            if (recordStatusZero != 0) {
                expr$isDrawble$13 = true;
            } else {
                expr$isDrawble$13 = recordIsReceivedAndRecordIsNull;
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (expr$isDrawble$13) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        }

        Drawable statusIconAndroidDrawableResOne = null;
        if ((dirtyFlags & 8192L) != 0L) {
            boolean PictureViewIsAnimatedAndRecordIsOne = false;
            // For example, status 1 loads ic_lottery_status_delived. Status 2 with isPointsItem()
            // false, or status 3, loads ic_lottery_status_dated.
            PictureViewIsAnimatedAndRecordIsOne = recordStatus == 1;
            if ((dirtyFlags & 8192L) != 0L) {
                if (PictureViewIsAnimatedAndRecordIsOne) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            if (PictureViewIsAnimatedAndRecordIsOne) {
                statusIconAndroidDrawableResOne = getDrawableFromResource(this.statusIcon, R.drawable.ic_lottery_status_delived);
            } else {
                statusIconAndroidDrawableResOne = getDrawableFromResource(this.statusIcon, R.drawable.ic_lottery_status_dated);
            }
        }

        Drawable statusIconAndroidDrawableResTwo = null;
        if ((dirtyFlags & 6L) != 0L) {
            // When bit 8192 was not set, statusIconAndroidDrawableResOne is still null, but
            // expr$isDrawble$13 is then true, so the draw icon is picked and the null is never
            // used.
            statusIconAndroidDrawableResTwo = expr$isDrawble$13 ? getDrawableFromResource(this.statusIcon, R.drawable.ic_lottery_status_draw) : statusIconAndroidDrawableResOne;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Every record-driven view is written together, so a null record clears the image and
            // both texts.
            PictureView.setImageUrl(this.pictureView, recordImageUrl);
            TextViewBindingAdapter.setText(this.titleText, recordTitle);
            TextViewBindingAdapter.setText(this.timeText, recordTime);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconAndroidDrawableResTwo);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.actionText.setVisibility(variablePhoneNumberIndex);
        }

        // The mask 5 covers a listener change (1) and a full refresh (4). A record change alone
        // does not re-attach the listener.
        if ((dirtyFlags & 5L) != 0L) {
            this.actionText.setOnClickListener(clickListener);
        }

    }

    public static ItemLotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the default DataBindingComponent. The parent container is used to inflate and, when
        // attachToParent is true, to attach the row.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns a ViewDataBinding for this layout, and the cast relies
        // on the layout being bound to this class.
        return (ItemLotteryRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_lottery_record_list, container, attachToParent, bindingComponent);
    }

    public static ItemLotteryRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLotteryRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds. Layout params that depend on a parent are not
        // applied here.
        View root = inflater.inflate(R.layout.item_lottery_record_list, null, false);
        return bind(root, bindingComponent);
    }

    public static ItemLotteryRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLotteryRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root tag identifies the layout variant. Any other tag, or a null tag, throws a
        // RuntimeException instead of binding views at the wrong slots.
        if ("layout/item_lottery_record_list_0".equals(tag)) {
            return new ItemLotteryRecordBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
    }
}

/*
 * Binds the order-list screen's layout to its state. The constructor maps the view tree once. Each
 * setter stores a value, sets its own bit in a shared dirty mask, notifies listeners and requests
 * a rebind. executeBindings later takes and clears that mask under the object lock and works out
 * tab selection, count badges, the expanded panel and the status label. It pushes only the changed
 * values onto the views and then runs the included toolbar binding. The order bean is observed, so
 * a whole-object change notification from it also marks it dirty. Static inflate and bind
 * factories build instances from the layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.order.OrderConstants;
import com.telvira.zhuzhuwang.business.order.bean.OrderCountBean;

public class OrderListBinding extends ViewDataBinding {
    /**
     * Describes the single included toolbar layout, which sits under the root view and fills slot
     * 19 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tab layout and pager ids to slots 20 and 21 so mapBindings can locate them by id;
     * they are exposed as public fields and never given values here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final FrameLayout mboundView1;
    private final View mboundView10;
    private final FrameLayout mboundView11;
    private final TextView mboundView12;
    private final View mboundView13;
    private final View mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final View mboundView4;
    private final FrameLayout mboundView5;
    private final TextView mboundView6;
    private final View mboundView7;
    private final FrameLayout mboundView8;
    private final TextView mboundView9;
    private final LinearLayout mboundView0;
    private final IncludeToolbarBinding mboundView19;
    /**
     * Bit mask of pending changes: 1 order, 2 headerClickListener, 4 statusKeyword, 8
     * pendingClickListener, 16 completedClickListener, 32 expanded, 64 headerItem, 128 footerItem,
     * 256 tabPosition, 512 canceledClickListener, 1024 refundClickListener, 2048
     * evaluateClickListener, 4096 confirmClickListener, 8192 deleteClickListener, and 16384
     * (0x4000) forces every binding. It is guarded by synchronized(this). The constructor replaces
     * the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener headerClickListener;
    private String statusKeyword;
    private View.OnClickListener pendingClickListener;
    private View.OnClickListener completedClickListener;
    private OrderCountBean order;
    private boolean expanded;
    private TitleBarConfig headerItem;
    private TitleBarConfig footerItem;
    private int tabPosition;
    private View.OnClickListener canceledClickListener;
    private View.OnClickListener refundClickListener;
    private View.OnClickListener evaluateClickListener;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener deleteClickListener;

    static {
        // 22 slots cover layout views 0 to 18, the included toolbar at 19 and the two id-only
        // views at 20 and 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{19}, new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tabLayout, 20);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.viewPager, 21);
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable slot, which the order bean uses as local
        // field id 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns the tagged views and the include binding in
        // slot order; the casts below rely on the layout placing each view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Once a view is held in a field, its layout tag is cleared; the same step repeats for
        // each bound view below.
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (IncludeToolbarBinding) bindings[19];
        // Registers the toolbar binding as a child of this one; its variables are set from
        // executeBindings rather than directly by callers.
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab layout and pager are only looked up; nothing in this class sets values on them.
        this.tabLayout = (TabLayout) bindings[20];
        this.viewPager = (ViewPager) bindings[21];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set or while the included toolbar still has
     * changes to apply; the lock covers only this object's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with just bit 16384. Every apply check in executeBindings also tests that
     * bit, so all views are rewritten. The toolbar is invalidated as well and a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.mboundView19.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a value by its numeric binding id to the matching setter. An id this layout does
     * not declare returns false and changes nothing. The casts are unchecked: a wrong type throws
     * ClassCastException, and null passed for tabPosition or expanded throws NullPointerException
     * on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setPendingClickListener((View.OnClickListener) variable);
                break;
            case 28:
                setRefundClickListener((View.OnClickListener) variable);
                break;
            case 85:
                setOrder((OrderCountBean) variable);
                break;
            case 198:
                setHeaderClickListener((View.OnClickListener) variable);
                break;
            case 200:
                setCanceledClickListener((View.OnClickListener) variable);
                break;
            case 201:
                setDeleteClickListener((View.OnClickListener) variable);
                break;
            case 203:
                setFooterItem((TitleBarConfig) variable);
                break;
            case 271:
                setStatusKeyword((String) variable);
                break;
            case 283:
                setCompletedClickListener((View.OnClickListener) variable);
                break;
            case 316:
                setEvaluateClickListener((View.OnClickListener) variable);
                break;
            case 337:
                setHeaderItem((TitleBarConfig) variable);
                break;
            case 358:
                setTabPosition((int) variable);
                break;
            case 374:
                setConfirmClickListener((View.OnClickListener) variable);
                break;
            case 383:
                setExpanded((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter here follows the same steps. It stores the value, ORs its dirty bit under the
     * lock, notifies property listeners with its binding id (198 here) and asks for a rebind.
     * Several setter calls made before the next pass are therefore applied together by one
     * executeBindings run.
     */
    public void setHeaderClickListener(View.OnClickListener HeaderClickListener) {
        this.headerClickListener = HeaderClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public View.OnClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    public void setStatusKeyword(String StatusKeyword) {
        this.statusKeyword = StatusKeyword;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    public String getStatusKeyword() {
        return statusKeyword;
    }

    public void setPendingClickListener(View.OnClickListener PendingClickListener) {
        this.pendingClickListener = PendingClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public View.OnClickListener getPendingClickListener() {
        return pendingClickListener;
    }

    public void setCompletedClickListener(View.OnClickListener CompletedClickListener) {
        this.completedClickListener = CompletedClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    public View.OnClickListener getCompletedClickListener() {
        return completedClickListener;
    }

    /**
     * Registers the bean in observable slot 0 before storing it, so change callbacks from it reach
     * onFieldChange; setting another bean, or null, replaces that registration.
     */
    public void setOrder(OrderCountBean Order) {
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public OrderCountBean getOrder() {
        return order;
    }

    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setHeaderItem(TitleBarConfig HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getHeaderItem() {
        return headerItem;
    }

    public void setFooterItem(TitleBarConfig FooterItem) {
        this.footerItem = FooterItem;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getFooterItem() {
        return footerItem;
    }

    /**
     * Only positions 0 to 3 select a tab in executeBindings; any other value, such as -1 or 4,
     * leaves all four tab containers unselected and all their indicator views hidden.
     */
    public void setTabPosition(int TabPosition) {
        this.tabPosition = TabPosition;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setCanceledClickListener(View.OnClickListener CanceledClickListener) {
        this.canceledClickListener = CanceledClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public View.OnClickListener getCanceledClickListener() {
        return canceledClickListener;
    }

    public void setRefundClickListener(View.OnClickListener RefundClickListener) {
        this.refundClickListener = RefundClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public View.OnClickListener getRefundClickListener() {
        return refundClickListener;
    }

    public void setEvaluateClickListener(View.OnClickListener EvaluateClickListener) {
        this.evaluateClickListener = EvaluateClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    public View.OnClickListener getEvaluateClickListener() {
        return evaluateClickListener;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    public void setDeleteClickListener(View.OnClickListener DeleteClickListener) {
        this.deleteClickListener = DeleteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public View.OnClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    /**
     * Only local slot 0, the order bean, is observed; any other slot returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeOrder((OrderCountBean) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Marks the order dirty only for field id 0, which data binding uses for a whole-object
     * change. A notification for a single property id returns false and is ignored, so the count
     * badges refresh only when the bean reports itself as changed as a whole.
     */
    private boolean onChangeOrder(OrderCountBean Order, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Copies and clears the mask under the lock, then reads the fields without it. A setter called
     * during this pass therefore sets a fresh bit and schedules another pass, and its change is
     * not lost. Each block below checks one variable's bit together with the full-refresh bit
     * 0x4000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener headerClickListener = this.headerClickListener;
        String statusKeyword = this.statusKeyword;
        View.OnClickListener pendingClickListener = this.pendingClickListener;
        View.OnClickListener completedClickListener = this.completedClickListener;
        OrderCountBean order = this.order;
        boolean expanded = this.expanded;
        TitleBarConfig headerItem = this.headerItem;
        TitleBarConfig footerItem = this.footerItem;
        boolean isCancel = false;
        int tabPosition = this.tabPosition;
        String deliveredCountText = null;
        View.OnClickListener canceledClickListener = this.canceledClickListener;
        boolean isAll = false;
        boolean isFinish = false;
        View.OnClickListener refundClickListener = this.refundClickListener;
        View.OnClickListener evaluateClickListener = this.evaluateClickListener;
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        // 0x4004 is the statusKeyword bit plus full refresh. The three OrderConstants tests on the
        // keyword decide the selected states of views 16 to 18 and the status label.
        if ((dirtyFlags & 0x4004L) != 0) {
            isCancel = OrderConstants.isCancel(statusKeyword);
            isAll = OrderConstants.isAll(statusKeyword);
            isFinish = OrderConstants.isFinish(statusKeyword);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (isCancel) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // A keyword that is not finished sets bit 0x800000; the status label below reads that
            // bit to choose between the closed and all strings.
            if ((dirtyFlags & 0x4004L) != 0) {
                if (isFinish) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        int deliveredCountVisibility;
        int shipCountVisibility;
        String payCountText;
        String shipCountText;
        int payCountVisibility;
        // 0x4001 covers an order change or full refresh. A null order gives zero counts and null
        // texts, so all three badges end up hidden.
        if ((dirtyFlags & 0x4001L) != 0) {
            int deliveredCount;
            int payCount;
            int shipCount;
            if (order != null) {
                shipCountText = order.getShipCountText();
                deliveredCount = order.deliveredCount;
                payCountText = order.getPayCountText();
                shipCount = order.shipCount;
                deliveredCountText = order.getDeliveredCountText();
                payCount = order.payCount;
            } else {
                payCountText = null;
                deliveredCount = 0;
                shipCountText = null;
                shipCount = 0;
                payCount = 0;
            }
            // A badge shows only for a strictly positive count. For example, payCount 3 makes view
            // 6 VISIBLE, while 0 or a negative count makes it GONE.
            boolean hasDelivered = deliveredCount > 0;
            boolean hasShip = shipCount > 0;
            boolean hasPay = payCount > 0;
            if ((dirtyFlags & 0x4001L) != 0) {
                if (hasDelivered) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4001L) != 0) {
                if (hasShip) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x4001L) != 0) {
                if (hasPay) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            deliveredCountVisibility = hasDelivered ? View.VISIBLE : View.GONE;
            shipCountVisibility = hasShip ? View.VISIBLE : View.GONE;
            payCountVisibility = hasPay ? View.VISIBLE : View.GONE;
        } else {
            shipCountText = null;
            payCountText = null;
            deliveredCountVisibility = 0;
            payCountVisibility = 0;
            deliveredCountText = null;
            shipCountVisibility = 0;
        }
        int expandedVisibility;
        Drawable triangleDrawable;
        // 0x4020 covers expanded. When true, views 14 and 15 become VISIBLE and view 3 gets the
        // up-triangle drawable; when false, both views are GONE and the down triangle is used.
        if ((dirtyFlags & 0x4020L) != 0) {
            if ((dirtyFlags & 0x4020L) != 0) {
                if (expanded) {
                    dirtyFlags = 0x10000000L | (dirtyFlags | 0x10000L);
                } else {
                    dirtyFlags = 0x8000000L | (dirtyFlags | 0x8000L);
                }
            }
            expandedVisibility = expanded ? View.VISIBLE : View.GONE;
            triangleDrawable = expanded ? getDrawableFromResource(mboundView3, R.drawable.business_ic_triangle_up) : getDrawableFromResource(mboundView3, R.drawable.business_ic_triangle_down);
        } else {
            triangleDrawable = null;
            expandedVisibility = 0;
        }
        boolean secondTabSelected;
        int fourthTabVisibility;
        boolean thirdTabSelected;
        boolean firstTabSelected;
        boolean fourthTabSelected;
        int secondTabVisibility;
        int thirdTabVisibility;
        int firstTabVisibility;
        // 0x4100 covers tabPosition. A tab container is selected, and its indicator view made
        // visible, only when the position equals its index 0 to 3. For example, tabPosition 2
        // selects view 8 and shows view 10, while views 4, 7 and 13 are hidden.
        if ((dirtyFlags & 0x4100L) != 0) {
            secondTabSelected = tabPosition == 1;
            fourthTabSelected = tabPosition == 3;
            firstTabSelected = tabPosition == 0;
            thirdTabSelected = tabPosition == 2;
            if ((dirtyFlags & 0x4100L) != 0) {
                if (secondTabSelected) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                if (fourthTabSelected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                if (firstTabSelected) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                if (thirdTabSelected) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            fourthTabVisibility = fourthTabSelected ? View.VISIBLE : View.GONE;
            secondTabVisibility = secondTabSelected ? View.VISIBLE : View.GONE;
            thirdTabVisibility = thirdTabSelected ? View.VISIBLE : View.GONE;
            firstTabVisibility = firstTabSelected ? View.VISIBLE : View.GONE;
        } else {
            firstTabVisibility = 0;
            firstTabSelected = false;
            fourthTabVisibility = 0;
            fourthTabSelected = false;
            secondTabSelected = false;
            thirdTabVisibility = 0;
            thirdTabSelected = false;
            secondTabVisibility = 0;
        }
        // Builds the status label. When the keyword changed and is not finished, bit 0x800000
        // picks the closed string if isCancel and the all string otherwise. A finished keyword
        // skips that bit, leaves null, and is then given the completed string, so finish wins if
        // both tests hold. Without a keyword change the label stays null and is not applied.
        String statusText = (dirtyFlags & 0x800000L) != 0
                ? isCancel ? mboundView2.getResources().getString(R.string.business_pending_closed)
                : mboundView2.getResources().getString(R.string.business_all) : null;
        if ((dirtyFlags & 0x4004L) != 0) {
            if (isFinish) {
                statusText = mboundView2.getResources().getString(R.string.business_pending_completed);
            }
        } else {
            statusText = null;
        }
        // The footer config becomes the toolbar's right item and the header config its left item.
        if ((dirtyFlags & 0x4080L) != 0) {
            this.mboundView19.setRightItem(footerItem);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.mboundView19.setLeftItem(headerItem);
        }
        // The toolbar title is a fixed string resource, written only on a full refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView19.setTitle(getRoot().getResources().getString(R.string.business_order_management));
        }
        // Each listener goes to one view and is reattached only when its own bit or the
        // full-refresh bit is set. pendingClickListener goes to view 1, completedClickListener to
        // view 5, confirmClickListener to view 8, evaluateClickListener to view 11,
        // refundClickListener to view 14, headerClickListener to view 16, deleteClickListener to
        // view 17 and canceledClickListener to view 18.
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView1.setOnClickListener(pendingClickListener);
        }
        // Writes the tab selection worked out above: views 1, 5, 8 and 11 take the selected state
        // for positions 0 to 3, and views 4, 7, 10 and 13 show the matching indicator.
        if ((dirtyFlags & 0x4100L) != 0) {
            this.mboundView1.setSelected(firstTabSelected);
            this.mboundView10.setVisibility(thirdTabVisibility);
            this.mboundView11.setSelected(fourthTabSelected);
            this.mboundView13.setVisibility(fourthTabVisibility);
            this.mboundView4.setVisibility(firstTabVisibility);
            this.mboundView5.setSelected(secondTabSelected);
            this.mboundView7.setVisibility(secondTabVisibility);
            this.mboundView8.setSelected(thirdTabSelected);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.mboundView11.setOnClickListener(evaluateClickListener);
        }
        // Each badge receives its text and visibility together, so a hidden badge still holds its
        // latest text.
        if ((dirtyFlags & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, deliveredCountText);
            this.mboundView12.setVisibility(deliveredCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, payCountText);
            this.mboundView6.setVisibility(payCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, shipCountText);
            this.mboundView9.setVisibility(shipCountVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.mboundView14.setOnClickListener(refundClickListener);
        }
        // Views 14 and 15 share one visibility, so both disappear when collapsed, and the triangle
        // drawable on view 3 changes in the same pass.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.mboundView14.setVisibility(expandedVisibility);
            this.mboundView15.setVisibility(expandedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, triangleDrawable);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView16.setOnClickListener(headerClickListener);
        }
        // Views 16, 17 and 18 are selected by isAll, isFinish and isCancel, and view 2 shows the
        // status label built above.
        if ((dirtyFlags & 0x4004L) != 0) {
            this.mboundView16.setSelected(isAll);
            this.mboundView17.setSelected(isFinish);
            this.mboundView18.setSelected(isCancel);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView17.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.mboundView18.setOnClickListener(canceledClickListener);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mboundView5.setOnClickListener(completedClickListener);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.mboundView8.setOnClickListener(confirmClickListener);
        }
        // Runs the toolbar's own pending bindings after its items and title were set above, so
        // they appear in this same pass.
        executeBindingsOn(mboundView19);
    }

    /**
     * Inflates the order-list layout with no parent, using the default binding component.
     */
    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_order_list, null, false), bindingComponent);
    }

    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which picks the binding class from the layout; the cast fails
     * if that layout maps to a different binding.
     */
    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderListBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag names this layout's first variant. Any other tag, including
     * none, throws RuntimeException with the tag in the message.
     */
    public static OrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/business_activity_order_list_0".equals(view.getTag())) {
            return new OrderListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}

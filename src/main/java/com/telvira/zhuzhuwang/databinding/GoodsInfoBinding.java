/*
 * Binds the goods-detail screen to an observable goods object, a title label, two title-bar
 * configs and five click listeners. The goods object is registered for change events, so besides
 * setGoods, its property changes also mark dirty bits through onFieldChange and onChangeGoods.
 * executeBindings uses the goods to decide which of the bar, notice, action row, count badge and
 * extra layout are visible, and to pick the count text and the purchase-button text. It sets
 * toolbar state before flushing the included toolbar binding. The refresh layout and recycler view
 * are exposed to the caller and are not bound here.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.belvebex.library.refresh.RefreshLayout;

public class GoodsInfoBinding extends ViewDataBinding {
    /**
     * include_toolbar goes to slot 12; the refresh layout and recycler view are found by id and
     * put in slots 13 and 14.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 goods, 2 first listener, 4 second, 8 presenter, 16 second presenter, 32 fourth, 64
     * label, 128 third, 256 fifth, 512 and 1024 two goods field changes, 2048 full rebind. Higher
     * bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private View.OnClickListener mFifthClickListener;
    private View.OnClickListener mFirstClickListener;
    private View.OnClickListener mFourthClickListener;
    private GoodsBean mGoods;
    private String mLabel;
    private TitleBarConfig mPresenter;
    private TitleBarConfig mSecondPresenter;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout rootLayout;
    private final View barView;
    private final TextView thirdActionText;
    private final TextView noticeText;
    private final LinearLayout actionLayout;
    private final LinearLayout secondActionLayout;
    private final LinearLayout firstActionLayout;
    private final TextView countText;
    private final TextView fourthActionText;
    private final TextView purchaseText;
    private final LinearLayout extraLayout;
    private final LinearLayout extraActionLayout;
    public final RecyclerView recyclerViewGoods;
    public final RefreshLayout refreshLayoutGoods;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{12}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutGoods, 13);
        sViewsWithIds.put(R.id.recyclerViewGoods, 14);
    }

    public GoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0 holds the goods object once setGoods registers it.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[12];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barView = (View) bindings[1];
        this.barView.setTag(null);
        this.thirdActionText = (TextView) bindings[10];
        this.thirdActionText.setTag(null);
        this.noticeText = (TextView) bindings[11];
        this.noticeText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.secondActionLayout = (LinearLayout) bindings[3];
        this.secondActionLayout.setTag(null);
        this.firstActionLayout = (LinearLayout) bindings[4];
        this.firstActionLayout.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.fourthActionText = (TextView) bindings[6];
        this.fourthActionText.setTag(null);
        this.purchaseText = (TextView) bindings[7];
        this.purchaseText.setTag(null);
        this.extraLayout = (LinearLayout) bindings[8];
        this.extraLayout.setTag(null);
        this.extraActionLayout = (LinearLayout) bindings[9];
        this.extraActionLayout.setTag(null);
        // These two are found by id rather than by binding tag, so their tags are left as they
        // are.
        this.recyclerViewGoods = (RecyclerView) bindings[14];
        this.refreshLayoutGoods = (RefreshLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x800 alone satisfies every mask tested in executeBindings.
            this.mDirtyFlags = 2048;
        }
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
        return this.includeToolbar.hasPendingBindings();
    }

    /**
     * Routes a value to a setter by variable id and returns false for an unknown id. setLabel
     * casts the value to String; the other setters cast to listener, config or goods types.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            case 8:
                setFourthClickListener((View.OnClickListener) variable);
                break;
            case 53:
                setFirstClickListener((View.OnClickListener) variable);
                break;
            case 158:
                setThirdClickListener((View.OnClickListener) variable);
                break;
            case 160:
                setGoods((GoodsBean) variable);
                break;
            case 203:
                setSecondPresenter((TitleBarConfig) variable);
                break;
            case 337:
                setPresenter((TitleBarConfig) variable);
                break;
            case 415:
                setSecondClickListener((View.OnClickListener) variable);
                break;
            case 452:
                setLabel((String) variable);
                break;
            case 455:
                setFifthClickListener((View.OnClickListener) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public View.OnClickListener getFirstClickListener() {
        return this.mFirstClickListener;
    }

    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public View.OnClickListener getSecondClickListener() {
        return this.mSecondClickListener;
    }

    public void setPresenter(TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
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
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getSecondPresenter() {
        return this.mSecondPresenter;
    }

    public void setFourthClickListener(View.OnClickListener FourthClickListener) {
        this.mFourthClickListener = FourthClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public View.OnClickListener getFourthClickListener() {
        return this.mFourthClickListener;
    }

    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getLabel() {
        return this.mLabel;
    }

    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public View.OnClickListener getThirdClickListener() {
        return this.mThirdClickListener;
    }

    public void setGoods(GoodsBean Goods) {
        // Stops observing the previous goods and starts observing the new one in slot 0 before
        // storing it. With null, the old registration is simply dropped.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsBean getGoods() {
        return this.mGoods;
    }

    public void setFifthClickListener(View.OnClickListener FifthClickListener) {
        this.mFifthClickListener = FifthClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }

    public View.OnClickListener getFifthClickListener() {
        return this.mFifthClickListener;
    }

    /**
     * Only slot 0, the goods object, is observed; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoods((GoodsBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a goods property change to dirty bits and returns true when a rebind is needed. Field
     * id 0 marks the whole goods bit 1. Id 195 marks 0x400, which only the purchase-text masks
     * include. Id 376 marks 0x200, which only the count-text mask 0xa01 includes. Other ids are
     * ignored.
     */
    private boolean onChangeGoods(GoodsBean Goods, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 195:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 376:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable owns one dirty bit; 0x800 forces a full rebind.
        boolean goodsUpcoming = false;
        View.OnClickListener firstClickListener = this.mFirstClickListener;
        View.OnClickListener secondClickListener = this.mSecondClickListener;
        TitleBarConfig presenter = this.mPresenter;
        TitleBarConfig secondPresenter = this.mSecondPresenter;
        View.OnClickListener fourthClickListener = this.mFourthClickListener;
        String label = this.mLabel;
        View.OnClickListener thirdClickListener = this.mThirdClickListener;
        GoodsBean goods = this.mGoods;
        int extraLayoutVisibility = 0;
        int barViewVisibility = 0;
        boolean noticeShown = false;
        View.OnClickListener fifthClickListener = this.mFifthClickListener;
        boolean barShown = false;
        boolean goodsNotNull;
        int noticeTextVisibility;
        // 0xe01 covers goods, the two goods field bits and the full bit; any of these starts the
        // goods-derived work.
        if ((dirtyFlags & 0xe01L) != 0) {
            // Under 0xc01 (goods, field bit 0x400, full), the code works out whether the goods is
            // a rush buy that is not yet on sale; that choice picks the purchase text.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (goods != null) {
                    goodsUpcoming = goods.isRushBuy() && !goods.isRushBuyOnSale();
                } else {
                    goodsUpcoming = false;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (goodsUpcoming) {
                        // 0x200000 records the upcoming case and gates the remind-text lookup
                        // below; 0x100000 only records the other branch.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                goodsUpcoming = false;
            }
            // 0x801: the visibility flags change only with goods itself or a full rebind. Null
            // goods hides the notice, extra layout and bar.
            if ((dirtyFlags & 0x801L) != 0) {
                boolean extraShown;
                if (goods != null) {
                    noticeShown = goods.isOnline() && !goods.isOnlineSellable();
                    extraShown = goods.isInStoreWithLocation();
                    barShown = goods.isOnline();
                } else {
                    extraShown = false;
                    noticeShown = false;
                    barShown = false;
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (noticeShown) {
                        // Like the other high bits, these record in the local copy which branch
                        // was taken.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (extraShown) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (barShown) {
                        // 0x2000 marks a shown bar, which later lets the action row depend on the
                        // notice. 0x1000 and the 0x400000/0x800000 pair only record the branch.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                    }
                }
                noticeTextVisibility = noticeShown ? View.VISIBLE : View.GONE;
                extraLayoutVisibility = extraShown ? View.VISIBLE : View.GONE;
                barViewVisibility = barShown ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach a view, because the views that use them are updated
                // only under 0x801.
                extraLayoutVisibility = 0;
                barViewVisibility = 0;
                noticeShown = false;
                barShown = false;
                noticeTextVisibility = 0;
            }
            // Under 0xa01 (goods, field bit 0x200, full), whether goods is null decides the count
            // text. 0x8000 gates formatting the cart count; 0x2000000, set only under 0x801, gates
            // reading hasCart for the count badge.
            if ((dirtyFlags & 0xa01L) != 0) {
                goodsNotNull = goods != null;
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (goodsNotNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (goodsNotNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                goodsNotNull = false;
            }
        } else {
            noticeTextVisibility = 0;
            goodsNotNull = false;
        }
        String remindLabel;
        if ((dirtyFlags & 0x200000L) != 0) {
            // A remind flag of 0 shows the remind text; any other value shows the cancel text.
            // goods is non-null here because 0x200000 is set only for an upcoming rush buy.
            boolean remindMe = (goods != null ? goods.getIsRemindRush() : 0) == 0;
            if ((dirtyFlags & 0x200000L) != 0) {
                if (remindMe) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            remindLabel = remindMe ? this.purchaseText.getResources().getString(R.string.remind_me)
                    : this.purchaseText.getResources().getString(R.string.remind_cancel);
        } else {
            remindLabel = null;
        }
        String goodsCountLabel;
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: goods with a cart count of 3 yields whatever goods.formatCount(3) returns,
            // and the count view shows that string.
            int count = goods != null ? goods.getCountCart() : 0;
            if (goods != null) {
                goodsCountLabel = goods.formatCount(count);
            } else {
                goodsCountLabel = null;
            }
        } else {
            goodsCountLabel = null;
        }
        // && binds before ?:, so hasCart is read only when 0x2000000 is set and goods exists;
        // otherwise the result is false.
        boolean countShown = (dirtyFlags & 0x2000000L) != 0 && goods != null ? goods.hasCart() : false;
        boolean actionShown;
        // When the bar is shown, the action row shows only if the notice is hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            actionShown = !noticeShown;
        } else {
            actionShown = false;
        }
        int actionLayoutVisibility;
        int countTextVisibility;
        if ((dirtyFlags & 0x801L) != 0) {
            // Trace: online, sellable goods gives a shown bar and a hidden notice, so the action
            // row is visible. Online goods that cannot be sold shows the notice and hides the row.
            // Offline goods hides the bar, the notice and the row.
            if (!barShown) {
                actionShown = false;
            }
            // The count badge shows only for non-null goods whose hasCart returns true.
            if (!goodsNotNull) {
                countShown = false;
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (actionShown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (countShown) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            actionLayoutVisibility = actionShown ? View.VISIBLE : View.GONE;
            countTextVisibility = countShown ? View.VISIBLE : View.GONE;
        } else {
            countTextVisibility = 0;
            actionLayoutVisibility = 0;
        }
        // Under 0xa01 this is the formatted count for non-null goods and the count_zero string for
        // null goods. Otherwise it is null, but the text is then not written.
        String countLabel = (dirtyFlags & 0xa01L) != 0 ? goodsNotNull ? goodsCountLabel : this.countText.getResources().getString(R.string.count_zero) : null;
        // Under 0xc01 this is the remind or cancel text for an upcoming rush buy, and the
        // purchase_now string otherwise.
        String purchaseLabel = (dirtyFlags & 0xc01L) != 0 ? goodsUpcoming ? remindLabel : this.purchaseText.getResources().getString(R.string.purchase_now) : null;
        if ((dirtyFlags & 0x800L) != 0) {
            // The back button is switched on only on a full rebind.
            this.includeToolbar.setShowBack(true);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.includeToolbar.setRightItem(secondPresenter);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.includeToolbar.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // The title comes from the label variable (bit 64), not from a fixed string.
            this.includeToolbar.setTitle(label);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // All five visibilities are written together whenever goods or the full bit is dirty,
            // so they always reflect the same goods state.
            this.barView.setVisibility(barViewVisibility);
            this.noticeText.setVisibility(noticeTextVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            this.countText.setVisibility(countTextVisibility);
            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.thirdActionText.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // One listener serves both the second action layout and the extra action layout.
            this.secondActionLayout.setOnClickListener(secondClickListener);
            this.extraActionLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.firstActionLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countLabel);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.fourthActionText.setOnClickListener(fourthClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The purchase text takes the fifth listener, whichever text it currently shows.
            this.purchaseText.setOnClickListener(fifthClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseText, purchaseLabel);
        }
        // Flushes the toolbar after the toolbar setters above.
        executeBindingsOn(this.includeToolbar);
    }

    public static GoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_goods_info and returns its binding, which is cast
        // here.
        return (GoodsInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goods_info, root, attachToRoot, bindingComponent);
    }

    public static GoodsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // view.
        return bind(inflater.inflate(R.layout.activity_goods_info, null, false), bindingComponent);
    }

    public static GoodsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws RuntimeException.
        if ("layout/activity_goods_info_0".equals(view.getTag())) {
            return new GoodsInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds one order row: it holds a status code, an order summary and seven click listeners, and
 * pushes them into text views, containers and a recycler view. Each setter stores its value,
 * raises one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views tied to the set bits, with bit 0x200 standing for a full
 * refresh. The order decides the two texts and which action views show, status alone decides two
 * more views, and each listener goes to one fixed view.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class OrderListItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The recycler view has no binding expression, so it is found by resource id and mapped to
    // slot 12, just past the tagged slots 0 to 11.
    sViewsWithIds.put(R.id.recyclerView, 12);
  }
  // views
  public final com.telvira.resource.widget.DisableRecyclerView recyclerView;
  public final android.widget.TextView orderIdText;
  public final android.widget.TextView orderPriceText;
  /**
   * The number in each mboundView name is its slot in the bindings array filled by the
   * constructor.
   */
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final android.widget.TextView mboundView10;
  private final android.widget.TextView mboundView11;
  private final android.widget.FrameLayout mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.TextView mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.TextView mboundView9;
  // variables
  private int mStatus;
  private android.view.View.OnClickListener mOnItemClick;
  private android.view.View.OnClickListener mOnPayClick;
  /**
   * May be null; executeBindings then treats every order check as false and sets both texts to
   * null.
   */
  private com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean mOrder;
  private android.view.View.OnClickListener mOnRefundClick;
  private android.view.View.OnClickListener mOnDetailClick;
  private android.view.View.OnClickListener mOnDeleteClick;
  private android.view.View.OnClickListener mOnEvaluateClick;
  private android.view.View.OnClickListener mOnContactClick;

  public OrderListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills 13 slots: tagged views land at their tag index and the recycler view at
    // slot 12 through sViewsWithIds. The tags are cleared below once each view is captured;
    // recyclerView was found by id, so its tag is left alone.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.recyclerView = (com.telvira.resource.widget.DisableRecyclerView) bindings[12];
    this.orderIdText = (android.widget.TextView) bindings[2];
    this.orderIdText.setTag(null);
    this.orderPriceText = (android.widget.TextView) bindings[3];
    this.orderPriceText.setTag(null);
    // setRootTag links this binding to the root view, and invalidateAll then schedules the first
    // full bind so every view gets its starting state.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the -1L start value. 0x200 is part of every
        // variable mask tested in executeBindings, so every view block runs on the next pass.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-refresh bit, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Each known variable id goes to its setter. An unlisted id leaves variableSet false, so the
    // caller learns this layout does not use it. A value of the wrong type fails its cast with
    // ClassCastException.
    boolean variableSet = true;
    if (271 == variableId) {
      // This cast unboxes an Integer, so a null status throws NullPointerException.
      setStatus((int) variable);
    }
    else if (415 == variableId) {
      setOnItemClick((android.view.View.OnClickListener) variable);
    }
    else if (328 == variableId) {
      setOnPayClick((android.view.View.OnClickListener) variable);
    }
    else if (269 == variableId) {
      setOrder((com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean) variable);
    }
    else if (213 == variableId) {
      setOnRefundClick((android.view.View.OnClickListener) variable);
    }
    else if (104 == variableId) {
      setOnDetailClick((android.view.View.OnClickListener) variable);
    }
    else if (456 == variableId) {
      setOnDeleteClick((android.view.View.OnClickListener) variable);
    }
    else if (52 == variableId) {
      setOnEvaluateClick((android.view.View.OnClickListener) variable);
    }
    else if (315 == variableId) {
      setOnContactClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the value, marks bit 0x1 under the same lock executeBindings uses, reports property 271
   * and schedules a rebind. The views change only when that rebind runs; bit 0x1 reaches
   * mboundView5 and mboundView11.
   */
  public void setStatus(int Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }
  public int getStatus() {
    return mStatus;
  }
  /**
   * Same pattern with bit 0x2, which reaches only the click listener of mboundView1.
   */
  public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }
  /**
   * Bit 0x4 reaches only the click listener of mboundView8.
   */
  public void setOnPayClick(android.view.View.OnClickListener OnPayClick) {
    this.mOnPayClick = OnPayClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(328);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnPayClick() {
    return mOnPayClick;
  }
  /**
   * Bit 0x8 drives both texts and the visibility of mboundView4, 6, 7, 8, 9 and 10.
   */
  public void setOrder(com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(269);
    super.requestRebind();
  }
  public com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean getOrder() {
    return mOrder;
  }
  /**
   * Bit 0x10 reaches only the click listener of mboundView9.
   */
  public void setOnRefundClick(android.view.View.OnClickListener OnRefundClick) {
    this.mOnRefundClick = OnRefundClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnRefundClick() {
    return mOnRefundClick;
  }
  /**
   * Bit 0x20 reaches only the click listener of mboundView11.
   */
  public void setOnDetailClick(android.view.View.OnClickListener OnDetailClick) {
    this.mOnDetailClick = OnDetailClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnDetailClick() {
    return mOnDetailClick;
  }
  /**
   * Bit 0x40 reaches only the click listener of mboundView7.
   */
  public void setOnDeleteClick(android.view.View.OnClickListener OnDeleteClick) {
    this.mOnDeleteClick = OnDeleteClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(456);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnDeleteClick() {
    return mOnDeleteClick;
  }
  /**
   * Bit 0x80 reaches only the click listener of mboundView6.
   */
  public void setOnEvaluateClick(android.view.View.OnClickListener OnEvaluateClick) {
    this.mOnEvaluateClick = OnEvaluateClick;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnEvaluateClick() {
    return mOnEvaluateClick;
  }
  /**
   * Bit 0x100 reaches only the click listener of mboundView10.
   */
  public void setOnContactClick(android.view.View.OnClickListener OnContactClick) {
    this.mOnContactClick = OnContactClick;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnContactClick() {
    return mOnContactClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes zero observed fields to super, so there is never a field change to
    // handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the pending bits in one locked step. A setter called during this pass then
    // marks a fresh bit and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each local starts at false, 0 or null. It keeps that value when its block's mask is clear,
    // and it is only written to a view inside a block guarded by the same mask.
    boolean statusIsFinish = false;
    int statusIsFinishViewVISIBLEViewGONE = 0;
    boolean orderIsDelivering = false;
    java.lang.String orderBusName = null;
    android.view.View.OnClickListener onContactClick = mOnContactClick;
    int viewVISIBLEViewGone = 0;
    boolean orderIsClosed = false;
    int status = mStatus;
    boolean orderIsWaitingPay = false;
    android.view.View.OnClickListener onItemClick = mOnItemClick;
    android.view.View.OnClickListener onPayClick = mOnPayClick;
    java.lang.String orderStatusText = null;
    com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean order = mOrder;
    android.view.View.OnClickListener onRefundClick = mOnRefundClick;
    int viewVISIBLEViewGONE = 0;
    boolean orderIsWaitingDelivery = false;
    android.view.View.OnClickListener onDetailClick = mOnDetailClick;
    android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
    android.view.View.OnClickListener onEvaluateClick = mOnEvaluateClick;
    int orderIsWaitingDeliveryViewVISIBLEViewGONE = 0;
    boolean orderIsWaitingDeliveryOrCompleted = false;
    int orderIsClosedViewGoneViewVISIBLE = 0;

    // A status equal to 4 shows mboundView5 and mboundView11, and any other status hides them; for
    // example, status 3 gives GONE for both.
    if ((dirtyFlags & 0x201L) != 0) {
            // read status == 4
            statusIsFinish = (status) == (4);
            if((dirtyFlags & 0x201L) != 0) {
                if(statusIsFinish) {
                        // Bits above 0x200 exist only in this local copy and record which side of
                        // a test was taken. Later steps test 0x400000 and 0x400 to decide whether
                        // isCompleted and isClosed get called.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read statusIsFinish ? View.VISIBLE : View.GONE
            statusIsFinishViewVISIBLEViewGONE = ((statusIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x208L) != 0) {
        // With a null order all five reads are skipped. Both texts become null and the three
        // visibility values become GONE, and further down mboundView4 ends up VISIBLE.
        if (order != null) {
            // read order.busName
            orderBusName = order.busName;
            // read order.isDelivering()
            orderIsDelivering = order.isDelivering();
            // read order.isWaitingDelivery()
            orderIsWaitingDelivery = order.isWaitingDelivery();
            // read order.getStatusText()
            orderStatusText = order.getStatusText();
            // read order.isWaitingPay()
            orderIsWaitingPay = order.isWaitingPay();
        }
        if((dirtyFlags & 0x208L) != 0) {
            if(orderIsDelivering) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // The false side sets 0x400000, which gates the isCompleted call below. When the order is
        // waiting for delivery, isCompleted is never called.
        if((dirtyFlags & 0x208L) != 0) {
            if(orderIsWaitingDelivery) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x208L) != 0) {
            if(orderIsWaitingPay) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // read orderIsDelivering ? View.VISIBLE : View.GONE
        viewVISIBLEViewGone = ((orderIsDelivering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read orderIsWaitingPay ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE = ((orderIsWaitingPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read orderIsWaitingDelivery ? View.VISIBLE : View.GONE
        orderIsWaitingDeliveryViewVISIBLEViewGONE = ((orderIsWaitingDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Reached only when the order changed and is not waiting for delivery. The null check is still
    // needed because a null order also takes this branch.
    if ((dirtyFlags & 0x400000L) != 0) {
        if (order != null) {
            // read order.isCompleted()
            orderIsWaitingDeliveryOrCompleted = order.isCompleted();
        }
    }
    // This finishes waitingDelivery || isCompleted. Without an order change the flag is forced
    // false, but no block that reads it runs in that case.
    if ((dirtyFlags & 0x208L) != 0) {
        if(orderIsWaitingDelivery) {
            orderIsWaitingDeliveryOrCompleted = true;
        }
        if((dirtyFlags & 0x208L) != 0) {
            // The false side sets 0x400, which gates the isClosed call below.
            if(orderIsWaitingDeliveryOrCompleted) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    else {
        orderIsWaitingDeliveryOrCompleted = false;
    }
    // isClosed is read only when the order is neither waiting for delivery nor completed.
    if ((dirtyFlags & 0x400L) != 0) {
        if (order != null) {
            // read order.isClosed()
            orderIsClosed = order.isClosed();
        }
    }
    // Net result: the flag equals waitingDelivery || isCompleted || isClosed, and mboundView4 is
    // hidden when any of them holds. For example, a completed order hides it without ever calling
    // isClosed, while an order failing all three checks keeps it visible.
    if ((dirtyFlags & 0x208L) != 0) {
        // also true when the order waits for delivery or is completed
        if(orderIsWaitingDeliveryOrCompleted) {
            orderIsClosed = true;
        }
        if((dirtyFlags & 0x208L) != 0) {
            if(orderIsClosed) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // read orderIsClosed ? View.GONE : View.VISIBLE
        orderIsClosedViewGoneViewVISIBLE = ((orderIsClosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // batch finished
    if ((dirtyFlags & 0x202L) != 0) {
        // Each listener is reapplied only when its own bit or the full-refresh bit is set. A null
        // listener is passed straight to the view.
        this.mboundView1.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // mboundView10 takes the contact listener here, but the order block below shows it only
        // while the order is delivering.
        this.mboundView10.setOnClickListener(onContactClick);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        // mboundView9 and mboundView10 follow isDelivering, mboundView6 and mboundView7 follow
        // isWaitingPay, and mboundView8 follows isWaitingDelivery.
        this.mboundView10.setVisibility(viewVISIBLEViewGone);
        this.mboundView4.setVisibility(orderIsClosedViewGoneViewVISIBLE);
        this.mboundView6.setVisibility(viewVISIBLEViewGONE);
        this.mboundView7.setVisibility(viewVISIBLEViewGONE);
        this.mboundView8.setVisibility(orderIsWaitingDeliveryViewVISIBLEViewGONE);
        this.mboundView9.setVisibility(viewVISIBLEViewGone);
        // orderIdText shows the order's busName and orderPriceText shows getStatusText(); both get
        // null when the order is null.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderBusName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceText, orderStatusText);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        this.mboundView11.setOnClickListener(onDetailClick);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        // These two views follow status alone and ignore the order's own state checks.
        this.mboundView11.setVisibility(statusIsFinishViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(statusIsFinishViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        this.mboundView6.setOnClickListener(onEvaluateClick);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.mboundView7.setOnClickListener(onDeleteClick);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        this.mboundView8.setOnClickListener(onPayClick);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        this.mboundView9.setOnClickListener(onRefundClick);
    }
  }

  /**
   * Uses the default binding component. The four-argument form inflates against root and returns
   * the binding that DataBindingUtil builds.
   */
  public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (OrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, then goes through bind, so the layout tag is checked.
   */
  public static OrderListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static OrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_order_list, null, false), bindingComponent);
  }
  public static OrderListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static OrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root tag must name this layout. A view from any other layout, or one with no tag, throws
    // before any binding is built.
    if (!"layout/item_order_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrderListItemBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): onItemClick
      flag 2 (0x4L): onPayClick
      flag 3 (0x8L): order
      flag 4 (0x10L): onRefundClick
      flag 5 (0x20L): onDetailClick
      flag 6 (0x40L): onDeleteClick
      flag 7 (0x80L): onEvaluateClick
      flag 8 (0x100L): onContactClick
      flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Shows one page of the order screen: a pull-to-refresh list of orders for one status, loaded
 * through the presenter only while the page is both created and visible to the user. The adapter
 * asks a CancelableTask for each page; the task calls loadOrders and unsubscribes when it is
 * cancelled, and results come back through showOrders and showMailList. Row taps and action
 * buttons open detail, delivery, logistics, dialer and mail screens, and a RESULT_OK from the
 * detail, delivery or mail screen reloads the list.
 */
package com.telvira.zhuzhuwang.business.order;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.express.logistics.LogisticsActivity;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.FragmentOrderListBinding;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.bean.OrderListBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListItemBean;
import com.telvira.zhuzhuwang.business.order.delivery.OrderDeliveryActivity;
import com.telvira.zhuzhuwang.business.order.info.OrderInfoActivity;
import com.telvira.zhuzhuwang.business.order.mail.MailListActivity;
import com.telvira.zhuzhuwang.business.order.mail.mail.MailExpressActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class OrderListFragment extends BaseFragment<OrderContract.OrderListPresenter> implements OrderContract.OrderListView {

    /**
     * Loading waits for both flags, because the visibility hint can arrive before or after the
     * view exists.
     */
    private boolean viewCreated;
    private boolean visibleToUser;
    private FragmentOrderListBinding binding;

    private OrderListAdapter orderAdapter;
    /**
     * Request codes that onActivityResult uses to tell which screen returned.
     */
    private static final int requestDetail = 0;
    private static final int requestDelivery = 1;
    private static final int requestMail = 2;
    /**
     * Holds the order whose confirm button was tapped, so showMailList can fill the next screen
     * once the mail records arrive.
     */
    private OrderListItemBean selectedOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_fragment_order_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the next line, which reads presenter.
        new OrderListPresenterImpl(this);

        // The status comes from the arguments OrderPagerAdapter sets for this page.
        presenter.setBusinessId(getArguments().getString(OrderConstants.orderTypeKey));
        setupList();
        setupListeners();

        viewCreated = true;
        // If the page became visible before its view existed, the deferred first load happens
        // here.
        if (visibleToUser) {
            orderAdapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visibleToUser = isVisibleToUser;
        // Before the view exists only the flag is stored; afterwards, becoming visible reloads and
        // becoming hidden cancels the load in progress.
        if (viewCreated) {
            if (visibleToUser) {
                orderAdapter.refresh();
            } else {
                orderAdapter.cancelTask();
            }
        }
    }

    public void changeFilter(String businessId) {
        // The new status must be stored before refresh so the reload uses it.
        presenter.setBusinessId(businessId);
        orderAdapter.refresh();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DisabledItemDivider(getContext()));
        orderAdapter = new OrderListAdapter(getContext());

        orderAdapter.setRefreshLayout(binding.refreshLayout);
        orderAdapter.setRecyclerView(binding.recyclerView);

        orderAdapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return requestPage();
            }

            @Override
            public void onCancel(Object subscription) {
                // The cast selects the Subscription overload below rather than calling this method
                // again.
                onCancel((Subscription) subscription);
            }

            public Subscription requestPage() {
                // Requests the page the adapter currently reports; the returned Subscription is
                // what onCancel later receives.
                return presenter.loadOrders(orderAdapter.getCurrentPage());
            }

            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void setupListeners() {
        // 直接进入订单详情页面
        orderAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The position is read at click time, so the order matches what the row shows.
                OrderListItemBean bean = orderAdapter.getOrder(holder.getPosition());
                Intent intent = new Intent(getContext(), OrderInfoActivity.class);
                intent.putExtra(OrderConstants.orderIdKey, bean.billId);
                // Returns with requestDetail so a RESULT_OK reloads the list.
                startActivityForResult(intent, requestDetail);
            }
        });

        orderAdapter.setListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onShip(OrderListItemBean item) {
                Intent intent = new Intent(getContext(), OrderDeliveryActivity.class);
                intent.putExtra(OrderConstants.orderIdKey, item.billId);
                startActivityForResult(intent, requestDelivery);
            }

            @Override
            public void onCall(OrderListItemBean bean) {
                dialPhone(bean.userMobile);
            }

            @Override
            public void onTrack(OrderListItemBean item) {
                Intent intent = new Intent(getContext(), LogisticsActivity.class);
                intent.putExtra("orderPicture", item.getFirstGoodsImage());
                intent.putExtra("orderGoodsCount", item.getGoodsCount());
                intent.putExtra("expressNumber", item.expressNo);
                intent.putExtra("logisticsNumber", item.mailNo);
                startActivity(intent);
            }

            @Override
            public void onConfirm(OrderListItemBean item) {
                // Kept until showMailList runs; a second confirm before the records arrive
                // replaces it.
                selectedOrder = item; // 临时变量
                // Only the first page of records is asked for, since showMailList just checks
                // whether any exist.
                presenter.loadMailList(item.billId, 1); // 我的发信记录
            }
        });
    }

    private void dialPhone(final String telephone) {
        // Nothing happens when StringUtils.isEmpty reports the number empty.
        if (!StringUtils.isEmpty(telephone)) {
            new MessageDialog(getContext())
                    .withTitle(AppResources.StringRes.business_dial_number)
                    .withMessage(telephone)
                    .withNegativeButton(AppResources.StringRes.cancel, null)
                    .withPositiveButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + telephone);
                            intent.setData(data);
                            getContext().startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    // presenter

    @Override
    public void showOrders(OrderListBean data) {
        // Null data, as sent after a request error, is passed to the adapter too; only non-null
        // data updates the counts in the host activity.
        orderAdapter.updateData(data);

        // The cast requires this fragment to be hosted by OrderListActivity.
        if (data != null) {
            ((OrderListActivity) getActivity()).bindOrder(data.counts);
        }
    }

    @Override
    public void showMailList(MailList mailList) {
        Intent intent = new Intent();

        // 跳转页面
        if (mailList.queryList != null && mailList.queryList.size() > 0) {
            // Existing mail records lead to the record list; with none, MailExpressActivity opens
            // instead.
            intent.setClass(getContext(), MailListActivity.class);
        } else {
            intent.setClass(getContext(), MailExpressActivity.class);
        }

        // 跳转数据
        intent.putExtra("orderId", selectedOrder.billId);
        // Every extra comes from selectedOrder, which onConfirm set before requesting the records.
        intent.putExtra("addressId", selectedOrder.addressId);
        intent.putExtra("receiver", selectedOrder.linkman);
        intent.putExtra("mobile", selectedOrder.mobile);
        intent.putExtra("province", selectedOrder.province);
        intent.putExtra("city", selectedOrder.city);
        intent.putExtra("region", selectedOrder.region);
        intent.putExtra("address", selectedOrder.address);

        startActivityForResult(intent, requestMail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each of the three screens reloads the list only on RESULT_OK; a cancelled return leaves
        // it as is, and unknown codes go to the superclass.
        if (requestCode == requestDetail) {
            if (resultCode == Activity.RESULT_OK) {
                orderAdapter.refresh();
            }
        } else if (requestCode == requestDelivery) {
            if (resultCode == Activity.RESULT_OK) {
                orderAdapter.refresh();
            }
        } else if (requestCode == requestMail) {
            if (resultCode == Activity.RESULT_OK) {
                orderAdapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

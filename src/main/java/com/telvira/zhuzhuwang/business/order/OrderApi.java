package com.telvira.zhuzhuwang.business.order;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderCountBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListBean;
import com.telvira.zhuzhuwang.business.order.bean.SenderLogBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * 获取订单统计
     */
    @POST("countOrderByShopId.action")
    Observable<OrderCountBean> countOrders();

    /**
     * 获取订单列表
     *
     * @param type    订单类型
     * @param pageNum 页数
     */
    @FormUrlEncoded
    @POST("getOrderListByShopId.action")
    Observable<OrderListBean> getOrderList(@Field("type") String type, @Field("pageNum") int pageNum);

    /**
     * 获取订单详细信息
     *
     * @param shopId  店铺id
     * @param orderId 订单id
     * @return 被观察者
     */
    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    Observable<OrderDetailBean> getBillInfo(@Field("shopId") String shopId, @Field("orderId") String orderId);

    /**
     * 订单发货
     *
     * @param billId    订单Id
     * @param expressId 快递公司id
     * @param mailNo    单号
     * @return 被观察者
     */
    @FormUrlEncoded
    @POST("shipOrder.action")
    Observable<BaseResponse> shipOrder(@Field("billId") String billId, @Field("expressId") String expressId,
                                       @Field("mailNo") String mailNo);

    /**
     * 保存物流信息
     *
     * @param billId     订单Id
     * @param expressId  快递公司id
     * @param shopAddrId 商家地区id
     * @param userAddrId 用户地区id
     * @param cateId     物品类别id
     * @param sendTime   发货时间
     * @return 被观察者
     */
    @FormUrlEncoded
    @POST("saveBillSenderLog.action")
    Observable<SenderLogBean> saveSenderLog(@Field("billId") String billId, @Field("expressId") String expressId, @Field("shopAddrId") String shopAddrId,
                                            @Field("userAddrId") String userAddrId, @Field("cateId") String cateId, @Field("sendTime") String sendTime);

    /**
     * 获取物流物品列表
     */
    @POST("getBigGoodsCategoryList.action")
    Observable<GoodsTypeListBean> getGoodsTypes();

    /**
     * 获取物流信息列表
     */
    @FormUrlEncoded
    @POST("getBillSenderLogListByBillId.action")
    Observable<MailList> getSenderLogList(@Field("billId") String billId, @Field("pageNum") int pageNum);

}

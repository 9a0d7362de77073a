/*
 * Declares the Retrofit endpoints behind the "mine" screens: profile, favourites, addresses,
 * orders and bills, coupons, points, messages, sign-in, payment, rewards and lottery prizes. Each
 * method is a relative POST path that a Retrofit instance resolves against its base URL, and its
 * response is parsed into the bean named in the Observable. Methods that send @Field parameters
 * carry @FormUrlEncoded, and those with no parameters post an empty body. Some paths are declared
 * more than once with different response types, so callers choose the parsing by the method they
 * call: getCustBill.action maps to two beans and doOrderPay.action to three.
 */
package com.telvira.zhuzhuwang.mine;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.CounterBean;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.telvira.zhuzhuwang.mine.bean.ArticlePage;
import com.telvira.zhuzhuwang.mine.bean.BillSummary;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.CouponPage;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordListBean;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.GoodsPage;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.telvira.zhuzhuwang.mine.bean.MessagePage;
import com.telvira.zhuzhuwang.mine.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.mine.bean.OrderListBean;
import com.telvira.zhuzhuwang.mine.bean.OrderPayInfo;
import com.telvira.zhuzhuwang.mine.bean.PointsBean;
import com.telvira.zhuzhuwang.mine.bean.ShareInfo;
import com.telvira.zhuzhuwang.mine.bean.ShopPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;
import com.telvira.zhuzhuwang.mine.bean.SignInfo;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;
import com.telvira.zhuzhuwang.mine.bean.UserInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfoBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的模块相关接口
 */
public interface MineApi {

  /**
   * 获取用户信息
   */
  @POST("getUserInfo.action")
  Observable<UserInfoBean> getUserInfo();

  /**
   * 推荐用户使用链接
   */
  @POST("getShareUserUrl.action")
  Observable<ShareInfo> getShareUserUrl();

  /**
   * 获取统计数量
   */
  @POST("getCount.action")
  Observable<CounterBean> getCount();

  /**
   * 我的
   */
  @POST("getUserCenterPageInfo.action")
  Observable<UserInfo> getUserCenterPageInfo();

  /**
   * 我的角色列表
   */
  @POST("getMyRoles.action")
  Observable<RoleBean> getMyRoles();

  /**
   * 获取账单详情
   */
  @FormUrlEncoded
  @POST("getCustBill.action")
  Observable<OrderDetailBean> getCustBillDetail(@Field("billId") String billId);

  /**
   * Pages through favourited shops; the caller passes the page number as pageNum and tracks which
   * page comes next, since the method keeps no paging state.
   */
  @FormUrlEncoded
  @POST("getFavoritesShop.action")
  Observable<ShopPage> getFavoritesShop(@Field("pageNum") int num);

  /**
   * Same paging contract as getFavoritesShop, but the page is parsed into a GoodsPage of
   * favourited goods.
   */
  @FormUrlEncoded
  @POST("getFavoritesGoods.action")
  Observable<GoodsPage> getFavoritesGoods(@Field("pageNum") int num);

  /**
   * Sends only the goods id, so the server alone decides what the call does to the favourite
   * state; the client gets back just a BaseResponse and must refresh its own lists.
   */
  @FormUrlEncoded
  @POST("favoritesGoods.action")
  Observable<BaseResponse> favoritesGoods(@Field("goodsId") String goodsId);

  /**
   * Shop counterpart of favoritesGoods, with the same single-id form and the same BaseResponse
   * result.
   */
  @FormUrlEncoded
  @POST("favoritesShop.action")
  Observable<BaseResponse> favoritesShop(@Field("shopId") String shopId);

  @FormUrlEncoded
  @POST("getUserLikesArticle.action")
  Observable<ArticlePage> getUserLikesArticle(@Field("type") String type, @Field("pageNum") int num);

  @POST("getUserAddressList.action")
  Observable<AddressListBean> getUserAddressList();

  /**
   * All seven values, including the province, city and region ids, are sent as strings in the
   * order written; any argument passed as null is dropped from the form rather than sent empty.
   */
  @FormUrlEncoded
  @POST("saveUserAddr.action")
  Observable<BaseResponse> saveUserAddr(@Field("addrId") String addrId, @Field("consignee") String consignee,
                                        @Field("mobile") String mobile,
                                        @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                        @Field("regionId") String regionId, @Field("address") String address);

  /**
   * Identifies the address only by addrId, the same id field that saveUserAddr and setDefaultAddr
   * use.
   */
  @FormUrlEncoded
  @POST("delUserAddress.action")
  Observable<BaseResponse> delUserAddress(@Field("addrId") String addrId);

  /**
   * Uses the same addrId key as delUserAddress, so any id read from an entry of getUserAddressList
   * can be passed to either call.
   */
  @FormUrlEncoded
  @POST("setDefaultAddr.action")
  Observable<BaseResponse> setDefaultAddr(@Field("addrId") String addrId);

  /**
   * Order lists are filtered by the type string and paged by pageNum; the return is an
   * OrderListBean, unlike the single-bill calls that reuse billId.
   */
  @FormUrlEncoded
  @POST("getOrderCustList.action")
  Observable<OrderListBean> getOrderCustList(@Field("type") String type, @Field("pageNum") int num);

  /**
   * grade is an int and is form-encoded as its decimal text, e.g. 5 becomes grade=5; content is
   * URL-encoded by Retrofit.
   */
  @FormUrlEncoded
  @POST("publicBillComment.action")
  Observable<BaseResponse> publicBillComment(@Field("billId") String billId, @Field("grade") int grade, @Field("content") String content);

  /**
   * month is passed through as a plain string, so its format is whatever the caller builds; the
   * page is parsed into a BillSummary.
   */
  @FormUrlEncoded
  @POST("getBillCustList.action")
  Observable<BillSummary> getBillCustList(@Field("month") String month, @Field("pageNum") int num);

  /**
   * status is an int filter sent as decimal text next to pageNum; this endpoint is reached through
   * the method name getTicketList.
   */
  @FormUrlEncoded
  @POST("getTicketListByCust.action")
  Observable<CouponPage> getTicketList(@Field("status") int status, @Field("pageNum") int num);

  /**
   * Posts to the same getCustBill.action with the same billId as getCustBillDetail, but parses the
   * reply as OrderPayInfo, so payment screens and detail screens read one response through two
   * beans.
   */
  @FormUrlEncoded
  @POST("getCustBill.action")
  Observable<OrderPayInfo> getCustBill(@Field("billId") String billId);

  /**
   * Paged points history with one pageNum field; the reply is parsed into a PointsBean.
   */
  @FormUrlEncoded
  @POST("getCustPointPage.action")
  Observable<PointsBean> getCustPointPage(@Field("pageNum") int num);

  /**
   * Three form fields are sent; a null shopId or recType is omitted by Retrofit, so the request
   * then carries only the non-null fields plus pageNum.
   */
  @FormUrlEncoded
  @POST("getMessagePageList.action")
  Observable<MessagePage> getMessagePageList(@Field("recType") String recType, @Field("shopId") String shopId, @Field("pageNum") int num);
  /**
   * Takes a single msgId, so each message is reported one call at a time.
   */
  @FormUrlEncoded
  @POST("readMsg.action")
  Observable<BaseResponse> readMsg(@Field("msgId") String msgId);

  /**
   * Loads the sign-in page with an empty body; the month view of records comes from
   * findSignRecordByUserId.
   */
  @POST("getUserSignPageInfo.action")
  Observable<SignInfoBean> getUserSignPageInfo();

  /**
   * ym is sent as given; the client builds the year-month text and the server returns the matching
   * SignInfo.
   */
  @FormUrlEncoded
  @POST("findSignRecordByUserId.action")
  Observable<SignInfo> findSignRecordByUserId(@Field("ym") String ym);

  /**
   * Sends only articleId; the reply is a bare BaseResponse, so any like state shown in
   * getUserLikesArticle has to be reloaded.
   */
  @FormUrlEncoded
  @POST("likeArticle.action")
  Observable<BaseResponse> likeArticle(@Field("articleId") String articleId);

  //取消订单
  @FormUrlEncoded
  @POST("cancelOrder.action")
  Observable<BaseResponse> cancelOrder(@Field("billId") String billId);

  //确认收款
  @FormUrlEncoded
  @POST("receiveOrder.action")
  Observable<BaseResponse> receiveOrder(@Field("billId") String billId);

  //支付订单
  @FormUrlEncoded
  @POST("doOrderPay.action")
  Observable<BaseResponse> payBill(@Field("billId") String billId, @Field("payType") String payType);

  //去付款
  @FormUrlEncoded
  @POST("doOrderPay.action")
  Observable<WxPayBean> payBillCheckout(@Field("billId") String billId, @Field("payType") String payType);

  //去付款
  @FormUrlEncoded
  @POST("doOrderPay.action")
  Observable<WxPayBean> payBillWithCoupon(@Field("billId") String billId, @Field("payType") String payType);

  //去付款(银联)
  @FormUrlEncoded
  @POST("doOrderPay.action")
  Observable<SYXUnionPayInfoBean> payBillUnionPay(@Field("billId") String billId, @Field("payType") String payType);

  /**
   * The feedback text goes in the single remark field and is URL-encoded by Retrofit before
   * posting.
   */
  @FormUrlEncoded
  @POST("saveFeedBack.action")
  Observable<BaseResponse> saveFeedBack(@Field("remark") String remark);

  //获取客服信息
  @POST("getServiceInfo.action")
  Observable<ContactInfo> getServiceInfo();

  //兑换记录
  @FormUrlEncoded
  @POST("findRewardOrderPageByUserId.action")
  Observable<ExchangeRecordListBean> findRewardOrderPageByUserId(@Field("pageNum") int num);

  //确认收货
  @FormUrlEncoded
  @POST("confirmReceipt.action")
  Observable<BaseResponse> confirmReceipt(@Field("rewardOrderId") String rewardOrderId);

  //查询帮助中心信息
  @FormUrlEncoded
  @POST("findHelpCenterInfo.action")
  Observable<ExplainListBean> findHelpCenterInfo(@Field("explainType") String explainType);

  //检查用户规则奖励
  @FormUrlEncoded
  @POST("checkUserRuleReward.action")
  Observable<BaseResponse> checkUserRuleReward(@Field("userRuleRewardId") String userRuleRewardId);

  //确认领取奖励
  @FormUrlEncoded
  @POST("confirmReceiveReward.action")
  Observable<BaseResponse> confirmReceiveReward(@Field("userRuleRewardId") String userRuleRewardId, @Field("addrId") String addrId);

  //领取中奖物品
  @FormUrlEncoded
  @POST("receiveLotteryReward.action")
  Observable<ShopPoints> receiveLotteryReward(@Field("lotteryRecordId") String lotteryRecordId);

  //领取商品(实体奖)
  @FormUrlEncoded
  @POST("receiveLotteryReward.action")
  Observable<ShopPoints> receiveLotteryRewardDetail(@Field("lotteryRecordId") String lotteryRecordId,
                                                    @Field("addressee") String addressee,
                                                    @Field("mobile") String mobile,
                                                    @Field("provinceId") String provinceId,
                                                    @Field("provinceName") String provinceName,
                                                    @Field("cityId") String cityId,
                                                    @Field("cityName") String cityName,
                                                    @Field("regionId") String regionId,
                                                    @Field("regionName") String regionName,
                                                    @Field("address") String address);

  //中奖记录列表页
  @FormUrlEncoded
  @POST("getUserLotteryRecordPage.action")
  Observable<LotteryRecordPage> getUserLotteryRecordPage(@Field("pageNum") int num);

  //物流查询
  @FormUrlEncoded
  @POST("getLotteryRewardOrder.action")
  Observable<ExpressInfoBean> getLotteryRewardOrder(@Field("lotteryRecordId") String lotteryRecordId);

  //用户签到
  @POST("userSign.action")
  Observable<BaseResponse> userSign();

  //保存用户完成的任务奖励
  @FormUrlEncoded
  @POST("saveUserFinishTaskReward.action")
  Observable<BaseResponse> saveUserFinishTaskReward(@Field("taskCode") String taskCode, @Field("objId") String objId);

}

/*
 * Answers the Android data binding lookups for the whole app from three static tables. A layout-id
 * switch picks the binding class whose bind call wraps an inflated root view. A tag switch turns a
 * root tag string such as "layout/dialog_alert_0" into its layout id. A sorted name array turns a
 * binding property id into its name. A typical path runs tag to id through getLayoutId, then id to
 * binding through getDataBinder, so "layout/dialog_alert_0" yields R.layout.dialog_alert and then
 * AlertDialogBinding. No state is kept, so calls may come in any order; unmatched ids give null,
 * unmatched or null tags give 0, and out-of-range property ids give null.
 */
package android.databinding;

import android.view.View;

import com.telvira.common.address.binding.AddressListBinding;
import com.telvira.common.address.binding.SelectAddressListBinding;
import com.telvira.common.address.binding.WithdrawRuleBinding;
import com.telvira.common.address.binding.RegionDialogBinding;
import com.telvira.common.address.binding.AddressListItemBinding;
import com.telvira.common.address.binding.SelectAddressListItemBinding;
import com.telvira.express.binding.ActivityExpressListBinding;
import com.telvira.express.binding.ActivityLogisticsBinding;
import com.telvira.express.binding.ItemExpressListBinding;
import com.telvira.express.binding.ItemLogisticsInfoListBinding;
import com.telvira.express.binding.ExpressItemLogisticsBinding;
import com.telvira.library.bank.card.binding.BankCardListBinding;
import com.telvira.library.bank.card.binding.BankListBinding;
import com.telvira.library.bank.card.binding.EditBankCardBinding;
import com.telvira.library.bank.card.binding.EditBankCardSuccessBinding;
import com.telvira.library.bank.card.binding.BankCardListItemBinding;
import com.telvira.library.bank.card.binding.BankHeaderListItemBinding;
import com.telvira.library.bank.card.binding.BankListItemBinding;
import com.telvira.library.bank.card.binding.SelectBankCardListItemBinding;
import com.telvira.library.position.databinding.PositionActivityBinding;
import com.telvira.library.position.databinding.PositionDialogEditBinding;
import com.telvira.library.position.databinding.PositionItemBinding;
import com.telvira.library.region.binding.RegionActivityBinding;
import com.telvira.library.region.binding.RegionItemBinding;
import com.telvira.library.social.binding.ShareDialogBinding;
import com.telvira.resource.binding.LoadDataWebBinding;
import com.telvira.resource.binding.AlertDialogBinding;
import com.telvira.resource.binding.DateDialogBinding;
import com.telvira.resource.binding.LoadingDialogBinding;
import com.telvira.resource.binding.LocationPermissionDialogBinding;
import com.telvira.resource.binding.PaymentPasswordDialogBinding;
import com.telvira.resource.binding.TimeRangeDialogBinding;
import com.telvira.resource.binding.DialogTimeBinding;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.binding.LayoutExpandableTextBinding;
import com.telvira.resource.binding.CountDownViewBinding;
import com.telvira.resource.binding.CustomerServiceDialogBinding;
import com.telvira.resource.binding.WebBinding;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.binding.ActivityExamineGoodsBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityAddCouponBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessHomeBinding;
import com.telvira.zhuzhuwang.business.binding.CouponListBinding;
import com.telvira.zhuzhuwang.business.binding.CouponRecordListBinding;
import com.telvira.zhuzhuwang.business.binding.DataListActivityBinding;
import com.telvira.zhuzhuwang.business.binding.EditGoodsBinding;
import com.telvira.zhuzhuwang.business.binding.EditGoodsDescriptionBinding;
import com.telvira.zhuzhuwang.business.binding.EditServiceTelNumberBinding;
import com.telvira.zhuzhuwang.business.binding.EditStoreIntroductionBinding;
import com.telvira.zhuzhuwang.business.binding.EditStoreNameBinding;
import com.telvira.zhuzhuwang.business.binding.EditStorePictureBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityEvaluationListBinding;
import com.telvira.zhuzhuwang.business.binding.GatheringBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsListBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityIncomeDetailsBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityMailExpressBinding;
import com.telvira.zhuzhuwang.business.binding.MailExpressInfoBinding;
import com.telvira.zhuzhuwang.business.binding.MailInfoBinding;
import com.telvira.zhuzhuwang.business.binding.MailListBinding;
import com.telvira.zhuzhuwang.business.binding.MailRecordBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityMessageBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityOrderDeliveryBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityOrderInfoBinding;
import com.telvira.zhuzhuwang.business.binding.RevenueListBinding;
import com.telvira.zhuzhuwang.business.binding.ShareQuickMarkActivityBinding;
import com.telvira.zhuzhuwang.business.binding.TradeDetailsBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityTradeListBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityWithdrawBinding;
import com.telvira.zhuzhuwang.business.binding.WithdrawInfoBinding;
import com.telvira.zhuzhuwang.business.binding.DialogBusinessTimeBinding;
import com.telvira.zhuzhuwang.business.binding.DialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeDialogBinding;
import com.telvira.zhuzhuwang.business.binding.ReplyDialogBinding;
import com.telvira.zhuzhuwang.business.binding.SaleTypeDialogBinding;
import com.telvira.zhuzhuwang.business.binding.TimeDialogBinding;
import com.telvira.zhuzhuwang.business.binding.IncomeConsumptionFragmentBinding;
import com.telvira.zhuzhuwang.business.binding.ConsumptionFragmentBinding;
import com.telvira.zhuzhuwang.business.binding.DataListFragmentBinding;
import com.telvira.zhuzhuwang.business.binding.FragmentEvaluationListBinding;
import com.telvira.zhuzhuwang.business.binding.FragmentGoodsListBinding;
import com.telvira.zhuzhuwang.business.binding.FragmentOrderListBinding;
import com.telvira.zhuzhuwang.business.binding.FragmentRevenueListBinding;
import com.telvira.zhuzhuwang.business.binding.IncludeConsumptionTabBinding;
import com.telvira.zhuzhuwang.databinding.PlainLayoutBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessTypeItemBinding;
import com.telvira.zhuzhuwang.business.binding.ConsumptionIncomeItemBinding;
import com.telvira.zhuzhuwang.business.binding.CouponOverdueItemBinding;
import com.telvira.zhuzhuwang.business.binding.CouponRecordItemBinding;
import com.telvira.zhuzhuwang.business.binding.EvaluationItemBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsItemBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsRecordItemBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeItemBinding;
import com.telvira.zhuzhuwang.business.binding.MailRecordItemBinding;
import com.telvira.zhuzhuwang.business.binding.MessageItemBinding;
import com.telvira.zhuzhuwang.business.binding.OrderGoodsItemBinding;
import com.telvira.zhuzhuwang.business.binding.RevenueListItemBinding;
import com.telvira.zhuzhuwang.business.binding.TradeListItemBinding;
import com.telvira.zhuzhuwang.business.binding.WithdrawRecordListItemBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyHomeBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyActivityBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyListBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyEditContactTelBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyEditMainBusinessBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyEditRemarkBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyMemberFilterBinding;
import com.telvira.zhuzhuwang.company.binding.CompanyMemberListBinding;
import com.telvira.zhuzhuwang.company.binding.PartnerListActivityBinding;
import com.telvira.zhuzhuwang.company.binding.StoreManagementListBinding;
import com.telvira.zhuzhuwang.company.binding.ActivityStoreProfitBinding;
import com.telvira.zhuzhuwang.company.binding.StoreProfitDetailsBinding;
import com.telvira.zhuzhuwang.company.binding.WithdrawActivityBinding;
import com.telvira.zhuzhuwang.company.binding.WithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.company.binding.WithdrawRecordListBinding;
import com.telvira.zhuzhuwang.company.binding.StoreFilterDialogBinding;
import com.telvira.zhuzhuwang.company.binding.OrderListFragmentBinding;
import com.telvira.zhuzhuwang.company.binding.StoreProfitListBinding;
import com.telvira.zhuzhuwang.company.binding.MemberFilterItemBinding;
import com.telvira.zhuzhuwang.company.binding.MemberManagementInfoListBinding;
import com.telvira.zhuzhuwang.company.binding.MemberManagementListBinding;
import com.telvira.zhuzhuwang.company.binding.PartnerListBinding;
import com.telvira.zhuzhuwang.company.binding.PartnerProfitListBinding;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeItemBinding;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeMemberItemBinding;
import com.telvira.zhuzhuwang.company.binding.StoreItemBinding;
import com.telvira.zhuzhuwang.company.binding.StoreManagementItemBinding;
import com.telvira.zhuzhuwang.company.binding.StoreProfitItemBinding;
import com.telvira.zhuzhuwang.databinding.ActivityAboutBinding;
import com.telvira.zhuzhuwang.databinding.ApplyCompanyBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyOrderExchangeBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyPartnerBinding;
import com.telvira.zhuzhuwang.databinding.ApplyStoreBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCartPayRemarkBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCartPaySuccessBinding;
import com.telvira.zhuzhuwang.databinding.ActivityChooseExchangeGoodsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityChooseServiceBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCollectionBinding;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordDetailsBinding;
import com.telvira.zhuzhuwang.databinding.CouponActivityBinding;
import com.telvira.zhuzhuwang.databinding.EditAddressActivityBinding;
import com.telvira.zhuzhuwang.databinding.FeedbackActivityBinding;
import com.telvira.zhuzhuwang.databinding.ForgetPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.GiftReceiveBinding;
import com.telvira.zhuzhuwang.databinding.GuidanceBinding;
import com.telvira.zhuzhuwang.databinding.HomeBinding;
import com.telvira.zhuzhuwang.databinding.InviteFriendsBinding;
import com.telvira.zhuzhuwang.databinding.JoinUsBinding;
import com.telvira.zhuzhuwang.databinding.LifeCircleBinding;
import com.telvira.zhuzhuwang.databinding.LifeCircleDetailBinding;
import com.telvira.zhuzhuwang.databinding.LoginBinding;
import com.telvira.zhuzhuwang.databinding.LotteryRecordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMallActivityListBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMallBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMallSearchBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMemberBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMemberRuleBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMessageBinding;
import com.telvira.zhuzhuwang.databinding.ActivityMineMoreStoreListBinding;
import com.telvira.zhuzhuwang.databinding.ActivityModifyLoginPasswordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNameBinding;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNicknameBinding;
import com.telvira.zhuzhuwang.databinding.ActivityOrderBinding;
import com.telvira.zhuzhuwang.databinding.OrderDetailBinding;
import com.telvira.zhuzhuwang.databinding.OrderExchangeDetailBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPayAfterwardsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPlatformBindAccountBinding;
import com.telvira.zhuzhuwang.databinding.PlatformRegisterBinding;
import com.telvira.zhuzhuwang.databinding.RegionBinding;
import com.telvira.zhuzhuwang.databinding.RegisterBinding;
import com.telvira.zhuzhuwang.databinding.ScoreListActivityBinding;
import com.telvira.zhuzhuwang.databinding.SecurityActivityBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentConfirmPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentNewPasswordActivityBinding;
import com.telvira.zhuzhuwang.databinding.SetPaymentVerifyMobileBinding;
import com.telvira.zhuzhuwang.databinding.SettingsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityShoppingCart2Binding;
import com.telvira.zhuzhuwang.databinding.ActivityShoppingCartBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySignBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySignGiftRecordBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySignHelpBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySplashBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStoreCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStoreDetailBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStoreDetailsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStoreMapBinding;
import com.telvira.zhuzhuwang.databinding.StorePayBinding;
import com.telvira.zhuzhuwang.databinding.StorePayInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStorePaySuccessBinding;
import com.telvira.zhuzhuwang.databinding.StoreSearchBinding;
import com.telvira.zhuzhuwang.databinding.SyxPayBinding;
import com.telvira.zhuzhuwang.databinding.ActivityUpgradeBinding;
import com.telvira.zhuzhuwang.databinding.ActivityUserInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityVersionInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityWebBinding;
import com.telvira.zhuzhuwang.databinding.ActivityWelfareInfoBinding;
import com.telvira.zhuzhuwang.databinding.AddressActivityAddressListBinding;
import com.telvira.zhuzhuwang.databinding.AddressActivityEditAddressBinding;
import com.telvira.zhuzhuwang.databinding.AddressActivitySelectAddressListBinding;
import com.telvira.zhuzhuwang.databinding.AddressItemAddressListBinding;
import com.telvira.zhuzhuwang.databinding.AddressItemSelectAddressListBinding;
import com.telvira.zhuzhuwang.databinding.DialogAddToCartBinding;
import com.telvira.zhuzhuwang.databinding.DialogCalendarBinding;
import com.telvira.zhuzhuwang.databinding.DialogConsumptionFilterBinding;
import com.telvira.zhuzhuwang.databinding.DialogCustomerServiceBinding;
import com.telvira.zhuzhuwang.databinding.DialogEditGoodsQuantityBinding;
import com.telvira.zhuzhuwang.databinding.FindFilterDialogBinding;
import com.telvira.zhuzhuwang.databinding.FindShopDialogBinding;
import com.telvira.zhuzhuwang.databinding.IndexNotOpenedDialogBinding;
import com.telvira.zhuzhuwang.databinding.LotteryDrawDialogBinding;
import com.telvira.zhuzhuwang.databinding.DialogLotteryDrawResultBinding;
import com.telvira.zhuzhuwang.databinding.DialogLotteryDrawScoreBinding;
import com.telvira.zhuzhuwang.databinding.DialogLotteryInfoBinding;
import com.telvira.zhuzhuwang.databinding.DialogNavigationBinding;
import com.telvira.zhuzhuwang.databinding.DialogRegionBinding;
import com.telvira.zhuzhuwang.databinding.DialogStorePayCouponBinding;
import com.telvira.zhuzhuwang.databinding.FragmentCollectionBinding;
import com.telvira.zhuzhuwang.databinding.FragmentCouponBinding;
import com.telvira.zhuzhuwang.databinding.FragmentFindBinding;
import com.telvira.zhuzhuwang.databinding.FragmentGiftFindBinding;
import com.telvira.zhuzhuwang.databinding.FragmentIndexBinding;
import com.telvira.zhuzhuwang.databinding.FragmentKeyWordBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallFlashSaleBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallFlashSaleGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallKeyWordBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallRecommendBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallSearchBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMemberRuleBinding;
import com.telvira.zhuzhuwang.databinding.MineFragmentBinding;
import com.telvira.zhuzhuwang.databinding.FragmentOrderBinding;
import com.telvira.zhuzhuwang.databinding.FragmentShoppingCartBinding;
import com.telvira.zhuzhuwang.databinding.StoreFragmentBinding;
import com.telvira.zhuzhuwang.databinding.WelfareFragmentBinding;
import com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding;
import com.telvira.zhuzhuwang.databinding.IncludePaymentBinding;
import com.telvira.zhuzhuwang.databinding.ItemAccountRoleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemArticleGuideListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCartPayGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ArticleCollectionItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodCollectionItemBinding;
import com.telvira.zhuzhuwang.databinding.ShopCollectionItemBinding;
import com.telvira.zhuzhuwang.databinding.ConsumptionRecordItemBinding;
import com.telvira.zhuzhuwang.databinding.FindFilterDialogItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoBannerListBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoDetailsListBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoHeadListBinding;
import com.telvira.zhuzhuwang.databinding.IndexBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessTitleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexCircleItemListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexFunctionListBinding;
import com.telvira.zhuzhuwang.databinding.IndexFunctionPagerBinding;
import com.telvira.zhuzhuwang.databinding.IndexGiftListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGoodsItemListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.IndexGuideListBinding;
import com.telvira.zhuzhuwang.databinding.LifeGuideItemListBinding;
import com.telvira.zhuzhuwang.databinding.JoinUsStorePagerBinding;
import com.telvira.zhuzhuwang.databinding.KeywordFlexBinding;
import com.telvira.zhuzhuwang.databinding.LifeCircleTitleBinding;
import com.telvira.zhuzhuwang.databinding.ItemLotteryRecordBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallActivityBannerBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallBannerBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallCategoryBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallCleanHistoryBinding;
import com.telvira.zhuzhuwang.databinding.FlashSaleGoodsInfoBinding;
import com.telvira.zhuzhuwang.databinding.FlashSaleGoodsBinding;
import com.telvira.zhuzhuwang.databinding.FlashSaleTabBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallGoodsCategoryItemBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsGridBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.MallKeyWordListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityLargeListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityMiddleListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivitySmallListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendBannerListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendSaleGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendSaleListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendSignListBinding;
import com.telvira.zhuzhuwang.databinding.RecommendTitleListBinding;
import com.telvira.zhuzhuwang.databinding.MallTabItemBinding;
import com.telvira.zhuzhuwang.databinding.MemberInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.MemberTaskItemBinding;
import com.telvira.zhuzhuwang.databinding.ItemMessageListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMoreStoreListBinding;
import com.telvira.zhuzhuwang.databinding.ItemOrderExchangeGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemOrderGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemPagerGuidanceBinding;
import com.telvira.zhuzhuwang.databinding.ItemPayTypeListBinding;
import com.telvira.zhuzhuwang.databinding.ScoreListItemBinding;
import com.telvira.zhuzhuwang.databinding.ScoreListInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.ShoppingCartGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ShoppingCartStoreListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignGiftListBinding;
import com.telvira.zhuzhuwang.databinding.SignGiftRecordListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignInfoBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreAllCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCategoryListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCircleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterDistrictListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterSortListBinding;
import com.telvira.zhuzhuwang.databinding.FilterTypeItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodItemBinding;
import com.telvira.zhuzhuwang.databinding.GoodsInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoCouponItemBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoTabItemBinding;
import com.telvira.zhuzhuwang.databinding.ItemStorePayCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemWelfareListBinding;
import com.telvira.zhuzhuwang.databinding.WindowFootprintSpendBinding;
import com.telvira.zhuzhuwang.databinding.WindowSignMoreBinding;
import com.telvira.zhuzhuwang.partner.databinding.EditBusinessCategoryBinding;
import com.telvira.zhuzhuwang.partner.databinding.EditBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.databinding.EditContactTelBinding;
import com.telvira.zhuzhuwang.partner.databinding.EditMainBusinessBinding;
import com.telvira.zhuzhuwang.partner.databinding.EditRemarkBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditStoreBinding;
import com.telvira.zhuzhuwang.partner.databinding.MemberListBinding;
import com.telvira.zhuzhuwang.partner.databinding.OrderListActivityBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerHomeBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.partner.databinding.MemberFilterBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerIncludeOrderToolbarBinding;
import com.telvira.zhuzhuwang.partner.databinding.StoreDetailsToolbarBinding;
import com.telvira.zhuzhuwang.partner.databinding.BusinessCategoryListBinding;
import com.telvira.zhuzhuwang.partner.databinding.BusinessCircleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.BusinessCircleTitleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.ItemBusinessRegionBinding;
import com.telvira.zhuzhuwang.partner.databinding.BusinessTypeListBinding;
import com.telvira.zhuzhuwang.partner.databinding.LocationItemBinding;
import com.telvira.zhuzhuwang.partner.databinding.MemberManagementInfoItemBinding;
import com.telvira.zhuzhuwang.partner.databinding.MemberManagementItemBinding;
import com.telvira.zhuzhuwang.partner.databinding.StoreListItemBinding;

/**
 * Maps layout resource ids to their generated binding classes, root view tags to layout ids, and
 * property ids to property names. A layout is only usable here if it appears both in the id switch
 * and in the tag switch, and its binding class is imported.
 */
class DataBinderMapper {

    /**
     * A static final int set from a literal is a compile-time constant, so Java copies the value
     * 15 into every class that reads it. Changing it here takes effect in such a reader only after
     * that reader is recompiled too.
     */
    final static int TARGET_MIN_SDK = 15;

    /**
     * Takes no arguments and sets nothing, because every lookup below works only from its
     * parameters, the static R.layout ids, the tag strings and the sKeys array. Any two instances
     * therefore give the same answer to every call, and creating one has no side effects.
     */
    public DataBinderMapper() {
    }

    /**
     * Binds an already inflated single-root view to the binding class generated for layoutId,
     * passing bindingComponent on to that class's bind call. The view must be the root of the
     * layout that layoutId names, because each bind call assumes that layout's structure.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch compiles only where the
        // R.layout fields are final constants. No two layouts may share an id, or the duplicate
        // case labels stop compilation.
        switch(layoutId) {
                // Cases are listed alphabetically by layout name for readability only. Dispatch
                // depends on the id value, not on the order.
                case  R.layout.activity_about :
                    // The view handed in must be the inflated root of activity_about.
                    // ActivityAboutBinding.bind receives it together with the unchanged
                    // bindingComponent, and whatever that call returns goes straight back to the
                    // caller with no checks or wrapping added here.
                    return ActivityAboutBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_company :
                    // The binding class name does not follow the layout name here:
                    // activity_apply_company is bound by ApplyCompanyBinding, with no Activity
                    // prefix. To find a layout's binding you must read its case, because the class
                    // name cannot be worked out from the layout name.
                    return ApplyCompanyBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_order_exchange :
                    // Here the class name follows the layout name word for word, unlike the
                    // apply_company case just above. Both naming styles sit side by side in this
                    // switch, so neither style can be assumed when adding or checking a case.
                    return ActivityApplyOrderExchangeBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_partner :
                    // activity_apply_partner keeps the Activity prefix in
                    // ActivityApplyPartnerBinding, while activity_apply_store, the next case, maps
                    // to ApplyStoreBinding without it. Four apply layouts thus use two naming
                    // patterns.
                    return ActivityApplyPartnerBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_store :
                    return ApplyStoreBinding.bind(view, bindingComponent);
                case  R.layout.activity_cart_pay_remark :
                    // activity_cart_pay_remark and activity_cart_pay_success are separate ids with
                    // separate classes. A view inflated from one layout but passed with the
                    // other's id would reach a bind call written for a different view tree.
                    return ActivityCartPayRemarkBinding.bind(view, bindingComponent);
                case  R.layout.activity_cart_pay_success :
                    return ActivityCartPaySuccessBinding.bind(view, bindingComponent);
                case  R.layout.activity_choose_exchange_goods :
                    return ActivityChooseExchangeGoodsBinding.bind(view, bindingComponent);
                case  R.layout.activity_choose_service :
                    return ActivityChooseServiceBinding.bind(view, bindingComponent);
                case  R.layout.activity_collection :
                    return ActivityCollectionBinding.bind(view, bindingComponent);
                case  R.layout.activity_consumption_record :
                    return ActivityConsumptionRecordBinding.bind(view, bindingComponent);
                case  R.layout.activity_consumption_record_details :
                    return ActivityConsumptionRecordDetailsBinding.bind(view, bindingComponent);
                case  R.layout.activity_coupon :
                    // activity_coupon maps to CouponActivityBinding, with the words in reverse
                    // order. fragment_coupon further down maps to FragmentCouponBinding, a
                    // different class, so the two layouts stay on their own ids.
                    return CouponActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_edit_address :
                    // activity_edit_address uses EditAddressActivityBinding from the app package.
                    // It is a different class from the three EditAddressBinding classes that the
                    // common_, company_ and partner_ edit-address cases name by their full
                    // packages.
                    return EditAddressActivityBinding.bind(view, bindingComponent);
                // The import for this binding comes from com.telvira.zhuzhuwang.business.binding, not
                // a databinding package. If the class moves, that import must move with it.
                case  R.layout.activity_examine_goods :
                    return ActivityExamineGoodsBinding.bind(view, bindingComponent);
                case  R.layout.activity_feedback :
                    return FeedbackActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_forget_password :
                    // Like activity_feedback just above, activity_forget_password puts the word
                    // Activity at the end of its class name, as ForgetPasswordActivityBinding.
                    // Other activity_ layouts in this switch put it at the front.
                    return ForgetPasswordActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_gift_receive :
                    return GiftReceiveBinding.bind(view, bindingComponent);
                case  R.layout.activity_goods_info :
                    // The full package is written out because
                    // com.telvira.zhuzhuwang.business.binding also has a class named
                    // GoodsInfoBinding, used for business_activity_goods_info. Java cannot import
                    // two classes with the same simple name, so both cases name their package and
                    // neither class is imported.
                    return com.telvira.zhuzhuwang.databinding.GoodsInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_guidance :
                    return GuidanceBinding.bind(view, bindingComponent);
                case  R.layout.activity_home :
                    // activity_home is bound by HomeBinding. getLayoutId returns this same id for
                    // the tag "layout/activity_home_0", so a root view carrying that tag is bound
                    // through this case.
                    return HomeBinding.bind(view, bindingComponent);
                case  R.layout.activity_invite_friends :
                    return InviteFriendsBinding.bind(view, bindingComponent);
                case  R.layout.activity_join_us :
                    return JoinUsBinding.bind(view, bindingComponent);
                case  R.layout.activity_life_circle :
                    return LifeCircleBinding.bind(view, bindingComponent);
                case  R.layout.activity_life_circle_detail :
                    return LifeCircleDetailBinding.bind(view, bindingComponent);
                // This binding class comes from the com.telvira.resource package, but its layout id is
                // still read from this app's R. Every case in this switch is resolved through that
                // single R, whatever package the binding class lives in.
                case  R.layout.activity_load_data_web :
                    return LoadDataWebBinding.bind(view, bindingComponent);
                case  R.layout.activity_login :
                    // activity_login is bound by LoginBinding. A root tagged
                    // "layout/activity_login_0" is turned into this id by getLayoutId and then
                    // bound here, so tag, id and class must all stay in step.
                    return LoginBinding.bind(view, bindingComponent);
                case  R.layout.activity_lottery_record :
                    return LotteryRecordBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall :
                    return ActivityMallBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall_activity_list :
                    // activity_mall, activity_mall_activity_list and activity_mall_search are
                    // three separate ids. A switch compares whole int values, so layout names that
                    // share a prefix have no bearing on which case is chosen.
                    return ActivityMallActivityListBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall_search :
                    return ActivityMallSearchBinding.bind(view, bindingComponent);
                case  R.layout.activity_member :
                    return ActivityMemberBinding.bind(view, bindingComponent);
                case  R.layout.activity_member_rule :
                    return ActivityMemberRuleBinding.bind(view, bindingComponent);
                case  R.layout.activity_message :
                    // activity_message uses ActivityMessageBinding from the app package, while
                    // business_activity_message uses BusinessActivityMessageBinding. The different
                    // prefixes keep the simple names apart, so both classes can be imported.
                    return ActivityMessageBinding.bind(view, bindingComponent);
                case  R.layout.activity_mine_more_store_list :
                    return ActivityMineMoreStoreListBinding.bind(view, bindingComponent);
                case  R.layout.activity_modify_login_password :
                    return ActivityModifyLoginPasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_modify_name :
                    return ActivityModifyNameBinding.bind(view, bindingComponent);
                case  R.layout.activity_modify_nickname :
                    return ActivityModifyNicknameBinding.bind(view, bindingComponent);
                case  R.layout.activity_order :
                    return ActivityOrderBinding.bind(view, bindingComponent);
                case  R.layout.activity_order_detail :
                    // activity_order_detail maps to OrderDetailBinding, with no s. The company and
                    // partner order-details layouts use classes named OrderDetailsBinding, which
                    // appear below with their full packages because that name exists in both
                    // packages.
                    return OrderDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_order_exchange_detail :
                    return OrderExchangeDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_pay_afterwards :
                    return ActivityPayAfterwardsBinding.bind(view, bindingComponent);
                case  R.layout.activity_pay_info :
                    return ActivityPayInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_platform_bind_account :
                    return ActivityPlatformBindAccountBinding.bind(view, bindingComponent);
                case  R.layout.activity_platform_register :
                    // activity_platform_register drops the Activity prefix in
                    // PlatformRegisterBinding, while activity_platform_bind_account just above
                    // keeps it in ActivityPlatformBindAccountBinding.
                    return PlatformRegisterBinding.bind(view, bindingComponent);
                case  R.layout.activity_region :
                    // activity_region maps to RegionBinding in the app package.
                    // region_activity_region maps to RegionActivityBinding from
                    // com.telvira.library.region.binding, and dialog_region and
                    // common_dialog_region each have their own class too. Four region layouts
                    // therefore need four distinct cases.
                    return RegionBinding.bind(view, bindingComponent);
                case  R.layout.activity_register :
                    return RegisterBinding.bind(view, bindingComponent);
                case  R.layout.activity_scan :
                    // The full package is written out because
                    // com.telvira.zhuzhuwang.business.binding also defines ScanActivityBinding,
                    // for business_activity_scan. The simple name exists in two packages, so
                    // neither class is imported and each case names the package it binds with.
                    return com.telvira.zhuzhuwang.databinding.ScanActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_score_list :
                    return ScoreListActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_security :
                    return SecurityActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_confirm_password :
                    return SetPaymentConfirmPasswordActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_new_password :
                    return SetPaymentNewPasswordActivityBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_verify_mobile :
                    // The three set_payment layouts bind to differently shaped names. The confirm
                    // and new password classes end in ActivityBinding and the verify_mobile class
                    // does not, so each case has to be copied exactly rather than by pattern.
                    return SetPaymentVerifyMobileBinding.bind(view, bindingComponent);
                case  R.layout.activity_settings :
                    return SettingsBinding.bind(view, bindingComponent);
                case  R.layout.activity_shopping_cart :
                    return ActivityShoppingCartBinding.bind(view, bindingComponent);
                // activity_shopping_cart2 is a layout in its own right, not a variant of
                // activity_shopping_cart, and it maps to ActivityShoppingCart2Binding.
                case  R.layout.activity_shopping_cart2 :
                    return ActivityShoppingCart2Binding.bind(view, bindingComponent);
                case  R.layout.activity_sign :
                    return ActivitySignBinding.bind(view, bindingComponent);
                case  R.layout.activity_sign_gift_record :
                    return ActivitySignGiftRecordBinding.bind(view, bindingComponent);
                case  R.layout.activity_sign_help :
                    // The sign, sign_gift_record and sign_help screens keep the Activity prefix in
                    // their class names. item_sign_gift_record_list further down binds to
                    // SignGiftRecordListBinding, without it, so the two gift-record classes are
                    // different and cannot be swapped.
                    return ActivitySignHelpBinding.bind(view, bindingComponent);
                case  R.layout.activity_splash :
                    return ActivitySplashBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_coupon_list :
                    return ActivityStoreCouponListBinding.bind(view, bindingComponent);
                // activity_store_detail and activity_store_details are two separate layouts, each
                // with its own binding class. Renaming either one to match the other would create
                // a duplicate case.
                case  R.layout.activity_store_detail :
                    return ActivityStoreDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_details :
                    return ActivityStoreDetailsBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_map :
                    return ActivityStoreMapBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_pay :
                    return StorePayBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_pay_info :
                    return StorePayInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_pay_success :
                    // Of the three activity_store_pay layouts only the success one keeps the
                    // Activity prefix. StorePayBinding and StorePayInfoBinding, two and four lines
                    // up, leave it out.
                    return ActivityStorePaySuccessBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_search :
                    return StoreSearchBinding.bind(view, bindingComponent);
                case  R.layout.activity_syx_pay :
                    // activity_syx_pay maps to SyxPayBinding. The syx part is matched literally,
                    // both in this id's field name and in the tag "layout/activity_syx_pay_0" that
                    // getLayoutId turns into this id.
                    return SyxPayBinding.bind(view, bindingComponent);
                case  R.layout.activity_upgrade :
                    return ActivityUpgradeBinding.bind(view, bindingComponent);
                case  R.layout.activity_user_info :
                    return ActivityUserInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_version_info :
                    return ActivityVersionInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_web :
                    // activity_web and web_activity_web are two distinct layouts. This one uses
                    // ActivityWebBinding from the app package, and the other uses WebBinding from
                    // com.telvira.resource.binding. activity_load_data_web is a third web layout
                    // with its own LoadDataWebBinding.
                    return ActivityWebBinding.bind(view, bindingComponent);
                case  R.layout.activity_welfare_info :
                    return ActivityWelfareInfoBinding.bind(view, bindingComponent);
                // The address, common, company and partner modules each have their own
                // edit-address layout and binding. Every one needs its own case, and they must not
                // be merged.
                case  R.layout.address_activity_address_list :
                    return AddressActivityAddressListBinding.bind(view, bindingComponent);
                case  R.layout.address_activity_edit_address :
                    return AddressActivityEditAddressBinding.bind(view, bindingComponent);
                case  R.layout.address_activity_select_address_list :
                    return AddressActivitySelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.address_item_address_list :
                    return AddressItemAddressListBinding.bind(view, bindingComponent);
                case  R.layout.address_item_select_address_list :
                    // address_item_select_address_list binds to
                    // AddressItemSelectAddressListBinding here, while
                    // common_item_select_address_list binds to SelectAddressListItemBinding from
                    // the common module. A view from one of these layouts must be passed with its
                    // own id, not the other's.
                    return AddressItemSelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_bank_card_list :
                    // The bank_card_ layouts bind to classes imported from
                    // com.telvira.library.bank.card.binding. Their class names drop the bank_card_
                    // and activity_ parts, so bank_card_activity_bank_card_list becomes
                    // BankCardListBinding.
                    return BankCardListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_bank_list :
                    return BankListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_edit_bank_card :
                    return EditBankCardBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_edit_bank_card_success :
                    return EditBankCardSuccessBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_card_list :
                    return BankCardListItemBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_header_list :
                    return BankHeaderListItemBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_list :
                    return BankListItemBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_select_bank_card_list :
                    // bank_card_item_select_bank_card_list maps to SelectBankCardListItemBinding,
                    // with List before Item, the same order as BankCardListItemBinding for
                    // bank_card_item_bank_card_list. bank_card_item_bank_header_list, by contrast,
                    // becomes BankHeaderListItemBinding.
                    return SelectBankCardListItemBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_add_coupon :
                    // business_activity_add_coupon keeps Activity but drops the business prefix in
                    // ActivityAddCouponBinding. Like the other business classes it is imported
                    // from com.telvira.zhuzhuwang.business.binding.
                    return ActivityAddCouponBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_business_home :
                    // business_activity_business_home, company_activity_company_home and
                    // partner_activity_partner_home each have their own home class:
                    // BusinessHomeBinding, CompanyHomeBinding and PartnerHomeBinding. The prefixes
                    // keep the names unique, so all three are imported.
                    return BusinessHomeBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_consumption_details :
                    // Three classes named ConsumptionDetailsBinding exist, in the business,
                    // company and partner packages, one for each consumption_details layout. An
                    // import would tie the simple name to only one of them, so every one of these
                    // cases spells out its package.
                    return com.telvira.zhuzhuwang.business.binding.ConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_consumption_list :
                    // ConsumptionListBinding has the same three-way name clash: the business,
                    // company and partner packages each define one. The package written in each
                    // case is the only thing that ties the class to its layout.
                    return com.telvira.zhuzhuwang.business.binding.ConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_coupon_list :
                    // business_activity_coupon_list binds to CouponListBinding. item_coupon_list
                    // and business_item_coupon_list bind to two different CouponItemBinding
                    // classes, which are written with their full packages.
                    return CouponListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_coupon_record_list :
                    return CouponRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_data_list :
                    // business_activity_data_list and business_fragment_data_list are separate
                    // layouts, bound by DataListActivityBinding here and DataListFragmentBinding
                    // further down.
                    return DataListActivityBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_goods :
                    return EditGoodsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_goods_description :
                    return EditGoodsDescriptionBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_service_tel_number :
                    return EditServiceTelNumberBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_introduction :
                    return EditStoreIntroductionBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_name :
                    return EditStoreNameBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_picture :
                    // Each business edit screen has its own id and class: goods, goods
                    // description, service tel number, store introduction, store name and store
                    // picture. None of these classes is shared with the company or partner edit
                    // layouts.
                    return EditStorePictureBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_evaluation_list :
                    return ActivityEvaluationListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_gathering :
                    return GatheringBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_info :
                    // This is the business package's GoodsInfoBinding, the counterpart of the
                    // app-package class used for activity_goods_info. The two share a simple name,
                    // so the package written here decides which class binds this layout.
                    return com.telvira.zhuzhuwang.business.binding.GoodsInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_list :
                    return GoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_type :
                    // business_activity_goods_type, business_dialog_goods_type and
                    // business_item_goods_type_list bind to GoodsTypeBinding,
                    // GoodsTypeDialogBinding and GoodsTypeItemBinding. The suffix on each class
                    // name is what tells them apart.
                    return GoodsTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_income_details :
                    return ActivityIncomeDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_express :
                    return ActivityMailExpressBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_express_info :
                    // business_activity_mail_express binds to ActivityMailExpressBinding, while
                    // business_activity_mail_express_info, here, binds to MailExpressInfoBinding
                    // without the prefix. The ids are separate even though one layout name extends
                    // the other.
                    return MailExpressInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_info :
                    return MailInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_list :
                    return MailListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_record :
                    return MailRecordBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_member_list :
                    // The full package is needed because the partner package's MemberListBinding
                    // is the one imported, for partner_activity_member_list. Without the package,
                    // the simple name in this case would resolve to the partner class.
                    return com.telvira.zhuzhuwang.business.binding.MemberListBinding.bind(view, bindingComponent);
                // This binding and the order-delivery one below also come from the business
                // "binding" package, unlike the other business bindings around them.
                case  R.layout.business_activity_message :
                    return BusinessActivityMessageBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_delivery :
                    return BusinessActivityOrderDeliveryBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_info :
                    return ActivityOrderInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_list :
                    // OrderListBinding exists in the business, company and partner packages. All
                    // three cases that use it give the full package, so the
                    // business_activity_order_list view reaches the business class.
                    return com.telvira.zhuzhuwang.business.binding.OrderListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_revenue_list :
                    return RevenueListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_scan :
                    // This is the business package's ScanActivityBinding, the counterpart of the
                    // app-package class used for activity_scan. Both are named by full package,
                    // because the shared simple name rules out importing either.
                    return com.telvira.zhuzhuwang.business.binding.ScanActivityBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_share_quick_mark :
                    return ShareQuickMarkActivityBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_store_info :
                    // StoreInfoBinding is defined in the business, company and partner packages,
                    // for business_activity_store_info, company_activity_store_info and
                    // partner_activity_store_info. Each case names its package so the right class
                    // receives the view.
                    return com.telvira.zhuzhuwang.business.binding.StoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_trade_details :
                    return TradeDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_trade_list :
                    return ActivityTradeListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw :
                    return ActivityWithdrawBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw_info :
                    return WithdrawInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw_record_list :
                    // The company package's WithdrawRecordListBinding is imported and used without
                    // a package for company_activity_withdraw_record_list. This business class and
                    // the partner one must therefore both be written with their full packages.
                    return com.telvira.zhuzhuwang.business.binding.WithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_business_time :
                    return DialogBusinessTimeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_business_type :
                    // business_dialog_business_type binds to DialogBusinessTypeBinding from the
                    // business package. partner_dialog_business_type binds to
                    // PartnerDialogBusinessTypeBinding, so the two dialogs never share a class.
                    return DialogBusinessTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_goods_type :
                    return GoodsTypeDialogBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_reply :
                    return ReplyDialogBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_sale_type :
                    return SaleTypeDialogBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_time :
                    // business_dialog_time uses TimeDialogBinding from the business package, while
                    // dialog_time uses DialogTimeBinding from com.telvira.resource.binding. The
                    // near-identical names refer to different classes bound to different ids.
                    return TimeDialogBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_consumption_income_lit :
                    // The layout name business_fragment_consumption_income_lit is matched as
                    // spelled, including the lit ending. Its class reverses the word order to
                    // IncomeConsumptionFragmentBinding.
                    return IncomeConsumptionFragmentBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_consumption_lit :
                    // business_fragment_consumption_lit binds to ConsumptionFragmentBinding. The
                    // income variant just above is a separate id with its own class, even though
                    // both names share the consumption and lit parts.
                    return ConsumptionFragmentBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_data_list :
                    return DataListFragmentBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_evaluation_list :
                    return FragmentEvaluationListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_goods_list :
                    return FragmentGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_order_list :
                    return FragmentOrderListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_revenue_list :
                    return FragmentRevenueListBinding.bind(view, bindingComponent);
                case  R.layout.business_include_consumption_tab :
                    return IncludeConsumptionTabBinding.bind(view, bindingComponent);
                case  R.layout.business_include_home_toolbar :
                    // PlainLayoutBinding serves business_include_home_toolbar here, and also
                    // business_item_category_list and item_member_level_list below. One class
                    // therefore binds three different layouts, and any change to how it binds a
                    // view has to suit all three root views.
                    return PlainLayoutBinding.bind(view, bindingComponent);
                case  R.layout.business_item_business_type_list :
                    return BusinessTypeItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_business_type_title_list :
                    // BusinessTypeTitleItemBinding exists in both the business and the partner
                    // packages, for business_item_business_type_title_list and
                    // partner_item_business_type_title_list. Both cases carry their package.
                    return com.telvira.zhuzhuwang.business.binding.BusinessTypeTitleItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_category_list :
                    // This is the second of the three layouts bound by PlainLayoutBinding. The
                    // type of the returned object does not show which of those layouts the view
                    // came from; only the layoutId passed in does.
                    return PlainLayoutBinding.bind(view, bindingComponent);
                case  R.layout.business_item_consumption_income_list :
                    return ConsumptionIncomeItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_consumption_list :
                    // ConsumptionItemBinding is defined in the business, company and partner
                    // packages, one for each consumption item layout. Every case that uses it
                    // therefore gives the full package.
                    return com.telvira.zhuzhuwang.business.binding.ConsumptionItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_list :
                    // This business CouponItemBinding shares its simple name with the app-package
                    // class used for item_coupon_list, so both are written with full packages
                    // rather than imported.
                    return com.telvira.zhuzhuwang.business.binding.CouponItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_overdue_list :
                    return CouponOverdueItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_record_list :
                    return CouponRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_evaluation_list :
                    return EvaluationItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_list :
                    // business_item_goods_list binds to GoodsItemBinding. item_store_good_list
                    // further down binds to GoodItemBinding, without the s, which is a separate
                    // class in the app package.
                    return GoodsItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_record_list :
                    return GoodsRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_type_list :
                    return GoodsTypeItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_mail_record_list :
                    return MailRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_member_list :
                    // MemberItemBinding exists in the business, company and partner packages, for
                    // the three member item layouts. Each case spells out its package so the
                    // simple name cannot point to the wrong one.
                    return com.telvira.zhuzhuwang.business.binding.MemberItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_message_list :
                    // business_item_message_list binds to MessageItemBinding from the business
                    // package, while item_message_list uses ItemMessageListBinding from the app
                    // package.
                    return MessageItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_order_goods_list :
                    return OrderGoodsItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_order_list :
                    // OrderListItemBinding is defined in the business, app and partner packages,
                    // for business_item_order_list, item_order_list and partner_item_order_list.
                    // All three cases carry full packages.
                    return com.telvira.zhuzhuwang.business.binding.OrderListItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_revenue_list :
                    return RevenueListItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_trade_list :
                    return TradeListItemBinding.bind(view, bindingComponent);
                case  R.layout.business_item_withdraw_record_list :
                    // business_item_withdraw_record_list binds to WithdrawRecordListItemBinding.
                    // The company and partner withdraw-record item layouts use classes named
                    // WithdrawRecordItemBinding, which appear qualified because that name exists
                    // in both packages.
                    return WithdrawRecordListItemBinding.bind(view, bindingComponent);
                // The common_ layouts are bound with the com.telvira.common binding classes, not with
                // the similarly named address_ bindings from the app package.
                case  R.layout.common_activity_address_list :
                    return AddressListBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_edit_address :
                    // common_activity_edit_address uses the common module's EditAddressBinding.
                    // The company and partner packages also have a class with that simple name, so
                    // this one is written with its package.
                    return com.telvira.common.address.binding.EditAddressBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_select_address_list :
                    return SelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_withdraw_rule :
                    return WithdrawRuleBinding.bind(view, bindingComponent);
                case  R.layout.common_dialog_region :
                    // common_dialog_region binds to RegionDialogBinding from the common module.
                    // dialog_region further down binds to DialogRegionBinding from the app
                    // package, a different class despite the swapped words.
                    return RegionDialogBinding.bind(view, bindingComponent);
                case  R.layout.common_item_address_list :
                    return AddressListItemBinding.bind(view, bindingComponent);
                case  R.layout.common_item_select_address_list :
                    return SelectAddressListItemBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_home :
                    return CompanyHomeBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_info :
                    // company_activity_company_info maps to CompanyActivityBinding, a name that
                    // leaves out info. The tag "layout/company_activity_company_info_0" is what
                    // leads getLayoutId to this id.
                    return CompanyActivityBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_list :
                    return CompanyListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_consumption_details :
                    return com.telvira.zhuzhuwang.company.binding.ConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_consumption_list :
                    return com.telvira.zhuzhuwang.company.binding.ConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_address :
                    return com.telvira.zhuzhuwang.company.binding.EditAddressBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_contact_person :
                    // EditContactPersonBinding exists in both the company and the partner
                    // packages, for the two contact-person edit screens. The full package is the
                    // only thing that separates them here.
                    return com.telvira.zhuzhuwang.company.binding.EditContactPersonBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_contact_tel :
                    // The company prefix on CompanyEditContactTelBinding keeps it apart from the
                    // partner's EditContactTelBinding, which is imported under the plain name. The
                    // contact-person classes, by contrast, share one simple name and must be
                    // qualified.
                    return CompanyEditContactTelBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_main_business :
                    return CompanyEditMainBusinessBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_remark :
                    return CompanyEditRemarkBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_filter :
                    // company_activity_member_filter binds to CompanyMemberFilterBinding.
                    // partner_dialog_member_filter uses MemberFilterBinding, and
                    // company_item_member_filter_list uses MemberFilterItemBinding, so three
                    // member-filter layouts map to three classes.
                    return CompanyMemberFilterBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_list :
                    return CompanyMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_management :
                    // MemberManagementBinding is defined in both the company and the partner
                    // packages, for the two member_management activities. Each case names its
                    // package.
                    return com.telvira.zhuzhuwang.company.binding.MemberManagementBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_order_details :
                    return com.telvira.zhuzhuwang.company.binding.OrderDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_order_list :
                    // This is the company package's OrderListBinding, one of three classes with
                    // that simple name. company_fragment_order_list, further down, binds to
                    // OrderListFragmentBinding instead.
                    return com.telvira.zhuzhuwang.company.binding.OrderListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_partner_info :
                    return com.telvira.zhuzhuwang.company.binding.PartnerInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_partner_list :
                    // company_activity_partner_list binds to PartnerListActivityBinding, while
                    // company_item_partner_list binds to PartnerListBinding. The class named only
                    // after the list serves the item layout, so names have to be checked against
                    // their cases.
                    return PartnerListActivityBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_analyze :
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_analyze_info :
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_list :
                    // company_activity_profit_list maps to ProfitListActivityBinding and
                    // company_fragment_profit_list to ProfitListBinding. Both classes are in the
                    // company package, and the partner package has classes with the same two names
                    // for its own profit layouts.
                    return com.telvira.zhuzhuwang.company.binding.ProfitListActivityBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_info :
                    return com.telvira.zhuzhuwang.company.binding.StoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_management_list :
                    return StoreManagementListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_profit :
                    return ActivityStoreProfitBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_profit_details :
                    return StoreProfitDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw :
                    // company_activity_withdraw binds to WithdrawActivityBinding,
                    // business_activity_withdraw to ActivityWithdrawBinding, and
                    // partner_activity_withdraw to PartnerActivityWithdrawBinding. The three
                    // different name shapes keep the simple names distinct, so all three are
                    // imported.
                    return WithdrawActivityBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw_record_details :
                    // company_activity_withdraw_record_details binds to
                    // WithdrawRecordDetailsBinding. The partner counterpart is
                    // PartnerActivityWithdrawRecordDetailsBinding, whose longer name lets both be
                    // imported without clashing.
                    return WithdrawRecordDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw_record_list :
                    // This WithdrawRecordListBinding, written without a package, is the company
                    // class, because only the company import carries that simple name. The
                    // business and partner classes of the same name are reached through their full
                    // packages.
                    return WithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.company_dialog_store_filter :
                    return StoreFilterDialogBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_order_list :
                    // company_fragment_order_list binds to OrderListFragmentBinding, while
                    // partner_fragment_order_list uses the partner package's OrderListBinding. The
                    // same kind of layout gets differently shaped names in the two modules.
                    return OrderListFragmentBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_list :
                    // The company class of this name binds a fragment layout. The partner class
                    // with the same simple name binds partner_item_profit_analyze_list, an item
                    // layout, so a shared name across packages does not mean the same kind of
                    // layout.
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_member_list :
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_store_list :
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_list :
                    return com.telvira.zhuzhuwang.company.binding.ProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_store_list :
                    // company_fragment_store_list uses the company StoreListBinding. The partner
                    // class of the same name binds partner_activity_store_list, an activity, so
                    // the packages again pair the name with different kinds of layout.
                    return com.telvira.zhuzhuwang.company.binding.StoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_store_profit_list :
                    return StoreProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_consumption_list :
                    return com.telvira.zhuzhuwang.company.binding.ConsumptionItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_filter_list :
                    return MemberFilterItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_list :
                    return com.telvira.zhuzhuwang.company.binding.MemberItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_management_info_list :
                    // For these item layouts the company package names its classes ending in
                    // ListBinding, while the matching partner item layouts use classes ending in
                    // ItemBinding. The distinct names let all four be imported without
                    // qualification.
                    return MemberManagementInfoListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_management_list :
                    return MemberManagementListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_partner_list :
                    return PartnerListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_partner_profit_list :
                    return PartnerProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_info_list :
                    // ProfitAnalyzeInfoListBinding exists in both the company and the partner
                    // packages, for company_item_profit_analyze_info_list and
                    // partner_item_profit_analyze_info_list. Each case gives its package.
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeInfoListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_list :
                    return ProfitAnalyzeItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_member_list :
                    return ProfitAnalyzeMemberItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_store_list :
                    // ProfitAnalyzeStoreItemBinding is defined in both the company and the partner
                    // packages. Both cases are qualified, unlike ProfitAnalyzeMemberItemBinding
                    // just above, which exists only in the company import.
                    return com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeStoreItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_list :
                    return com.telvira.zhuzhuwang.company.binding.ProfitItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_list :
                    // company_item_store_list binds to StoreItemBinding, while
                    // partner_item_store_list binds to StoreListItemBinding. The two modules name
                    // their store item classes differently, so both can be imported.
                    return StoreItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_management_list :
                    return StoreManagementItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_profit_list :
                    return StoreProfitItemBinding.bind(view, bindingComponent);
                case  R.layout.company_item_withdraw_record_list :
                    // WithdrawRecordItemBinding exists in both the company and the partner
                    // packages, so this case and the partner one each carry the full package.
                    return com.telvira.zhuzhuwang.company.binding.WithdrawRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.dialog_add_to_cart :
                    return DialogAddToCartBinding.bind(view, bindingComponent);
                case  R.layout.dialog_alert :
                    // dialog_alert is bound by AlertDialogBinding from
                    // com.telvira.resource.binding. Its tag "layout/dialog_alert_0" is turned into
                    // this id by getLayoutId, which makes this a complete tag-to-binding example.
                    return AlertDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_calendar :
                    return DialogCalendarBinding.bind(view, bindingComponent);
                case  R.layout.dialog_consumption_filter :
                    return DialogConsumptionFilterBinding.bind(view, bindingComponent);
                case  R.layout.dialog_customer_service :
                    // dialog_customer_service binds to DialogCustomerServiceBinding from the app
                    // package. resource_dialog_customer_service binds to
                    // CustomerServiceDialogBinding from com.telvira.resource.binding, so the two
                    // customer-service dialogs use different classes.
                    return DialogCustomerServiceBinding.bind(view, bindingComponent);
                case  R.layout.dialog_date :
                    return DateDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_edit_goods_quantity :
                    return DialogEditGoodsQuantityBinding.bind(view, bindingComponent);
                case  R.layout.dialog_find_filter :
                    return FindFilterDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_find_shop :
                    // dialog_find_filter and dialog_find_shop bind to FindFilterDialogBinding and
                    // FindShopDialogBinding, with Dialog at the end. Most other dialog_ layouts in
                    // the app package keep Dialog at the front.
                    return FindShopDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_index_not_opened :
                    return IndexNotOpenedDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_loading :
                    return LoadingDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_location_permission :
                    return LocationPermissionDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw :
                    return LotteryDrawDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw_result :
                    return DialogLotteryDrawResultBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw_score :
                    return DialogLotteryDrawScoreBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_info :
                    // The four lottery dialog layouts use four classes. The first,
                    // LotteryDrawDialogBinding, puts Dialog last, while the result, score and info
                    // classes put it first, so each name has to be copied exactly.
                    return DialogLotteryInfoBinding.bind(view, bindingComponent);
                case  R.layout.dialog_navigation :
                    return DialogNavigationBinding.bind(view, bindingComponent);
                case  R.layout.dialog_payment_password :
                    return PaymentPasswordDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_range_time :
                    // dialog_range_time binds to TimeRangeDialogBinding from
                    // com.telvira.resource.binding, with the words in a different order from the
                    // layout name.
                    return TimeRangeDialogBinding.bind(view, bindingComponent);
                case  R.layout.dialog_region :
                    return DialogRegionBinding.bind(view, bindingComponent);
                case  R.layout.dialog_store_pay_coupon :
                    // dialog_store_pay_coupon binds to DialogStorePayCouponBinding, while
                    // item_store_pay_coupon_list binds to ItemStorePayCouponListBinding. The
                    // dialog and its list item are separate ids with separate classes.
                    return DialogStorePayCouponBinding.bind(view, bindingComponent);
                case  R.layout.dialog_time :
                    return DialogTimeBinding.bind(view, bindingComponent);
                case  R.layout.express_activity_express_list :
                    return ActivityExpressListBinding.bind(view, bindingComponent);
                case  R.layout.express_activity_logistics :
                    return ActivityLogisticsBinding.bind(view, bindingComponent);
                case  R.layout.express_item_express_list :
                    return ItemExpressListBinding.bind(view, bindingComponent);
                case  R.layout.express_item_logistics_info_list :
                    return ItemLogisticsInfoListBinding.bind(view, bindingComponent);
                case  R.layout.express_item_logistics_list :
                    // express_item_logistics_list maps to ExpressItemLogisticsBinding, while
                    // express_item_logistics_info_list maps to ItemLogisticsInfoListBinding. Both
                    // come from com.telvira.express.binding, yet the neighbouring item layouts use
                    // different name shapes.
                    return ExpressItemLogisticsBinding.bind(view, bindingComponent);
                case  R.layout.fragment_collection :
                    return FragmentCollectionBinding.bind(view, bindingComponent);
                case  R.layout.fragment_coupon :
                    return FragmentCouponBinding.bind(view, bindingComponent);
                case  R.layout.fragment_find :
                    return FragmentFindBinding.bind(view, bindingComponent);
                case  R.layout.fragment_gift_find :
                    return FragmentGiftFindBinding.bind(view, bindingComponent);
                case  R.layout.fragment_index :
                    return FragmentIndexBinding.bind(view, bindingComponent);
                case  R.layout.fragment_key_word :
                    return FragmentKeyWordBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall :
                    return FragmentMallBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_flash_sale :
                    return FragmentMallFlashSaleBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_flash_sale_goods_list :
                    return FragmentMallFlashSaleGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_goods_list :
                    return FragmentMallGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_key_word :
                    return FragmentMallKeyWordBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_recommend :
                    return FragmentMallRecommendBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mall_search :
                    return FragmentMallSearchBinding.bind(view, bindingComponent);
                case  R.layout.fragment_member_rule :
                    return FragmentMemberRuleBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mine :
                    // fragment_mine binds to MineFragmentBinding. fragment_store and
                    // fragment_welfare also put Fragment at the end, while the other fragment_
                    // layouts keep it at the front.
                    return MineFragmentBinding.bind(view, bindingComponent);
                case  R.layout.fragment_order :
                    return FragmentOrderBinding.bind(view, bindingComponent);
                case  R.layout.fragment_shopping_cart :
                    return FragmentShoppingCartBinding.bind(view, bindingComponent);
                case  R.layout.fragment_store :
                    return StoreFragmentBinding.bind(view, bindingComponent);
                case  R.layout.fragment_welfare :
                    return WelfareFragmentBinding.bind(view, bindingComponent);
                case  R.layout.include_home_tab :
                    return IncludeHomeTabBinding.bind(view, bindingComponent);
                case  R.layout.include_payment :
                    // include_home_tab and include_payment bind to IncludeHomeTabBinding and
                    // IncludePaymentBinding from the app package. include_toolbar, next, comes
                    // from com.telvira.resource.binding.
                    return IncludePaymentBinding.bind(view, bindingComponent);
                // IncludeToolbarBinding, ItemPicturePagerBinding and LayoutExpandableTextBinding
                // are imported from com.telvira.resource.binding, while the other resource bindings
                // come from com.telvira.resource.databinding.
                case  R.layout.include_toolbar :
                    return IncludeToolbarBinding.bind(view, bindingComponent);
                case  R.layout.item_account_role_list :
                    return ItemAccountRoleListBinding.bind(view, bindingComponent);
                case  R.layout.item_article_guide_list :
                    return ItemArticleGuideListBinding.bind(view, bindingComponent);
                case  R.layout.item_cart_pay_goods_list :
                    return ItemCartPayGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_collection_article_list :
                    // The three item_collection_ layouts bind to ArticleCollectionItemBinding,
                    // GoodCollectionItemBinding and ShopCollectionItemBinding, each putting the
                    // word collection after the subject. fragment_collection and
                    // activity_collection have their own classes.
                    return ArticleCollectionItemBinding.bind(view, bindingComponent);
                case  R.layout.item_collection_good_list :
                    return GoodCollectionItemBinding.bind(view, bindingComponent);
                case  R.layout.item_collection_shop_list :
                    return ShopCollectionItemBinding.bind(view, bindingComponent);
                case  R.layout.item_consumption_record_list :
                    return ConsumptionRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.item_coupon_list :
                    // This app-package CouponItemBinding shares its simple name with the business
                    // class used for business_item_coupon_list, so both cases give the full
                    // package.
                    return com.telvira.zhuzhuwang.databinding.CouponItemBinding.bind(view, bindingComponent);
                case  R.layout.item_find_filter_dialog :
                    return FindFilterDialogItemBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_banner_list :
                    return GoodsInfoBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_details_list :
                    return GoodsInfoDetailsListBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_head_list :
                    return GoodsInfoHeadListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_banner_list :
                    return IndexBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_business_list :
                    return ItemIndexBusinessListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_business_title_list :
                    return ItemIndexBusinessTitleListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_circle_item_list :
                    return ItemIndexCircleItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_function_list :
                    // item_index_function_list and item_index_function_pager share a prefix but
                    // map to ItemIndexFunctionListBinding and IndexFunctionPagerBinding, one with
                    // the Item prefix and one without.
                    return ItemIndexFunctionListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_function_pager :
                    return IndexFunctionPagerBinding.bind(view, bindingComponent);
                case  R.layout.item_index_gift_list :
                    return IndexGiftListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_goods_item_list :
                    return IndexGoodsItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_goods_list :
                    // item_index_goods_item_list binds to IndexGoodsItemListBinding and
                    // item_index_goods_list to IndexGoodsListBinding. The ids differ even though
                    // one name contains the other.
                    return IndexGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_guide_list :
                    return IndexGuideListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_life_guide_item_list :
                    // item_index_life_guide_item_list binds to LifeGuideItemListBinding, dropping
                    // the index part of the name. item_index_guide_list, a separate layout, uses
                    // IndexGuideListBinding.
                    return LifeGuideItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_join_us_store_pager :
                    return JoinUsStorePagerBinding.bind(view, bindingComponent);
                case  R.layout.item_keyword_flex :
                    // item_keyword_flex binds to KeywordFlexBinding with a lower-case w, while
                    // fragment_key_word and fragment_mall_key_word bind to classes spelled
                    // KeyWord. Java names are case-sensitive, so the spelling in each case must
                    // match exactly.
                    return KeywordFlexBinding.bind(view, bindingComponent);
                case  R.layout.item_life_circle_title :
                    return LifeCircleTitleBinding.bind(view, bindingComponent);
                case  R.layout.item_lottery_record_list :
                    return ItemLotteryRecordBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_activity_banner_list :
                    return ItemMallActivityBannerBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_banner_list :
                    return ItemMallBannerBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_category_list :
                    return ItemMallCategoryBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_clean_history_list :
                    return ItemMallCleanHistoryBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_goods_info_list :
                    return FlashSaleGoodsInfoBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_goods_list :
                    return FlashSaleGoodsBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_tab :
                    // The three flash-sale item layouts bind to FlashSaleGoodsInfoBinding,
                    // FlashSaleGoodsBinding and FlashSaleTabBinding, each dropping the item_mall_
                    // part. The flash-sale fragments above keep the Fragment prefix.
                    return FlashSaleTabBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_category_item :
                    return ItemMallGoodsCategoryItemBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_grid :
                    return MallGoodsGridBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_list :
                    // item_mall_goods_grid and item_mall_goods_list bind to MallGoodsGridBinding
                    // and MallGoodsListBinding, two classes for two ids. Which one applies follows
                    // from the layoutId passed in, not from anything in the view.
                    return MallGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_key_word_list :
                    return MallKeyWordListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_large_list :
                    return MallRecommendActivityLargeListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_list :
                    return MallRecommendActivityListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_middle_list :
                    return MallRecommendActivityMiddleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_small_list :
                    return MallRecommendActivitySmallListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_banner_list :
                    return MallRecommendBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_goods_list :
                    return MallRecommendGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sale_goods_list :
                    return MallRecommendSaleGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sale_list :
                    // item_mall_recommend_sale_list binds to RecommendSaleListBinding, dropping
                    // Mall. item_mall_recommend_sale_goods_list, just above, keeps Mall in
                    // MallRecommendSaleGoodsListBinding.
                    return RecommendSaleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sign_list :
                    return RecommendSignListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_title_list :
                    return RecommendTitleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_tab_list :
                    // item_mall_tab_list binds to MallTabItemBinding, which uses Item where the
                    // layout name says list.
                    return MallTabItemBinding.bind(view, bindingComponent);
                case  R.layout.item_member_info_list :
                    return MemberInfoItemBinding.bind(view, bindingComponent);
                case  R.layout.item_member_level_list :
                    // This is the third layout bound by PlainLayoutBinding. item_member_info_list
                    // and item_member_task_list, on either side of it, each have a class of their
                    // own.
                    return PlainLayoutBinding.bind(view, bindingComponent);
                case  R.layout.item_member_task_list :
                    return MemberTaskItemBinding.bind(view, bindingComponent);
                case  R.layout.item_message_list :
                    return ItemMessageListBinding.bind(view, bindingComponent);
                case  R.layout.item_more_store_list :
                    return ItemMoreStoreListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_exchange_goods_list :
                    return ItemOrderExchangeGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_goods_list :
                    return ItemOrderGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_list :
                    // This app-package OrderListItemBinding is one of three classes with that
                    // simple name; the business and partner ones serve their own order item
                    // layouts. All three are written with their packages.
                    return com.telvira.zhuzhuwang.databinding.OrderListItemBinding.bind(view, bindingComponent);
                case  R.layout.item_pager_guidance :
                    return ItemPagerGuidanceBinding.bind(view, bindingComponent);
                case  R.layout.item_pay_type_list :
                    return ItemPayTypeListBinding.bind(view, bindingComponent);
                case  R.layout.item_picture_pager :
                    // item_picture_pager binds to ItemPicturePagerBinding from
                    // com.telvira.resource.binding, while item_pager_guidance, just above, uses
                    // ItemPagerGuidanceBinding from the app package.
                    return ItemPicturePagerBinding.bind(view, bindingComponent);
                case  R.layout.item_score_list :
                    return ScoreListItemBinding.bind(view, bindingComponent);
                case  R.layout.item_score_list_info :
                    // item_score_list and item_score_list_info bind to ScoreListItemBinding and
                    // ScoreListInfoItemBinding. The info variant is a separate id even though its
                    // layout name extends the other.
                    return ScoreListInfoItemBinding.bind(view, bindingComponent);
                case  R.layout.item_shopping_cart_goods_list :
                    return ShoppingCartGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_shopping_cart_store_list :
                    return ShoppingCartStoreListBinding.bind(view, bindingComponent);
                case  R.layout.item_sign_gift_list :
                    return ItemSignGiftListBinding.bind(view, bindingComponent);
                case  R.layout.item_sign_gift_record_list :
                    return SignGiftRecordListBinding.bind(view, bindingComponent);
                case  R.layout.item_sign_info :
                    return ItemSignInfoBinding.bind(view, bindingComponent);
                case  R.layout.item_store_all_coupon_list :
                    return ItemStoreAllCouponListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_filter_category_list :
                    return ItemStoreFilterCategoryListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_filter_circle_list :
                    return ItemStoreFilterCircleListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_filter_district_list :
                    return ItemStoreFilterDistrictListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_filter_sort_list :
                    return ItemStoreFilterSortListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_filter_type_list :
                    // item_store_filter_type_list binds to FilterTypeItemBinding, while its four
                    // sibling filter layouts above keep the full ItemStoreFilter...ListBinding
                    // form.
                    return FilterTypeItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_good_list :
                    return GoodItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_goods_info_list :
                    return GoodsInfoItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_coupon_list :
                    return StoreInfoCouponItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_list :
                    // item_store_info_list binds to StoreInfoItemBinding, a different class from
                    // the StoreInfoBinding classes that the business, company and partner
                    // store-info activities use.
                    return StoreInfoItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_tab_list :
                    return StoreInfoTabItemBinding.bind(view, bindingComponent);
                case  R.layout.item_store_pay_coupon_list :
                    return ItemStorePayCouponListBinding.bind(view, bindingComponent);
                case  R.layout.item_welfare_list :
                    return ItemWelfareListBinding.bind(view, bindingComponent);
                case  R.layout.layout_expandable_text :
                    return LayoutExpandableTextBinding.bind(view, bindingComponent);
                case  R.layout.layout_view_count_down :
                    // layout_view_count_down binds to CountDownViewBinding from
                    // com.telvira.resource.binding, whose name drops the layout_ part and reorders
                    // the rest.
                    return CountDownViewBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_consumption_details :
                    // From here the partner_ layouts bind to classes in
                    // com.telvira.zhuzhuwang.partner.databinding. Classes whose simple names also
                    // exist in the company or business packages are written in full, and the rest
                    // are imported.
                    return com.telvira.zhuzhuwang.partner.databinding.ConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_consumption_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_address :
                    // This is the partner package's EditAddressBinding, one of three classes with
                    // this simple name alongside the common and company ones.
                    return com.telvira.zhuzhuwang.partner.databinding.EditAddressBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_business_category :
                    return EditBusinessCategoryBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_business_circle :
                    // partner_activity_edit_business_category and
                    // partner_activity_edit_business_circle bind to EditBusinessCategoryBinding
                    // and EditBusinessCircleBinding. Only the partner package has these names, so
                    // they are imported.
                    return EditBusinessCircleBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_contact_person :
                    return com.telvira.zhuzhuwang.partner.databinding.EditContactPersonBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_contact_tel :
                    // This EditContactTelBinding, written without a package, is the partner one.
                    // The company screen with the same purpose uses CompanyEditContactTelBinding,
                    // so the two never clash.
                    return EditContactTelBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_main_business :
                    return EditMainBusinessBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_remark :
                    return EditRemarkBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_store :
                    return PartnerActivityEditStoreBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_member_list :
                    // This MemberListBinding, written without a package, is the partner class,
                    // because only the partner import carries that simple name.
                    // business_activity_member_list reaches its own class through the full
                    // business package.
                    return MemberListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_member_management :
                    return com.telvira.zhuzhuwang.partner.databinding.MemberManagementBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_order_details :
                    return com.telvira.zhuzhuwang.partner.databinding.OrderDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_order_list :
                    // partner_activity_order_list binds to OrderListActivityBinding, while
                    // partner_fragment_order_list uses the partner OrderListBinding. The
                    // activity-or-fragment word appears in one class name and not in the other.
                    return OrderListActivityBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_partner_home :
                    // partner_activity_partner_home binds to PartnerHomeBinding, imported from the
                    // partner package. The business and company home screens each have their own
                    // class.
                    return PartnerHomeBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_partner_info :
                    return com.telvira.zhuzhuwang.partner.databinding.PartnerInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_analyze :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_analyze_info :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_list :
                    // The partner package has its own ProfitListActivityBinding and
                    // ProfitListBinding, matching the company package's names. Each case therefore
                    // carries its package.
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitListActivityBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_store_info :
                    return com.telvira.zhuzhuwang.partner.databinding.StoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_store_list :
                    return com.telvira.zhuzhuwang.partner.databinding.StoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw :
                    return PartnerActivityWithdrawBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw_record_details :
                    // partner_activity_withdraw and partner_activity_withdraw_record_details bind
                    // to classes with the PartnerActivity prefix. That prefix keeps them distinct
                    // from the company withdraw classes, so both are imported.
                    return PartnerActivityWithdrawRecordDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw_record_list :
                    // This is the partner WithdrawRecordListBinding. The company class of that
                    // name is the imported one, so this case has to name the partner package.
                    return com.telvira.zhuzhuwang.partner.databinding.WithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_business_circle :
                    return PartnerDialogBusinessCircleBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_business_type :
                    return PartnerDialogBusinessTypeBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_member_filter :
                    return MemberFilterBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_order_list :
                    // The partner OrderListBinding here binds a fragment layout, while the
                    // business and company classes of the same name bind activity layouts.
                    return com.telvira.zhuzhuwang.partner.databinding.OrderListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_analyze_member_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeMemberListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_analyze_store_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitListBinding.bind(view, bindingComponent);
                case  R.layout.partner_include_order_toolbar :
                    return PartnerIncludeOrderToolbarBinding.bind(view, bindingComponent);
                case  R.layout.partner_include_store_details_toolbar :
                    // partner_include_order_toolbar and partner_include_store_details_toolbar bind
                    // to PartnerIncludeOrderToolbarBinding and StoreDetailsToolbarBinding. They
                    // are include layouts with their own ids, separate from
                    // business_include_home_toolbar.
                    return StoreDetailsToolbarBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_category_list :
                    return BusinessCategoryListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_circle_list :
                    return BusinessCircleListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_circle_title_list :
                    return BusinessCircleTitleListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_region_list :
                    // partner_item_business_region_list binds to ItemBusinessRegionBinding, which
                    // keeps the Item prefix while the neighbouring business category, circle and
                    // type item classes end in ListBinding.
                    return ItemBusinessRegionBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_type_list :
                    return BusinessTypeListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_type_title_list :
                    return com.telvira.zhuzhuwang.partner.databinding.BusinessTypeTitleItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_consumption_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ConsumptionItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_location_list :
                    // partner_item_location_list binds to LocationItemBinding, imported from the
                    // partner package.
                    return LocationItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_list :
                    return com.telvira.zhuzhuwang.partner.databinding.MemberItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_management_info_list :
                    return MemberManagementInfoItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_management_list :
                    return MemberManagementItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_order_list :
                    return com.telvira.zhuzhuwang.partner.databinding.OrderListItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_info_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeInfoListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_list :
                    // The partner ProfitAnalyzeListBinding binds an item layout, while the company
                    // class with the same simple name binds company_fragment_profit_analyze_list,
                    // a fragment.
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_store_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeStoreItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_list :
                    return com.telvira.zhuzhuwang.partner.databinding.ProfitItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_store_list :
                    // partner_item_store_list binds to StoreListItemBinding. The company store
                    // item layout uses StoreItemBinding, so the two can be imported side by side.
                    return StoreListItemBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_withdraw_record_list :
                    return com.telvira.zhuzhuwang.partner.databinding.WithdrawRecordItemBinding.bind(view, bindingComponent);
                case  R.layout.position_activity_position :
                    return PositionActivityBinding.bind(view, bindingComponent);
                case  R.layout.position_dialog_edit_position :
                    return PositionDialogEditBinding.bind(view, bindingComponent);
                case  R.layout.position_item_position_list :
                    // The three position_ layouts bind to classes from
                    // com.telvira.library.position.databinding: PositionActivityBinding,
                    // PositionDialogEditBinding and PositionItemBinding.
                    return PositionItemBinding.bind(view, bindingComponent);
                case  R.layout.region_activity_region :
                    return RegionActivityBinding.bind(view, bindingComponent);
                case  R.layout.region_item_region_list :
                    // region_activity_region and region_item_region_list bind to
                    // RegionActivityBinding and RegionItemBinding from
                    // com.telvira.library.region.binding, separate from the app's own
                    // RegionBinding and DialogRegionBinding.
                    return RegionItemBinding.bind(view, bindingComponent);
                case  R.layout.resource_dialog_customer_service :
                    return CustomerServiceDialogBinding.bind(view, bindingComponent);
                case  R.layout.social_dialog_share :
                    // social_dialog_share binds to ShareDialogBinding from
                    // com.telvira.library.social.binding.
                    return ShareDialogBinding.bind(view, bindingComponent);
                case  R.layout.web_activity_web :
                    return WebBinding.bind(view, bindingComponent);
                case  R.layout.window_footprint_spend :
                    return WindowFootprintSpendBinding.bind(view, bindingComponent);
                case  R.layout.window_sign_more :
                    // window_footprint_spend and window_sign_more are the last two cases. Any id
                    // not listed in this switch leaves it and reaches the null return after it.
                    return WindowSignMoreBinding.bind(view, bindingComponent);
        }
        // Any id without a case, including 0 and ids of layouts that have no generated binding,
        // yields null. Callers must treat null as "no binding for this layout" rather than use it.
        return null;
    }

    /**
     * Nothing here is handled as a binding spread over several root views, so this returns null
     * for every layout id and every array of views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Ignores both the views array and layoutId, so even a null or empty array gives null
        // without being read. A caller that hands over several root views gets no binding from
        // this class and has to treat null as unsupported.
        return null;
    }

    /**
     * Turns a root view tag into a layout resource id. It returns 0 both for a null tag and for
     * any tag not listed, so callers cannot tell those two cases apart from the result alone.
     */
    int getLayoutId(String tag) {
        // Works in two steps: reject null, then compare the whole tag against every listed string
        // and return the R.layout field named inside it, so "layout/dialog_loading_0" yields
        // R.layout.dialog_loading.
        if (tag == null) {
            // Guarding null first matters because switching on a null String throws
            // NullPointerException in Java.
            return 0;
        }
        // Java matches a String switch by hashCode and then equals, so the order of these cases
        // has no effect on the result. Every tag must be unique, or the class will not compile.
        switch (tag) {
            // Only the exact "layout/<name>_0" form is matched. "layout/activity_login_0" gives
            // R.layout.activity_login, but "layout/activity_login" or "layout/activity_login_1"
            // falls through to 0.
            case  "layout/region_item_region_list_0" : {
                // Each tag is "layout/" followed by the layout name and "_0", and it returns the
                // R.layout field with that same name. The ids returned here are the values
                // getDataBinder switches on.
                return R.layout.region_item_region_list;
            }
            case  "layout/activity_load_data_web_0" : {
                // "layout/activity_load_data_web_0" gives the id of activity_load_data_web, which
                // getDataBinder binds with LoadDataWebBinding from com.telvira.resource.binding.
                return R.layout.activity_load_data_web;
            }
            case  "layout/item_mall_recommend_activity_small_list_0" : {
                // String comparison is exact and case-sensitive, so
                // "layout/Item_mall_recommend_activity_small_list_0" or a tag with a trailing
                // space matches nothing and returns 0.
                return R.layout.item_mall_recommend_activity_small_list;
            }
            case  "layout/business_item_goods_type_list_0" : {
                // business_item_goods_type_list has this tag, while business_activity_goods_type
                // and business_dialog_goods_type have tags of their own. Three goods-type layouts
                // therefore map to three separate ids.
                return R.layout.business_item_goods_type_list;
            }
            case  "layout/business_activity_mail_info_0" : {
                return R.layout.business_activity_mail_info;
            }
            case  "layout/dialog_index_not_opened_0" : {
                // The cases follow no readable order, so finding a tag means searching the text. A
                // new tag may go anywhere in the switch, since position has no effect on matching.
                return R.layout.dialog_index_not_opened;
            }
            case  "layout/position_item_position_list_0" : {
                return R.layout.position_item_position_list;
            }
            case  "layout/business_activity_message_0" : {
                // "layout/business_activity_message_0" gives business_activity_message, while
                // "layout/activity_message_0" gives activity_message. The business_ prefix in the
                // tag is part of the exact match.
                return R.layout.business_activity_message;
            }
            case  "layout/include_home_tab_0" : {
                // include_home_tab is an include layout, yet its tag is matched the same way as
                // activity and item tags. The kind of layout plays no part in this lookup.
                return R.layout.include_home_tab;
            }
            case  "layout/company_item_store_profit_list_0" : {
                return R.layout.company_item_store_profit_list;
            }
            case  "layout/company_activity_company_home_0" : {
                // The three home screens have separate tags:
                // "layout/company_activity_company_home_0" here, plus the business and partner
                // home tags elsewhere in this switch. Each gives its own id.
                return R.layout.company_activity_company_home;
            }
            case  "layout/item_goods_info_details_list_0" : {
                return R.layout.item_goods_info_details_list;
            }
            case  "layout/business_activity_withdraw_record_list_0" : {
                return R.layout.business_activity_withdraw_record_list;
            }
            case  "layout/partner_item_profit_analyze_store_list_0" : {
                return R.layout.partner_item_profit_analyze_store_list;
            }
            case  "layout/company_activity_company_info_0" : {
                // "layout/company_activity_company_info_0" gives company_activity_company_info,
                // which getDataBinder binds with CompanyActivityBinding. The class name leaves out
                // info, but the tag uses the full layout name.
                return R.layout.company_activity_company_info;
            }
            case  "layout/resource_dialog_customer_service_0" : {
                // resource_dialog_customer_service and dialog_customer_service have different tags
                // and ids. getDataBinder binds them with CustomerServiceDialogBinding and
                // DialogCustomerServiceBinding.
                return R.layout.resource_dialog_customer_service;
            }
            case  "layout/business_activity_edit_goods_description_0" : {
                return R.layout.business_activity_edit_goods_description;
            }
            case  "layout/item_sign_gift_record_list_0" : {
                return R.layout.item_sign_gift_record_list;
            }
            case  "layout/company_item_consumption_list_0" : {
                return R.layout.company_item_consumption_list;
            }
            case  "layout/business_activity_mail_list_0" : {
                return R.layout.business_activity_mail_list;
            }
            case  "layout/business_item_member_list_0" : {
                // "layout/business_item_member_list_0" gives business_item_member_list. The
                // company and partner member item tags give their own ids, and each id leads to a
                // different MemberItemBinding class.
                return R.layout.business_item_member_list;
            }
            case  "layout/item_index_function_list_0" : {
                return R.layout.item_index_function_list;
            }
            case  "layout/company_item_profit_list_0" : {
                return R.layout.company_item_profit_list;
            }
            case  "layout/web_activity_web_0" : {
                // "layout/web_activity_web_0" and "layout/activity_web_0" are two tags for two
                // layouts. They resolve to WebBinding and ActivityWebBinding in getDataBinder.
                return R.layout.web_activity_web;
            }
            case  "layout/partner_item_profit_list_0" : {
                return R.layout.partner_item_profit_list;
            }
            case  "layout/company_dialog_store_filter_0" : {
                return R.layout.company_dialog_store_filter;
            }
            case  "layout/item_index_function_pager_0" : {
                return R.layout.item_index_function_pager;
            }
            case  "layout/item_mall_recommend_banner_list_0" : {
                return R.layout.item_mall_recommend_banner_list;
            }
            case  "layout/item_life_circle_title_0" : {
                return R.layout.item_life_circle_title;
            }
            case  "layout/company_activity_company_list_0" : {
                // company_activity_company_list has one tag with the _0 ending, like every other
                // entry. A root tagged with another number falls through to the 0 return.
                return R.layout.company_activity_company_list;
            }
            case  "layout/item_mall_goods_category_item_0" : {
                return R.layout.item_mall_goods_category_item;
            }
            case  "layout/company_activity_edit_remark_0" : {
                return R.layout.company_activity_edit_remark;
            }
            case  "layout/item_shopping_cart_goods_list_0" : {
                // item_shopping_cart_goods_list and item_shopping_cart_store_list have separate
                // tags, so goods rows and store rows of the cart resolve to separate ids and
                // separate binding classes.
                return R.layout.item_shopping_cart_goods_list;
            }
            case  "layout/business_dialog_time_0" : {
                return R.layout.business_dialog_time;
            }
            case  "layout/partner_activity_edit_contact_person_0" : {
                return R.layout.partner_activity_edit_contact_person;
            }
            case  "layout/business_item_order_goods_list_0" : {
                return R.layout.business_item_order_goods_list;
            }
            case  "layout/business_activity_withdraw_info_0" : {
                return R.layout.business_activity_withdraw_info;
            }
            case  "layout/item_score_list_info_0" : {
                return R.layout.item_score_list_info;
            }
            case  "layout/activity_order_0" : {
                // "layout/activity_order_0" matches only activity_order. Longer tags such as
                // "layout/activity_order_detail_0" are different strings with their own cases, so
                // a shared prefix never produces a partial match.
                return R.layout.activity_order;
            }
            case  "layout/item_mall_tab_list_0" : {
                return R.layout.item_mall_tab_list;
            }
            case  "layout/activity_about_0" : {
                // A worked example: "layout/activity_about_0" returns R.layout.activity_about, and
                // passing that id with the same root view to getDataBinder calls
                // ActivityAboutBinding.bind.
                return R.layout.activity_about;
            }
            case  "layout/item_store_good_list_0" : {
                return R.layout.item_store_good_list;
            }
            case  "layout/item_more_store_list_0" : {
                return R.layout.item_more_store_list;
            }
            case  "layout/item_member_info_list_0" : {
                return R.layout.item_member_info_list;
            }
            case  "layout/activity_upgrade_0" : {
                return R.layout.activity_upgrade;
            }
            case  "layout/business_item_business_type_title_list_0" : {
                // business_item_business_type_title_list and partner_item_business_type_title_list
                // have separate tags. Each id then reaches a different
                // BusinessTypeTitleItemBinding class in getDataBinder.
                return R.layout.business_item_business_type_title_list;
            }
            case  "layout/item_mall_category_list_0" : {
                return R.layout.item_mall_category_list;
            }
            case  "layout/item_mall_goods_grid_0" : {
                return R.layout.item_mall_goods_grid;
            }
            case  "layout/item_collection_good_list_0" : {
                return R.layout.item_collection_good_list;
            }
            case  "layout/partner_activity_partner_home_0" : {
                return R.layout.partner_activity_partner_home;
            }
            case  "layout/fragment_welfare_0" : {
                return R.layout.fragment_welfare;
            }
            case  "layout/partner_activity_partner_info_0" : {
                return R.layout.partner_activity_partner_info;
            }
            case  "layout/common_activity_address_list_0" : {
                // The common_ tags resolve to common_ layout ids, which getDataBinder binds with
                // classes from com.telvira.common.address.binding, not with the app's address_
                // bindings.
                return R.layout.common_activity_address_list;
            }
            case  "layout/item_mall_recommend_title_list_0" : {
                return R.layout.item_mall_recommend_title_list;
            }
            case  "layout/express_activity_express_list_0" : {
                return R.layout.express_activity_express_list;
            }
            case  "layout/activity_web_0" : {
                // activity_web is matched only by this exact string. "layout/activity_web_1" or
                // "layout/activity_web" returns 0.
                return R.layout.activity_web;
            }
            case  "layout/business_item_consumption_list_0" : {
                // The business, company and partner consumption item tags each return their own
                // id. Those ids are what let getDataBinder choose among the three
                // ConsumptionItemBinding classes.
                return R.layout.business_item_consumption_list;
            }
            case  "layout/item_store_pay_coupon_list_0" : {
                return R.layout.item_store_pay_coupon_list;
            }
            case  "layout/business_item_business_type_list_0" : {
                return R.layout.business_item_business_type_list;
            }
            case  "layout/item_mall_goods_list_0" : {
                return R.layout.item_mall_goods_list;
            }
            case  "layout/partner_item_profit_analyze_info_list_0" : {
                return R.layout.partner_item_profit_analyze_info_list;
            }
            case  "layout/layout_expandable_text_0" : {
                // layout_expandable_text is bound in getDataBinder by LayoutExpandableTextBinding
                // from com.telvira.resource.binding; this tag is how a root of that layout is
                // recognised.
                return R.layout.layout_expandable_text;
            }
            case  "layout/item_index_business_title_list_0" : {
                return R.layout.item_index_business_title_list;
            }
            case  "layout/company_activity_order_details_0" : {
                return R.layout.company_activity_order_details;
            }
            case  "layout/partner_activity_profit_list_0" : {
                return R.layout.partner_activity_profit_list;
            }
            case  "layout/partner_item_member_management_info_list_0" : {
                return R.layout.partner_item_member_management_info_list;
            }
            case  "layout/company_activity_member_filter_0" : {
                return R.layout.company_activity_member_filter;
            }
            case  "layout/business_activity_edit_store_picture_0" : {
                return R.layout.business_activity_edit_store_picture;
            }
            case  "layout/business_include_consumption_tab_0" : {
                return R.layout.business_include_consumption_tab;
            }
            case  "layout/activity_region_0" : {
                // "layout/activity_region_0" gives activity_region, bound by RegionBinding.
                // "layout/region_activity_region_0", "layout/dialog_region_0" and
                // "layout/common_dialog_region_0" give three other ids.
                return R.layout.activity_region;
            }
            case  "layout/dialog_add_to_cart_0" : {
                // dialog_add_to_cart resolves here to its id. The rest of the flow, binding with
                // DialogAddToCartBinding, happens only when that id is passed on to getDataBinder.
                return R.layout.dialog_add_to_cart;
            }
            case  "layout/activity_member_0" : {
                return R.layout.activity_member;
            }
            case  "layout/activity_order_exchange_detail_0" : {
                return R.layout.activity_order_exchange_detail;
            }
            case  "layout/dialog_navigation_0" : {
                return R.layout.dialog_navigation;
            }
            case  "layout/company_fragment_store_profit_list_0" : {
                return R.layout.company_fragment_store_profit_list;
            }
            case  "layout/fragment_gift_find_0" : {
                return R.layout.fragment_gift_find;
            }
            case  "layout/activity_store_map_0" : {
                return R.layout.activity_store_map;
            }
            case  "layout/activity_store_pay_0" : {
                // "layout/activity_store_pay_0" gives activity_store_pay. The store-pay info and
                // success layouts have their own tags, and a tag must match in full, so only this
                // string yields this id.
                return R.layout.activity_store_pay;
            }
            case  "layout/company_fragment_profit_analyze_member_list_0" : {
                return R.layout.company_fragment_profit_analyze_member_list;
            }
            case  "layout/partner_activity_withdraw_record_list_0" : {
                return R.layout.partner_activity_withdraw_record_list;
            }
            case  "layout/item_message_list_0" : {
                return R.layout.item_message_list;
            }
            case  "layout/item_index_goods_list_0" : {
                return R.layout.item_index_goods_list;
            }
            case  "layout/partner_fragment_profit_analyze_store_list_0" : {
                return R.layout.partner_fragment_profit_analyze_store_list;
            }
            case  "layout/dialog_lottery_draw_result_0" : {
                return R.layout.dialog_lottery_draw_result;
            }
            case  "layout/bank_card_activity_bank_list_0" : {
                return R.layout.bank_card_activity_bank_list;
            }
            case  "layout/business_fragment_consumption_lit_0" : {
                // The tag is matched as spelled, including the lit ending, so
                // "layout/business_fragment_consumption_list_0" would not match this case and
                // would return 0.
                return R.layout.business_fragment_consumption_lit;
            }
            case  "layout/business_item_coupon_list_0" : {
                // business_item_coupon_list and item_coupon_list have separate tags. Their ids
                // lead to the business and the app-package CouponItemBinding classes.
                return R.layout.business_item_coupon_list;
            }
            case  "layout/social_dialog_share_0" : {
                return R.layout.social_dialog_share;
            }
            case  "layout/partner_activity_edit_store_0" : {
                return R.layout.partner_activity_edit_store;
            }
            case  "layout/activity_shopping_cart_0" : {
                // "layout/activity_shopping_cart_0" and "layout/activity_shopping_cart2_0" are
                // different strings. The 2 comes before the _0 ending, so each tag picks its own
                // layout.
                return R.layout.activity_shopping_cart;
            }
            case  "layout/activity_mall_search_0" : {
                return R.layout.activity_mall_search;
            }
            case  "layout/express_activity_logistics_0" : {
                return R.layout.express_activity_logistics;
            }
            case  "layout/item_keyword_flex_0" : {
                return R.layout.item_keyword_flex;
            }
            case  "layout/company_activity_profit_list_0" : {
                return R.layout.company_activity_profit_list;
            }
            case  "layout/activity_apply_partner_0" : {
                return R.layout.activity_apply_partner;
            }
            case  "layout/partner_activity_withdraw_record_details_0" : {
                return R.layout.partner_activity_withdraw_record_details;
            }
            case  "layout/fragment_find_0" : {
                return R.layout.fragment_find;
            }
            case  "layout/activity_coupon_0" : {
                // activity_coupon has this tag and fragment_coupon has its own, so an activity
                // root and a fragment root for coupons resolve to different ids.
                return R.layout.activity_coupon;
            }
            case  "layout/layout_view_count_down_0" : {
                return R.layout.layout_view_count_down;
            }
            case  "layout/common_item_address_list_0" : {
                return R.layout.common_item_address_list;
            }
            case  "layout/company_activity_member_management_0" : {
                return R.layout.company_activity_member_management;
            }
            case  "layout/common_item_select_address_list_0" : {
                return R.layout.common_item_select_address_list;
            }
            case  "layout/item_cart_pay_goods_list_0" : {
                return R.layout.item_cart_pay_goods_list;
            }
            case  "layout/activity_sign_help_0" : {
                return R.layout.activity_sign_help;
            }
            case  "layout/partner_dialog_business_circle_0" : {
                return R.layout.partner_dialog_business_circle;
            }
            case  "layout/business_dialog_business_time_0" : {
                return R.layout.business_dialog_business_time;
            }
            case  "layout/business_dialog_business_type_0" : {
                return R.layout.business_dialog_business_type;
            }
            case  "layout/activity_modify_nickname_0" : {
                return R.layout.activity_modify_nickname;
            }
            case  "layout/partner_activity_edit_main_business_0" : {
                return R.layout.partner_activity_edit_main_business;
            }
            case  "layout/partner_item_business_type_title_list_0" : {
                return R.layout.partner_item_business_type_title_list;
            }
            case  "layout/activity_examine_goods_0" : {
                // "layout/activity_examine_goods_0" gives activity_examine_goods. In getDataBinder
                // its binding comes from the business package even though the layout name has no
                // business_ prefix.
                return R.layout.activity_examine_goods;
            }
            case  "layout/item_store_goods_info_list_0" : {
                return R.layout.item_store_goods_info_list;
            }
            case  "layout/business_fragment_revenue_list_0" : {
                return R.layout.business_fragment_revenue_list;
            }
            case  "layout/item_mall_clean_history_list_0" : {
                return R.layout.item_mall_clean_history_list;
            }
            case  "layout/business_activity_edit_goods_0" : {
                return R.layout.business_activity_edit_goods;
            }
            case  "layout/fragment_mall_0" : {
                // fragment_mall has this tag. The other fragment_mall_ tags, such as
                // "layout/fragment_mall_search_0", are separate cases that return separate ids.
                return R.layout.fragment_mall;
            }
            case  "layout/business_activity_order_info_0" : {
                return R.layout.business_activity_order_info;
            }
            case  "layout/item_collection_shop_list_0" : {
                return R.layout.item_collection_shop_list;
            }
            case  "layout/fragment_mine_0" : {
                // "layout/fragment_mine_0" gives fragment_mine, which getDataBinder binds with
                // MineFragmentBinding.
                return R.layout.fragment_mine;
            }
            case  "layout/business_activity_revenue_list_0" : {
                return R.layout.business_activity_revenue_list;
            }
            case  "layout/item_index_guide_list_0" : {
                return R.layout.item_index_guide_list;
            }
            case  "layout/dialog_range_time_0" : {
                return R.layout.dialog_range_time;
            }
            case  "layout/address_activity_address_list_0" : {
                return R.layout.address_activity_address_list;
            }
            case  "layout/activity_modify_login_password_0" : {
                return R.layout.activity_modify_login_password;
            }
            case  "layout/company_activity_partner_info_0" : {
                return R.layout.company_activity_partner_info;
            }
            case  "layout/item_consumption_record_list_0" : {
                return R.layout.item_consumption_record_list;
            }
            case  "layout/business_activity_order_list_0" : {
                return R.layout.business_activity_order_list;
            }
            case  "layout/dialog_alert_0" : {
                // This tag starts the worked path "layout/dialog_alert_0" to R.layout.dialog_alert
                // to AlertDialogBinding.bind.
                return R.layout.dialog_alert;
            }
            case  "layout/activity_cart_pay_remark_0" : {
                return R.layout.activity_cart_pay_remark;
            }
            case  "layout/item_store_filter_circle_list_0" : {
                return R.layout.item_store_filter_circle_list;
            }
            case  "layout/activity_cart_pay_success_0" : {
                return R.layout.activity_cart_pay_success;
            }
            case  "layout/item_mall_recommend_activity_large_list_0" : {
                return R.layout.item_mall_recommend_activity_large_list;
            }
            case  "layout/business_activity_store_info_0" : {
                return R.layout.business_activity_store_info;
            }
            case  "layout/company_activity_partner_list_0" : {
                return R.layout.company_activity_partner_list;
            }
            case  "layout/activity_apply_company_0" : {
                // "layout/activity_apply_company_0" gives activity_apply_company, which
                // getDataBinder binds with ApplyCompanyBinding. The tag follows the layout name,
                // not the class name.
                return R.layout.activity_apply_company;
            }
            case  "layout/business_activity_trade_details_0" : {
                return R.layout.business_activity_trade_details;
            }
            case  "layout/business_activity_edit_store_introduction_0" : {
                return R.layout.business_activity_edit_store_introduction;
            }
            case  "layout/activity_member_rule_0" : {
                return R.layout.activity_member_rule;
            }
            case  "layout/partner_item_business_region_list_0" : {
                return R.layout.partner_item_business_region_list;
            }
            case  "layout/item_mall_recommend_sign_list_0" : {
                return R.layout.item_mall_recommend_sign_list;
            }
            case  "layout/item_account_role_list_0" : {
                return R.layout.item_account_role_list;
            }
            case  "layout/bank_card_activity_edit_bank_card_0" : {
                return R.layout.bank_card_activity_edit_bank_card;
            }
            case  "layout/company_item_member_filter_list_0" : {
                return R.layout.company_item_member_filter_list;
            }
            case  "layout/bank_card_item_select_bank_card_list_0" : {
                return R.layout.bank_card_item_select_bank_card_list;
            }
            case  "layout/business_item_consumption_income_list_0" : {
                return R.layout.business_item_consumption_income_list;
            }
            case  "layout/activity_invite_friends_0" : {
                return R.layout.activity_invite_friends;
            }
            case  "layout/dialog_calendar_0" : {
                return R.layout.dialog_calendar;
            }
            case  "layout/position_dialog_edit_position_0" : {
                return R.layout.position_dialog_edit_position;
            }
            case  "layout/item_store_filter_district_list_0" : {
                return R.layout.item_store_filter_district_list;
            }
            case  "layout/company_activity_edit_contact_person_0" : {
                return R.layout.company_activity_edit_contact_person;
            }
            case  "layout/activity_platform_bind_account_0" : {
                return R.layout.activity_platform_bind_account;
            }
            case  "layout/activity_apply_order_exchange_0" : {
                return R.layout.activity_apply_order_exchange;
            }
            case  "layout/business_activity_consumption_list_0" : {
                return R.layout.business_activity_consumption_list;
            }
            case  "layout/bank_card_item_bank_card_list_0" : {
                return R.layout.bank_card_item_bank_card_list;
            }
            case  "layout/partner_item_member_management_list_0" : {
                return R.layout.partner_item_member_management_list;
            }
            case  "layout/item_index_circle_item_list_0" : {
                return R.layout.item_index_circle_item_list;
            }
            case  "layout/dialog_consumption_filter_0" : {
                return R.layout.dialog_consumption_filter;
            }
            case  "layout/activity_guidance_0" : {
                // activity_guidance and item_pager_guidance have separate tags. The screen and its
                // pager item resolve to ActivityGuidance's id and the pager item's id.
                return R.layout.activity_guidance;
            }
            case  "layout/region_activity_region_0" : {
                // "layout/region_activity_region_0" gives region_activity_region, whose binding
                // comes from com.telvira.library.region.binding. The id still comes from this
                // app's R like every other case.
                return R.layout.region_activity_region;
            }
            case  "layout/dialog_payment_password_0" : {
                return R.layout.dialog_payment_password;
            }
            case  "layout/item_mall_flash_sale_tab_0" : {
                return R.layout.item_mall_flash_sale_tab;
            }
            case  "layout/bank_card_item_bank_header_list_0" : {
                return R.layout.bank_card_item_bank_header_list;
            }
            case  "layout/activity_settings_0" : {
                // activity_settings resolves here. The id it returns is only as good as its match
                // in getDataBinder, which binds it with SettingsBinding.
                return R.layout.activity_settings;
            }
            case  "layout/activity_consumption_record_details_0" : {
                return R.layout.activity_consumption_record_details;
            }
            case  "layout/business_activity_mail_record_0" : {
                return R.layout.business_activity_mail_record;
            }
            case  "layout/item_mall_recommend_activity_middle_list_0" : {
                return R.layout.item_mall_recommend_activity_middle_list;
            }
            case  "layout/item_sign_gift_list_0" : {
                return R.layout.item_sign_gift_list;
            }
            case  "layout/item_store_filter_type_list_0" : {
                return R.layout.item_store_filter_type_list;
            }
            case  "layout/company_item_profit_analyze_info_list_0" : {
                return R.layout.company_item_profit_analyze_info_list;
            }
            case  "layout/partner_include_store_details_toolbar_0" : {
                return R.layout.partner_include_store_details_toolbar;
            }
            case  "layout/business_item_category_list_0" : {
                // business_item_category_list is one of the three layouts that getDataBinder binds
                // with PlainLayoutBinding. Each of the three still has its own tag and id here.
                return R.layout.business_item_category_list;
            }
            case  "layout/partner_activity_edit_business_circle_0" : {
                return R.layout.partner_activity_edit_business_circle;
            }
            case  "layout/company_activity_edit_contact_tel_0" : {
                return R.layout.company_activity_edit_contact_tel;
            }
            case  "layout/activity_user_info_0" : {
                return R.layout.activity_user_info;
            }
            case  "layout/company_item_store_list_0" : {
                return R.layout.company_item_store_list;
            }
            case  "layout/business_item_evaluation_list_0" : {
                return R.layout.business_item_evaluation_list;
            }
            case  "layout/business_fragment_order_list_0" : {
                return R.layout.business_fragment_order_list;
            }
            case  "layout/dialog_loading_0" : {
                return R.layout.dialog_loading;
            }
            case  "layout/window_footprint_spend_0" : {
                return R.layout.window_footprint_spend;
            }
            case  "layout/business_item_order_list_0" : {
                return R.layout.business_item_order_list;
            }
            case  "layout/business_item_withdraw_record_list_0" : {
                return R.layout.business_item_withdraw_record_list;
            }
            case  "layout/company_activity_profit_analyze_0" : {
                return R.layout.company_activity_profit_analyze;
            }
            case  "layout/activity_login_0" : {
                // The tag must carry the exact _0 ending to reach this case, so
                // "layout/activity_login_0" works and any other numbering returns 0.
                return R.layout.activity_login;
            }
            case  "layout/business_fragment_consumption_income_lit_0" : {
                // The income variant also keeps the lit ending in its tag.
                // "layout/business_fragment_consumption_income_lit_0" is the only string that
                // returns this id.
                return R.layout.business_fragment_consumption_income_lit;
            }
            case  "layout/activity_modify_name_0" : {
                return R.layout.activity_modify_name;
            }
            case  "layout/activity_life_circle_detail_0" : {
                return R.layout.activity_life_circle_detail;
            }
            case  "layout/address_activity_select_address_list_0" : {
                return R.layout.address_activity_select_address_list;
            }
            case  "layout/company_activity_withdraw_record_list_0" : {
                return R.layout.company_activity_withdraw_record_list;
            }
            case  "layout/address_item_select_address_list_0" : {
                return R.layout.address_item_select_address_list;
            }
            case  "layout/company_activity_store_profit_0" : {
                return R.layout.company_activity_store_profit;
            }
            case  "layout/company_activity_consumption_list_0" : {
                return R.layout.company_activity_consumption_list;
            }
            case  "layout/include_toolbar_0" : {
                // include_toolbar resolves here to its id, which getDataBinder binds with
                // IncludeToolbarBinding from com.telvira.resource.binding.
                return R.layout.include_toolbar;
            }
            case  "layout/item_picture_pager_0" : {
                // item_picture_pager and item_pager_guidance contain the same words in a different
                // order, yet each tag is a distinct string with its own id.
                return R.layout.item_picture_pager;
            }
            case  "layout/common_activity_withdraw_rule_0" : {
                return R.layout.common_activity_withdraw_rule;
            }
            case  "layout/item_find_filter_dialog_0" : {
                return R.layout.item_find_filter_dialog;
            }
            case  "layout/activity_message_0" : {
                return R.layout.activity_message;
            }
            case  "layout/item_store_filter_category_list_0" : {
                return R.layout.item_store_filter_category_list;
            }
            case  "layout/item_mall_recommend_goods_list_0" : {
                return R.layout.item_mall_recommend_goods_list;
            }
            case  "layout/activity_welfare_info_0" : {
                return R.layout.activity_welfare_info;
            }
            case  "layout/business_activity_mail_express_0" : {
                return R.layout.business_activity_mail_express;
            }
            case  "layout/partner_dialog_business_type_0" : {
                return R.layout.partner_dialog_business_type;
            }
            case  "layout/partner_fragment_profit_list_0" : {
                return R.layout.partner_fragment_profit_list;
            }
            case  "layout/item_index_goods_item_list_0" : {
                return R.layout.item_index_goods_item_list;
            }
            case  "layout/dialog_date_0" : {
                // dialog_date and dialog_time have separate tags. getDataBinder binds them with
                // DateDialogBinding and DialogTimeBinding, two differently shaped names from the
                // same resource package.
                return R.layout.dialog_date;
            }
            case  "layout/partner_activity_consumption_details_0" : {
                return R.layout.partner_activity_consumption_details;
            }
            case  "layout/item_index_business_list_0" : {
                return R.layout.item_index_business_list;
            }
            case  "layout/activity_shopping_cart2_0" : {
                // "layout/activity_shopping_cart2_0" gives activity_shopping_cart2, bound by
                // ActivityShoppingCart2Binding, separate from the plain shopping-cart layout.
                return R.layout.activity_shopping_cart2;
            }
            case  "layout/item_sign_info_0" : {
                return R.layout.item_sign_info;
            }
            case  "layout/partner_item_business_category_list_0" : {
                return R.layout.partner_item_business_category_list;
            }
            case  "layout/window_sign_more_0" : {
                return R.layout.window_sign_more;
            }
            case  "layout/item_store_info_coupon_list_0" : {
                return R.layout.item_store_info_coupon_list;
            }
            case  "layout/item_store_all_coupon_list_0" : {
                return R.layout.item_store_all_coupon_list;
            }
            case  "layout/business_activity_add_coupon_0" : {
                return R.layout.business_activity_add_coupon;
            }
            case  "layout/business_activity_edit_store_name_0" : {
                return R.layout.business_activity_edit_store_name;
            }
            case  "layout/company_item_withdraw_record_list_0" : {
                return R.layout.company_item_withdraw_record_list;
            }
            case  "layout/item_store_filter_sort_list_0" : {
                return R.layout.item_store_filter_sort_list;
            }
            case  "layout/partner_fragment_profit_analyze_member_list_0" : {
                return R.layout.partner_fragment_profit_analyze_member_list;
            }
            case  "layout/company_item_member_management_info_list_0" : {
                return R.layout.company_item_member_management_info_list;
            }
            case  "layout/item_store_info_list_0" : {
                return R.layout.item_store_info_list;
            }
            case  "layout/include_payment_0" : {
                return R.layout.include_payment;
            }
            case  "layout/dialog_region_0" : {
                // dialog_region has this tag and common_dialog_region has
                // "layout/common_dialog_region_0", so the two region dialogs resolve to separate
                // ids.
                return R.layout.dialog_region;
            }
            case  "layout/activity_feedback_0" : {
                return R.layout.activity_feedback;
            }
            case  "layout/activity_choose_service_0" : {
                return R.layout.activity_choose_service;
            }
            case  "layout/company_item_profit_analyze_member_list_0" : {
                return R.layout.company_item_profit_analyze_member_list;
            }
            case  "layout/fragment_mall_search_0" : {
                return R.layout.fragment_mall_search;
            }
            case  "layout/activity_home_0" : {
                // "layout/activity_home_0" gives activity_home, which getDataBinder binds with
                // HomeBinding.
                return R.layout.activity_home;
            }
            case  "layout/company_fragment_profit_list_0" : {
                return R.layout.company_fragment_profit_list;
            }
            case  "layout/business_activity_gathering_0" : {
                return R.layout.business_activity_gathering;
            }
            case  "layout/business_dialog_sale_type_0" : {
                return R.layout.business_dialog_sale_type;
            }
            case  "layout/item_index_gift_list_0" : {
                return R.layout.item_index_gift_list;
            }
            case  "layout/partner_item_business_circle_title_list_0" : {
                return R.layout.partner_item_business_circle_title_list;
            }
            case  "layout/bank_card_activity_edit_bank_card_success_0" : {
                return R.layout.bank_card_activity_edit_bank_card_success;
            }
            case  "layout/item_mall_activity_banner_list_0" : {
                return R.layout.item_mall_activity_banner_list;
            }
            case  "layout/activity_forget_password_0" : {
                return R.layout.activity_forget_password;
            }
            case  "layout/business_activity_business_home_0" : {
                return R.layout.business_activity_business_home;
            }
            case  "layout/activity_mall_0" : {
                return R.layout.activity_mall;
            }
            case  "layout/business_activity_member_list_0" : {
                // "layout/business_activity_member_list_0" gives business_activity_member_list,
                // and getDataBinder binds it with the business MemberListBinding by full package,
                // not with the imported partner class.
                return R.layout.business_activity_member_list;
            }
            case  "layout/business_activity_goods_info_0" : {
                // business_activity_goods_info and activity_goods_info have separate tags. Their
                // ids lead to the two GoodsInfoBinding classes of the business and app packages.
                return R.layout.business_activity_goods_info;
            }
            case  "layout/item_welfare_list_0" : {
                return R.layout.item_welfare_list;
            }
            case  "layout/activity_set_payment_new_password_0" : {
                return R.layout.activity_set_payment_new_password;
            }
            case  "layout/activity_pay_afterwards_0" : {
                return R.layout.activity_pay_afterwards;
            }
            case  "layout/company_activity_edit_main_business_0" : {
                return R.layout.company_activity_edit_main_business;
            }
            case  "layout/activity_store_pay_success_0" : {
                return R.layout.activity_store_pay_success;
            }
            case  "layout/dialog_time_0" : {
                // "layout/dialog_time_0" gives dialog_time, while "layout/business_dialog_time_0"
                // gives business_dialog_time. The two bind to DialogTimeBinding and
                // TimeDialogBinding.
                return R.layout.dialog_time;
            }
            case  "layout/partner_activity_edit_business_category_0" : {
                return R.layout.partner_activity_edit_business_category;
            }
            case  "layout/company_activity_withdraw_record_details_0" : {
                return R.layout.company_activity_withdraw_record_details;
            }
            case  "layout/business_activity_goods_list_0" : {
                return R.layout.business_activity_goods_list;
            }
            case  "layout/company_fragment_profit_analyze_list_0" : {
                return R.layout.company_fragment_profit_analyze_list;
            }
            case  "layout/company_activity_withdraw_0" : {
                return R.layout.company_activity_withdraw;
            }
            case  "layout/common_dialog_region_0" : {
                // "layout/common_dialog_region_0" gives common_dialog_region, which getDataBinder
                // binds with RegionDialogBinding from the common module.
                return R.layout.common_dialog_region;
            }
            case  "layout/activity_scan_0" : {
                // activity_scan and business_activity_scan have separate tags. The two ids lead to
                // the two ScanActivityBinding classes in getDataBinder.
                return R.layout.activity_scan;
            }
            case  "layout/activity_sign_0" : {
                return R.layout.activity_sign;
            }
            case  "layout/activity_store_details_0" : {
                // "layout/activity_store_details_0" and "layout/activity_store_detail_0" differ by
                // one letter and are separate cases, so a missing or extra s changes which layout
                // the tag resolves to.
                return R.layout.activity_store_details;
            }
            case  "layout/fragment_index_0" : {
                return R.layout.fragment_index;
            }
            case  "layout/fragment_mall_flash_sale_goods_list_0" : {
                return R.layout.fragment_mall_flash_sale_goods_list;
            }
            case  "layout/dialog_location_permission_0" : {
                return R.layout.dialog_location_permission;
            }
            case  "layout/activity_store_pay_info_0" : {
                return R.layout.activity_store_pay_info;
            }
            case  "layout/item_order_exchange_goods_list_0" : {
                return R.layout.item_order_exchange_goods_list;
            }
            case  "layout/partner_activity_withdraw_0" : {
                return R.layout.partner_activity_withdraw;
            }
            case  "layout/business_activity_evaluation_list_0" : {
                return R.layout.business_activity_evaluation_list;
            }
            case  "layout/bank_card_item_bank_list_0" : {
                return R.layout.bank_card_item_bank_list;
            }
            case  "layout/item_coupon_list_0" : {
                // "layout/item_coupon_list_0" gives item_coupon_list, which getDataBinder binds
                // with the app-package CouponItemBinding.
                return R.layout.item_coupon_list;
            }
            case  "layout/business_activity_consumption_details_0" : {
                return R.layout.business_activity_consumption_details;
            }
            case  "layout/activity_edit_address_0" : {
                return R.layout.activity_edit_address;
            }
            case  "layout/fragment_member_rule_0" : {
                return R.layout.fragment_member_rule;
            }
            case  "layout/business_dialog_reply_0" : {
                return R.layout.business_dialog_reply;
            }
            case  "layout/activity_platform_register_0" : {
                return R.layout.activity_platform_register;
            }
            case  "layout/company_item_profit_analyze_list_0" : {
                return R.layout.company_item_profit_analyze_list;
            }
            case  "layout/activity_score_list_0" : {
                // activity_score_list and item_score_list have separate tags. The screen resolves
                // to one id and its list row to another.
                return R.layout.activity_score_list;
            }
            case  "layout/business_dialog_goods_type_0" : {
                return R.layout.business_dialog_goods_type;
            }
            case  "layout/business_activity_goods_type_0" : {
                return R.layout.business_activity_goods_type;
            }
            case  "layout/partner_activity_profit_analyze_info_0" : {
                return R.layout.partner_activity_profit_analyze_info;
            }
            case  "layout/dialog_customer_service_0" : {
                return R.layout.dialog_customer_service;
            }
            case  "layout/activity_store_search_0" : {
                return R.layout.activity_store_search;
            }
            case  "layout/item_mall_flash_sale_goods_info_list_0" : {
                return R.layout.item_mall_flash_sale_goods_info_list;
            }
            case  "layout/item_mall_key_word_list_0" : {
                return R.layout.item_mall_key_word_list;
            }
            case  "layout/activity_consumption_record_0" : {
                return R.layout.activity_consumption_record;
            }
            case  "layout/activity_choose_exchange_goods_0" : {
                return R.layout.activity_choose_exchange_goods;
            }
            case  "layout/activity_join_us_0" : {
                return R.layout.activity_join_us;
            }
            case  "layout/business_activity_coupon_record_list_0" : {
                return R.layout.business_activity_coupon_record_list;
            }
            case  "layout/business_activity_data_list_0" : {
                return R.layout.business_activity_data_list;
            }
            case  "layout/partner_activity_edit_address_0" : {
                // The partner, company, common and app edit-address layouts each have a tag here.
                // Each returns its own id, which is what lets getDataBinder choose among four
                // edit-address classes.
                return R.layout.partner_activity_edit_address;
            }
            case  "layout/business_activity_order_delivery_0" : {
                return R.layout.business_activity_order_delivery;
            }
            case  "layout/express_item_logistics_list_0" : {
                return R.layout.express_item_logistics_list;
            }
            case  "layout/partner_item_location_list_0" : {
                return R.layout.partner_item_location_list;
            }
            case  "layout/partner_activity_order_list_0" : {
                return R.layout.partner_activity_order_list;
            }
            case  "layout/business_activity_withdraw_0" : {
                return R.layout.business_activity_withdraw;
            }
            case  "layout/business_item_goods_record_list_0" : {
                return R.layout.business_item_goods_record_list;
            }
            case  "layout/business_activity_trade_list_0" : {
                return R.layout.business_activity_trade_list;
            }
            case  "layout/activity_collection_0" : {
                return R.layout.activity_collection;
            }
            case  "layout/activity_store_detail_0" : {
                // "layout/activity_store_detail_0" gives activity_store_detail, bound by
                // ActivityStoreDetailBinding. The details layout has its own tag.
                return R.layout.activity_store_detail;
            }
            case  "layout/partner_activity_store_info_0" : {
                return R.layout.partner_activity_store_info;
            }
            case  "layout/activity_set_payment_confirm_password_0" : {
                return R.layout.activity_set_payment_confirm_password;
            }
            case  "layout/item_order_list_0" : {
                // item_order_list, business_item_order_list and partner_item_order_list have three
                // tags and three ids, which lead to the three OrderListItemBinding classes.
                return R.layout.item_order_list;
            }
            case  "layout/express_item_logistics_info_list_0" : {
                return R.layout.express_item_logistics_info_list;
            }
            case  "layout/partner_activity_order_details_0" : {
                return R.layout.partner_activity_order_details;
            }
            case  "layout/business_activity_income_details_0" : {
                return R.layout.business_activity_income_details;
            }
            case  "layout/business_activity_mail_express_info_0" : {
                return R.layout.business_activity_mail_express_info;
            }
            case  "layout/express_item_express_list_0" : {
                return R.layout.express_item_express_list;
            }
            case  "layout/partner_item_order_list_0" : {
                return R.layout.partner_item_order_list;
            }
            case  "layout/company_item_member_management_list_0" : {
                return R.layout.company_item_member_management_list;
            }
            case  "layout/item_goods_info_banner_list_0" : {
                return R.layout.item_goods_info_banner_list;
            }
            case  "layout/company_item_member_list_0" : {
                return R.layout.company_item_member_list;
            }
            case  "layout/dialog_lottery_draw_score_0" : {
                return R.layout.dialog_lottery_draw_score;
            }
            case  "layout/partner_item_member_list_0" : {
                return R.layout.partner_item_member_list;
            }
            case  "layout/item_pay_type_list_0" : {
                return R.layout.item_pay_type_list;
            }
            case  "layout/partner_activity_store_list_0" : {
                return R.layout.partner_activity_store_list;
            }
            case  "layout/partner_item_business_circle_list_0" : {
                return R.layout.partner_item_business_circle_list;
            }
            case  "layout/item_index_banner_list_0" : {
                return R.layout.item_index_banner_list;
            }
            case  "layout/fragment_store_0" : {
                // "layout/fragment_store_0" gives fragment_store, which getDataBinder binds with
                // StoreFragmentBinding.
                return R.layout.fragment_store;
            }
            case  "layout/business_item_revenue_list_0" : {
                return R.layout.business_item_revenue_list;
            }
            case  "layout/item_shopping_cart_store_list_0" : {
                return R.layout.item_shopping_cart_store_list;
            }
            case  "layout/business_activity_edit_service_tel_number_0" : {
                return R.layout.business_activity_edit_service_tel_number;
            }
            case  "layout/item_index_life_guide_item_list_0" : {
                return R.layout.item_index_life_guide_item_list;
            }
            case  "layout/item_order_goods_list_0" : {
                return R.layout.item_order_goods_list;
            }
            case  "layout/partner_dialog_member_filter_0" : {
                return R.layout.partner_dialog_member_filter;
            }
            case  "layout/business_fragment_goods_list_0" : {
                return R.layout.business_fragment_goods_list;
            }
            case  "layout/activity_sign_gift_record_0" : {
                return R.layout.activity_sign_gift_record;
            }
            case  "layout/business_activity_coupon_list_0" : {
                return R.layout.business_activity_coupon_list;
            }
            case  "layout/activity_security_0" : {
                return R.layout.activity_security;
            }
            case  "layout/business_item_goods_list_0" : {
                return R.layout.business_item_goods_list;
            }
            case  "layout/activity_apply_store_0" : {
                return R.layout.activity_apply_store;
            }
            case  "layout/item_pager_guidance_0" : {
                return R.layout.item_pager_guidance;
            }
            case  "layout/company_item_profit_analyze_store_list_0" : {
                return R.layout.company_item_profit_analyze_store_list;
            }
            case  "layout/bank_card_activity_bank_card_list_0" : {
                return R.layout.bank_card_activity_bank_card_list;
            }
            case  "layout/business_fragment_data_list_0" : {
                return R.layout.business_fragment_data_list;
            }
            case  "layout/partner_item_store_list_0" : {
                return R.layout.partner_item_store_list;
            }
            case  "layout/item_lottery_record_list_0" : {
                return R.layout.item_lottery_record_list;
            }
            case  "layout/business_fragment_evaluation_list_0" : {
                return R.layout.business_fragment_evaluation_list;
            }
            case  "layout/common_activity_edit_address_0" : {
                // "layout/common_activity_edit_address_0" gives common_activity_edit_address,
                // bound by the common module's EditAddressBinding.
                return R.layout.common_activity_edit_address;
            }
            case  "layout/company_fragment_profit_analyze_store_list_0" : {
                return R.layout.company_fragment_profit_analyze_store_list;
            }
            case  "layout/company_item_partner_list_0" : {
                return R.layout.company_item_partner_list;
            }
            case  "layout/activity_life_circle_0" : {
                return R.layout.activity_life_circle;
            }
            case  "layout/company_activity_store_management_list_0" : {
                return R.layout.company_activity_store_management_list;
            }
            case  "layout/partner_activity_edit_contact_tel_0" : {
                return R.layout.partner_activity_edit_contact_tel;
            }
            case  "layout/dialog_store_pay_coupon_0" : {
                return R.layout.dialog_store_pay_coupon;
            }
            case  "layout/fragment_mall_goods_list_0" : {
                return R.layout.fragment_mall_goods_list;
            }
            case  "layout/common_activity_select_address_list_0" : {
                return R.layout.common_activity_select_address_list;
            }
            case  "layout/item_mall_flash_sale_goods_list_0" : {
                return R.layout.item_mall_flash_sale_goods_list;
            }
            case  "layout/company_activity_consumption_details_0" : {
                return R.layout.company_activity_consumption_details;
            }
            case  "layout/business_item_coupon_overdue_list_0" : {
                return R.layout.business_item_coupon_overdue_list;
            }
            case  "layout/activity_mall_activity_list_0" : {
                return R.layout.activity_mall_activity_list;
            }
            case  "layout/company_activity_order_list_0" : {
                return R.layout.company_activity_order_list;
            }
            case  "layout/partner_item_business_type_list_0" : {
                return R.layout.partner_item_business_type_list;
            }
            case  "layout/fragment_coupon_0" : {
                return R.layout.fragment_coupon;
            }
            case  "layout/activity_set_payment_verify_mobile_0" : {
                return R.layout.activity_set_payment_verify_mobile;
            }
            case  "layout/company_activity_store_info_0" : {
                return R.layout.company_activity_store_info;
            }
            case  "layout/dialog_lottery_draw_0" : {
                return R.layout.dialog_lottery_draw;
            }
            case  "layout/partner_activity_member_management_0" : {
                return R.layout.partner_activity_member_management;
            }
            case  "layout/item_member_level_list_0" : {
                // item_member_level_list is the third PlainLayoutBinding layout. Its tag resolves
                // to its own id, even though the class it ends up with is shared.
                return R.layout.item_member_level_list;
            }
            case  "layout/activity_lottery_record_0" : {
                return R.layout.activity_lottery_record;
            }
            case  "layout/partner_activity_consumption_list_0" : {
                return R.layout.partner_activity_consumption_list;
            }
            case  "layout/activity_order_detail_0" : {
                return R.layout.activity_order_detail;
            }
            case  "layout/dialog_find_shop_0" : {
                return R.layout.dialog_find_shop;
            }
            case  "layout/partner_activity_member_list_0" : {
                // "layout/partner_activity_member_list_0" gives partner_activity_member_list,
                // which getDataBinder binds with the imported partner MemberListBinding.
                return R.layout.partner_activity_member_list;
            }
            case  "layout/activity_goods_info_0" : {
                // "layout/activity_goods_info_0" gives activity_goods_info, bound by the
                // app-package GoodsInfoBinding through its full package.
                return R.layout.activity_goods_info;
            }
            case  "layout/partner_fragment_order_list_0" : {
                return R.layout.partner_fragment_order_list;
            }
            case  "layout/fragment_shopping_cart_0" : {
                return R.layout.fragment_shopping_cart;
            }
            case  "layout/partner_item_consumption_list_0" : {
                return R.layout.partner_item_consumption_list;
            }
            case  "layout/fragment_collection_0" : {
                return R.layout.fragment_collection;
            }
            case  "layout/business_item_trade_list_0" : {
                return R.layout.business_item_trade_list;
            }
            case  "layout/activity_splash_0" : {
                return R.layout.activity_splash;
            }
            case  "layout/item_mall_recommend_activity_list_0" : {
                return R.layout.item_mall_recommend_activity_list;
            }
            case  "layout/item_mall_banner_list_0" : {
                return R.layout.item_mall_banner_list;
            }
            case  "layout/dialog_lottery_info_0" : {
                return R.layout.dialog_lottery_info;
            }
            case  "layout/business_activity_scan_0" : {
                // "layout/business_activity_scan_0" gives business_activity_scan, bound by the
                // business ScanActivityBinding, while "layout/activity_scan_0" leads to the
                // app-package class.
                return R.layout.business_activity_scan;
            }
            case  "layout/partner_activity_profit_analyze_0" : {
                return R.layout.partner_activity_profit_analyze;
            }
            case  "layout/dialog_find_filter_0" : {
                return R.layout.dialog_find_filter;
            }
            case  "layout/item_store_info_tab_list_0" : {
                return R.layout.item_store_info_tab_list;
            }
            case  "layout/business_item_message_list_0" : {
                return R.layout.business_item_message_list;
            }
            case  "layout/item_score_list_0" : {
                return R.layout.item_score_list;
            }
            case  "layout/company_activity_edit_address_0" : {
                // "layout/company_activity_edit_address_0" gives company_activity_edit_address,
                // which getDataBinder binds with the company EditAddressBinding.
                return R.layout.company_activity_edit_address;
            }
            case  "layout/partner_item_profit_analyze_list_0" : {
                return R.layout.partner_item_profit_analyze_list;
            }
            case  "layout/item_collection_article_list_0" : {
                return R.layout.item_collection_article_list;
            }
            case  "layout/company_item_store_management_list_0" : {
                return R.layout.company_item_store_management_list;
            }
            case  "layout/activity_store_coupon_list_0" : {
                return R.layout.activity_store_coupon_list;
            }
            case  "layout/company_activity_store_profit_details_0" : {
                return R.layout.company_activity_store_profit_details;
            }
            case  "layout/activity_version_info_0" : {
                return R.layout.activity_version_info;
            }
            case  "layout/fragment_mall_key_word_0" : {
                // "layout/fragment_mall_key_word_0" and "layout/fragment_key_word_0" are separate
                // cases. The mall_ part is what separates them, and each tag gives its own layout
                // id.
                return R.layout.fragment_mall_key_word;
            }
            case  "layout/fragment_key_word_0" : {
                // fragment_key_word resolves here. Its binding, FragmentKeyWordBinding, spells
                // KeyWord with a capital W, while item_keyword_flex uses KeywordFlexBinding.
                return R.layout.fragment_key_word;
            }
            case  "layout/partner_item_withdraw_record_list_0" : {
                return R.layout.partner_item_withdraw_record_list;
            }
            case  "layout/fragment_order_0" : {
                return R.layout.fragment_order;
            }
            case  "layout/partner_include_order_toolbar_0" : {
                return R.layout.partner_include_order_toolbar;
            }
            case  "layout/activity_pay_info_0" : {
                return R.layout.activity_pay_info;
            }
            case  "layout/item_mall_recommend_sale_goods_list_0" : {
                return R.layout.item_mall_recommend_sale_goods_list;
            }
            case  "layout/business_item_coupon_record_list_0" : {
                return R.layout.business_item_coupon_record_list;
            }
            case  "layout/fragment_mall_recommend_0" : {
                return R.layout.fragment_mall_recommend;
            }
            case  "layout/company_activity_member_list_0" : {
                return R.layout.company_activity_member_list;
            }
            case  "layout/dialog_edit_goods_quantity_0" : {
                return R.layout.dialog_edit_goods_quantity;
            }
            case  "layout/fragment_mall_flash_sale_0" : {
                return R.layout.fragment_mall_flash_sale;
            }
            case  "layout/item_mall_recommend_sale_list_0" : {
                return R.layout.item_mall_recommend_sale_list;
            }
            case  "layout/business_activity_share_quick_mark_0" : {
                return R.layout.business_activity_share_quick_mark;
            }
            case  "layout/company_item_partner_profit_list_0" : {
                return R.layout.company_item_partner_profit_list;
            }
            case  "layout/address_activity_edit_address_0" : {
                return R.layout.address_activity_edit_address;
            }
            case  "layout/company_fragment_order_list_0" : {
                return R.layout.company_fragment_order_list;
            }
            case  "layout/activity_gift_receive_0" : {
                // "layout/activity_gift_receive_0" gives activity_gift_receive, which
                // getDataBinder binds with GiftReceiveBinding, a name without the Activity prefix.
                return R.layout.activity_gift_receive;
            }
            case  "layout/business_item_mail_record_list_0" : {
                return R.layout.business_item_mail_record_list;
            }
            case  "layout/position_activity_position_0" : {
                return R.layout.position_activity_position;
            }
            case  "layout/item_goods_info_head_list_0" : {
                return R.layout.item_goods_info_head_list;
            }
            case  "layout/activity_register_0" : {
                return R.layout.activity_register;
            }
            case  "layout/activity_mine_more_store_list_0" : {
                return R.layout.activity_mine_more_store_list;
            }
            case  "layout/activity_syx_pay_0" : {
                // "layout/activity_syx_pay_0" gives activity_syx_pay, matched literally and bound
                // by SyxPayBinding.
                return R.layout.activity_syx_pay;
            }
            case  "layout/address_item_address_list_0" : {
                return R.layout.address_item_address_list;
            }
            case  "layout/company_activity_profit_analyze_info_0" : {
                return R.layout.company_activity_profit_analyze_info;
            }
            case  "layout/company_fragment_store_list_0" : {
                return R.layout.company_fragment_store_list;
            }
            case  "layout/partner_activity_edit_remark_0" : {
                return R.layout.partner_activity_edit_remark;
            }
            case  "layout/item_member_task_list_0" : {
                return R.layout.item_member_task_list;
            }
            case  "layout/item_join_us_store_pager_0" : {
                return R.layout.item_join_us_store_pager;
            }
            case  "layout/business_include_home_toolbar_0" : {
                // business_include_home_toolbar is the first of the three PlainLayoutBinding
                // layouts. This tag gives its id, which getDataBinder then binds with that shared
                // class.
                return R.layout.business_include_home_toolbar;
            }
            case  "layout/item_article_guide_list_0" : {
                // This is the last listed tag. Any other string, including an empty one, leaves
                // the switch and reaches the 0 return after it.
                return R.layout.item_article_guide_list;
            }
        }
        // 0 is used as "not found" because Android never assigns 0 as a resource id.
        return 0;
    }

    /**
     * Turns a binding property id back into its name by reading InnerBrLookup.sKeys at that index,
     * so an id must equal its name's position in the array. For example id 2 gives
     * "activityClickListener" and id 3 gives "activityInfoBean". The lookup is a single array read
     * with no search.
     */
    String convertBrIdToString(int id) {
        // Both ends are checked, so any negative id and any id equal to or past the array length
        // give null instead of throwing ArrayIndexOutOfBoundsException. For example, -1 returns
        // null, 0 returns "_all", and 1 returns "aboutClickListener".
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            // Returning null instead of a placeholder name lets callers tell an unknown id from a
            // real property. The highest valid id is the array length minus one, whose entry is
            // "wrapClickListener".
            return null;
        }
        // The bounds check has already passed, so this index is always valid.
        return InnerBrLookup.sKeys[id];
    }

    // Binding property names, indexed by property id
    private static class InnerBrLookup {

        /**
         * Entries are sorted by plain character code after "_all". "_all" sorts first because '_'
         * (95) comes before 'a' (97). Capitals sort before lower case, which is why
         * "weChatLoginClickListener" precedes "wechatCircleClickListener". Each name's position is
         * its id. Inserting, removing or reordering one entry shifts every later id, so the list
         * must stay in step with the ids the bindings use.
         */
        static String[] sKeys = {
            "_all",
            "aboutClickListener",
            "activityClickListener",
            "activityInfoBean",
            "addAddressClickListener",
            "addBankCardClickListener",
            "addClickListener",
            "addCouponClickListener",
            "addToCartClickListener",
            "additionClickListener",
            "address",
            "addressClickListener",
            "addressInfo",
            "addressItemBean",
            "afterSaleClickListener",
            "alipayClickListener",
            "allClickListener",
            "allCouponClickListener",
            "amapClickListener",
            "applyBusinessClickListener",
            "applyClickListener",
            "applyCorporationClickListener",
            "applyPartnerClickListener",
            "avatarClickListener",
            "avatarUrl",
            "backClickListener",
            "backgroundColor",
            "backgroundResId",
            "backgroundViewClickListener",
            "baiduClickListener",
            "bankCardClickListener",
            "bankCardItemBean",
            "bankClickListener",
            "bankId",
            "bankItemBean",
            "bankName",
            "billClickListener",
            "browserClickListener",
            "businessCategoryItemBean",
            "businessCircleClickListener",
            "businessCircleItemBean",
            "businessClickListener",
            "businessHotlineClickListener",
            "businessRegionItemBean",
            "businessServiceClickListener",
            "businessTimeClickListener",
            "businessTypeClickListener",
            "businessTypeItemBean",
            "buyAtStoreClickListener",
            "callExpressClickListener",
            "cancelClickListener",
            "cancelHotlineClickListener",
            "cancelOrderClickListener",
            "cartClickListener",
            "cartInfoBean",
            "categoryClickListener",
            "categoryItemBean",
            "centerSignInfoBean",
            "circleClickListener",
            "circleItemBean",
            "cityName",
            "clearCacheClickListener",
            "clickListener",
            "closeClickListener",
            "collapseClickListener",
            "collectClickListener",
            "commentItemBean",
            "companyInfoBean",
            "companyInfoClickListener",
            "completeClickListener",
            "confirmClickListener",
            "confirmPayClickListener",
            "confirmReceiptClickListener",
            "consumption",
            "consumptionDetailsBean",
            "consumptionItemBean",
            "consumptionMoney",
            "consumptionRecordDetailsBean",
            "consumptionRecordItemBean",
            "contactClickListener",
            "contactInformationClickListener",
            "contactPersonClickListener",
            "content",
            "contractClickListener",
            "countDownTime",
            "countInfoBean",
            "couponCanUse",
            "couponClickListener",
            "couponItemBean",
            "currentLength",
            "currentPositionClickListener",
            "customerHotlineClickListener",
            "customerServiceInfoBean",
            "dataListClickListener",
            "date",
            "dateClickListener",
            "deleteAction",
            "deleteClickListener",
            "deliverAddressClickListener",
            "deliverClickListener",
            "deliverRecordClickListener",
            "descriptionClickListener",
            "detailInfoBean",
            "detailItemBean",
            "detailsClickListener",
            "disableReposition",
            "disableUpload",
            "discountMoney",
            "dismissFilterClickListener",
            "districtItemBean",
            "districtName",
            "divider",
            "drawClickListener",
            "drawPrizeClickListener",
            "drawable",
            "editAction",
            "editClickListener",
            "editable",
            "empty",
            "enable",
            "enablePay",
            "enableWithdraw",
            "enabled",
            "endTime",
            "endTimeClickListener",
            "evaluationClickListener",
            "exchangeClickListener",
            "exitClickListener",
            "expandClickListener",
            "expanded",
            "experienceClickListener",
            "experienceVisible",
            "expressClickListener",
            "expressCompanyClickListener",
            "expressItemBean",
            "expressTimeClickListener",
            "favoriteStatusCode",
            "favour",
            "favourClickListener",
            "favouriteShopItemBean",
            "feedbackClickListener",
            "femaleClickListener",
            "fileCacheSize",
            "filterIndex",
            "filterItemBean",
            "filterName",
            "filterSortItemBean",
            "filterTypeItemBean",
            "findPasswordClickListener",
            "flashModeClickListener",
            "forbiddenRegionCustom",
            "forbiddenRegionEnabled",
            "forgetClickListener",
            "friendClickListener",
            "gatheringClickListener",
            "getCodeClickListener",
            "getCouponClickListener",
            "giftItemBean",
            "goToStoreClickListener",
            "goodsClickListener",
            "goodsInfoBean",
            "goodsInfoClickListener",
            "goodsItemBean",
            "goodsName",
            "goodsNum",
            "goodsRecordItemBean",
            "goodsTypeClickListener",
            "goodsTypeItemBean",
            "guideItemBean",
            "hide",
            "hideBar",
            "hideDivider",
            "hideMobile",
            "homeDeliveryClickListener",
            "homeInfoBean",
            "hour",
            "icon",
            "imageUrl",
            "inPayment",
            "incomeDetailsBean",
            "incomeItemBean",
            "index",
            "indexCircleItemBean",
            "indexClickListener",
            "indexFunctionItemBean",
            "indexGoodsItemBean",
            "indexLifeGuideItemBean",
            "infoBean",
            "infoClickListener",
            "inviteClickListener",
            "inviteInfoBean",
            "isFavorite",
            "isFavourite",
            "isFlashOn",
            "isInStoreType",
            "isRemindRush",
            "isReplied",
            "isSettleType",
            "itemAllClickListener",
            "itemBean",
            "itemClosedClickListener",
            "itemCompletedClickListener",
            "keyWord",
            "leftAction",
            "leftSignInfoBean",
            "levelInfoItemBean",
            "likesCount",
            "locationClickListener",
            "loginBean",
            "loginClickListener",
            "loginOutClickListener",
            "loginPhoneClickListener",
            "loginType",
            "logisticsClickListener",
            "logisticsItemBean",
            "logisticsListBean",
            "logoClickListener",
            "logoPictureUrl",
            "lotteryClickListener",
            "lotteryDrawResultBean",
            "lotteryRecordItemBean",
            "mailClickListener",
            "mainBusiness",
            "mainBusinessClickListener",
            "maleClickListener",
            "mallClickListener",
            "memberClickListener",
            "memberInfoBean",
            "memberItemBean",
            "memberLevelUrl",
            "memberManagementClickListener",
            "memberRuleClickListener",
            "messageClickListener",
            "messageInfoBean",
            "messageItemBean",
            "mineClickListener",
            "minute",
            "mobile",
            "mobileClickListener",
            "modifyClickListener",
            "modifyLoginClickListener",
            "modifyPayClickListener",
            "money",
            "moneyClickListener",
            "moreClickListener",
            "moreCompanyClickListener",
            "morePartnerClickListener",
            "moreStoreClickListener",
            "name",
            "nameClickListener",
            "navigationClickListener",
            "negativeClickListener",
            "negativeText",
            "nextMonthClickListener",
            "nextStepClickListener",
            "nickName",
            "nicknameClickListener",
            "notificationClickListener",
            "offShelfClickListener",
            "onAddressListener",
            "onMoreListener",
            "openClickListener",
            "operatingRulesClickListener",
            "orderAllClickListener",
            "orderClickListener",
            "orderDetailsBean",
            "orderExchangeClickListener",
            "orderGoodsItemBean",
            "orderInfoBean",
            "orderItemBean",
            "orderReturnClickListener",
            "orderType",
            "orderingType",
            "participateClickListener",
            "participationMoreClickListener",
            "partnerClickListener",
            "partnerHotlineClickListener",
            "partnerInfoBean",
            "partnerInfoClickListener",
            "partnerItemBean",
            "partnerManagementClickListener",
            "partnerProfitItemBean",
            "payAgainClickListener",
            "payClickListener",
            "payMoney",
            "payTypeItemBean",
            "paymentMethod",
            "phoneClickListener",
            "pictureUrl",
            "position",
            "positionClickListener",
            "positionInfoBean",
            "positionResult",
            "positiveClickListener",
            "positiveText",
            "prevMonthClickListener",
            "prizeClickListener",
            "prizeExpressInfoBean",
            "profitAnalyzeClickListener",
            "profitClickListener",
            "profitItemBean",
            "profitManagementClickListener",
            "profitTitle",
            "protocolCheck",
            "protocolCheckClickListener",
            "protocolClickListener",
            "provinceName",
            "qqClickListener",
            "qqCustomerServiceClickListener",
            "qqLoginClickListener",
            "qqServiceClickListener",
            "qqZoneClickListener",
            "quantity",
            "quickMarkClickListener",
            "qzoneClickListener",
            "receiptClickListener",
            "receiveClickListener",
            "receiveCouponClickListener",
            "recordInfoBean",
            "recordItemBean",
            "reeditClickListener",
            "refuseDescription",
            "regionClickListener",
            "regionInfoBean",
            "regionItemBean",
            "registerClickListener",
            "remark",
            "remarkClickListener",
            "remindClickListener",
            "repositionClickListener",
            "resetClickListener",
            "revenueExpendClickListener",
            "revenueIncomeClickListener",
            "revenueItemBean",
            "revenueSettleEnable",
            "revenueSettleVisible",
            "revenueSharedClickListener",
            "rightAction",
            "rightSignInfoBean",
            "roleInfoBean",
            "saleType",
            "saleTypeClickListener",
            "saveClickListener",
            "scanClickListener",
            "score",
            "scoreClickListener",
            "scoreInfoBean",
            "scoreItemBean",
            "scoreRuleClickListener",
            "searchClickListener",
            "second",
            "securityClickListener",
            "selectAll",
            "selectAllClickListener",
            "selectBankCardClickListener",
            "selectBankClickListener",
            "selectClickListener",
            "selected",
            "selectedItem",
            "selectedMoney",
            "selectedTypeBean",
            "serviceClickListener",
            "serviceTelNumberClickListener",
            "setUpClickListener",
            "settingsClickListener",
            "settleClickListener",
            "sexType",
            "shareByFriendClickListener",
            "shareByQQClickListener",
            "shareByQZoneClickListener",
            "shareByWechatClickListener",
            "shareByWeiboClickListener",
            "shareClickListener",
            "sharedRevenueClickListener",
            "shipClickListener",
            "shopClickListener",
            "shoppingCartCount",
            "showAfterSale",
            "showBack",
            "showCompanyList",
            "showContent",
            "showDisplay",
            "showExpand",
            "showFilter",
            "showManualPosition",
            "showMobile",
            "showPartnerList",
            "showPaySuccess",
            "showQQ",
            "showReplyView",
            "showSearch",
            "showSearchView",
            "showStoreList",
            "showSubmit",
            "showTab",
            "showType",
            "showTypeSelectView",
            "showUnReadCount",
            "showView",
            "showWechat",
            "showWeibo",
            "showWithdraw",
            "signInClickListener",
            "signInfoBean",
            "sinaLoginClickListener",
            "snapClickListener",
            "sortByDistanceClickListener",
            "sortByNewestClickListener",
            "sortByPriceClickListener",
            "sortBySaleClickListener",
            "sortClickListener",
            "sortType",
            "startTime",
            "startTimeClickListener",
            "statusCode",
            "storeClickListener",
            "storeDecorationClickListener",
            "storeExhibitionClickListener",
            "storeIconClickListener",
            "storeInfoBean",
            "storeIntroductionClickListener",
            "storeItemBean",
            "storeListBean",
            "storeLocationClickListener",
            "storeLogoClickListener",
            "storeManagementClickListener",
            "storeName",
            "storeNameClickListener",
            "storePayInfoBean",
            "storePictureUrl",
            "strollStoreClickListener",
            "subTitle",
            "submitClickListener",
            "subtractionClickListener",
            "sumMoney",
            "sumProfitMoney",
            "supportNavigation",
            "switchShowTypeClickListener",
            "syxWechatPayClickListener",
            "tabIndex",
            "taskClickListener",
            "taskInfoItemBean",
            "text",
            "textColor",
            "textColorId",
            "textSize",
            "themeColorId",
            "themeDrawable",
            "thumbnailUrl",
            "time",
            "timeItemBean",
            "tip",
            "title",
            "titleColor",
            "titleColorId",
            "toBuyClickListener",
            "toPayClickListener",
            "togglePassword",
            "togglePasswordClickListener",
            "tradeClickListener",
            "tradeDetailsBean",
            "tradeItemBean",
            "turnoverClickListener",
            "type",
            "typeName",
            "unReadCount",
            "unReadMessageInfoBean",
            "unionPayClickListener",
            "upgradeInfoBean",
            "uploadClickListener",
            "uploadTip",
            "usableAllClickListener",
            "usableLimitClickListener",
            "userInfoClickListener",
            "userScore",
            "userServiceClickListener",
            "versionInfoClickListener",
            "versionName",
            "viewAction",
            "viewClickListener",
            "viewGoodsClickListener",
            "viewHomeClickListener",
            "viewMoreClickListener",
            "viewOrderClickListener",
            "viewRegionClickListener",
            "viewStoreClickListener",
            "waitPayClickListener",
            "waitReceiveClickListener",
            "waitShippingClickListener",
            "weChatLoginClickListener",
            "wechatCircleClickListener",
            "wechatClickListener",
            "weiboClickListener",
            "welfareClickListener",
            "withdrawAllClickListener",
            "withdrawClickListener",
            "withdrawInfoBean",
            "withdrawRecordDetailsBean",
            "withdrawRecordItemBean",
            "withdrawType",
            "wrapClickListener"};
    }
}

package android.databinding;

import android.view.View;

import com.telvira.common.databinding.CommonActivityAddressListBinding;
import com.telvira.common.databinding.CommonActivityEditAddressBinding;
import com.telvira.common.databinding.CommonActivitySelectAddressListBinding;
import com.telvira.common.databinding.CommonActivityWithdrawRuleBinding;
import com.telvira.common.databinding.CommonDialogRegionBinding;
import com.telvira.common.databinding.CommonItemAddressListBinding;
import com.telvira.common.databinding.CommonItemSelectAddressListBinding;
import com.telvira.express.databinding.ExpressActivityExpressListBinding;
import com.telvira.express.databinding.ExpressActivityLogisticsBinding;
import com.telvira.express.databinding.ExpressItemExpressListBinding;
import com.telvira.express.databinding.ExpressItemLogisticsInfoListBinding;
import com.telvira.express.databinding.ExpressItemLogisticsListBinding;
import com.telvira.library.bank.card.databinding.BankCardActivityBankCardListBinding;
import com.telvira.library.bank.card.databinding.BankCardActivityBankListBinding;
import com.telvira.library.bank.card.databinding.BankCardActivityEditBankCardBinding;
import com.telvira.library.bank.card.databinding.BankCardActivityEditBankCardSuccessBinding;
import com.telvira.library.bank.card.databinding.BankCardItemBankCardListBinding;
import com.telvira.library.bank.card.databinding.BankCardItemBankHeaderListBinding;
import com.telvira.library.bank.card.databinding.BankCardItemBankListBinding;
import com.telvira.library.bank.card.databinding.BankCardItemSelectBankCardListBinding;
import com.telvira.library.position.databinding.PositionActivityPositionBinding;
import com.telvira.library.position.databinding.PositionDialogEditPositionBinding;
import com.telvira.library.position.databinding.PositionItemPositionListBinding;
import com.telvira.library.region.databinding.RegionActivityRegionBinding;
import com.telvira.library.region.databinding.RegionItemRegionListBinding;
import com.telvira.library.social.databinding.SocialDialogShareBinding;
import com.telvira.resource.databinding.ActivityLoadDataWebBinding;
import com.telvira.resource.databinding.DialogAlertBinding;
import com.telvira.resource.databinding.DialogDateBinding;
import com.telvira.resource.databinding.DialogLoadingBinding;
import com.telvira.resource.databinding.DialogLocationPermissionBinding;
import com.telvira.resource.databinding.DialogPaymentPasswordBinding;
import com.telvira.resource.databinding.DialogRangeTimeBinding;
import com.telvira.resource.databinding.DialogTimeBinding;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.binding.LayoutExpandableTextBinding;
import com.telvira.resource.databinding.LayoutViewCountDownBinding;
import com.telvira.resource.databinding.ResourceDialogCustomerServiceBinding;
import com.telvira.resource.databinding.WebActivityWebBinding;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.binding.ActivityExamineGoodsBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityAddCouponBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityBusinessHomeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityConsumptionListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityCouponListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityCouponRecordListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityDataListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditGoodsBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditGoodsDescriptionBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditServiceTelNumberBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditStoreIntroductionBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditStoreNameBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEditStorePictureBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityEvaluationListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityGatheringBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityGoodsInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityGoodsListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityGoodsTypeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityIncomeDetailsBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMailExpressBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMailExpressInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMailInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMailListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMailRecordBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityMemberListBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityMessageBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityOrderDeliveryBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityOrderInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityOrderListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityRevenueListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityScanBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityShareQuickMarkBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityStoreInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityTradeDetailsBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityTradeListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityWithdrawBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityWithdrawInfoBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessActivityWithdrawRecordListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogBusinessTimeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogGoodsTypeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogReplyBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogSaleTypeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessDialogTimeBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentConsumptionIncomeLitBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentConsumptionLitBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentDataListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentEvaluationListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentGoodsListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentOrderListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessFragmentRevenueListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessIncludeConsumptionTabBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessIncludeHomeToolbarBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemBusinessTypeListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemBusinessTypeTitleListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemCategoryListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemConsumptionIncomeListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemConsumptionListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemCouponListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemCouponOverdueListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemCouponRecordListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemEvaluationListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemGoodsListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemGoodsRecordListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemGoodsTypeListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemMailRecordListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemMemberListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemMessageListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemOrderGoodsListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemOrderListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemRevenueListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemTradeListBinding;
import com.telvira.zhuzhuwang.business.databinding.BusinessItemWithdrawRecordListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityCompanyHomeBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityCompanyInfoBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityCompanyListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityConsumptionListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityEditAddressBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityEditContactPersonBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityEditContactTelBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityEditMainBusinessBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityEditRemarkBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityMemberFilterBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityMemberListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityMemberManagementBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityOrderDetailsBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityOrderListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityPartnerInfoBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityPartnerListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityProfitAnalyzeBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityProfitAnalyzeInfoBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityStoreInfoBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityStoreManagementListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityStoreProfitBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityStoreProfitDetailsBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityWithdrawBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityWithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyActivityWithdrawRecordListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyDialogStoreFilterBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentOrderListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentProfitAnalyzeListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentProfitAnalyzeMemberListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentProfitAnalyzeStoreListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentStoreListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyFragmentStoreProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemConsumptionListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemMemberFilterListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemMemberListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemMemberManagementInfoListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemMemberManagementListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemPartnerListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemPartnerProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemProfitAnalyzeInfoListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemProfitAnalyzeListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemProfitAnalyzeMemberListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemProfitAnalyzeStoreListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemStoreListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemStoreManagementListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemStoreProfitListBinding;
import com.telvira.zhuzhuwang.company.databinding.CompanyItemWithdrawRecordListBinding;
import com.telvira.zhuzhuwang.databinding.ActivityAboutBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyCompanyBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyOrderExchangeBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyPartnerBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyStoreBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCartPayRemarkBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCartPaySuccessBinding;
import com.telvira.zhuzhuwang.databinding.ActivityChooseExchangeGoodsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityChooseServiceBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCollectionBinding;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordDetailsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityCouponBinding;
import com.telvira.zhuzhuwang.databinding.ActivityEditAddressBinding;
import com.telvira.zhuzhuwang.databinding.ActivityFeedbackBinding;
import com.telvira.zhuzhuwang.databinding.ActivityForgetPasswordBinding;
import com.telvira.zhuzhuwang.databinding.ActivityGiftReceiveBinding;
import com.telvira.zhuzhuwang.databinding.ActivityGoodsInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityGuidanceBinding;
import com.telvira.zhuzhuwang.databinding.ActivityHomeBinding;
import com.telvira.zhuzhuwang.databinding.ActivityInviteFriendsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityJoinUsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityLifeCircleBinding;
import com.telvira.zhuzhuwang.databinding.ActivityLifeCircleDetailBinding;
import com.telvira.zhuzhuwang.databinding.ActivityLoginBinding;
import com.telvira.zhuzhuwang.databinding.ActivityLotteryRecordBinding;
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
import com.telvira.zhuzhuwang.databinding.ActivityOrderDetailBinding;
import com.telvira.zhuzhuwang.databinding.ActivityOrderExchangeDetailBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPayAfterwardsBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPlatformBindAccountBinding;
import com.telvira.zhuzhuwang.databinding.ActivityPlatformRegisterBinding;
import com.telvira.zhuzhuwang.databinding.ActivityRegionBinding;
import com.telvira.zhuzhuwang.databinding.ActivityRegisterBinding;
import com.telvira.zhuzhuwang.databinding.ActivityScanBinding;
import com.telvira.zhuzhuwang.databinding.ActivityScoreListBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySecurityBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySetPaymentConfirmPasswordBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySetPaymentNewPasswordBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySetPaymentVerifyMobileBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySettingsBinding;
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
import com.telvira.zhuzhuwang.databinding.ActivityStorePayBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStorePayInfoBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStorePaySuccessBinding;
import com.telvira.zhuzhuwang.databinding.ActivityStoreSearchBinding;
import com.telvira.zhuzhuwang.databinding.ActivitySyxPayBinding;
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
import com.telvira.zhuzhuwang.databinding.DialogFindFilterBinding;
import com.telvira.zhuzhuwang.databinding.DialogFindShopBinding;
import com.telvira.zhuzhuwang.databinding.DialogIndexNotOpenedBinding;
import com.telvira.zhuzhuwang.databinding.DialogLotteryDrawBinding;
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
import com.telvira.zhuzhuwang.databinding.FragmentMineBinding;
import com.telvira.zhuzhuwang.databinding.FragmentOrderBinding;
import com.telvira.zhuzhuwang.databinding.FragmentShoppingCartBinding;
import com.telvira.zhuzhuwang.databinding.FragmentStoreBinding;
import com.telvira.zhuzhuwang.databinding.FragmentWelfareBinding;
import com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding;
import com.telvira.zhuzhuwang.databinding.IncludePaymentBinding;
import com.telvira.zhuzhuwang.databinding.ItemAccountRoleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemArticleGuideListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCartPayGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCollectionArticleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCollectionGoodListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCollectionShopListBinding;
import com.telvira.zhuzhuwang.databinding.ItemConsumptionRecordListBinding;
import com.telvira.zhuzhuwang.databinding.ItemCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemFindFilterDialogBinding;
import com.telvira.zhuzhuwang.databinding.ItemGoodsInfoBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemGoodsInfoDetailsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemGoodsInfoHeadListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessTitleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexCircleItemListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexFunctionListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexFunctionPagerBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexGiftListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexGoodsItemListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexGuideListBinding;
import com.telvira.zhuzhuwang.databinding.ItemIndexLifeGuideItemListBinding;
import com.telvira.zhuzhuwang.databinding.ItemJoinUsStorePagerBinding;
import com.telvira.zhuzhuwang.databinding.ItemKeywordFlexBinding;
import com.telvira.zhuzhuwang.databinding.ItemLifeCircleTitleBinding;
import com.telvira.zhuzhuwang.databinding.ItemLotteryRecordListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallActivityBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallCategoryListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallCleanHistoryListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallFlashSaleGoodsInfoListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallFlashSaleGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallFlashSaleTabBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallGoodsCategoryItemBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallGoodsGridBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallKeyWordListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendActivityLargeListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendActivityListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendActivityMiddleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendActivitySmallListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendBannerListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendSaleGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendSaleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendSignListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallRecommendTitleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMallTabListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMemberInfoListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMemberLevelListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMemberTaskListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMessageListBinding;
import com.telvira.zhuzhuwang.databinding.ItemMoreStoreListBinding;
import com.telvira.zhuzhuwang.databinding.ItemOrderExchangeGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemOrderGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemOrderListBinding;
import com.telvira.zhuzhuwang.databinding.ItemPagerGuidanceBinding;
import com.telvira.zhuzhuwang.databinding.ItemPayTypeListBinding;
import com.telvira.zhuzhuwang.databinding.ItemScoreListBinding;
import com.telvira.zhuzhuwang.databinding.ItemScoreListInfoBinding;
import com.telvira.zhuzhuwang.databinding.ItemShoppingCartGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ItemShoppingCartStoreListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignGiftListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignGiftRecordListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignInfoBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreAllCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCategoryListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCircleListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterDistrictListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterSortListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterTypeListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreGoodListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreGoodsInfoListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreInfoCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreInfoListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStoreInfoTabListBinding;
import com.telvira.zhuzhuwang.databinding.ItemStorePayCouponListBinding;
import com.telvira.zhuzhuwang.databinding.ItemWelfareListBinding;
import com.telvira.zhuzhuwang.databinding.WindowFootprintSpendBinding;
import com.telvira.zhuzhuwang.databinding.WindowSignMoreBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityConsumptionListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditAddressBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditBusinessCategoryBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditContactPersonBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditContactTelBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditMainBusinessBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditRemarkBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditStoreBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityMemberListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityMemberManagementBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityOrderDetailsBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityOrderListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityPartnerHomeBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityPartnerInfoBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityProfitAnalyzeBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityProfitAnalyzeInfoBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityProfitListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityStoreInfoBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityStoreListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawRecordListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogMemberFilterBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerFragmentOrderListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerFragmentProfitAnalyzeMemberListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerFragmentProfitAnalyzeStoreListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerFragmentProfitListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerIncludeOrderToolbarBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerIncludeStoreDetailsToolbarBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessCategoryListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessCircleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessCircleTitleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessRegionListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessTypeListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemBusinessTypeTitleListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemConsumptionListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemLocationListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemMemberListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemMemberManagementInfoListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemMemberManagementListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemOrderListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemProfitAnalyzeInfoListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemProfitAnalyzeListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemProfitAnalyzeStoreListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemProfitListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemStoreListBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerItemWithdrawRecordListBinding;

/**
 * Maps layout resource ids to their generated binding classes, root view tags to layout ids, and
 * property ids to property names. A layout is only usable here if it appears both in the id switch
 * and in the tag switch, and its binding class is imported.
 */
class i {

    final static int a = 15;

    public i() {
    }

    /**
     * Binds an already inflated single-root view to the binding class generated for layoutId,
     * passing bindingComponent on to that class's bind call. The view must be the root of the
     * layout that layoutId names, because each bind call assumes that layout's structure.
     */
    public ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch compiles only where the
        // R.layout fields are final constants. No two layouts may share an id, or the duplicate
        // case labels stop compilation.
        switch(layoutId) {
                // Cases are listed alphabetically by layout name for readability only. Dispatch
                // depends on the id value, not on the order.
                case  R.layout.activity_about :
                    return ActivityAboutBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_company :
                    return ActivityApplyCompanyBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_order_exchange :
                    return ActivityApplyOrderExchangeBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_partner :
                    return ActivityApplyPartnerBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_store :
                    return ActivityApplyStoreBinding.bind(view, bindingComponent);
                case  R.layout.activity_cart_pay_remark :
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
                    return ActivityCouponBinding.bind(view, bindingComponent);
                case  R.layout.activity_edit_address :
                    return ActivityEditAddressBinding.bind(view, bindingComponent);
                // The import for this binding comes from com.telvira.zhuzhuwang.business.binding, not
                // a databinding package. If the class moves, that import must move with it.
                case  R.layout.activity_examine_goods :
                    return ActivityExamineGoodsBinding.bind(view, bindingComponent);
                case  R.layout.activity_feedback :
                    return ActivityFeedbackBinding.bind(view, bindingComponent);
                case  R.layout.activity_forget_password :
                    return ActivityForgetPasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_gift_receive :
                    return ActivityGiftReceiveBinding.bind(view, bindingComponent);
                case  R.layout.activity_goods_info :
                    return ActivityGoodsInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_guidance :
                    return ActivityGuidanceBinding.bind(view, bindingComponent);
                case  R.layout.activity_home :
                    return ActivityHomeBinding.bind(view, bindingComponent);
                case  R.layout.activity_invite_friends :
                    return ActivityInviteFriendsBinding.bind(view, bindingComponent);
                case  R.layout.activity_join_us :
                    return ActivityJoinUsBinding.bind(view, bindingComponent);
                case  R.layout.activity_life_circle :
                    return ActivityLifeCircleBinding.bind(view, bindingComponent);
                case  R.layout.activity_life_circle_detail :
                    return ActivityLifeCircleDetailBinding.bind(view, bindingComponent);
                // This binding class comes from the com.telvira.resource package, but its layout id is
                // still read from this app's R. Every case in this switch is resolved through that
                // single R, whatever package the binding class lives in.
                case  R.layout.activity_load_data_web :
                    return ActivityLoadDataWebBinding.bind(view, bindingComponent);
                case  R.layout.activity_login :
                    return ActivityLoginBinding.bind(view, bindingComponent);
                case  R.layout.activity_lottery_record :
                    return ActivityLotteryRecordBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall :
                    return ActivityMallBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall_activity_list :
                    return ActivityMallActivityListBinding.bind(view, bindingComponent);
                case  R.layout.activity_mall_search :
                    return ActivityMallSearchBinding.bind(view, bindingComponent);
                case  R.layout.activity_member :
                    return ActivityMemberBinding.bind(view, bindingComponent);
                case  R.layout.activity_member_rule :
                    return ActivityMemberRuleBinding.bind(view, bindingComponent);
                case  R.layout.activity_message :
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
                    return ActivityOrderDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_order_exchange_detail :
                    return ActivityOrderExchangeDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_pay_afterwards :
                    return ActivityPayAfterwardsBinding.bind(view, bindingComponent);
                case  R.layout.activity_pay_info :
                    return ActivityPayInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_platform_bind_account :
                    return ActivityPlatformBindAccountBinding.bind(view, bindingComponent);
                case  R.layout.activity_platform_register :
                    return ActivityPlatformRegisterBinding.bind(view, bindingComponent);
                case  R.layout.activity_region :
                    return ActivityRegionBinding.bind(view, bindingComponent);
                case  R.layout.activity_register :
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                case  R.layout.activity_scan :
                    return ActivityScanBinding.bind(view, bindingComponent);
                case  R.layout.activity_score_list :
                    return ActivityScoreListBinding.bind(view, bindingComponent);
                case  R.layout.activity_security :
                    return ActivitySecurityBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_confirm_password :
                    return ActivitySetPaymentConfirmPasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_new_password :
                    return ActivitySetPaymentNewPasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_set_payment_verify_mobile :
                    return ActivitySetPaymentVerifyMobileBinding.bind(view, bindingComponent);
                case  R.layout.activity_settings :
                    return ActivitySettingsBinding.bind(view, bindingComponent);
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
                    return ActivityStorePayBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_pay_info :
                    return ActivityStorePayInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_pay_success :
                    return ActivityStorePaySuccessBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_search :
                    return ActivityStoreSearchBinding.bind(view, bindingComponent);
                case  R.layout.activity_syx_pay :
                    return ActivitySyxPayBinding.bind(view, bindingComponent);
                case  R.layout.activity_upgrade :
                    return ActivityUpgradeBinding.bind(view, bindingComponent);
                case  R.layout.activity_user_info :
                    return ActivityUserInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_version_info :
                    return ActivityVersionInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_web :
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
                    return AddressItemSelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_bank_card_list :
                    return BankCardActivityBankCardListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_bank_list :
                    return BankCardActivityBankListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_edit_bank_card :
                    return BankCardActivityEditBankCardBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_activity_edit_bank_card_success :
                    return BankCardActivityEditBankCardSuccessBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_card_list :
                    return BankCardItemBankCardListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_header_list :
                    return BankCardItemBankHeaderListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_bank_list :
                    return BankCardItemBankListBinding.bind(view, bindingComponent);
                case  R.layout.bank_card_item_select_bank_card_list :
                    return BankCardItemSelectBankCardListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_add_coupon :
                    return BusinessActivityAddCouponBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_business_home :
                    return BusinessActivityBusinessHomeBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_consumption_details :
                    return BusinessActivityConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_consumption_list :
                    return BusinessActivityConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_coupon_list :
                    return BusinessActivityCouponListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_coupon_record_list :
                    return BusinessActivityCouponRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_data_list :
                    return BusinessActivityDataListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_goods :
                    return BusinessActivityEditGoodsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_goods_description :
                    return BusinessActivityEditGoodsDescriptionBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_service_tel_number :
                    return BusinessActivityEditServiceTelNumberBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_introduction :
                    return BusinessActivityEditStoreIntroductionBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_name :
                    return BusinessActivityEditStoreNameBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_edit_store_picture :
                    return BusinessActivityEditStorePictureBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_evaluation_list :
                    return BusinessActivityEvaluationListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_gathering :
                    return BusinessActivityGatheringBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_info :
                    return BusinessActivityGoodsInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_list :
                    return BusinessActivityGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_goods_type :
                    return BusinessActivityGoodsTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_income_details :
                    return BusinessActivityIncomeDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_express :
                    return BusinessActivityMailExpressBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_express_info :
                    return BusinessActivityMailExpressInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_info :
                    return BusinessActivityMailInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_list :
                    return BusinessActivityMailListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_mail_record :
                    return BusinessActivityMailRecordBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_member_list :
                    return BusinessActivityMemberListBinding.bind(view, bindingComponent);
                // This binding and the order-delivery one below also come from the business
                // "binding" package, unlike the other business bindings around them.
                case  R.layout.business_activity_message :
                    return BusinessActivityMessageBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_delivery :
                    return BusinessActivityOrderDeliveryBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_info :
                    return BusinessActivityOrderInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_order_list :
                    return BusinessActivityOrderListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_revenue_list :
                    return BusinessActivityRevenueListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_scan :
                    return BusinessActivityScanBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_share_quick_mark :
                    return BusinessActivityShareQuickMarkBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_store_info :
                    return BusinessActivityStoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_trade_details :
                    return BusinessActivityTradeDetailsBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_trade_list :
                    return BusinessActivityTradeListBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw :
                    return BusinessActivityWithdrawBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw_info :
                    return BusinessActivityWithdrawInfoBinding.bind(view, bindingComponent);
                case  R.layout.business_activity_withdraw_record_list :
                    return BusinessActivityWithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_business_time :
                    return BusinessDialogBusinessTimeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_business_type :
                    return BusinessDialogBusinessTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_goods_type :
                    return BusinessDialogGoodsTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_reply :
                    return BusinessDialogReplyBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_sale_type :
                    return BusinessDialogSaleTypeBinding.bind(view, bindingComponent);
                case  R.layout.business_dialog_time :
                    return BusinessDialogTimeBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_consumption_income_lit :
                    return BusinessFragmentConsumptionIncomeLitBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_consumption_lit :
                    return BusinessFragmentConsumptionLitBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_data_list :
                    return BusinessFragmentDataListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_evaluation_list :
                    return BusinessFragmentEvaluationListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_goods_list :
                    return BusinessFragmentGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_order_list :
                    return BusinessFragmentOrderListBinding.bind(view, bindingComponent);
                case  R.layout.business_fragment_revenue_list :
                    return BusinessFragmentRevenueListBinding.bind(view, bindingComponent);
                case  R.layout.business_include_consumption_tab :
                    return BusinessIncludeConsumptionTabBinding.bind(view, bindingComponent);
                case  R.layout.business_include_home_toolbar :
                    return BusinessIncludeHomeToolbarBinding.bind(view, bindingComponent);
                case  R.layout.business_item_business_type_list :
                    return BusinessItemBusinessTypeListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_business_type_title_list :
                    return BusinessItemBusinessTypeTitleListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_category_list :
                    return BusinessItemCategoryListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_consumption_income_list :
                    return BusinessItemConsumptionIncomeListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_consumption_list :
                    return BusinessItemConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_list :
                    return BusinessItemCouponListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_overdue_list :
                    return BusinessItemCouponOverdueListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_coupon_record_list :
                    return BusinessItemCouponRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_evaluation_list :
                    return BusinessItemEvaluationListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_list :
                    return BusinessItemGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_record_list :
                    return BusinessItemGoodsRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_goods_type_list :
                    return BusinessItemGoodsTypeListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_mail_record_list :
                    return BusinessItemMailRecordListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_member_list :
                    return BusinessItemMemberListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_message_list :
                    return BusinessItemMessageListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_order_goods_list :
                    return BusinessItemOrderGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_order_list :
                    return BusinessItemOrderListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_revenue_list :
                    return BusinessItemRevenueListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_trade_list :
                    return BusinessItemTradeListBinding.bind(view, bindingComponent);
                case  R.layout.business_item_withdraw_record_list :
                    return BusinessItemWithdrawRecordListBinding.bind(view, bindingComponent);
                // The common_ layouts are bound with the com.telvira.common binding classes, not with
                // the similarly named address_ bindings from the app package.
                case  R.layout.common_activity_address_list :
                    return CommonActivityAddressListBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_edit_address :
                    return CommonActivityEditAddressBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_select_address_list :
                    return CommonActivitySelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.common_activity_withdraw_rule :
                    return CommonActivityWithdrawRuleBinding.bind(view, bindingComponent);
                case  R.layout.common_dialog_region :
                    return CommonDialogRegionBinding.bind(view, bindingComponent);
                case  R.layout.common_item_address_list :
                    return CommonItemAddressListBinding.bind(view, bindingComponent);
                case  R.layout.common_item_select_address_list :
                    return CommonItemSelectAddressListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_home :
                    return CompanyActivityCompanyHomeBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_info :
                    return CompanyActivityCompanyInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_company_list :
                    return CompanyActivityCompanyListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_consumption_details :
                    return CompanyActivityConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_consumption_list :
                    return CompanyActivityConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_address :
                    return CompanyActivityEditAddressBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_contact_person :
                    return CompanyActivityEditContactPersonBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_contact_tel :
                    return CompanyActivityEditContactTelBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_main_business :
                    return CompanyActivityEditMainBusinessBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_edit_remark :
                    return CompanyActivityEditRemarkBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_filter :
                    return CompanyActivityMemberFilterBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_list :
                    return CompanyActivityMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_member_management :
                    return CompanyActivityMemberManagementBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_order_details :
                    return CompanyActivityOrderDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_order_list :
                    return CompanyActivityOrderListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_partner_info :
                    return CompanyActivityPartnerInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_partner_list :
                    return CompanyActivityPartnerListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_analyze :
                    return CompanyActivityProfitAnalyzeBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_analyze_info :
                    return CompanyActivityProfitAnalyzeInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_profit_list :
                    return CompanyActivityProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_info :
                    return CompanyActivityStoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_management_list :
                    return CompanyActivityStoreManagementListBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_profit :
                    return CompanyActivityStoreProfitBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_store_profit_details :
                    return CompanyActivityStoreProfitDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw :
                    return CompanyActivityWithdrawBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw_record_details :
                    return CompanyActivityWithdrawRecordDetailsBinding.bind(view, bindingComponent);
                case  R.layout.company_activity_withdraw_record_list :
                    return CompanyActivityWithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.company_dialog_store_filter :
                    return CompanyDialogStoreFilterBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_order_list :
                    return CompanyFragmentOrderListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_list :
                    return CompanyFragmentProfitAnalyzeListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_member_list :
                    return CompanyFragmentProfitAnalyzeMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_analyze_store_list :
                    return CompanyFragmentProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_profit_list :
                    return CompanyFragmentProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_store_list :
                    return CompanyFragmentStoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_fragment_store_profit_list :
                    return CompanyFragmentStoreProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_consumption_list :
                    return CompanyItemConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_filter_list :
                    return CompanyItemMemberFilterListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_list :
                    return CompanyItemMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_management_info_list :
                    return CompanyItemMemberManagementInfoListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_member_management_list :
                    return CompanyItemMemberManagementListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_partner_list :
                    return CompanyItemPartnerListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_partner_profit_list :
                    return CompanyItemPartnerProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_info_list :
                    return CompanyItemProfitAnalyzeInfoListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_list :
                    return CompanyItemProfitAnalyzeListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_member_list :
                    return CompanyItemProfitAnalyzeMemberListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_analyze_store_list :
                    return CompanyItemProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_profit_list :
                    return CompanyItemProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_list :
                    return CompanyItemStoreListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_management_list :
                    return CompanyItemStoreManagementListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_store_profit_list :
                    return CompanyItemStoreProfitListBinding.bind(view, bindingComponent);
                case  R.layout.company_item_withdraw_record_list :
                    return CompanyItemWithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.dialog_add_to_cart :
                    return DialogAddToCartBinding.bind(view, bindingComponent);
                case  R.layout.dialog_alert :
                    return DialogAlertBinding.bind(view, bindingComponent);
                case  R.layout.dialog_calendar :
                    return DialogCalendarBinding.bind(view, bindingComponent);
                case  R.layout.dialog_consumption_filter :
                    return DialogConsumptionFilterBinding.bind(view, bindingComponent);
                case  R.layout.dialog_customer_service :
                    return DialogCustomerServiceBinding.bind(view, bindingComponent);
                case  R.layout.dialog_date :
                    return DialogDateBinding.bind(view, bindingComponent);
                case  R.layout.dialog_edit_goods_quantity :
                    return DialogEditGoodsQuantityBinding.bind(view, bindingComponent);
                case  R.layout.dialog_find_filter :
                    return DialogFindFilterBinding.bind(view, bindingComponent);
                case  R.layout.dialog_find_shop :
                    return DialogFindShopBinding.bind(view, bindingComponent);
                case  R.layout.dialog_index_not_opened :
                    return DialogIndexNotOpenedBinding.bind(view, bindingComponent);
                case  R.layout.dialog_loading :
                    return DialogLoadingBinding.bind(view, bindingComponent);
                case  R.layout.dialog_location_permission :
                    return DialogLocationPermissionBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw :
                    return DialogLotteryDrawBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw_result :
                    return DialogLotteryDrawResultBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_draw_score :
                    return DialogLotteryDrawScoreBinding.bind(view, bindingComponent);
                case  R.layout.dialog_lottery_info :
                    return DialogLotteryInfoBinding.bind(view, bindingComponent);
                case  R.layout.dialog_navigation :
                    return DialogNavigationBinding.bind(view, bindingComponent);
                case  R.layout.dialog_payment_password :
                    return DialogPaymentPasswordBinding.bind(view, bindingComponent);
                case  R.layout.dialog_range_time :
                    return DialogRangeTimeBinding.bind(view, bindingComponent);
                case  R.layout.dialog_region :
                    return DialogRegionBinding.bind(view, bindingComponent);
                case  R.layout.dialog_store_pay_coupon :
                    return DialogStorePayCouponBinding.bind(view, bindingComponent);
                case  R.layout.dialog_time :
                    return DialogTimeBinding.bind(view, bindingComponent);
                case  R.layout.express_activity_express_list :
                    return ExpressActivityExpressListBinding.bind(view, bindingComponent);
                case  R.layout.express_activity_logistics :
                    return ExpressActivityLogisticsBinding.bind(view, bindingComponent);
                case  R.layout.express_item_express_list :
                    return ExpressItemExpressListBinding.bind(view, bindingComponent);
                case  R.layout.express_item_logistics_info_list :
                    return ExpressItemLogisticsInfoListBinding.bind(view, bindingComponent);
                case  R.layout.express_item_logistics_list :
                    return ExpressItemLogisticsListBinding.bind(view, bindingComponent);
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
                    return FragmentMineBinding.bind(view, bindingComponent);
                case  R.layout.fragment_order :
                    return FragmentOrderBinding.bind(view, bindingComponent);
                case  R.layout.fragment_shopping_cart :
                    return FragmentShoppingCartBinding.bind(view, bindingComponent);
                case  R.layout.fragment_store :
                    return FragmentStoreBinding.bind(view, bindingComponent);
                case  R.layout.fragment_welfare :
                    return FragmentWelfareBinding.bind(view, bindingComponent);
                case  R.layout.include_home_tab :
                    return IncludeHomeTabBinding.bind(view, bindingComponent);
                case  R.layout.include_payment :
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
                    return ItemCollectionArticleListBinding.bind(view, bindingComponent);
                case  R.layout.item_collection_good_list :
                    return ItemCollectionGoodListBinding.bind(view, bindingComponent);
                case  R.layout.item_collection_shop_list :
                    return ItemCollectionShopListBinding.bind(view, bindingComponent);
                case  R.layout.item_consumption_record_list :
                    return ItemConsumptionRecordListBinding.bind(view, bindingComponent);
                case  R.layout.item_coupon_list :
                    return ItemCouponListBinding.bind(view, bindingComponent);
                case  R.layout.item_find_filter_dialog :
                    return ItemFindFilterDialogBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_banner_list :
                    return ItemGoodsInfoBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_details_list :
                    return ItemGoodsInfoDetailsListBinding.bind(view, bindingComponent);
                case  R.layout.item_goods_info_head_list :
                    return ItemGoodsInfoHeadListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_banner_list :
                    return ItemIndexBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_business_list :
                    return ItemIndexBusinessListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_business_title_list :
                    return ItemIndexBusinessTitleListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_circle_item_list :
                    return ItemIndexCircleItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_function_list :
                    return ItemIndexFunctionListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_function_pager :
                    return ItemIndexFunctionPagerBinding.bind(view, bindingComponent);
                case  R.layout.item_index_gift_list :
                    return ItemIndexGiftListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_goods_item_list :
                    return ItemIndexGoodsItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_goods_list :
                    return ItemIndexGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_guide_list :
                    return ItemIndexGuideListBinding.bind(view, bindingComponent);
                case  R.layout.item_index_life_guide_item_list :
                    return ItemIndexLifeGuideItemListBinding.bind(view, bindingComponent);
                case  R.layout.item_join_us_store_pager :
                    return ItemJoinUsStorePagerBinding.bind(view, bindingComponent);
                case  R.layout.item_keyword_flex :
                    return ItemKeywordFlexBinding.bind(view, bindingComponent);
                case  R.layout.item_life_circle_title :
                    return ItemLifeCircleTitleBinding.bind(view, bindingComponent);
                case  R.layout.item_lottery_record_list :
                    return ItemLotteryRecordListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_activity_banner_list :
                    return ItemMallActivityBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_banner_list :
                    return ItemMallBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_category_list :
                    return ItemMallCategoryListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_clean_history_list :
                    return ItemMallCleanHistoryListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_goods_info_list :
                    return ItemMallFlashSaleGoodsInfoListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_goods_list :
                    return ItemMallFlashSaleGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_flash_sale_tab :
                    return ItemMallFlashSaleTabBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_category_item :
                    return ItemMallGoodsCategoryItemBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_grid :
                    return ItemMallGoodsGridBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_goods_list :
                    return ItemMallGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_key_word_list :
                    return ItemMallKeyWordListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_large_list :
                    return ItemMallRecommendActivityLargeListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_list :
                    return ItemMallRecommendActivityListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_middle_list :
                    return ItemMallRecommendActivityMiddleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_activity_small_list :
                    return ItemMallRecommendActivitySmallListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_banner_list :
                    return ItemMallRecommendBannerListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_goods_list :
                    return ItemMallRecommendGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sale_goods_list :
                    return ItemMallRecommendSaleGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sale_list :
                    return ItemMallRecommendSaleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_sign_list :
                    return ItemMallRecommendSignListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_recommend_title_list :
                    return ItemMallRecommendTitleListBinding.bind(view, bindingComponent);
                case  R.layout.item_mall_tab_list :
                    return ItemMallTabListBinding.bind(view, bindingComponent);
                case  R.layout.item_member_info_list :
                    return ItemMemberInfoListBinding.bind(view, bindingComponent);
                case  R.layout.item_member_level_list :
                    return ItemMemberLevelListBinding.bind(view, bindingComponent);
                case  R.layout.item_member_task_list :
                    return ItemMemberTaskListBinding.bind(view, bindingComponent);
                case  R.layout.item_message_list :
                    return ItemMessageListBinding.bind(view, bindingComponent);
                case  R.layout.item_more_store_list :
                    return ItemMoreStoreListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_exchange_goods_list :
                    return ItemOrderExchangeGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_goods_list :
                    return ItemOrderGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_order_list :
                    return ItemOrderListBinding.bind(view, bindingComponent);
                case  R.layout.item_pager_guidance :
                    return ItemPagerGuidanceBinding.bind(view, bindingComponent);
                case  R.layout.item_pay_type_list :
                    return ItemPayTypeListBinding.bind(view, bindingComponent);
                case  R.layout.item_picture_pager :
                    return ItemPicturePagerBinding.bind(view, bindingComponent);
                case  R.layout.item_score_list :
                    return ItemScoreListBinding.bind(view, bindingComponent);
                case  R.layout.item_score_list_info :
                    return ItemScoreListInfoBinding.bind(view, bindingComponent);
                case  R.layout.item_shopping_cart_goods_list :
                    return ItemShoppingCartGoodsListBinding.bind(view, bindingComponent);
                case  R.layout.item_shopping_cart_store_list :
                    return ItemShoppingCartStoreListBinding.bind(view, bindingComponent);
                case  R.layout.item_sign_gift_list :
                    return ItemSignGiftListBinding.bind(view, bindingComponent);
                case  R.layout.item_sign_gift_record_list :
                    return ItemSignGiftRecordListBinding.bind(view, bindingComponent);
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
                    return ItemStoreFilterTypeListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_good_list :
                    return ItemStoreGoodListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_goods_info_list :
                    return ItemStoreGoodsInfoListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_coupon_list :
                    return ItemStoreInfoCouponListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_list :
                    return ItemStoreInfoListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_info_tab_list :
                    return ItemStoreInfoTabListBinding.bind(view, bindingComponent);
                case  R.layout.item_store_pay_coupon_list :
                    return ItemStorePayCouponListBinding.bind(view, bindingComponent);
                case  R.layout.item_welfare_list :
                    return ItemWelfareListBinding.bind(view, bindingComponent);
                case  R.layout.layout_expandable_text :
                    return LayoutExpandableTextBinding.bind(view, bindingComponent);
                case  R.layout.layout_view_count_down :
                    return LayoutViewCountDownBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_consumption_details :
                    return PartnerActivityConsumptionDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_consumption_list :
                    return PartnerActivityConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_address :
                    return PartnerActivityEditAddressBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_business_category :
                    return PartnerActivityEditBusinessCategoryBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_business_circle :
                    return PartnerActivityEditBusinessCircleBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_contact_person :
                    return PartnerActivityEditContactPersonBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_contact_tel :
                    return PartnerActivityEditContactTelBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_main_business :
                    return PartnerActivityEditMainBusinessBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_remark :
                    return PartnerActivityEditRemarkBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_edit_store :
                    return PartnerActivityEditStoreBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_member_list :
                    return PartnerActivityMemberListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_member_management :
                    return PartnerActivityMemberManagementBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_order_details :
                    return PartnerActivityOrderDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_order_list :
                    return PartnerActivityOrderListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_partner_home :
                    return PartnerActivityPartnerHomeBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_partner_info :
                    return PartnerActivityPartnerInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_analyze :
                    return PartnerActivityProfitAnalyzeBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_analyze_info :
                    return PartnerActivityProfitAnalyzeInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_profit_list :
                    return PartnerActivityProfitListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_store_info :
                    return PartnerActivityStoreInfoBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_store_list :
                    return PartnerActivityStoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw :
                    return PartnerActivityWithdrawBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw_record_details :
                    return PartnerActivityWithdrawRecordDetailsBinding.bind(view, bindingComponent);
                case  R.layout.partner_activity_withdraw_record_list :
                    return PartnerActivityWithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_business_circle :
                    return PartnerDialogBusinessCircleBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_business_type :
                    return PartnerDialogBusinessTypeBinding.bind(view, bindingComponent);
                case  R.layout.partner_dialog_member_filter :
                    return PartnerDialogMemberFilterBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_order_list :
                    return PartnerFragmentOrderListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_analyze_member_list :
                    return PartnerFragmentProfitAnalyzeMemberListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_analyze_store_list :
                    return PartnerFragmentProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_fragment_profit_list :
                    return PartnerFragmentProfitListBinding.bind(view, bindingComponent);
                case  R.layout.partner_include_order_toolbar :
                    return PartnerIncludeOrderToolbarBinding.bind(view, bindingComponent);
                case  R.layout.partner_include_store_details_toolbar :
                    return PartnerIncludeStoreDetailsToolbarBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_category_list :
                    return PartnerItemBusinessCategoryListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_circle_list :
                    return PartnerItemBusinessCircleListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_circle_title_list :
                    return PartnerItemBusinessCircleTitleListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_region_list :
                    return PartnerItemBusinessRegionListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_type_list :
                    return PartnerItemBusinessTypeListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_business_type_title_list :
                    return PartnerItemBusinessTypeTitleListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_consumption_list :
                    return PartnerItemConsumptionListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_location_list :
                    return PartnerItemLocationListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_list :
                    return PartnerItemMemberListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_management_info_list :
                    return PartnerItemMemberManagementInfoListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_member_management_list :
                    return PartnerItemMemberManagementListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_order_list :
                    return PartnerItemOrderListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_info_list :
                    return PartnerItemProfitAnalyzeInfoListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_list :
                    return PartnerItemProfitAnalyzeListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_analyze_store_list :
                    return PartnerItemProfitAnalyzeStoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_profit_list :
                    return PartnerItemProfitListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_store_list :
                    return PartnerItemStoreListBinding.bind(view, bindingComponent);
                case  R.layout.partner_item_withdraw_record_list :
                    return PartnerItemWithdrawRecordListBinding.bind(view, bindingComponent);
                case  R.layout.position_activity_position :
                    return PositionActivityPositionBinding.bind(view, bindingComponent);
                case  R.layout.position_dialog_edit_position :
                    return PositionDialogEditPositionBinding.bind(view, bindingComponent);
                case  R.layout.position_item_position_list :
                    return PositionItemPositionListBinding.bind(view, bindingComponent);
                case  R.layout.region_activity_region :
                    return RegionActivityRegionBinding.bind(view, bindingComponent);
                case  R.layout.region_item_region_list :
                    return RegionItemRegionListBinding.bind(view, bindingComponent);
                case  R.layout.resource_dialog_customer_service :
                    return ResourceDialogCustomerServiceBinding.bind(view, bindingComponent);
                case  R.layout.social_dialog_share :
                    return SocialDialogShareBinding.bind(view, bindingComponent);
                case  R.layout.web_activity_web :
                    return WebActivityWebBinding.bind(view, bindingComponent);
                case  R.layout.window_footprint_spend :
                    return WindowFootprintSpendBinding.bind(view, bindingComponent);
                case  R.layout.window_sign_more :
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
    ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root view tag into a layout resource id. It returns 0 both for a null tag and for
     * any tag not listed, so callers cannot tell those two cases apart from the result alone.
     */
    int a(String tag) {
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
                return R.layout.region_item_region_list;
            }
            case  "layout/activity_load_data_web_0" : {
                return R.layout.activity_load_data_web;
            }
            case  "layout/item_mall_recommend_activity_small_list_0" : {
                return R.layout.item_mall_recommend_activity_small_list;
            }
            case  "layout/business_item_goods_type_list_0" : {
                return R.layout.business_item_goods_type_list;
            }
            case  "layout/business_activity_mail_info_0" : {
                return R.layout.business_activity_mail_info;
            }
            case  "layout/dialog_index_not_opened_0" : {
                return R.layout.dialog_index_not_opened;
            }
            case  "layout/position_item_position_list_0" : {
                return R.layout.position_item_position_list;
            }
            case  "layout/business_activity_message_0" : {
                return R.layout.business_activity_message;
            }
            case  "layout/include_home_tab_0" : {
                return R.layout.include_home_tab;
            }
            case  "layout/company_item_store_profit_list_0" : {
                return R.layout.company_item_store_profit_list;
            }
            case  "layout/company_activity_company_home_0" : {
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
                return R.layout.company_activity_company_info;
            }
            case  "layout/resource_dialog_customer_service_0" : {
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
                return R.layout.business_item_member_list;
            }
            case  "layout/item_index_function_list_0" : {
                return R.layout.item_index_function_list;
            }
            case  "layout/company_item_profit_list_0" : {
                return R.layout.company_item_profit_list;
            }
            case  "layout/web_activity_web_0" : {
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
                return R.layout.company_activity_company_list;
            }
            case  "layout/item_mall_goods_category_item_0" : {
                return R.layout.item_mall_goods_category_item;
            }
            case  "layout/company_activity_edit_remark_0" : {
                return R.layout.company_activity_edit_remark;
            }
            case  "layout/item_shopping_cart_goods_list_0" : {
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
                return R.layout.activity_order;
            }
            case  "layout/item_mall_tab_list_0" : {
                return R.layout.item_mall_tab_list;
            }
            case  "layout/activity_about_0" : {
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
                return R.layout.common_activity_address_list;
            }
            case  "layout/item_mall_recommend_title_list_0" : {
                return R.layout.item_mall_recommend_title_list;
            }
            case  "layout/express_activity_express_list_0" : {
                return R.layout.express_activity_express_list;
            }
            case  "layout/activity_web_0" : {
                return R.layout.activity_web;
            }
            case  "layout/business_item_consumption_list_0" : {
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
                return R.layout.activity_region;
            }
            case  "layout/dialog_add_to_cart_0" : {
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
                return R.layout.business_fragment_consumption_lit;
            }
            case  "layout/business_item_coupon_list_0" : {
                return R.layout.business_item_coupon_list;
            }
            case  "layout/social_dialog_share_0" : {
                return R.layout.social_dialog_share;
            }
            case  "layout/partner_activity_edit_store_0" : {
                return R.layout.partner_activity_edit_store;
            }
            case  "layout/activity_shopping_cart_0" : {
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
                return R.layout.fragment_mall;
            }
            case  "layout/business_activity_order_info_0" : {
                return R.layout.business_activity_order_info;
            }
            case  "layout/item_collection_shop_list_0" : {
                return R.layout.item_collection_shop_list;
            }
            case  "layout/fragment_mine_0" : {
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
                return R.layout.activity_guidance;
            }
            case  "layout/region_activity_region_0" : {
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
                return R.layout.activity_login;
            }
            case  "layout/business_fragment_consumption_income_lit_0" : {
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
                return R.layout.include_toolbar;
            }
            case  "layout/item_picture_pager_0" : {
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
                return R.layout.dialog_date;
            }
            case  "layout/partner_activity_consumption_details_0" : {
                return R.layout.partner_activity_consumption_details;
            }
            case  "layout/item_index_business_list_0" : {
                return R.layout.item_index_business_list;
            }
            case  "layout/activity_shopping_cart2_0" : {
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
                return R.layout.business_activity_member_list;
            }
            case  "layout/business_activity_goods_info_0" : {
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
                return R.layout.common_dialog_region;
            }
            case  "layout/activity_scan_0" : {
                return R.layout.activity_scan;
            }
            case  "layout/activity_sign_0" : {
                return R.layout.activity_sign;
            }
            case  "layout/activity_store_details_0" : {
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
                return R.layout.activity_store_detail;
            }
            case  "layout/partner_activity_store_info_0" : {
                return R.layout.partner_activity_store_info;
            }
            case  "layout/activity_set_payment_confirm_password_0" : {
                return R.layout.activity_set_payment_confirm_password;
            }
            case  "layout/item_order_list_0" : {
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
                return R.layout.partner_activity_member_list;
            }
            case  "layout/activity_goods_info_0" : {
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
                return R.layout.fragment_mall_key_word;
            }
            case  "layout/fragment_key_word_0" : {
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
                return R.layout.business_include_home_toolbar;
            }
            case  "layout/item_article_guide_list_0" : {
                return R.layout.item_article_guide_list;
            }
        }
        // 0 is used as "not found" because Android never assigns 0 as a resource id.
        return 0;
    }

    String a(int id) {
        // Both ends are checked, so any negative id and any id equal to or past the array length
        // give null instead of throwing ArrayIndexOutOfBoundsException. For example, -1 returns
        // null, 0 returns "_all", and 1 returns "aboutClickListener".
        if (id < 0 || id >= a_2.a.length) {
            return null;
        }
        // The bounds check has already passed, so this index is always valid.
        return a_2.a[id];
    }

    // Binding property names, indexed by property id
    private static class a_2 {

        /**
         * Entries are sorted by plain character code after "_all". "_all" sorts first because '_'
         * (95) comes before 'a' (97). Capitals sort before lower case, which is why
         * "weChatLoginClickListener" precedes "wechatCircleClickListener". Each name's position is
         * its id. Inserting, removing or reordering one entry shifts every later id, so the list
         * must stay in step with the ids the bindings use.
         */
        static String[] a = {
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

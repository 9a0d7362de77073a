/*
 * Repeats ids of this package's R in nested classes by resource kind, so an id can be named as
 * AppResources.LayoutRes.x. Each field is a static int read from R when its nested class first
 * loads; if R's fields are compile-time constants, they are copied into the code that uses them.
 * The lowercase classes follow R's own class names. They repeat some ids of the capitalised
 * classes and hold others found nowhere else here.
 */
package com.telvira.zhuzhuwang.business;

/**
 * The business module's resource ids, by kind, as its screens name them; each points at R.
 */
public final class AppResources {

    /**
     * Colour ids. colorThemeDivider also appears in the lowercase color class, and both read
     * R.color.colorThemeDivider, so they are equal.
     */
    public static final class ColorRes {
        public static final int colorThemeDisable = R.color.colorThemeDisable;
        public static final int colorThemeDivider = R.color.colorThemeDivider;
    }

    /**
     * Dimension ids, not sizes: the pixel value still has to be read through Resources.
     * dimenThemeDivider is repeated in the lowercase dimen class with the same value.
     */
    public static final class DimenRes {
        public static final int dimenDivider = R.dimen.dimenDivider;
        public static final int dimenThemeDivider = R.dimen.dimenThemeDivider;
    }

    /**
     * Drawable ids from R.drawable. img_data_empty here and mipmap.img_data_empty share a name but
     * are ids of two different resource types.
     */
    public static final class DrawableRes {
        public static final int business_ic_message_img_order = R.drawable.business_ic_message_img_order;
        public static final int business_ic_message_img_system = R.drawable.business_ic_message_img_system;
        public static final int business_img_coupon_empty = R.drawable.business_img_coupon_empty;
        public static final int business_img_gathering_logo = R.drawable.business_img_gathering_logo;
        public static final int ic_add = R.drawable.ic_add;
        public static final int ic_refreshing = R.drawable.ic_refreshing;
        public static final int img_data_empty = R.drawable.img_data_empty;
        public static final int img_data_error = R.drawable.img_data_error;
    }

    /**
     * Layout ids, grouped by name prefix into activity, dialog, fragment and item layouts. Seven
     * more layout ids are only in the lowercase layout class.
     */
    public static final class LayoutRes {
        public static final int business_activity_add_coupon = R.layout.business_activity_add_coupon;
        public static final int business_activity_consumption_details = R.layout.business_activity_consumption_details;
        public static final int business_activity_coupon_list = R.layout.business_activity_coupon_list;
        public static final int business_activity_evaluation_list = R.layout.business_activity_evaluation_list;
        public static final int business_activity_goods_type = R.layout.business_activity_goods_type;
        public static final int business_activity_income_details = R.layout.business_activity_income_details;
        public static final int business_activity_mail_express = R.layout.business_activity_mail_express;
        public static final int business_activity_mail_info = R.layout.business_activity_mail_info;
        public static final int business_activity_member_list = R.layout.business_activity_member_list;
        public static final int business_activity_message = R.layout.business_activity_message;
        public static final int business_activity_order_delivery = R.layout.business_activity_order_delivery;
        public static final int business_activity_order_info = R.layout.business_activity_order_info;
        public static final int business_activity_order_list = R.layout.business_activity_order_list;
        public static final int business_activity_scan = R.layout.business_activity_scan;
        public static final int business_activity_share_quick_mark = R.layout.business_activity_share_quick_mark;
        public static final int business_activity_store_info = R.layout.business_activity_store_info;
        public static final int business_activity_trade_details = R.layout.business_activity_trade_details;
        public static final int business_activity_withdraw = R.layout.business_activity_withdraw;
        public static final int business_activity_withdraw_info = R.layout.business_activity_withdraw_info;
        public static final int business_activity_withdraw_record_list = R.layout.business_activity_withdraw_record_list;
        /**
         * Dialog layouts. The themes in StyleRes are separate ids, and nothing in this class pairs
         * them with these layouts.
         */
        public static final int business_dialog_business_time = R.layout.business_dialog_business_time;
        public static final int business_dialog_business_type = R.layout.business_dialog_business_type;
        public static final int business_dialog_reply = R.layout.business_dialog_reply;
        public static final int business_dialog_time = R.layout.business_dialog_time;
        /**
         * Fragment layouts, which are inflated inside an activity's layout rather than set as a
         * whole screen.
         */
        public static final int business_fragment_evaluation_list = R.layout.business_fragment_evaluation_list;
        public static final int business_fragment_order_list = R.layout.business_fragment_order_list;
        /**
         * Item layouts, one per list. Coupons have two: business_item_coupon_list and
         * business_item_coupon_overdue_list.
         */
        public static final int business_item_coupon_list = R.layout.business_item_coupon_list;
        public static final int business_item_coupon_overdue_list = R.layout.business_item_coupon_overdue_list;
        public static final int business_item_evaluation_list = R.layout.business_item_evaluation_list;
        public static final int business_item_goods_type_list = R.layout.business_item_goods_type_list;
        public static final int business_item_member_list = R.layout.business_item_member_list;
        public static final int business_item_message_list = R.layout.business_item_message_list;
        public static final int business_item_order_goods_list = R.layout.business_item_order_goods_list;
        public static final int business_item_order_list = R.layout.business_item_order_list;
        public static final int business_item_withdraw_record_list = R.layout.business_item_withdraw_record_list;
    }

    /**
     * String ids. Those without the business_ prefix, such as cancel, confirm and the pay types,
     * are read from this package's R as well.
     */
    public static final class StringRes {
        public static final int business_add_coupon = R.string.business_add_coupon;
        public static final int business_address_format_address = R.string.business_address_format_address;
        public static final int business_album = R.string.business_album;
        public static final int business_business_type_empty_tip = R.string.business_business_type_empty_tip;
        public static final int business_call_express = R.string.business_call_express;
        public static final int business_comment_reply_content = R.string.business_comment_reply_content;
        public static final int business_comment_reply_content_tips = R.string.business_comment_reply_content_tips;
        public static final int business_comment_type_all = R.string.business_comment_type_all;
        public static final int business_comment_type_replied = R.string.business_comment_type_replied;
        public static final int business_comment_type_reply = R.string.business_comment_type_reply;
        public static final int business_coupon = R.string.business_coupon;
        public static final int business_coupon_empty_tip = R.string.business_coupon_empty_tip;
        public static final int business_delete_coupon_tips = R.string.business_delete_coupon_tips;
        public static final int business_dial_number = R.string.business_dial_number;
        public static final int business_evaluation_empty_tip = R.string.business_evaluation_empty_tip;
        public static final int business_evaluation_management = R.string.business_evaluation_management;
        public static final int business_expected_time_tiops = R.string.business_expected_time_tiops;
        public static final int business_express_company_tips = R.string.business_express_company_tips;
        public static final int business_express_type_tips = R.string.business_express_type_tips;
        public static final int business_grant_coupon_disallow_tips = R.string.business_grant_coupon_disallow_tips;
        public static final int business_grant_coupon_tips = R.string.business_grant_coupon_tips;
        public static final int business_init_pay_password_content_tip = R.string.business_init_pay_password_content_tip;
        public static final int business_init_pay_password_title_tip = R.string.business_init_pay_password_title_tip;
        public static final int business_member_empty_tip = R.string.business_member_empty_tip;
        public static final int business_member_list = R.string.business_member_list;
        public static final int business_order_details = R.string.business_order_details;
        public static final int business_please_fill_express_number = R.string.business_please_fill_express_number;
        public static final int business_please_fill_in_the_coupon_name_tips = R.string.business_please_fill_in_the_coupon_name_tips;
        public static final int business_please_select_deliver_address = R.string.business_please_select_deliver_address;
        public static final int business_please_select_end_time = R.string.business_please_select_end_time;
        public static final int business_please_select_express = R.string.business_please_select_express;
        public static final int business_please_select_start_time = R.string.business_please_select_start_time;
        public static final int business_please_select_start_time_before = R.string.business_please_select_start_time_before;
        public static final int business_please_set_coupon_denomination_tips = R.string.business_please_set_coupon_denomination_tips;
        public static final int business_please_set_coupon_denomination_validate_tips = R.string.business_please_set_coupon_denomination_validate_tips;
        public static final int business_please_set_coupon_usage_tips = R.string.business_please_set_coupon_usage_tips;
        public static final int business_please_set_coupon_usage_validate_tips = R.string.business_please_set_coupon_usage_validate_tips;
        public static final int business_please_set_the_total_number_of_coupons_tips = R.string.business_please_set_the_total_number_of_coupons_tips;
        public static final int business_please_set_the_total_number_of_coupons_validate_tips = R.string.business_please_set_the_total_number_of_coupons_validate_tips;
        public static final int business_scan_failure_tips = R.string.business_scan_failure_tips;
        public static final int business_setting = R.string.business_setting;
        public static final int business_store_info = R.string.business_store_info;
        public static final int business_update_coupon = R.string.business_update_coupon;
        public static final int business_withdraw = R.string.business_withdraw;
        public static final int business_withdraw_list = R.string.business_withdraw_list;
        public static final int business_withdraw_process = R.string.business_withdraw_process;
        public static final int business_withdraw_rule = R.string.business_withdraw_rule;
        public static final int cancel = R.string.cancel;
        public static final int confirm = R.string.confirm;
        /**
         * ResponseObserver shows a string of the same name, but reads it from
         * com.telvira.resource.R; this field reads this package's R.
         */
        public static final int network_request_error = R.string.network_request_error;
        /**
         * Three payment-type labels, one for each kind; they are strings only, and nothing here
         * connects them to a payment.
         */
        public static final int pay_type_alipay = R.string.pay_type_alipay;
        public static final int pay_type_unionpay = R.string.pay_type_unionpay;
        public static final int pay_type_wechat = R.string.pay_type_wechat;
    }

    /**
     * Style ids read from R.style. These are the only style ids this class exposes.
     */
    public static final class StyleRes {
        public static final int BusinessDialogReplyTheme = R.style.BusinessDialogReplyTheme;
        public static final int BusinessDialogTimeTheme = R.style.BusinessDialogTimeTheme;
        public static final int DialogTransparentTheme_Bottom = R.style.DialogTransparentTheme_Bottom;
    }

    /**
     * Named like R's own nested class, so AppResources.color.x reads like R.color.x.
     */
    public static final class color {
        /**
         * The same R field as ColorRes.colorThemeDivider, so both names give one id.
         */
        public static final int colorThemeDivider = R.color.colorThemeDivider;
    }

    public static final class dimen {
        /**
         * The same R field as DimenRes.dimenThemeDivider, so both names give one id.
         */
        public static final int dimenThemeDivider = R.dimen.dimenThemeDivider;
    }

    /**
     * Layout ids that are reachable only here, not through LayoutRes.
     */
    public static final class layout {
        public static final int business_activity_mail_express_info = R.layout.business_activity_mail_express_info;
        public static final int business_activity_mail_list = R.layout.business_activity_mail_list;
        public static final int business_fragment_consumption_income_lit = R.layout.business_fragment_consumption_income_lit;
        public static final int business_fragment_consumption_lit = R.layout.business_fragment_consumption_lit;
        public static final int business_item_consumption_income_list = R.layout.business_item_consumption_income_list;
        public static final int business_item_consumption_list = R.layout.business_item_consumption_list;
        public static final int business_item_mail_record_list = R.layout.business_item_mail_record_list;
    }

    public static final class mipmap {
        /**
         * The mipmap resource, a different id from DrawableRes.img_data_empty, which is read from
         * R.drawable.
         */
        public static final int img_data_empty = R.mipmap.img_data_empty;
    }

    /**
     * Two string ids that are reachable only here, not through StringRes.
     */
    public static final class string {
        public static final int business_consumption_empty_tip = R.string.business_consumption_empty_tip;
        public static final int business_deliver_record = R.string.business_deliver_record;
    }
}

/*
 * Gathers the resource ids used by the company screens into nested holders, one per resource type,
 * each field copied from R. Code reads an id as, for example,
 * AppResources.LayoutIds.company_activity_withdraw instead of reading R directly. Renaming or
 * removing a resource makes the matching line here fail to compile, so the two must change
 * together.
 */
package com.telvira.zhuzhuwang.company;

import com.telvira.zhuzhuwang.R;

/**
 * The company screens' resource ids, by type; each one is the app's R id of the same name.
 */
public final class AppResources {

    /**
     * Each holder is a static nested class, so its fields are set when that holder is first used,
     * apart from the others.
     */
    public static final class ColorRes {
        public static final int colorThemeDisable = R.color.colorThemeDisable;
        public static final int colorThemeDivider = R.color.colorThemeDivider;
    }

    /**
     * dimenDivider and dimenThemeDivider are separate dimen ids and may hold different values.
     */
    public static final class DimenRes {
        public static final int dimenDivider = R.dimen.dimenDivider;
        public static final int dimenThemeDivider = R.dimen.dimenThemeDivider;
    }

    /**
     * Though the holder is named for drawables, both ids come from R.mipmap, so the images live in
     * mipmap folders.
     */
    public static final class DrawableIds {
        public static final int ic_date = R.mipmap.ic_date;
        public static final int img_data_empty = R.mipmap.img_data_empty;
    }

    /**
     * Layout ids in alphabetical order, which groups them by prefix: activities, one dialog,
     * fragments, then list items.
     */
    public static final class LayoutIds {
        /**
         * Field names match the resource names exactly, so searching for a layout name finds both
         * its XML and its id here.
         */
        public static final int company_activity_company_home = R.layout.company_activity_company_home;
        public static final int company_activity_company_info = R.layout.company_activity_company_info;
        public static final int company_activity_edit_address = R.layout.company_activity_edit_address;
        public static final int company_activity_edit_contact_person = R.layout.company_activity_edit_contact_person;
        public static final int company_activity_edit_contact_tel = R.layout.company_activity_edit_contact_tel;
        public static final int company_activity_edit_remark = R.layout.company_activity_edit_remark;
        public static final int company_activity_member_filter = R.layout.company_activity_member_filter;
        public static final int company_activity_member_list = R.layout.company_activity_member_list;
        public static final int company_activity_member_management = R.layout.company_activity_member_management;
        public static final int company_activity_order_details = R.layout.company_activity_order_details;
        public static final int company_activity_order_list = R.layout.company_activity_order_list;
        public static final int company_activity_partner_info = R.layout.company_activity_partner_info;
        public static final int company_activity_partner_list = R.layout.company_activity_partner_list;
        public static final int company_activity_profit_analyze = R.layout.company_activity_profit_analyze;
        public static final int company_activity_store_management_list = R.layout.company_activity_store_management_list;
        public static final int company_activity_store_profit_details = R.layout.company_activity_store_profit_details;
        public static final int company_activity_withdraw = R.layout.company_activity_withdraw;
        public static final int company_activity_withdraw_record_details = R.layout.company_activity_withdraw_record_details;
        public static final int company_activity_withdraw_record_list = R.layout.company_activity_withdraw_record_list;
        public static final int company_dialog_store_filter = R.layout.company_dialog_store_filter;
        public static final int company_fragment_order_list = R.layout.company_fragment_order_list;
        public static final int company_fragment_profit_analyze_list = R.layout.company_fragment_profit_analyze_list;
        public static final int company_fragment_profit_analyze_member_list = R.layout.company_fragment_profit_analyze_member_list;
        public static final int company_item_member_filter_list = R.layout.company_item_member_filter_list;
        public static final int company_item_member_list = R.layout.company_item_member_list;
        public static final int company_item_member_management_info_list = R.layout.company_item_member_management_info_list;
        public static final int company_item_member_management_list = R.layout.company_item_member_management_list;
        public static final int company_item_partner_list = R.layout.company_item_partner_list;
        public static final int company_item_partner_profit_list = R.layout.company_item_partner_profit_list;
        public static final int company_item_profit_analyze_list = R.layout.company_item_profit_analyze_list;
        public static final int company_item_profit_analyze_member_list = R.layout.company_item_profit_analyze_member_list;
        public static final int company_item_store_management_list = R.layout.company_item_store_management_list;
        public static final int company_item_withdraw_record_list = R.layout.company_item_withdraw_record_list;
    }

    /**
     * String ids in alphabetical order; most carry the company_ prefix, while cancel, data_empty
     * and the three pay_type ids are shared names from the app's resources.
     */
    public static final class StringIds {
        public static final int cancel = R.string.cancel;
        public static final int company_audit_success = R.string.company_audit_success;
        public static final int company_business = R.string.company_business;
        public static final int company_company_info = R.string.company_company_info;
        public static final int company_filtrate = R.string.company_filtrate;
        public static final int company_init_pay_password_content_tip = R.string.company_init_pay_password_content_tip;
        public static final int company_init_pay_password_title_tip = R.string.company_init_pay_password_title_tip;
        public static final int company_member_empty_tip = R.string.company_member_empty_tip;
        public static final int company_members = R.string.company_members;
        public static final int company_partner = R.string.company_partner;
        public static final int company_pending_verify = R.string.company_pending_verify;
        public static final int company_processing = R.string.company_processing;
        public static final int company_setting = R.string.company_setting;
        public static final int company_verify_failure = R.string.company_verify_failure;
        public static final int company_verify_success = R.string.company_verify_success;
        public static final int company_withdraw = R.string.company_withdraw;
        public static final int company_withdraw_process = R.string.company_withdraw_process;
        public static final int company_withdraw_rule = R.string.company_withdraw_rule;
        public static final int data_empty = R.string.data_empty;
        public static final int pay_type_alipay = R.string.pay_type_alipay;
        public static final int pay_type_unionpay = R.string.pay_type_unionpay;
        public static final int pay_type_wechat = R.string.pay_type_wechat;
    }

    public static final class StyleIds {
        public static final int DialogTransparentTheme_Bottom = R.style.DialogTransparentTheme_Bottom;
    }
}

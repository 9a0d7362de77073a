/*
 * Gives the partner screens one place to reach the app's resources. Each nested class mirrors an R
 * type, and each field holds the R id of the same name, so PartnerResources.layout.x equals
 * R.layout.x. Partner code can use these names instead of R. A resource that code needs must have
 * a line here, and removing or renaming one in the app stops this file from compiling.
 */
package com.telvira.zhuzhuwang.partner;

import com.telvira.zhuzhuwang.R;

/**
 * The partner screens' resource ids, by type; each one is the app's R id of the same name.
 */
public final class PartnerResources {

    /**
     * The lower-case class names match R's own inner classes, so a call site reads the same
     * through either one.
     */
    public static final class color {
        /**
         * Holds the same value as R.color.colorThemeDivider; renaming that color in the app means
         * changing both sides of this line.
         */
        public static final int colorThemeDivider = R.color.colorThemeDivider;
    }

    /**
     * These are dimension resource ids, not sizes in pixels; each must be resolved through
     * Resources before it can size a view.
     */
    public static final class dimen {
        public static final int dimenDivider = R.dimen.dimenDivider;
    }

    /**
     * Layout ids for the partner activities, dialogs, fragments and list items, kept in name
     * order; each can be used wherever its R id would be.
     */
    public static final class layout {
        public static final int partner_activity_edit_address = R.layout.partner_activity_edit_address;
        public static final int partner_activity_edit_business_circle = R.layout.partner_activity_edit_business_circle;
        public static final int partner_activity_edit_contact_person = R.layout.partner_activity_edit_contact_person;
        public static final int partner_activity_edit_contact_tel = R.layout.partner_activity_edit_contact_tel;
        public static final int partner_activity_edit_remark = R.layout.partner_activity_edit_remark;
        public static final int partner_activity_member_management = R.layout.partner_activity_member_management;
        public static final int partner_activity_partner_home = R.layout.partner_activity_partner_home;
        public static final int partner_activity_partner_info = R.layout.partner_activity_partner_info;
        public static final int partner_activity_profit_list = R.layout.partner_activity_profit_list;
        public static final int partner_activity_store_list = R.layout.partner_activity_store_list;
        public static final int partner_activity_withdraw = R.layout.partner_activity_withdraw;
        public static final int partner_activity_withdraw_record_details = R.layout.partner_activity_withdraw_record_details;
        /**
         * The two dialog layouts; the style class below holds the dialog themes.
         */
        public static final int partner_dialog_business_type = R.layout.partner_dialog_business_type;
        public static final int partner_dialog_member_filter = R.layout.partner_dialog_member_filter;
        public static final int partner_fragment_profit_analyze_member_list = R.layout.partner_fragment_profit_analyze_member_list;
        public static final int partner_fragment_profit_analyze_store_list = R.layout.partner_fragment_profit_analyze_store_list;
        public static final int partner_fragment_profit_list = R.layout.partner_fragment_profit_list;
        /**
         * List row layouts; partner_item_business_region_list is the layout that
         * ItemBusinessRegionBinding inflates and checks its tag against.
         */
        public static final int partner_item_business_circle_list = R.layout.partner_item_business_circle_list;
        public static final int partner_item_business_circle_title_list = R.layout.partner_item_business_circle_title_list;
        public static final int partner_item_business_region_list = R.layout.partner_item_business_region_list;
        public static final int partner_item_member_management_info_list = R.layout.partner_item_member_management_info_list;
        public static final int partner_item_member_management_list = R.layout.partner_item_member_management_list;
        public static final int partner_item_profit_analyze_list = R.layout.partner_item_profit_analyze_list;
        public static final int partner_item_profit_analyze_store_list = R.layout.partner_item_profit_analyze_store_list;
        public static final int partner_item_profit_list = R.layout.partner_item_profit_list;
        public static final int partner_item_store_list = R.layout.partner_item_store_list;
    }

    /**
     * Ids of images in the mipmap folders, not loaded bitmaps.
     */
    public static final class mipmap {
        public static final int ic_add = R.mipmap.ic_add;
        public static final int img_data_empty = R.mipmap.img_data_empty;
    }

    /**
     * String ids, not text: each is resolved to text in the current locale when read through
     * Resources. The _yuan names are separate strings from the ones without the suffix, and both
     * must exist in the app.
     */
    public static final class string {
        /**
         * These three carry no partner_ prefix; other screens can use the same ids, so changing
         * their text in the app changes it here too.
         */
        public static final int cancel = R.string.cancel;
        public static final int data_empty = R.string.data_empty;
        public static final int network_request_error = R.string.network_request_error;
        public static final int partner_already_withdraw = R.string.partner_already_withdraw;
        public static final int partner_already_withdraw_yuan = R.string.partner_already_withdraw_yuan;
        public static final int partner_audit_success = R.string.partner_audit_success;
        public static final int partner_business_circle_empty_tip = R.string.partner_business_circle_empty_tip;
        public static final int partner_business_type_empty_tip = R.string.partner_business_type_empty_tip;
        public static final int partner_can_not_withdraw = R.string.partner_can_not_withdraw;
        public static final int partner_can_not_withdraw_yuan = R.string.partner_can_not_withdraw_yuan;
        public static final int partner_can_withdraw = R.string.partner_can_withdraw;
        public static final int partner_can_withdraw_yuan = R.string.partner_can_withdraw_yuan;
        public static final int partner_filtrate = R.string.partner_filtrate;
        public static final int partner_init_pay_password_content_tip = R.string.partner_init_pay_password_content_tip;
        public static final int partner_init_pay_password_title_tip = R.string.partner_init_pay_password_title_tip;
        public static final int partner_pending_failure = R.string.partner_pending_failure;
        public static final int partner_pending_verify = R.string.partner_pending_verify;
        public static final int partner_processing = R.string.partner_processing;
        public static final int partner_setting = R.string.partner_setting;
        public static final int partner_store_management = R.string.partner_store_management;
        public static final int partner_verify_success = R.string.partner_verify_success;
        public static final int partner_withdraw = R.string.partner_withdraw;
        public static final int partner_withdraw_process = R.string.partner_withdraw_process;
        public static final int partner_withdraw_rule = R.string.partner_withdraw_rule;
        public static final int partner_withdrawing = R.string.partner_withdrawing;
        public static final int partner_withdrawing_yuan = R.string.partner_withdrawing_yuan;
    }

    /**
     * Style ids; each names a theme resource rather than an object, so it is applied wherever a
     * theme id is taken.
     */
    public static final class style {
        public static final int DialogTransparentTheme_Bottom = R.style.DialogTransparentTheme_Bottom;
        public static final int PartnerDialogTimeTheme = R.style.PartnerDialogTimeTheme;
    }
}

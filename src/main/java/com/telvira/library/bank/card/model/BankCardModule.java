/*
 * Holds the bank card feature's route paths, extra keys, Retrofit endpoint and form field names,
 * and countdown values, plus a network client that is looked up lazily. On first use, getService
 * finds the client through a provider registered with the router under a fixed path. After that it
 * asks the cached client to create the requested Retrofit interface on every call.
 */
package com.telvira.library.bank.card.model;

import cn.valdevia.library.router.Router;

import com.telvira.library.net.base.JsonConverter;
import com.telvira.library.net.base.RetrofitClient;
import com.telvira.library.resource.provider.ResourceProviders;

/**
 * The module of bank card.
 */
public class BankCardModule extends ResourceProviders {

    public static final String MODULE_BANK_CARD = "bankCard";

    public static final String ROUTE_BANK_CARD_LIST = "bankCard/activity/bankCardList";
    public static final String ROUTE_EDIT_BANK_CARD = "bankCard/activity/editBankCard";
    public static final String ROUTE_EDIT_BANK_CARD_SUCCESS = "bankCard/activity/editBankCardSuccess";
    public static final String ROUTE_BANK_LIST = "bankCard/activity/bankList";

    public static final String KEY_IS_SELECT_MODE = "isSelectMode";
    public static final String KEY_BANK_CARD_INFO = "bankCardInfo";
    public static final String KEY_BANK_INFO = "bankInfo";

    // Retrofit api.
    public static final String API_BANK_CARD_LIST = "bankCardListBankCard";
    public static final String API_REMOVE_BANK_CARD = "bankCardRemoveBankCard";
    public static final String API_BANK_LIST = "bankCardListBank";
    public static final String API_SAVE_BANK_CARD = "bankCardSaveBankCard";
    public static final String API_GET_VERIFICATION_CODE = "bankCardGetVerificationCode";

    // Retrofit key.
    public static final String KEY_CARD_ID = "cardId";
    public static final String KEY_BANK_ID = "bankId";
    public static final String KEY_BANK_NAME = "bankName";
    public static final String KEY_SUB_BANK = "subBank";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_IDENTITY = "identity";
    public static final String KEY_CARD_NO = "cardNo";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_CODE = "code";

    /**
     * Together these give a 60-second countdown updated once a second on the edit page.
     */
    public static final long COUNTDOWN_TOTAL_MILLIS = 60000;
    public static final long COUNTDOWN_INTERVAL_MILLIS = 1000;

    /**
     * Shared by every service lookup in the module; stays null until getService finds a client.
     */
    private static RetrofitClient sNetwork;

    /**
     * Call this method to get the instance of the retrofit service object.
     *
     * @param clazz The interface of the service.
     * @param <T>   The type of the service.
     * @return The instance of the service.
     */
    public static <T> T getService(Class<T> clazz) {
        // Checked twice around the class lock so that concurrent first calls do one lookup. A
        // thread that waited while another set the client skips the lookup.
        if (sNetwork == null) {
            synchronized (BankCardModule.class) {
                if (sNetwork == null) {
                    JsonConverter convert = (JsonConverter) Router.getInstance().build("basicProxy/provider/basicBasic").getProvider();
                    if (convert != null) {
                        sNetwork = convert.findRouter(MODULE_BANK_CARD);
                    }

                    // Thrown when the provider is missing or has no client for "bankCard".
                    // sNetwork stays null, so the next call tries the lookup again.
                    if (sNetwork == null) {
                        throw new RuntimeException("must buildNetwork for '" + MODULE_BANK_CARD + "' model!");
                    }
                }
            }
        }
        return sNetwork.createService(clazz);
    }
}

/*
 * Holds the app's shared constant values: the display name, the backend base URL, and the string
 * and integer codes for product availability, printer connection, payment method, order source and
 * status, item kind, promo and loyalty rules, favourite types and category type.
 */
package com.cyvivik.pos.utils;

public class Constant {
    public static final String APPNAME = "Kedai Demo";
    /**
     * Ends in a slash, so a relative path joined to it needs no leading slash.
     */
    public static final String BASE_URL = "https://report.pos-backend.example/api/pos/";
    public static final String STATUS_PRODUCT_AVAILABLE = "AVAILABLE";
    public static final String STATUS_PRODUCT_UNAVAILABLE = "UNAVAILABLE";

    /**
     * Codes stored by SettingSession.setPrintKoneksi and setPrintKoneksiKedua; they differ from
     * the -1 those getters return when nothing is stored.
     */
    public static final int PRINT_KONEKSI_WIRELESS = 1;
    public static final int PRINT_KONEKSI_BLUETOOTH = 2;

    public static final String PAYMENT_CASH = "Cash";
    public static final String PAYMENT_EDC = "EDC";
    public static final String PAYMENT_EWALLET = "E-Wallet";
    public static final String PAYMENT_OTHER = "Other";
    public static final String PAYMENT_CASH_REFUND = "CASH_REFUND";

    public static final String ORDER_FROM_INTERNAL = "Internal Order";
    public static final String ORDER_FROM_GOFOOD = "Go Food";
    public static final String ORDER_FROM_GRABFOOD = "Grab Food";
    public static final String ORDER_FROM_SHOPEEFOOD = "Shopee Food";

    public static final String ORDER_STATUS_ACCEPTED = "ACCEPTED";
    public static final String ORDER_STATUS_COLLECTED = "COLLECTED";
    public static final String ORDER_STATUS_DELIVERED = "DELIVERED";
    public static final String ORDER_STATUS_DRIVER_ALLOCATED = "DRIVER_ALLOCATED";
    public static final String ORDER_STATUS_DRIVER_ARRIVED = "DRIVER_ARRIVED";


    public static final int SYMBOL_OF_PRODUCT = 1;
    public static final int SYMBOL_OF_NEW_MEMBER = 2;
    public static final int SYMBOL_OF_RENEW_MEMBER = 3;

    public static final String OPERATOR_AND = "AND";
    public static final String OPERATOR_OR = "OR";

    /**
     * The loyalty-gain, promo-condition, reward and promo-type codes below are written in hex, and
     * each pair sits in its own range, so no value repeats across these four groups.
     */
    public static final int LOYALTY_GAIN_POINT_FROM_TOTAL = 0X3D;
    public static final int LOYALTY_GAIN_POINT_FROM_BUYING_ITEM = 0X3E;

    public static final int PROMO_CUST_NEED_BY_ITEMS = 0X29;
    public static final int PROMO_CUST_NEED_BY_CATEGORIES = 0x2a;

    public static final int PROMO_REWARD_FREE_ITEM = 0X33;
    public static final int PROMO_REWARD_DISCOUNT = 0X34;
    public static final int PROMO_TYPE_ITEMS = 0x51;
    public static final int PROMO_TYPE_TOTAL = 0x52;

    /**
     * These two groups both use 1 and 2, so a value alone does not tell which group it came from;
     * compare it only against constants of the same group.
     */
    public static final int LOYALTY_DISKON_AMOUNT = 1;
    public static final int LOYALTY_DISKON_PERCENT = 2;

    public static final int LOYALTY_BUYING_PRODUCT = 1;
    public static final int LOYALTY_BUYING_CATEGORY = 2;


    public static final String TYPE_FAVORITE_ITEM = "Item";
    public static final String TYPE_FAVORITE_CATEGORY = "Category";
    public static final String TYPE_FAVORITE_DISKON = "Diskon";
    public static final String TYPE_FAVORITE_ALL_ITEM = "All Item";

    public static final int CATEGORY_TYPE_ITEMS = 0x1;

}

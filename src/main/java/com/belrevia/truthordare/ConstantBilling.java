/*
 * Holds product ID strings for in-app purchases: package-private android.test IDs that the
 * platform billing service answers with fixed test results, and public IDs for a subscription, a
 * consumable, ad removal and level unlocks.
 */
package com.belrevia.truthordare;

public class ConstantBilling {


    static final String SKU_ITEM_UNAVAILABLE = "android.test.item_unavailable";
    static final String SKU_CANCELED_TEST = "android.test.canceled";
    static final String SKU_PURCHASED_TEST = "android.test.purchased";
    static final String SKU_REFUNDED_TEST = "android.test.refunded";

    /**
     * These public fields are not final, so any code can reassign them at run time.
     */
    public static String SKU_SUBSCRIPTION_1 = "infinite_gas";

    /**
     * Same value as SKU_PURCHASED_TEST, so buying this gets the fixed test purchase result.
     */
    public static String SKU_CONSUMABLE_1 = "android.test.purchased";
    public static String SKU_REMOVE_ADS = "com.belrevia.truthordare.removeads";

    public static String SKU_Unlock_ALL = "com.6smobile.truthordare.unlockall";
    public static String SKU_Unlock_Couples = "com.6smobile.truthordare.couples";
    public static String SKU_Unlock_Adults = "com.6smobile.truthordare.adults";
    public static String SKU_Unlock_Funny = "com.6smobile.truthordare.funnyandembarrassing";
    public static String SKU_Unlock_Sexyanddirty = "com.6smobile.truthordare.sexyanddirty";

    public static String SKU_Unlock_Girls = "com.6smobile.truthordare.girls";
    public static String SKU_Unlock_Guys = "com.6smobile.truthordare.guys";


}

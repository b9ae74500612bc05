package com.belrevia.truthordare;

/**
 * A holder of constants that cannot be instantiated: a public-key string and game levels numbered
 * 0 to 7 with no gaps.
 */
public final class Common {


    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    private Common() {} // This class is non-instantiable

    //GAME LEVEL
    public static final int KIDS = 0;
    public static final int TEENS = 1;
    public static final int ADULTS = 2;
    public static final int COUPLES = 3;
    public static final int SEXY = 4;
    public static final int FUNNY = 5;
    public static final int GUYS = 6;
    public static final int GIRLS = 7;

}

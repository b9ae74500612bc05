/*
 * Static helper whose one method ignores its context and throws an IOException naming the file, so
 * callers must handle the failure rather than expect JSON.
 */
package com.belrevia.truthordare;

import android.content.Context;

import java.io.IOException;

public class Utils {

    /**
     * The level asset is encrypted, and its decoding is not part of this project, so this always
     * fails. App.getJsonLevels then logs, returns null and tries again on the next call.
     */
    public static String JSONStringFromEncryptedAsset( Context context, String fileName ) throws IOException {
        throw new IOException( fileName + ": decoding the encrypted asset is not part of this project" );
    }
}

/*
 * Static getters used by the message classes' fromBundle methods, so that parsing a null bundle
 * gives zero, false or null fields instead of throwing.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

/**
 * Reads bundle values; a null bundle or an absent key gives the type's default.
 */
class IntentUtil {
    /**
     * Private, so the class is never instantiated.
     */
    private IntentUtil() {

    }

    static int getIntExtra(Bundle bundle, String key) {
        return bundle == null ? 0 : bundle.getInt(key);
    }

    static long getLongExtra(Bundle bundle, String key) {
        return bundle == null ? 0 : bundle.getLong(key);
    }

    static boolean getBooleanExtra(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key);
    }

    static String getStringExtra(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }
}

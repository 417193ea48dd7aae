// Stand-in for the Lokalise SDK (com.lokalise.android:sdk, not served by the registry): over-the-air strings are not fetched; strings come from the app's own resources in the locale set here.
package com.lokalise.sdk;

import android.content.Context;
import java.util.Locale;

public final class Lokalise {
    private static volatile Locale locale;

    private Lokalise() {
    }

    /** The locale the app's strings are read in. */
    public static void setLocale(String language, String country, String variant, Context context) {
        locale = new Locale(language, country == null ? "" : country, variant == null ? "" : variant);
    }

    public static Locale getLocale() {
        return locale != null ? locale : Locale.getDefault();
    }

    /** Bundle update hook: there is no over-the-air bundle, so there is nothing to apply. */
    public static void d(Object bundle) {
    }
}

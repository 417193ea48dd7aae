package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;

public final class UserPreferencesKeyModelKt {
    /**
     * DEFAULT_USER_PREF, UNKNOWN and DATA_SHARING_PERMISSION all become UNKNOWN_SETTING, so
     * converting back yields UNKNOWN for each. A null key throws NullPointerException at the
     * switch.
     */
    public static final UserPreferencesKeyModel convert(UserPreferenceKey key) {
        switch (key) {
            case BATTERY_OPTIMISATION:
                return UserPreferencesKeyModel.ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE;
            case OUT_TRACK_LAST_SYNC_START_DATE:
                return UserPreferencesKeyModel.OUT_TRACK_LAST_SYNC;
            case WIDGETS_ENABLED:
                return UserPreferencesKeyModel.WIDGETS_ENABLED;
            case WATCH_ANALYTICS_EVENTS_LAST_SYNC:
                return UserPreferencesKeyModel.WATCH_ANALYTICS_EVENTS_LAST_SYNC;
            case APPEARANCE:
                return UserPreferencesKeyModel.APPEARANCE;
            case FAVOURITE_WATCH_SN:
                return UserPreferencesKeyModel.FAVOURITE_WATCH_SN;
            case DEFAULT_USER_PREF:
                return UserPreferencesKeyModel.UNKNOWN_SETTING;
            case UNKNOWN:
                return UserPreferencesKeyModel.UNKNOWN_SETTING;
            case DATA_SHARING_PERMISSION:
                return UserPreferencesKeyModel.UNKNOWN_SETTING;
            // Any constant added later without a case fails here.
            default:
                throw new IllegalStateException();
        }
    }

    public static final UserPreferenceKey convert(UserPreferencesKeyModel model) {
        switch (model) {
            case ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE:
                return UserPreferenceKey.BATTERY_OPTIMISATION;
            case OUT_TRACK_LAST_SYNC:
                return UserPreferenceKey.OUT_TRACK_LAST_SYNC_START_DATE;
            case WIDGETS_ENABLED:
                return UserPreferenceKey.WIDGETS_ENABLED;
            case WATCH_ANALYTICS_EVENTS_LAST_SYNC:
                return UserPreferenceKey.WATCH_ANALYTICS_EVENTS_LAST_SYNC;
            case APPEARANCE:
                return UserPreferenceKey.APPEARANCE;
            case FAVOURITE_WATCH_SN:
                return UserPreferenceKey.FAVOURITE_WATCH_SN;
            case UNKNOWN_SETTING:
                return UserPreferenceKey.UNKNOWN;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Only APPEARANCE values are turned into an enum; all other keys return the stored value
     * unchanged.
     */
    public static final Object toEnumName(UserPreferencesKeyModel model, Object valueCouch) {
        switch (model) {
            case ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE:
            case OUT_TRACK_LAST_SYNC:
            case WIDGETS_ENABLED:
            case WATCH_ANALYTICS_EVENTS_LAST_SYNC:
                return valueCouch;
            case APPEARANCE:
                // valueOf needs the exact constant name and throws IllegalArgumentException
                // otherwise; a null value throws NullPointerException.
                return Appearance.valueOf(valueCouch.toString());
            case FAVOURITE_WATCH_SN:
            case UNKNOWN_SETTING:
                return valueCouch;
            default:
                throw new IllegalStateException();
        }
    }
}

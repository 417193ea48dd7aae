/*
 * Translates preference keys both ways between the database enum UserPreferenceKey and the
 * web-service enum UserPreferencesKeyModel, and turns a value synced under a key into the type
 * that key holds. Each mapping is a `when` expression with no else branch, so adding a constant to
 * either enum stops compilation until it is mapped here.
 */
@file:JvmName("UserPreferencesKeyModelKt")

package com.fenbetia.chronosnba.data.sync.webservice.model

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance

/**
 * DEFAULT_USER_PREF, UNKNOWN and DATA_SHARING_PERMISSION all become UNKNOWN_SETTING, so
 * converting back yields UNKNOWN for each.
 */
fun UserPreferenceKey.convert(): UserPreferencesKeyModel =
    when (this) {
        // Two keys change name across the boundary, BATTERY_OPTIMISATION and
        // OUT_TRACK_LAST_SYNC_START_DATE; the other four keep the same name on both sides.
        UserPreferenceKey.BATTERY_OPTIMISATION -> UserPreferencesKeyModel.ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE
        UserPreferenceKey.OUT_TRACK_LAST_SYNC_START_DATE -> UserPreferencesKeyModel.OUT_TRACK_LAST_SYNC
        UserPreferenceKey.WIDGETS_ENABLED -> UserPreferencesKeyModel.WIDGETS_ENABLED
        UserPreferenceKey.WATCH_ANALYTICS_EVENTS_LAST_SYNC -> UserPreferencesKeyModel.WATCH_ANALYTICS_EVENTS_LAST_SYNC
        UserPreferenceKey.APPEARANCE -> UserPreferencesKeyModel.APPEARANCE
        UserPreferenceKey.FAVOURITE_WATCH_SN -> UserPreferencesKeyModel.FAVOURITE_WATCH_SN
        UserPreferenceKey.DEFAULT_USER_PREF -> UserPreferencesKeyModel.UNKNOWN_SETTING
        UserPreferenceKey.UNKNOWN -> UserPreferencesKeyModel.UNKNOWN_SETTING
        UserPreferenceKey.DATA_SHARING_PERMISSION -> UserPreferencesKeyModel.UNKNOWN_SETTING
    }

/**
 * Every model key survives a model to database to model round trip, e.g. UNKNOWN_SETTING becomes
 * UNKNOWN and then UNKNOWN_SETTING again.
 */
fun UserPreferencesKeyModel.convert(): UserPreferenceKey =
    when (this) {
        UserPreferencesKeyModel.ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE -> UserPreferenceKey.BATTERY_OPTIMISATION
        UserPreferencesKeyModel.OUT_TRACK_LAST_SYNC -> UserPreferenceKey.OUT_TRACK_LAST_SYNC_START_DATE
        UserPreferencesKeyModel.WIDGETS_ENABLED -> UserPreferenceKey.WIDGETS_ENABLED
        UserPreferencesKeyModel.WATCH_ANALYTICS_EVENTS_LAST_SYNC -> UserPreferenceKey.WATCH_ANALYTICS_EVENTS_LAST_SYNC
        UserPreferencesKeyModel.APPEARANCE -> UserPreferenceKey.APPEARANCE
        UserPreferencesKeyModel.FAVOURITE_WATCH_SN -> UserPreferenceKey.FAVOURITE_WATCH_SN
        UserPreferencesKeyModel.UNKNOWN_SETTING -> UserPreferenceKey.UNKNOWN
    }

/**
 * Only APPEARANCE values are turned into an enum; all other keys return the stored value
 * unchanged.
 */
fun UserPreferencesKeyModel.toEnumName(valueCouch: Any?): Any? =
    when (this) {
        // Values under these keys pass through as they came, with no type check and null allowed.
        UserPreferencesKeyModel.ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE,
        UserPreferencesKeyModel.OUT_TRACK_LAST_SYNC,
        UserPreferencesKeyModel.WIDGETS_ENABLED,
        UserPreferencesKeyModel.WATCH_ANALYTICS_EVENTS_LAST_SYNC -> valueCouch
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise; a
        // null value throws NullPointerException.
        UserPreferencesKeyModel.APPEARANCE -> Appearance.valueOf(valueCouch!!.toString())
        // The serial number and unknown keys also pass the value through untouched, null included.
        UserPreferencesKeyModel.FAVOURITE_WATCH_SN,
        UserPreferencesKeyModel.UNKNOWN_SETTING -> valueCouch
    }

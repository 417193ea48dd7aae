/*
 * Lists push tag features, each with the text value sent for it; LIVE_GAME_REMINDER is the only
 * one, and its value equals its name.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushTagFeature {
    LIVE_GAME_REMINDER("LIVE_GAME_REMINDER");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<PushTagFeature> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PushTagFeature(String value) {
        this.value = value;
    }

    public static EnumEntries<PushTagFeature> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

/*
 * Converts between a JSON string and a list of LegacyDocumentDeletion using Gson, with a new Gson
 * instance on each call.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import com.google.gson.Gson;

import java.util.List;

public final class LegacyDocumentDeletionListTypeConverter {

    public static final int $stable = 0;

    public final List<LegacyDocumentDeletion> toList(final String value) {
        final LegacyDocumentDeletionListTypeConverter$toList$1 typeToken = new LegacyDocumentDeletionListTypeConverter$toList$1();
        // A null input string yields a null list, not an empty one.
        final Object fromJson = new Gson().fromJson(value, typeToken.getType());
        return (List<LegacyDocumentDeletion>) fromJson;
    }

    public final String toString(final List<LegacyDocumentDeletion> list) {
        // A null list is encoded as the JSON text null.
        final String toJson = new Gson().toJson(list);
        return toJson;
    }
}

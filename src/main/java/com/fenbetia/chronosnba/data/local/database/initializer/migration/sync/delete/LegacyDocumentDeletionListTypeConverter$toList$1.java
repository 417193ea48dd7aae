/*
 * A TypeToken subclass that captures the full generic list type, so Gson can build
 * LegacyDocumentDeletion elements.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LegacyDocumentDeletionListTypeConverter$toList$1
        extends TypeToken<List<? extends LegacyDocumentDeletion>> {
}

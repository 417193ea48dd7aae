/*
 * Turns one legacy deletion record into a DocumentDeletionModel, copying its id and its revision
 * id list unchanged.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import com.fenbetia.chronosnba.data.local.database.model.DocumentDeletionModel;

public final class LegacyDocumentDeletionKt {

    public static final DocumentDeletionModel convert(
        final LegacyDocumentDeletion deletion) {
        return new DocumentDeletionModel(deletion.getId(), deletion.getRevIds());
    }
}

/*
 * Converts a legacy deletions row into a DocumentDeletionsEntity for the sync layer. The id is
 * kept, the collection is mapped by its constant name, and each deleted document goes through
 * LegacyDocumentDeletionKt.convert in its original order.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import app.user.dao.AppUtils;

import app.sync.entity.DocumentDeletionsEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class LegacyDocumentDeletionsKt {

    public static final DocumentDeletionsEntity convert(
        final LegacyDocumentDeletions deletions) {
        final UUID id = deletions.getId();
        // The mapping passes the legacy constant's name() string, not its ordinal.
        final SyncCollectionName toSyncCollectionName = AppUtils.toSyncCollectionName(deletions.getCollectionName().name());
        final ArrayList arrayList = new ArrayList();
        final Iterable<LegacyDocumentDeletion> deletedDocs = deletions.getDeletedDocs();
        // The list is presized to the size of deletedDocs when it is a Collection, and to 10
        // otherwise.
        final Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletedDocs, 10));
        final Iterator<LegacyDocumentDeletion> iterator = deletedDocs.iterator();
        while (iterator.hasNext()) {
            final LegacyDocumentDeletion deletion = iterator.next();
            converted.add(LegacyDocumentDeletionKt.convert(deletion));
        }
        arrayList.addAll(converted);
        return new DocumentDeletionsEntity(id, toSyncCollectionName, arrayList);
    }
}

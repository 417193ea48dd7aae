/*
 * Binds DocumentDeletions entities either to a delete-by-id statement or to an update that
 * rewrites id, collectionName and deletedDocs; statementType fixes the choice when the adapter is
 * built. y casts the object and calls bind, which reads its converters from the
 * DocumentSyncRegistry and fills slots 1 to 4 in the order m's SQL lists them. Unlike the
 * collection-update binding, it stores the deleted documents as JSON text.
 */
package app.sync.dao;

import com.google.gson.Gson;

import activitydetail.FragmentHelpers;

import java.util.List;

import app.dispatch.h0_2;
import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.StringHelper;
import url.parts.UuidConverter;

import app.sync.entity.DocumentDeletionsEntity;

public final class DocumentDeletionsAdapter extends m_2 {
    // 0 binds the delete statement, any other value the update statement
    public final int statementType;
    public final DocumentSyncRegistry registry;

    public DocumentDeletionsAdapter(DocumentSyncRegistry documentSyncRegistry, h0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.statementType = i;
        this.registry = documentSyncRegistry;
    }

    public final void bind(SupportSQLiteStatement sqlStatement, DocumentDeletionsEntity documentDeletionsEntity) {
        int i = this.statementType;
        DocumentSyncRegistry documentSyncRegistry = this.registry;
        switch (i) {
            case 0:
                FragmentHelpers.writeUuidTo(documentSyncRegistry.converters, documentDeletionsEntity.id, sqlStatement, 1);
                return;
            default:
                // Slots 1 and 4 both receive the entity's id, so the update keeps the key and
                // targets the same row.
                FragmentHelpers.writeUuidTo(documentSyncRegistry.converters, documentDeletionsEntity.id, sqlStatement, 1);
                documentSyncRegistry.stringHelper.getClass();
                String name = StringHelper.collectionNameToString(documentDeletionsEntity.collectionName);
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, name);
                }
                // This only checks that listConverters is non-null; the list is encoded below with
                // Gson, not with that converter.
                documentSyncRegistry.listConverters.getClass();
                List list = documentDeletionsEntity.deletedDocs;
                // A new Gson serializes the list on each call. For example, a list holding the
                // strings a and b becomes ["a","b"], and a null list becomes the text null.
                String json = new Gson().toJson(list);
                sqlStatement.bindString(3, json);
                documentSyncRegistry.converters.getClass();
                sqlStatement.bindString(4, UuidConverter.uuidToString(documentDeletionsEntity.id));
                return;
        }
    }

    @Override
    public final String m() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM `DocumentDeletions` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `DocumentDeletions` SET `id` = ?,`collectionName` = ?,`deletedDocs` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void y(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.statementType) {
            case 0:
                // Any object that is not a DocumentDeletionsEntity fails here with
                // ClassCastException. Both branches take the same path because bind itself
                // switches on statementType.
                bind(sqlStatement, (DocumentDeletionsEntity) obj);
                return;
            default:
                bind(sqlStatement, (DocumentDeletionsEntity) obj);
                return;
        }
    }
}

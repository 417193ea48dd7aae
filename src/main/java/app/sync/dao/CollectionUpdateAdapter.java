/*
 * Binds CollectionUpdate entities to one of two SQL statements, chosen when the adapter is built:
 * a delete keyed on id, or an update that rewrites id, collectionName and updatedIds for the row
 * whose id matches. m supplies the SQL text. y casts the incoming object and hands it to bind,
 * which fills the placeholders in the order the SQL lists them. The converters bind uses come from
 * the SyncDaoRegistry passed in.
 */
package app.sync.dao;

import activitydetail.FragmentHelpers;

import app.dispatch.h0_2;
import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.StringHelper;
import url.parts.UuidConverter;

import app.sync.entity.CollectionUpdateEntity;

public final class CollectionUpdateAdapter extends m_2 {
    // 0 binds the delete statement, any other value the update statement
    public final int statementType;
    /**
     * Supplies the converter instances that bind reads on each call.
     */
    public final SyncDaoRegistry registry;

    public CollectionUpdateAdapter(SyncDaoRegistry syncDaoRegistry, h0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.statementType = i;
        this.registry = syncDaoRegistry;
    }

    public final void bind(SupportSQLiteStatement sqlStatement, CollectionUpdateEntity collectionUpdateEntity) {
        int i = this.statementType;
        SyncDaoRegistry syncDaoRegistry = this.registry;
        switch (i) {
            case 0:
                FragmentHelpers.writeUuidTo(syncDaoRegistry.converters, collectionUpdateEntity.id, sqlStatement, 1);
                return;
            default:
                // Slot 1 is the new id and slot 4 repeats the same id for the WHERE clause, so an
                // update keeps the key unchanged and only matches the entity's own row.
                FragmentHelpers.writeUuidTo(syncDaoRegistry.converters, collectionUpdateEntity.id, sqlStatement, 1);
                // getClass() here only throws NullPointerException if the field is null; the
                // conversion itself is a static call.
                syncDaoRegistry.stringHelper.getClass();
                String name = StringHelper.collectionNameToString(collectionUpdateEntity.collectionName);
                // A null collection name binds SQL NULL instead of being passed to bindString.
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, name);
                }
                syncDaoRegistry.listConverters.getClass();
                sqlStatement.bindString(3, UuidConverter.listToString(collectionUpdateEntity.updatedIds));
                syncDaoRegistry.converters.getClass();
                sqlStatement.bindString(4, UuidConverter.uuidToString(collectionUpdateEntity.id));
                return;
        }
    }

    @Override
    public final String m() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM `CollectionUpdate` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `CollectionUpdate` SET `id` = ?,`collectionName` = ?,`updatedIds` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void y(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.statementType) {
            case 0:
                bind(sqlStatement, (CollectionUpdateEntity) obj);
                return;
            default:
                bind(sqlStatement, (CollectionUpdateEntity) obj);
                return;
        }
    }
}

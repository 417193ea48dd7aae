/*
 * Binds ResourceKey values into prepared SQLite statements for the PushTag table, acting as a
 * delete or an update adapter depending on kind. m() supplies the SQL for that kind, and y() casts
 * each object to ResourceKey and hands it to bind. bind fills the placeholders in the order that
 * SQL declares them, using the owning store's UuidConverter for the id.
 */
package app.pushtag;

import activitydetail.FragmentHelpers;
import app.resource.ResourceKey;
import app.dispatch.h0_2;
import app.dispatch.m_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushTagStatementAdapter extends m_2
{
    public final int kind;         // 0 = delete, otherwise update
    public final PushTagStore store;

    public PushTagStatementAdapter(PushTagStore store, h0_2 roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.store = store;
    }


    // delete binds only the localId, update binds all 8 parameters
    public final void bind(SupportSQLiteStatement statement, ResourceKey resourceKey) {
        switch (kind) {
            case 0:
                // Parameter 1 is the WHERE `localId` value, taken from sortOrder. If it is null,
                // `localId` = NULL is never true in SQL, so no row is deleted.
                Integer localId = resourceKey.sortOrder;
                if (localId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, localId.intValue());
                }
                return;
            default:
                // Indices 1 to 7 follow the SET list of the update statement in m(). The id goes
                // through FragmentHelpers.writeUuidTo with the store's UuidConverter.
                FragmentHelpers.writeUuidTo(store.mutex, resourceKey.id, statement, 1);
                String label = resourceKey.label;
                if (label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, label);
                }
                statement.bindLong(3, resourceKey.code);
                Integer sortOrder = resourceKey.sortOrder;
                if (sortOrder == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, sortOrder.intValue());
                }
                String category = resourceKey.category;
                if (category == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, category);
                }
                String feature = resourceKey.feature;
                if (feature == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, feature);
                }
                String resource = resourceKey.resource;
                if (resource == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, resource);
                }
                // WHERE `localId` = ?
                if (sortOrder == null) {
                    // The same sortOrder fills both the new `localId` and the WHERE, so a matched
                    // row keeps its localId; a null sortOrder matches no row.
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, sortOrder.intValue());
                }
                return;
        }
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "DELETE FROM `PushTag` WHERE `localId` = ?";
            default:
                // In SQLite, UPDATE OR REPLACE deletes any other row the new values would clash
                // with on a unique constraint, instead of failing.
                return "UPDATE OR REPLACE `PushTag` SET `id` = ?,`rev` = ?,`userId` = ?,`localId` = ?,`category` = ?,`feature` = ?,`resource` = ? WHERE `localId` = ?";
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object obj) {
        // Both kinds go through the same bind, which itself switches on kind; an object that is
        // not a ResourceKey throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                this.bind(statement, (ResourceKey) obj);
                return;
            default:
                this.bind(statement, (ResourceKey) obj);
                return;
        }
    }

}

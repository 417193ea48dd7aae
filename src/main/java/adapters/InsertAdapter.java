/*
 * Serves Room's EntityInsertionAdapter, which takes its SQL from createQuery and calls bind to
 * fill that statement for each entity inserted. Both methods switch on kind, so a new kind needs a
 * case in each; only kind 18 has one, and any other kind throws IllegalStateException.
 */
package adapters;

import activitydetail.FragmentHelpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.TimeZoneDao;
import timezone.TimeZoneEntity;

/**
 * The insert adapter of a DAO, picked by kind. Kind 18 inserts TimeZone rows (replacing the row of
 * the same id), with the columns in the order the TimeZone update statement uses.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    /**
     * Held as Object so one class fits any DAO; kind 18 casts it to TimeZoneDao to pass its lock
     * to bindUuid.
     */
    public final Object dao;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 18:
                // OR REPLACE deletes a conflicting row and writes the new one instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `TimeZone` (`id`,`rev`,`userId`,`timestamp`,`name`,`defaultName`,`ianaIdentifier`,`dstOffsetSec`,`utcOffsetSec`,`position`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 18: {
                TimeZoneEntity timeZone = (TimeZoneEntity) entity;
                // Indexes 1 to 11 must follow the column list in createQuery, or values land in
                // the wrong columns.
                FragmentHelpers.bindUuid(((TimeZoneDao) this.dao).lock, timeZone.id, statement, 1);
                bindText(statement, 2, timeZone.rev);
                statement.bindLong(3, timeZone.userId);
                statement.bindLong(4, timeZone.timestamp);
                bindText(statement, 5, timeZone.name);
                bindText(statement, 6, timeZone.defaultName);
                bindText(statement, 7, timeZone.ianaIdentifier);
                statement.bindLong(8, timeZone.dstOffsetSec);
                statement.bindLong(9, timeZone.utcOffsetSec);
                statement.bindLong(10, timeZone.position);
                bindText(statement, 11, timeZone.type);
                break;
            }
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    /**
     * Used for the text columns rev, name, defaultName, ianaIdentifier and type.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

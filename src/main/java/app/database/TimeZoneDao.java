/*
 * Owns the Room adapters for the TimeZone table and runs its shared clear statement. The
 * constructor wires each adapter to this DAO and database, and clear acquires the pooled
 * statement, runs it in a transaction and releases it afterwards.
 */
package app.database;

import adapters.InsertAdapter;
import adapters.StatementAdapter;

import url.parts.UuidConverter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class TimeZoneDao {
    public final StatementAdapter clearStatement;
    public final RoomDatabase database;
    public final TimeZoneMutationAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;
    public final TimeZoneMutationAdapter updateAdapter;
    /**
     * Converter that both mutation adapters hand to FragmentHelpers.bindUuid when they bind an
     * entity id.
     */
    public final UuidConverter lock = new UuidConverter();

    public TimeZoneDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 18);
        // Variant 0 makes the delete-by-id adapter and variant 1 the update adapter.
        this.deleteAdapter = new TimeZoneMutationAdapter(this, database, 0);
        this.updateAdapter = new TimeZoneMutationAdapter(this, database, 1);
        this.clearStatement = new StatementAdapter(this, database, 7);
    }

    public final void clear() {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = this.clearStatement;
        SupportSQLiteStatement sqlStatement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran, and the statement
            // goes back to the pool even when the update throws.
            database.endTransaction();
            sharedStatement.release(sqlStatement);
        }
    }
}

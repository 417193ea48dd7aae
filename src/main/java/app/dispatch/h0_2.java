// Hands on to androidx.room.RoomDatabase: b = assertNotSuspendingTransaction, c = beginTransaction, r = setTransactionSuccessful, m = endTransaction.
package app.dispatch;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class h0_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void r() {
        setTransactionSuccessful();
    }

    public final void m() {
        endTransaction();
    }

    /** Called by the open helper's delegate (e5.DatabaseCallback) once the file is open: starts the invalidation tracker and the builder's callbacks. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * The generated databases here carry no clearAllTables of their own, so every user table is
     * emptied in one transaction (Room's own bookkeeping tables are kept).
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}

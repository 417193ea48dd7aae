/*
 * Empties the app's database of all user data except chosen tables. It lists table names from
 * sqlite_master through the readable database and deletes every row of each unkept table through
 * the writable database. The cursor is closed on both the normal and the exceptional path.
 */
package database.clear;

import android.app.Application;
import android.database.Cursor;

import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase;

import app.compose.text.f1_2;

import java.util.List;

import app.dispatch.h0_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.zip.e;

public final class DatabaseTableCleaner {

    public final Application application;

    public DatabaseTableCleaner(Application application) {
        this.application = application;
    }

    // Deletes all rows of every table that is neither a system table nor listed in tablesToKeep.
    public final void clearTables(List<String> tablesToKeep) {
        // The Android metadata table, Room's master table and SQLite's sequence table are always
        // kept. Names passed by the caller are added on top, and duplicates are harmless because
        // only contains is used. An empty tablesToKeep therefore empties every other table.
        List<String> keptTables = new java.util.ArrayList<>(java.util.Arrays.asList("android_metadata", "room_master_table", "sqlite_sequence"));
        keptTables.addAll(tablesToKeep);
        h0_2 database = FenbetiaDatabase.lock.getInstance(application);
        Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'");
        try {
            SupportSQLiteDatabase writableDatabase = database.getOpenHelper().getWritableDatabase();
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String tableName = cursor.getString(0);
                    // Matching uses String equals, so a name that differs only in letter case does
                    // not protect its table.
                    if (!keptTables.contains(tableName)) {
                        dl.b_2.j(tableName);
                        // A null where clause deletes every row but leaves the table and its
                        // schema in place.
                        writableDatabase.delete(tableName, null, null);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                app.compose.text.FlowUtils.closeFinally(cursor, th);
            }
        }
        app.compose.text.FlowUtils.closeFinally(cursor, null);
    }
}

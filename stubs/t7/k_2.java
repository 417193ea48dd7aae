// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// t7.k_2 = SQLiteEventStore: a() opens its database, b is its clock, d its config (d.d = event time-to-live),
// c(fn) runs fn on the database in one transaction, v(cursor, fn) maps a cursor and closes it.
package t7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class k_2 {
    /** The store's config; d is how long events are kept, in milliseconds. */
    public static final class Config {
        public final long d;

        public Config(long eventTimeToLiveMillis) {
            this.d = eventTimeToLiveMillis;
        }
    }

    private final SQLiteOpenHelper helper;
    public final v7.b_2 b;
    public final Config d;

    public k_2(SQLiteOpenHelper helper, v7.b_2 clock, Config config) {
        this.helper = helper;
        this.b = clock;
        this.d = config;
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    public Object c(i_2 function) {
        SQLiteDatabase database = a();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object v(Cursor cursor, i_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// t7.f_2 = the store's clean-up: deletes the events stored before the cutoff and returns how many went.
package t7;

import android.database.sqlite.SQLiteDatabase;

public final class f_2 implements i_2 {
    private final k_2 store;
    private final long cutoff;

    public f_2(k_2 store, long cutoffMillis) {
        this.store = store;
        this.cutoff = cutoffMillis;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        return database.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// t7.g = the store's client-metrics reset (kind 0): forgets the dropped-event counts and records when the
// metrics were last uploaded.
package t7;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class g implements i_2 {
    private final k_2 store;
    private final int kind;

    public g(k_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind != 0) {
            throw new IllegalStateException("no store function of kind " + kind);
        }
        SQLiteDatabase database = (SQLiteDatabase) o;
        database.delete("log_event_dropped", null, null);
        ContentValues values = new ContentValues();
        values.put("last_metrics_upload_ms", store.b.a());
        database.update("global_log_event_state", values, null, null);
        return null;
    }
}

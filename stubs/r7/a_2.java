// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// r7.a_2 (kind 3) = the client-metrics reader: rows of (log_source, reason, events_dropped_count) are
// collected into the map by log source and reason, then built into p7.a_2.
package r7;

import android.database.Cursor;
import java.util.HashMap;
import java.util.Map;

public final class a_2 implements t7.i_2 {
    private final int kind;
    private final t7.k_2 store;
    private final Map<Object, Object> map;
    private final m5.i_2 builder;

    public a_2(int kind, t7.k_2 store, Map<Object, Object> map, m5.i_2 builder) {
        this.kind = kind;
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object o) {
        if (kind != 3) {
            throw new IllegalStateException("no cursor function of kind " + kind);
        }
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reason = cursor.getInt(1);
            long dropped = cursor.getLong(2);
            Map<Integer, Long> byReason = (Map<Integer, Long>) map.get(logSource);
            if (byReason == null) {
                byReason = new HashMap<>();
                map.put(logSource, byReason);
            }
            Long previous = byReason.get(reason);
            byReason.put(reason, previous == null ? dropped : previous + dropped);
        }
        Map<String, Map<Integer, Long>> metrics = new HashMap<>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            metrics.put((String) entry.getKey(), (Map<Integer, Long>) entry.getValue());
        }
        return builder.b(metrics);
    }
}

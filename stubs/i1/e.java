// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// i1.e (kind 11) = the store's transport-context query: every context that still has stored events.
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class e implements t7.i_2 {
    private final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind != 11) {
            throw new IllegalStateException("no store function of kind " + kind);
        }
        SQLiteDatabase database = (SQLiteDatabase) o;
        List<n7.i_2> contexts = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras "
                + "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new n7.i_2(cursor.getString(1), cursor.isNull(3) ? null : cursor.getBlob(3), cursor.getInt(2)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}

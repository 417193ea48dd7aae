// Hands on to androidx.room.SharedSQLiteStatement: m = createQuery, c = acquire, u = release.
package q;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d extends SharedSQLiteStatement {
    public d(RoomDatabase database) {
        super(database);
    }

    /**
     * Supplies the SQL text; Room asks for it through createQuery the first time it builds the
     * statement and caches the result.
     */
    public abstract String m();

    @Override
    protected final String createQuery() {
        return m();
    }

    /**
     * Pair each c with a u: only handing back the cached statement frees it, and a busy one makes
     * the next c build a fresh statement.
     */
    public final SupportSQLiteStatement c() {
        return acquire();
    }

    public final void u(SupportSQLiteStatement statement) {
        release(statement);
    }
}

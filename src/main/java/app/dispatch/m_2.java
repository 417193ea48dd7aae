// Hands on to Room's EntityInsertionAdapter (B, C, D = insert) and EntityDeletionOrUpdateAdapter (z = handle, A = handleMultiple); m = createQuery, y = bind.
package app.dispatch;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Wraps two Room adapters around a single SQL string from m() and a single binder y(), so
 * subclasses only supply the statement text and how an entity fills its placeholders. B, C and D
 * go through the insertion adapter and drop any row id. z and A go through the delete/update
 * adapter and return how many rows changed.
 */
public abstract class m_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    /** kind 0 builds a delete/update statement, kind 1 an insert; both adapters share m and y. */
    public m_2(RoomDatabase database, int kind) {
        // Both adapters forward to the same abstract pair, so the SQL from m() must have
        // placeholders that y() can bind in either use.
        this.insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return m();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                y(statement, entity);
            }
        };
        this.deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return m();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                y(statement, entity);
            }
        };
    }

    public abstract String m();

    public abstract void y(SupportSQLiteStatement statement, Object entity);

    public final void B(Object entity) {
        insertion.insert(entity);
    }

    @SuppressWarnings("unchecked")
    public final void C(Iterable<?> entities) {
        // The unchecked cast is harmless here, because the adapter only iterates the collection
        // and binds each element.
        insertion.insert((Iterable<Object>) entities);
    }

    public final void D(Object[] entities) {
        insertion.insert(entities);
    }

    public final int z(Object entity) {
        return deletionOrUpdate.handle(entity);
    }

    @SuppressWarnings("unchecked")
    public final int A(Iterable<?> entities) {
        // Adds up the row counts for each entity, so an empty iterable gives 0.
        return deletionOrUpdate.handleMultiple((Iterable<Object>) entities);
    }
}

package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.m_2;

/**
 * The upsert statement of a sync DAO, picked by kind: 3 writes a pending collection update, 4 a
 * pending document deletion. A row with the same id is replaced, so the statement and its bindings
 * are those of the matching insert ({@link EntityInsertAdapter} kinds 9 and 10).
 */
public final class EntityUpsertAdapter extends m_2 {
    public final Object dao;
    public final int kind;
    private final RoomDatabase database;
    /** Made on first use, so a DAO that holds an adapter of a kind it never uses still opens. */
    private EntityInsertAdapter insert;

    public EntityUpsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database, 1);
        this.dao = dao;
        this.kind = kind;
        this.database = database;
    }

    private synchronized EntityInsertAdapter insert() {
        if (insert == null) {
            insert = new EntityInsertAdapter(dao, database, insertKind(kind));
        }
        return insert;
    }

    private static int insertKind(int kind) {
        switch (kind) {
            case 3:
                return 9;
            case 4:
                return 10;
            default:
                throw new IllegalStateException("No upsert statement for kind " + kind);
        }
    }

    @Override
    public final String m() {
        return insert().m();
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        insert().y(statement, entity);
    }
}

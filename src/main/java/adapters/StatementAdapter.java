/*
 * Supplies Room's SharedSQLiteStatement with its SQL chosen by kind; an unknown kind throws
 * IllegalStateException when Room asks for the query.
 */
package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A DAO's shared statement, picked by kind. Kind 7 empties the TimeZone table.
 */
public final class StatementAdapter extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public StatementAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            // The delete has no WHERE clause and no placeholders, so every row goes and nothing is
            // bound before it runs.
            case 7:
                return "DELETE FROM TimeZone";
            default:
                throw new IllegalStateException("No statement for kind " + this.kind);
        }
    }
}

/*
 * Supplies the SQL text for three fixed ChronoLog statements, chosen by the kind given at
 * construction: kind 0 renames by id, 1 deletes by id, and any other value deletes every row
 * matching a user id and type.
 */
package app.data.dao;

import app.dispatch.h0_2;
import androidx.room.SharedSQLiteStatement;

public final class ChronoLogQuery extends SharedSQLiteStatement {
    public final int kind;

    public ChronoLogQuery(h0_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE ChronoLog SET name = ?  WHERE id =?";
            case 1:
                return "DELETE FROM ChronoLog  WHERE `id` == ?";
            default:
                return "DELETE FROM ChronoLog WHERE userId =? AND type == ?";
        }
    }
}

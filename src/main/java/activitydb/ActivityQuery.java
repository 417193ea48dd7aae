/*
 * Provides one of three reusable Room statements, chosen by kind: delete one Activity by id,
 * delete every Activity row, or set lastAccessDate for one id. For that last one, the date is
 * bound first and the id second.
 */
package activitydb;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ActivityQuery extends SharedSQLiteStatement {

    // selects which statement this query provides
    public final int kind;

    public ActivityQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM Activity WHERE id = ?";
            case 1:
                return "DELETE FROM Activity";
            default:
                return "UPDATE Activity SET lastAccessDate = ? WHERE id = ?";
        }
    }

}

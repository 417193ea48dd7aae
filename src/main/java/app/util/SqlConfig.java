package app.util;

import androidx.room.RoomDatabase;

/**
 * Access to the first app version's app_parameters_table (the legacy database's app parameter
 * DAO). The migration reads the table with its own query on this database.
 */
public final class SqlConfig {
    public final RoomDatabase roomDatabase;

    public SqlConfig(RoomDatabase roomDatabase, int kind) {
        this.roomDatabase = roomDatabase;
    }
}

package app.util;

import androidx.room.RoomDatabase;

/**
 * Access to the first app version's timezones_database table. The migration reads the table with
 * its own query on this database.
 */
public final class TimezoneDao {
    public final RoomDatabase roomDatabase;

    public TimezoneDao(RoomDatabase roomDatabase, int kind) {
        this.roomDatabase = roomDatabase;
    }
}

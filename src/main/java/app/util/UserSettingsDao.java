package app.util;

import androidx.room.RoomDatabase;

/**
 * Access to the first app version's user_settings_table. The migration reads the table with its
 * own query on this database.
 */
public final class UserSettingsDao {
    public final RoomDatabase roomDatabase;

    public UserSettingsDao(RoomDatabase roomDatabase, int kind) {
        this.roomDatabase = roomDatabase;
    }
}

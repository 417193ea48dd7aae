package com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos;

import androidx.room.RoomDatabase;

/**
 * Access to one table of the first app version's database (app parameters, cycling apps, app
 * notifications). The migration reads the table with its own query on this database.
 */
public final class LegacyTableDao {
    public final RoomDatabase roomDatabase;

    public LegacyTableDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}

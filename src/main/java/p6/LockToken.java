package p6;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase;

import kotlin.jvm.functions.Function0;

/**
 * The app database's holder (FenbetiaDatabase.lock): the monitor its one-time creation holds and
 * the factory that opens it. kind and state are the ids the merged holder was made with.
 */
public final class LockToken {
    /** File name of the app database. */
    public static final String DATABASE_NAME = "fenbetia_database";

    public final int kind;
    public final int state;

    public LockToken(int kind, int state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The shared database, opened on the first call with the application context and the
     * migrations FenbetiaDatabase holds (a null supplier or one giving no Migration is skipped).
     */
    public FenbetiaDatabase getInstance(Context context) {
        FenbetiaDatabase database = FenbetiaDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            if (FenbetiaDatabase.instance == null) {
                RoomDatabase.Builder<FenbetiaDatabase> builder =
                        Room.databaseBuilder(context.getApplicationContext(), FenbetiaDatabase.class, DATABASE_NAME);
                Function0[] migrations = {
                        FenbetiaDatabase.migration1, FenbetiaDatabase.migration2, FenbetiaDatabase.migration3,
                        FenbetiaDatabase.migration4, FenbetiaDatabase.migration5, FenbetiaDatabase.migration6,
                        FenbetiaDatabase.migration7, FenbetiaDatabase.migration8,
                };
                for (Function0 supplier : migrations) {
                    Object migration = supplier == null ? null : supplier.invoke();
                    if (migration instanceof Migration) {
                        builder.addMigrations((Migration) migration);
                    }
                }
                FenbetiaDatabase.instance = builder.build();
            }
            return FenbetiaDatabase.instance;
        }
    }
}

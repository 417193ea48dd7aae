/*
 * Holds a Room database and, when constructed, wires two adapters to it, passing each one this
 * component and the database; only the upsert adapter is kept, as settingsSync.
 */
package app.di2;

import app.data.InsertAdapter;
import app.data.UpsertAdapter;

import androidx.room.RoomDatabase;

public final class AppComponent {

    public final RoomDatabase dependencies;
    public final UpsertAdapter settingsSync;

    public AppComponent(RoomDatabase dependencies) {
        this.dependencies = dependencies;

        // Built only for its side effects; the instance is not kept.
        new InsertAdapter(
                AppComponent.this,
                dependencies,
                11);

        this.settingsSync = new UpsertAdapter(
                AppComponent.this,
                dependencies,
                5);
    }

}

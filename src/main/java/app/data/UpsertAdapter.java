package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.di2.AppComponent;

/**
 * Shared statements of the feature-metrics DAO ({@link AppComponent}). Kind 5 empties the
 * FeatureMetrics table once its rows were sent to the back end.
 */
public final class UpsertAdapter extends SharedSQLiteStatement {
    public final AppComponent dao;
    public final int kind;

    public UpsertAdapter(AppComponent dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 5:
                return "DELETE FROM FeatureMetrics";
            default:
                throw new IllegalStateException("No statement for kind " + this.kind);
        }
    }
}

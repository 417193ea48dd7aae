package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.di2.AppComponent;
import app.metrics.FeatureMetricEntity;

/**
 * Insert adapter of the feature-metrics DAO ({@link AppComponent}). Kind 11 stores one feature use
 * (category and tag) in the FeatureMetrics table; an id of 0 lets SQLite pick the next one.
 */
public final class InsertAdapter extends EntityInsertionAdapter<FeatureMetricEntity> {
    public final AppComponent dao;
    public final int kind;

    public InsertAdapter(AppComponent dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 11:
                return "INSERT OR REPLACE INTO `FeatureMetrics` (`id`,`category`,`tag`) VALUES (nullif(?, 0),?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, FeatureMetricEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.category == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.category);
        }
        if (entity.tag == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.tag);
        }
    }
}

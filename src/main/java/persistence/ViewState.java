package persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The log database's migration from version 1 to 2 (LoggerDatabase_Impl's auto-migration list). The
 * version 1 layout is not known here; its entries are logs not yet sent, so the table is made again
 * in the version 2 layout (ComposeContext) rather than guessed column by column.
 */
public final class ViewState extends Migration {
    public ViewState(int kind, Object unused) {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Logger`");
        db.execSQL(schema.ComposeContext.CREATE_LOGGER);
    }
}

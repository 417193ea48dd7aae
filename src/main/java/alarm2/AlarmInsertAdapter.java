/*
 * Builds the SQL insert statements for two tables and binds an entity's fields into them, with
 * kind choosing the table. Kind 0 targets AlarmListInfo with INSERT OR ABORT, so a row whose key
 * already exists makes the statement fail. Any other kind targets Alarm with INSERT OR REPLACE, so
 * such a row is overwritten. m() supplies the SQL and y() fills its placeholders, and both must be
 * read with the same kind. The object handed to y() must be the matching entity type, or the cast
 * throws ClassCastException.
 */
package alarm2;

import activitydetail.FragmentHelpers;

import app.dispatch.h0_2;
import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmEntity;
import app.alarm.AlarmListInfoEntity;

public final class AlarmInsertAdapter extends m_2 {
    /**
     * Fixed at construction and read on every call to m() and y(), so one instance always serves a
     * single table.
     */
    public final int kind;
    /**
     * Only its cache is read, and only by the kind 0 path, to write the AlarmListInfo id.
     */
    public final AlarmLoader database;

    public AlarmInsertAdapter(final AlarmLoader database, final h0_2 roomDatabase, final int kind) {
        super(roomDatabase, 1);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final String m() {
        // Only 0 is tested; every other value, negative ones included, falls to the Alarm
        // statement.
        switch (this.kind) {
            case 0: {
                return "INSERT OR ABORT INTO `AlarmListInfo` (`id`,`rev`,`userId`,`timestamp`,`watchSerialNumber`) VALUES (?,?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `Alarm` (`id`,`watchSerialNumber`,`name`,`hour`,`minute`,`status`,`recurrence`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void y(final SupportSQLiteStatement sqlStatement, final Object o) {
        switch (this.kind) {
            case 0: {
                final AlarmListInfoEntity alarmListInfoEntity = (AlarmListInfoEntity) o;
                // The UUID id goes to placeholder 1 through FragmentHelpers.writeUuidTo rather
                // than a direct bind call.
                FragmentHelpers.writeUuidTo(this.database.cache, alarmListInfoEntity.id, sqlStatement, 1);
                final String rev = alarmListInfoEntity.rev;
                // Nullable text columns go to bindNull when absent, so the value is stored as SQL
                // NULL.
                if (rev == null) {
                    sqlStatement.bindNull(2);
                }
                else {
                    sqlStatement.bindString(2, rev);
                }
                sqlStatement.bindLong(3, alarmListInfoEntity.userId);
                sqlStatement.bindLong(4, alarmListInfoEntity.timestamp);
                final String watchSerialNumber = alarmListInfoEntity.watchSerialNumber;
                if (watchSerialNumber == null) {
                    sqlStatement.bindNull(5);
                }
                else {
                    sqlStatement.bindString(5, watchSerialNumber);
                }
                return;
            }
            default: {
                final AlarmEntity alarmEntity = (AlarmEntity) o;
                // Indices are 1-based and follow the column list in the SQL: 1 is id, 4 is hour, 5
                // is minute and 10 is day.
                sqlStatement.bindLong(1, alarmEntity.id);
                final String watchSerialNumber2 = alarmEntity.watchSerialNumber;
                if (watchSerialNumber2 == null) {
                    sqlStatement.bindNull(2);
                }
                else {
                    sqlStatement.bindString(2, watchSerialNumber2);
                }
                final String name = alarmEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(3);
                }
                else {
                    sqlStatement.bindString(3, name);
                }
                sqlStatement.bindLong(4, alarmEntity.hour);
                sqlStatement.bindLong(5, alarmEntity.minute);
                sqlStatement.bindLong(6, alarmEntity.status);
                sqlStatement.bindLong(7, alarmEntity.recurrence);
                sqlStatement.bindLong(8, alarmEntity.year);
                sqlStatement.bindLong(9, alarmEntity.month);
                sqlStatement.bindLong(10, alarmEntity.day);
                return;
            }
        }
    }
}

/*
 * Builds a delete statement and two update statements for the Alarm and AlarmListInfo tables and
 * binds entity fields into them, with kind choosing the statement. Kind 0 deletes an alarm matched
 * on id and watchSerialNumber. Kind 1 rewrites the AlarmListInfo row matched on watchSerialNumber.
 * Any other kind rewrites the whole Alarm row matched on id and watchSerialNumber. Both alarm
 * paths go through bindAlarm, which branches on kind again to bind either the two key values or
 * all columns plus the key.
 */
package alarm2;

import activitydetail.FragmentHelpers;

import app.dispatch.h0_2;
import app.dispatch.m_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmEntity;
import app.alarm.AlarmListInfoEntity;

public final class AlarmUpdateAdapter extends m_2 {
    public final int kind;
    public final AlarmLoader database;

    public AlarmUpdateAdapter(final AlarmLoader database, final h0_2 roomDatabase, final int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.database = database;
    }

    /**
     * The default label comes first, but Java still jumps to case 0 when kind is 0, so kind 0
     * reaches only the two-key bind.
     */
    public final void bindAlarm(final SupportSQLiteStatement sqlStatement, final AlarmEntity alarmEntity) {
        switch (this.kind) {
            default: {
                // The SET values and the WHERE key come from the same entity. For example, id 7
                // with serial "W1" binds 7 at 1 and 11 and "W1" at 2 and 12, so id and serial are
                // rewritten to their own values.
                sqlStatement.bindLong(1, alarmEntity.id);
                final String watchSerialNumber = alarmEntity.watchSerialNumber;
                if (watchSerialNumber == null) {
                    sqlStatement.bindNull(2);
                }
                else {
                    sqlStatement.bindString(2, watchSerialNumber);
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
                // Placeholders 11 and 12 fill the WHERE clause that comes after the ten SET
                // columns.
                sqlStatement.bindLong(11, alarmEntity.id);
                // A null serial binds NULL in the WHERE clause, and because `= NULL` is never true
                // in SQL, no row is updated.
                if (watchSerialNumber == null) {
                    sqlStatement.bindNull(12);
                }
                else {
                    sqlStatement.bindString(12, watchSerialNumber);
                }
                return;
            }
            case 0: {
                // The DELETE has only two placeholders, so only the key columns are bound.
                sqlStatement.bindLong(1, alarmEntity.id);
                final String watchSerialNumber2 = alarmEntity.watchSerialNumber;
                if (watchSerialNumber2 == null) {
                    sqlStatement.bindNull(2);
                }
                else {
                    sqlStatement.bindString(2, watchSerialNumber2);
                }
                return;
            }
        }
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `Alarm` WHERE `id` = ? AND `watchSerialNumber` = ?";
            }
            case 1: {
                // watchSerialNumber alone chooses the row, so AlarmListInfo is treated as having
                // one row per watch serial.
                return "UPDATE OR REPLACE `AlarmListInfo` SET `id` = ?,`rev` = ?,`userId` = ?,`timestamp` = ?,`watchSerialNumber` = ? WHERE `watchSerialNumber` = ?";
            }
            default: {
                return "UPDATE OR REPLACE `Alarm` SET `id` = ?,`watchSerialNumber` = ?,`name` = ?,`hour` = ?,`minute` = ?,`status` = ?,`recurrence` = ?,`year` = ?,`month` = ?,`day` = ? WHERE `id` = ? AND `watchSerialNumber` = ?";
            }
        }
    }

    @Override
    public final void y(final SupportSQLiteStatement sqlStatement, final Object o) {
        // Kinds 0 and the default both call bindAlarm, which tells the delete and the full update
        // apart by kind.
        switch (this.kind) {
            case 0: {
                this.bindAlarm(sqlStatement, (AlarmEntity)o);
                return;
            }
            case 1: {
                final AlarmListInfoEntity alarmListInfoEntity = (AlarmListInfoEntity)o;
                FragmentHelpers.writeUuidTo(this.database.cache, alarmListInfoEntity.id, sqlStatement, 1);
                final String rev = alarmListInfoEntity.rev;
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
                // The same serial fills placeholder 6 in the WHERE clause, so the row keeps its
                // serial. If the serial is null, nothing matches.
                if (watchSerialNumber == null) {
                    sqlStatement.bindNull(6);
                }
                else {
                    sqlStatement.bindString(6, watchSerialNumber);
                }
                return;
            }
            default: {
                this.bindAlarm(sqlStatement, (AlarmEntity)o);
                return;
            }
        }
    }
}

/*
 * Binds a CountDownEntity to the CountDown statement for its kind. Kind 0 deletes the row with the
 * entity's id; any other kind rewrites every column of the row whose id matches. m() returns the
 * SQL, and y() casts the object and forwards it to bindValues, whose indexes follow the
 * placeholder order in m().
 */
package app.data.dao;

import activitydetail.FragmentHelpers;
import converters.DateTimeConverter;
import app.chrono.entity.CountDownEntity;
import app.dispatch.h0_2;
import app.dispatch.m_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import url.parts.UuidConverter;

public final class CountDownWriter extends m_2 {
    public final int kind;
    public final CountDownDao dao;

    public CountDownWriter(CountDownDao countDownDao, h0_2 roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.dao = countDownDao;
    }

    public final void bindValues(SupportSQLiteStatement sqlStatement, CountDownEntity countDownEntity) {
        int kind = this.kind;
        CountDownDao countDownDao = this.dao;
        switch (kind) {
            case 0:
                // The delete statement has a single placeholder, so only the id is bound.
                FragmentHelpers.writeUuidTo(countDownDao.uuidConverter, countDownEntity.id, sqlStatement, 1);
                return;
            default:
                FragmentHelpers.writeUuidTo(countDownDao.uuidConverter, countDownEntity.id, sqlStatement, 1);
                String rev = countDownEntity.rev;
                if (rev == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, rev);
                }
                sqlStatement.bindLong(3, countDownEntity.userId);
                String name = countDownEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, name);
                }
                // hour, minute and second are bound as longs at indexes 5 to 7, in the order of
                // the SET list.
                sqlStatement.bindLong(5, countDownEntity.hour);
                sqlStatement.bindLong(6, countDownEntity.minute);
                sqlStatement.bindLong(7, countDownEntity.second);
                DateTimeConverter dateTimeConverter = countDownDao.converter;
                String dateText = dateTimeConverter.dateToString(countDownEntity.date);
                if (dateText == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, dateText);
                }
                // lastUseDate goes through the same converter as date, so both columns hold the
                // same text format, and either is stored as NULL when the converter returns null.
                String lastUseDateText = dateTimeConverter.dateToString(countDownEntity.lastUseDate);
                if (lastUseDateText == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, lastUseDateText);
                }
                countDownDao.uuidConverter.getClass();
                // Index 10 is the WHERE id and repeats the id bound at 1, so an update keeps the
                // row's id and changes only its other columns. It goes through uuidToString and
                // bindString directly rather than writeUuidTo.
                sqlStatement.bindString(10, UuidConverter.uuidToString(countDownEntity.id));
                return;
        }
    }

    @Override // m_2
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `CountDown` WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `CountDown` SET `id` = ?,`rev` = ?,`userId` = ?,`name` = ?,`hour` = ?,`minute` = ?,`second` = ?,`date` = ?,`lastUseDate` = ? WHERE `id` = ?";
        }
    }

    @Override // m_2
    public final void y(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindValues(sqlStatement, (CountDownEntity) obj);
                return;
            default:
                bindValues(sqlStatement, (CountDownEntity) obj);
                return;
        }
    }
}

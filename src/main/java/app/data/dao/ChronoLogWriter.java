/*
 * Binds a ChronoLogEntity to one of two statements that find rows by date and watch serial number
 * rather than by id. Kind 0 deletes the matching row; any other kind rewrites all ten columns of
 * it. m() returns the SQL for the kind, and y() casts the object and passes it to bindValues, so
 * the placeholder order in m() and the bind indexes must stay in step. Dates go through the DAO's
 * converter, the duration list and stats through Gson, and enums through ChronoLogDao's string
 * helpers.
 */
package app.data.dao;

import com.google.gson.Gson;
import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModel;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;

import activitydetail.FragmentHelpers;
import converters.DateTimeConverter;
import org.joda.time.DateTime;
import app.chrono.entity.ChronoLogEntity;
import app.dispatch.h0_2;
import app.dispatch.m_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ChronoLogWriter extends m_2 {
    public final int kind;
    public final ChronoLogDao dao;

    public ChronoLogWriter(ChronoLogDao chronoLogDao, h0_2 roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.dao = chronoLogDao;
    }

    /**
     * Kind 0 fills only the two WHERE placeholders. The other kind fills the ten SET values at
     * indexes 1 to 10, then repeats the date and serial number at 11 and 12 for the WHERE clause.
     * Each nullable text field is bound with bindNull instead of bindString.
     */
    public final void bindValues(SupportSQLiteStatement sqlStatement, ChronoLogEntity chronoLogEntity) {
        int kind = this.kind;
        ChronoLogDao chronoLogDao = this.dao;
        switch (kind) {
            case 0:
                String deleteDate = chronoLogDao.converter.dateToString(chronoLogEntity.date);
                if (deleteDate == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, deleteDate);
                }
                String deleteSerialNumber = chronoLogEntity.watchSerialNumber;
                if (deleteSerialNumber == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, deleteSerialNumber);
                    return;
                }
            default:
                // Index 1 is the id column. It is written like any other column, because the row
                // is found by date and serial number, not by id.
                FragmentHelpers.writeUuidTo(chronoLogDao.uuidConverter, chronoLogEntity.id, sqlStatement, 1);
                String rev = chronoLogEntity.rev;
                if (rev == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, rev);
                }
                // userId gets no null branch and is bound directly as a long.
                sqlStatement.bindLong(3, chronoLogEntity.userId);
                String name = chronoLogEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, name);
                }
                chronoLogDao.sessionUuidConverter.getClass();
                List list = chronoLogEntity.durations;
                dl.b_2.m(list, "durations");
                // A new Gson instance serialises the list to JSON text on each bind.
                String durationsJson = new Gson().toJson(list);
                if (durationsJson == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, durationsJson);
                }
                chronoLogDao.pendingUuidConverter.getClass();
                // stats is stored as Gson JSON text in the same way as durations.
                String statsJson = new Gson().toJson(chronoLogEntity.stats);
                if (statsJson == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, statsJson);
                }
                DateTimeConverter dateTimeConverter = chronoLogDao.converter;
                DateTime dateTimeValue = chronoLogEntity.date;
                String dateText = dateTimeConverter.dateToString(dateTimeValue);
                if (dateText == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, dateText);
                }
                String serialNumber = chronoLogEntity.watchSerialNumber;
                if (serialNumber == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, serialNumber);
                }
                WatchTypeModel watchTypeModel = chronoLogEntity.watchType;
                if (watchTypeModel == null) {
                    sqlStatement.bindNull(9);
                } else {
                    // The enum is stored as the name text from watchTypeToString, which throws for
                    // a constant it has no case for.
                    sqlStatement.bindString(9, ChronoLogDao.watchTypeToString(chronoLogDao, watchTypeModel));
                }
                ChronoTypeModel chronoTypeModel = chronoLogEntity.type;
                if (chronoTypeModel == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, ChronoLogDao.chronoTypeToString(chronoTypeModel));
                }
                // The same date and serial number are bound again for the WHERE clause. So this
                // statement can only rewrite the row whose date and serial number already equal
                // the entity's; it cannot move a row to a new date or serial number.
                String whereDate = dateTimeConverter.dateToString(dateTimeValue);
                if (whereDate == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, whereDate);
                }
                String whereSerialNumber = chronoLogEntity.watchSerialNumber;
                if (whereSerialNumber == null) {
                    sqlStatement.bindNull(12);
                    return;
                } else {
                    sqlStatement.bindString(12, whereSerialNumber);
                    return;
                }
        }
    }

    @Override // m_2
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ChronoLog` WHERE `date` = ? AND `watchSerialNumber` = ?";
            default:
                return "UPDATE OR REPLACE `ChronoLog` SET `id` = ?,`rev` = ?,`userId` = ?,`name` = ?,`durations` = ?,`stats` = ?,`date` = ?,`watchSerialNumber` = ?,`watchType` = ?,`type` = ? WHERE `date` = ? AND `watchSerialNumber` = ?";
        }
    }

    @Override // m_2
    public final void y(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindValues(sqlStatement, (ChronoLogEntity) obj);
                return;
            default:
                bindValues(sqlStatement, (ChronoLogEntity) obj);
                return;
        }
    }
}

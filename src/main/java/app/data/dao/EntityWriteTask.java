/*
 * Runs a single-column update as a Callable. Kind 0 renames a ChronoLog entry by sessionId; any
 * other kind binds a date into ActivityDaoImpl's updateDateQuery for sessionId. Each run takes the
 * DAO's shared statement with acquire() and binds the new value at 1 and the UUID at 2. It then
 * executes the statement between the database's c() and r(), and in finally calls m() and returns
 * the statement with release().
 */
package app.data.dao;

import activitydetail.FragmentHelpers;

import java.util.UUID;
import java.util.concurrent.Callable;

import activitydb.ActivityDaoImpl;
import org.joda.time.DateTime;
import kotlin.Unit;
import app.dispatch.h0_2;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind decides the casts in run(): 0 needs a ChronoLogDao and a String name, any other kind an
 * ActivityDaoImpl and a DateTime; a wrong pairing throws ClassCastException.
 */
public final class EntityWriteTask implements Callable {
    public final Object dao;
    public final int kind;
    public final Object payload;
    public final UUID sessionId;

    public EntityWriteTask(Object dao, Object payload, UUID sessionId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.payload = payload;
        this.sessionId = sessionId;
    }

    public final Unit run() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // binds the new name and the entry id to the update statement
                ChronoLogDao chronoLogDao = (ChronoLogDao) this.dao;
                SharedSQLiteStatement query = chronoLogDao.updateNameQuery;
                // acquire() hands out the query's statement, which the finally block gives back
                // with release() once the update has run or failed.
                SupportSQLiteStatement statement = query.acquire();
                String name = (String) this.payload;
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                FragmentHelpers.writeUuidTo(chronoLogDao.uuidConverter, this.sessionId, statement, 2);
                h0_2 database = chronoLogDao.database;
                database.c();
                try {
                    // The count of changed rows is not read, so a rename whose id matches no row
                    // finishes without error.
                    statement.executeUpdateDelete();
                    database.r();
                } finally {
                    database.m();
                    query.release(statement);
                }
                return unit;
            }
            default: {
                // binds the date and the entry id to the update statement
                ActivityDaoImpl activityDao = (ActivityDaoImpl) this.dao;
                SharedSQLiteStatement query = activityDao.updateDateQuery;
                SupportSQLiteStatement statement = query.acquire();
                // The converter's text is bound, or NULL when the converter returns null.
                String date = activityDao.converter.dateToString((DateTime) this.payload);
                if (date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, date);
                }
                FragmentHelpers.writeUuidTo(activityDao.uuidConverter, this.sessionId, statement, 2);
                h0_2 database = (h0_2) activityDao.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    database.r();
                } finally {
                    // m() and release() also run after a failed update, so the shared statement is
                    // handed back in that case too.
                    database.m();
                    query.release(statement);
                }
                return unit;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}

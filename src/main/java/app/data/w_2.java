package app.data;

import app.chrono.entity.CountDownEntity;
import app.data.dao.CountDownDao;
import app.dispatch.h0_2;

/**
 * The upsert adapter of a DAO: stores the entity whether or not a row with its id exists. Kind 2
 * is the countdowns' (dao a CountDownDao), which writes through the dao's insert statement, an
 * INSERT OR REPLACE, so an existing row is overwritten as a whole.
 */
public final class w_2 {
    public final Object dao;
    public final h0_2 database;
    public final int kind;

    public w_2(Object dao, h0_2 database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }

    /** Inserts or overwrites entity, in one transaction. */
    public final void upsert(Object entity) {
        switch (this.kind) {
            case 2: {
                CountDownDao countDownDao = (CountDownDao) this.dao;
                database.c();
                try {
                    countDownDao.insertAdapter.B((CountDownEntity) entity);
                    database.r();
                } finally {
                    database.m();
                }
                return;
            }
            default:
                throw new IllegalStateException("No upsert for kind " + this.kind);
        }
    }
}

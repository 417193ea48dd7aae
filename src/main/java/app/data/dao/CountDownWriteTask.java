/*
 * Runs one CountDown delete or update as a Callable, so a caller can hand it to an executor and
 * get Unit back. Kind 0 uses the DAO's deleteAdapter and any other kind its updateAdapter.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import app.chrono.entity.CountDownEntity;
import kotlin.Unit;
import app.dispatch.h0_2;

public final class CountDownWriteTask implements Callable {
    public final CountDownDao dao;
    public final int kind;
    public final CountDownEntity payload;

    public CountDownWriteTask(CountDownDao countDownDao, CountDownEntity countDownEntity, int kind) {
        this.kind = kind;
        this.dao = countDownDao;
        this.payload = countDownEntity;
    }

    public final Unit run() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CountDownEntity countDownEntity = this.payload;
        CountDownDao countDownDao = this.dao;
        switch (kind) {
            case 0: {
                h0_2 roomDatabase = countDownDao.database;
                // c() is called before the try and m() sits in finally, so m() runs even when z()
                // throws. r() is reached only after z() returns normally.
                roomDatabase.c();
                try {
                    countDownDao.deleteAdapter.z(countDownEntity);
                    roomDatabase.r();
                } finally {
                    roomDatabase.m();
                }
                return unit;
            }
            default: {
                h0_2 roomDatabase = countDownDao.database;
                roomDatabase.c();
                try {
                    countDownDao.updateAdapter.z(countDownEntity);
                    roomDatabase.r();
                } finally {
                    roomDatabase.m();
                }
                return unit;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches just call run(); the kind matters only inside run.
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

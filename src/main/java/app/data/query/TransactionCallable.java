/*
 * A Callable that runs one favorite-team write against the DAO's database. Kind 0 upserts the
 * entity and any other kind deletes FavoriteTeam rows by its userId. call() returns Unit and is
 * the entry point.
 */
package app.data.query;

import java.util.concurrent.Callable;

import app.data.entity.FavoriteTeamEntity;

public final class TransactionCallable implements Callable {
    public final int kind;
    public final TeamDao dao;
    public final FavoriteTeamEntity team;

    public TransactionCallable(TeamDao dao, FavoriteTeamEntity team, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.team = team;
    }

    /**
     * database.c() runs before the try. r() runs only after the write returns normally, and m()
     * sits in finally so it also runs when B or z throws. The write is one of B or z on the DAO's
     * adapters.
     */
    public final kotlin.Unit runInTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    app.dispatch.h0_2 database = dao.database;
                    database.c();
                    try {
                        dao.favoriteUpsertAdapter.B(team);
                        database.r();
                    } finally {
                        database.m();
                    }
                    return unit;
                }
            default:
                {
                    app.dispatch.h0_2 database = dao.database;
                    database.c();
                    try {
                        // Goes through favoriteDeleteAdapter, so it removes every FavoriteTeam row
                        // with the entity's userId, not just one by id.
                        dao.favoriteDeleteAdapter.z(team);
                        database.r();
                    } finally {
                        database.m();
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    runInTransaction();
                    return unit;
                }
            default:
                {
                    runInTransaction();
                    return unit;
                }
        }
    }
}

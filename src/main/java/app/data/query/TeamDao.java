/*
 * Room-style data access for teams and favorite teams. The constructor builds the statement
 * adapters on one database handle and gives the favorite upsert adapter this DAO so it can reach
 * the shared UuidConverter. The two read methods bind their key into a pooled query and run a
 * CursorQueryTask through gb.a_2.N, returning that call's result.
 */
package app.data.query;

import android.os.CancellationSignal;

import url.parts.UuidConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomSQLiteQuery;

public final class TeamDao {
    /**
     * Shared by the favorite upsert adapter for writing FavoriteTeam ids.
     */
    public final UuidConverter uuidConverter = new UuidConverter();
    public final app.dispatch.h0_2 database;
    public final EntityUpsertAdapter teamUpsertAdapter;
    public final EntityUpsertAdapter favoriteUpsertAdapter;
    public final EntityDeleteAdapter favoriteDeleteAdapter;

    public TeamDao(app.dispatch.h0_2 database) {
        this.database = database;
        teamUpsertAdapter = new EntityUpsertAdapter(this, database, 0);
        favoriteUpsertAdapter = new EntityUpsertAdapter(this, database, 1);
        favoriteDeleteAdapter = new EntityDeleteAdapter(database, 0);
        new EntityDeleteAdapter(database, 1);
        new DeleteAllStatement(database, 0);
        new DeleteAllStatement(database, 1);
    }

    /**
     * LIMIT 1 means at most one favorite is read even if several rows share the userId. The task
     * uses kind 2 and gets a new CancellationSignal on each call.
     */
    public final Object getFavoriteTeam(int userId, Continuation<? super app.data.entity.FavoriteTeamEntity> cx) {
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteTeam WHERE userId = ? LIMIT 1", 1);
        query.bindLong(1, userId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CursorQueryTask callable = new CursorQueryTask(this, query, 2);
        return gb.a_2.N(database, false, cancellationSignal, callable, (Continuation) cx);
    }

    /**
     * Binds teamId as a string into the single placeholder and runs a kind 0 CursorQueryTask, so
     * one call serves one team lookup.
     */
    public final Object getTeam(String teamId, Continuation<? super app.data.entity.TeamEntity> cx) {
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Team WHERE teamId = ?", 1);
        query.bindString(1, teamId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CursorQueryTask callable = new CursorQueryTask(this, query, 0);
        return gb.a_2.N(database, false, cancellationSignal, callable, (Continuation) cx);
    }
}

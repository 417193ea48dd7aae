/*
 * Suspend lambda bound to a FavoriteTeamSyncer. It reads every Team row through its TeamDao's Room
 * database, ordered by market ascending, and returns the rows mapped to summaries. Rows become
 * TeamEntity objects inside a try/finally over the cursor, and a second pass converts each one
 * with entityToSummary. There is no suspension point, so the list is returned directly.
 */
package app.sync;

import android.database.Cursor;
import app.alarm.ui.WidgetComposables;
import app.data.entity.TeamEntity;
import app.data.query.TeamDao;
import app.database.ResultUtils;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomSQLiteQuery;

public final class TeamQueryLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FavoriteTeamSyncer repository;

    public TeamQueryLambda(FavoriteTeamSyncer repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored, and only the syncer is carried to the new instance.
        return new TeamQueryLambda(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TeamQueryLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        TeamDao dao = this.repository.nbaDao;
        // getClass throws NullPointerException here if nbaDao is null.
        dao.getClass();
        // The query has no bind arguments, hence the 0.
        androidx.room.RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `Team`.`teamId` AS `teamId`, `Team`.`name` AS `name`, `Team`.`market` AS `market`, `Team`.`alias` AS `alias` FROM Team ORDER BY market ASC", 0);
        app.dispatch.h0_2 database = dao.database;
        database.b();
        Cursor cursor = WidgetComposables.toUnwindowedCursor(database, statement, false);
        ArrayList entities;
        try {
            entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns 0 to 3 follow the SELECT order teamId, name, market, alias, and a SQL
                // NULL becomes a null String.
                entities.add(new TeamEntity(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
        } finally {
            // Runs even if reading fails, so the cursor is always closed and the statement
            // released.
            cursor.close();
            statement.release();
        }
        // entities is a collection, so the capacity is its size: 30 rows give 30, and an empty
        // table yields an empty list.
        ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            result2.add(app.nba.mapper.TeamMappersKt.entityToSummary((TeamEntity) it.next()));
        }
        return result2;
    }
}

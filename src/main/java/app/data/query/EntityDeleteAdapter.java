/*
 * Delete adapter whose kind picks both the SQL and the entity type. Kind 0 deletes FavoriteTeam
 * rows by the entity's userId, and any other kind deletes one Team row by teamId.
 */
package app.data.query;

import app.data.entity.FavoriteTeamEntity;
import app.data.entity.TeamEntity;
import app.dispatch.m_2;

public final class EntityDeleteAdapter extends m_2 {
    public final int kind;

    public EntityDeleteAdapter(app.dispatch.h0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "DELETE FROM `FavoriteTeam` WHERE `userId` = ?";
            default:
                return "DELETE FROM `Team` WHERE `teamId` = ?";
        }
    }

    /**
     * Binds only the key into placeholder 1. The entity must match kind, because a
     * FavoriteTeamEntity given to a nonzero kind throws ClassCastException.
     */
    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, ((FavoriteTeamEntity) entity).userId);
                return;
            default:
                {
                    String teamId = ((TeamEntity) entity).teamId;
                    // A null teamId is bound as SQL NULL. "teamId = NULL" never matches, so
                    // nothing is deleted.
                    if (teamId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, teamId);
                    }
                    return;
                }
        }
    }
}

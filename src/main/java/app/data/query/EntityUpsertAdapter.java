/*
 * Insert-or-replace adapter for the two tables. Kind 0 writes a TeamEntity into Team, and any
 * other kind writes a FavoriteTeamEntity into FavoriteTeam. The statement binds each field in the
 * same order as the column list, and an existing row with the same key is replaced rather than
 * causing a conflict error.
 */
package app.data.query;

import app.data.entity.FavoriteTeamEntity;
import app.data.entity.TeamEntity;

import activitydetail.FragmentHelpers;
import app.dispatch.m_2;

public final class EntityUpsertAdapter extends m_2 {
    public final int kind;
    /**
     * Used only to reach the DAO's UuidConverter when writing a favorite's id.
     */
    public final TeamDao dao;

    public EntityUpsertAdapter(TeamDao dao, app.dispatch.h0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                // The kind numbering is the reverse of EntityDeleteAdapter's: here 0 means Team,
                // while there 0 means FavoriteTeam.
                return "INSERT OR REPLACE INTO `Team` (`teamId`,`name`,`market`,`alias`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `FavoriteTeam` (`id`,`userId`,`teamId`,`timestamp`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Slot numbers follow the column list in m(), so a reordered column list needs the same
     * reordering here.
     */
    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                {
                    TeamEntity e = (TeamEntity) entity;
                    String teamId = e.teamId;
                    // Each nullable string is bound as SQL NULL when null, because binding a null
                    // string directly is not allowed.
                    if (teamId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, teamId);
                    }
                    String name = e.name;
                    if (name == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, name);
                    }
                    String market = e.market;
                    if (market == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, market);
                    }
                    String alias = e.alias;
                    if (alias == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, alias);
                    }
                    return;
                }
            default:
                {
                    FavoriteTeamEntity e = (FavoriteTeamEntity) entity;
                    // The UUID id goes through the DAO's converter into slot 1, so it is stored in
                    // whatever form that converter produces.
                    FragmentHelpers.writeUuidTo(dao.uuidConverter, e.id, statement, 1);
                    statement.bindLong(2, e.userId);
                    String teamId = e.teamId;
                    if (teamId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, teamId);
                    }
                    // userId and timestamp are primitives and are always bound, with no null
                    // branch.
                    statement.bindLong(4, e.timestamp);
                    return;
                }
        }
    }
}

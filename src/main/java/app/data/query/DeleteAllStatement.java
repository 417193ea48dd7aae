/*
 * Provides the SQL for a statement tied to the given database: kind 0 removes one user's
 * FavoriteTeam rows, and any other kind empties Team.
 */
package app.data.query;

public final class DeleteAllStatement extends q.d {
    public final int kind;

    public DeleteAllStatement(app.dispatch.h0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "DELETE FROM FavoriteTeam WHERE userId = ?";
            default:
                return "DELETE FROM Team";
        }
    }
}

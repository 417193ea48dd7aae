/*
 * Supplies the SQL for deleting Setting rows on top of the database passed to q.d, matching on
 * `key` when kind is 0 and on `id` for any other kind.
 */
package app.setting;

import app.dispatch.h0_2;

public final class DeleteSettingStatement extends q.d {
    // 0 deletes by key, anything else by id
    public final int kind;

    public DeleteSettingStatement(h0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM Setting  WHERE `key` == ?";
            default:
                return "DELETE FROM Setting  WHERE `id` == ?";
        }
    }
}

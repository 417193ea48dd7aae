package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

/**
 * The insert statement of a WorkManager DAO, picked by kind: 4 stores a work's progress
 * (WorkProgress: the work spec id and the progress data as bytes); a row with the same id is
 * replaced.
 */
public final class SendLogBatchesContinuation extends app.dispatch.m_2 {
    public final Object dao;
    public final int kind;

    public SendLogBatchesContinuation(Object dao, RoomDatabase database, int kind) {
        super(database, 1);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 4:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 4: {
                WorkProgress progress = (WorkProgress) entity;
                statement.bindString(1, progress.getWorkSpecId());
                statement.bindBlob(2, Data.toByteArrayInternalV1(progress.getProgress()));
                return;
            }
            default:
                throw new IllegalStateException("No insert binding for kind " + this.kind);
        }
    }
}

/*
 * Room shared delete statement for the WorkProgress table. Kind 0 deletes the rows of one work
 * spec id, bound at index 1. Any other kind deletes every row.
 */
package app.data;

import app.dispatch.h0_2;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteQuery extends SharedSQLiteStatement {

	public final int kind;

	public WorkProgressDeleteQuery(h0_2 database, int kind) {
		super(database);
		this.kind = kind;
	}

	@Override
	public final String createQuery() {
		switch (this.kind) {
			case 0:
				return "DELETE from WorkProgress where work_spec_id=?";
			default:
				return "DELETE FROM WorkProgress";
		}
	}

}

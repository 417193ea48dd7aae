// R8-merged static holder: each member hands on to the library call it stands for.
package app.alarm.ui;

import android.database.Cursor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class p_2 {
    private p_2() {
    }

    // Room member: t1 = DBUtil.query.
    public static Cursor t1(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy);
    }

    // Compose runtime member: n1 = mutableStateOf(value) with the structural equality policy.
    public static MutableState n1(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

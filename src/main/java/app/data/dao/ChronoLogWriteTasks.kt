package app.data.dao

import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModel
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import url.parts.UuidConverter
import java.util.UUID
import java.util.concurrent.Callable

/*
 * The ChronoLog write tasks of DalletroRepository, each run in the caller's transaction on the
 * ChronoLogDao's prepared statements (parameters bound, the statement handed back after use).
 */

private fun ChronoLogDao.runStatement(query: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
    val statement = query.acquire()
    bind(statement)
    database.c()
    try {
        statement.executeUpdateDelete()
        database.r()
    } finally {
        database.m()
        query.release(statement)
    }
}

private fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}

/** Kind 2: deletes the logs of [userId] with [type] (ChronoLogDao.deleteByUserTypeQuery). */
class UserTypeTask(
    private val dao: ChronoLogDao,
    private val userId: Int,
    private val type: ChronoTypeModel?,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        check(kind == 2) { "No chrono log statement for kind $kind" }
        dao.runStatement(dao.deleteByUserTypeQuery) { statement ->
            statement.bindLong(1, userId.toLong())
            statement.bindText(2, ChronoLogDao.chronoTypeToString(type))
        }
    }
}

/** Kind 3: deletes the log of [id] (ChronoLogDao.deleteByIdQuery). */
class IdTask(private val kind: Int, private val dao: ChronoLogDao, private val id: UUID?) : Callable<Unit> {
    override fun call() {
        check(kind == 3) { "No chrono log statement for kind $kind" }
        dao.runStatement(dao.deleteByIdQuery) { statement ->
            statement.bindText(1, UuidConverter.uuidToString(id))
        }
    }
}

/**
 * Kind 0: deletes the log of [id] recorded from the watch [watchSerialNumber] (the table's rows are
 * keyed by date and watch, so only that watch's row goes).
 */
class WatchLogTask(
    private val dao: ChronoLogDao,
    private val watchSerialNumber: String?,
    private val id: UUID?,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        check(kind == 0) { "No chrono log statement for kind $kind" }
        val statement = dao.database.openHelper.writableDatabase
            .compileStatement("DELETE FROM ChronoLog WHERE `id` = ? AND `watchSerialNumber` = ?")
        statement.bindText(1, UuidConverter.uuidToString(id))
        statement.bindText(2, watchSerialNumber)
        dao.database.c()
        try {
            statement.executeUpdateDelete()
            dao.database.r()
        } finally {
            statement.close()
            dao.database.m()
        }
    }
}

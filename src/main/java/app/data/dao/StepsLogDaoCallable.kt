package app.data.dao

import dalbetro.DalbeTroDao
import java.util.concurrent.Callable

/**
 * A parameterless write of the StepsLogs table, run in the caller's transaction. Kind 1 clears the
 * revisions (the steps change manager reset: every log is sent again as new); kind 0, run before a
 * collection is synced, removes the logs without walk or run steps, which that sync leaves out.
 */
class StepsLogDaoCallable(private val dao: DalbeTroDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val sql = when (kind) {
            0 -> "DELETE FROM StepsLogs WHERE walkSteps + runSteps = 0"
            1 -> "UPDATE StepsLogs SET rev = NULL"
            else -> throw IllegalStateException("No steps log statement for kind $kind")
        }
        val statement = dao.db.openHelper.writableDatabase.compileStatement(sql)
        dao.db.c()
        try {
            statement.executeUpdateDelete()
            dao.db.r()
        } finally {
            statement.close()
            dao.db.m()
        }
    }
}

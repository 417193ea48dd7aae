package app.data.dao

import java.util.concurrent.Callable

/**
 * A parameterless write of the StepsDayLogs table, run in the caller's transaction. Kind 3 clears
 * the table, so that every day is fetched from the backend again (the steps change manager reset).
 */
class DayLogDaoCallable(private val dao: StepsDayLogDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val sql = when (kind) {
            3 -> "DELETE FROM StepsDayLogs"
            else -> throw IllegalStateException("No day log statement for kind $kind")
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

package app.data.callable

import app.data.dao.CountDownDao
import java.util.concurrent.Callable

/**
 * A write on a DAO's database, chosen by kind, run in one transaction. Kind 1 (on a CountDownDao)
 * deletes every stored countdown.
 */
class DaoCallable(
    private val dao: Any,
    private val kind: Int,
) : Callable<Unit> {

    override fun call() {
        when (kind) {
            1 -> {
                val db = (dao as CountDownDao).database
                val statement = db.compileStatement("DELETE FROM Countdown")
                db.c()
                try {
                    statement.executeUpdateDelete()
                    db.r()
                } finally {
                    statement.close()
                    db.m()
                }
            }
            else -> throw IllegalArgumentException("No DaoCallable of kind $kind")
        }
    }
}

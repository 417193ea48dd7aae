package torritix

import app.torritix.WatchQueryDependencies
import java.util.concurrent.Callable

/**
 * A write on the WatchInformation table, chosen by [kind] (run inside the transaction the caller
 * opens through CoroutinesRoom). Kind 2 renames the watch of [watchSerialNumber] to [value].
 */
class WatchNameCallable(
    private val dao: WatchQueryDependencies,
    private val value: String,
    private val watchSerialNumber: String,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            2 -> {
                val statement = dao.database.compileStatement("UPDATE WatchInformation SET watchName = ? WHERE watchSerialNumber = ?")
                try {
                    statement.bindString(1, value)
                    statement.bindString(2, watchSerialNumber)
                    statement.executeUpdateDelete()
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("Unknown watch write $kind")
        }
    }
}

// R8-merged holder: each member hands on to the library call it stands for.
package gb

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object a_2 {
    // Room members: N, M = CoroutinesRoom.execute, L = CoroutinesRoom.createFlow.
    @JvmStatic
    suspend fun <R> N(database: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, inTransaction, signal, callable)

    @JvmStatic
    suspend fun <R> M(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)

    @JvmStatic
    fun <R> L(database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable)
}

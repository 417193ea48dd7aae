package app.flow

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.worker.WatchClientService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The favourite-team frames among the worker's notifications: the same frame the app writes with
 * WatchClientService.sendFavoriteNbaTeam, [SET_FAVORITE_NBA_TEAM opcode][on/off byte].
 */
fun Flow<*>.transformToData(worker: WatchClientService): Flow<ByteArray> =
    mapNotNull { worker.decode(it) }
        .filter { it[0] == CommandsOpCodeCtrl.SET_FAVORITE_NBA_TEAM.opCode }

/** Each frame's on/off byte as the app's value (an unknown byte reads as null), wrapped as a result. */
fun Flow<ByteArray>.switchMapResource(): Flow<Result<OffOnBoolean?>> =
    map { frame ->
        runCatching {
            when (frame[1]) {
                OffOnDataModelWatch.ON.value -> OffOnBoolean.ON
                OffOnDataModelWatch.OFF.value -> OffOnBoolean.OFF
                else -> null
            }
        }
    }

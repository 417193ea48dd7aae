/*
 * Maps each DeviceSession, in list order, to a WatchState via runAlleTro, with a collector built
 * per session by setFontUseCase.
 */
package app.sync7

import app.alarm2.WatchState
import app.device.DeviceSession

class WatchListMapper(private val mapper: WatchFontSyncer, private val watches: List<DeviceSession>) {

    suspend fun map(): List<WatchState> = watches.map {
        it.runAlleTro (
            mapper.userAccountRepository,
            mapper.scope,
            mapper.setFontUseCase.createCollector(it),
        )
    }
}

package core

import app.device.DeviceSession
import kotlin.coroutines.Continuation

/**
 * Orders the watch list for the connection screen: the watch whose serial number is the stored
 * favourite comes first, the others keep their order. [kind] names the combination (10).
 */
class CombineFunction(val kind: Int, continuation: Continuation<*>?) :
    suspend (List<DeviceSession>, String?) -> List<DeviceSession> {

    override suspend fun invoke(watches: List<DeviceSession>, favouriteSerialNumber: String?): List<DeviceSession> =
        watches.sortedByDescending { it.serialNumber == favouriteSerialNumber }
}

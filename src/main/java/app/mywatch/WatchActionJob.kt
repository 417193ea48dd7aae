package app.mywatch

import app.logging.TogLogger
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope

/**
 * The developer "Sleep Watch" button: asks the screen's watch to go to sleep (its power
 * source's sleep-mode command). Nothing happens when the watch is not in the list.
 */
internal class WatchActionJob(
    private val model: MyWatchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val watch = model.findWatchBySerial() ?: return
        // The power source's refresh is the watch's "activate sleep mode" command.
        val result = watch.getDeviceState().refresh()
        TogLogger.logInfo(TogPrivacy.N, "Sleep watch ${watch.serialNumber}: $result")
    }
}

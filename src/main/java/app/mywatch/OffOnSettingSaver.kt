/*
 * Suspending action that turns a boolean into an OffOnBoolean and pushes it, with a timestamp, to
 * the view model's power setting repository for one watch id.
 */
package app.mywatch

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

import app.zip.TimedValue

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

// Saves the on/off setting under the given key, stamped with the current time
class OffOnSettingSaver(
    val viewModel: MyWatchViewModel,
    val watchId: String,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settingsStore = viewModel.powerSettingRepository
        val value = OffOnBoolean.fromRemoteValue(enabled)
        // The timestamp is epoch milliseconds read when the coroutine runs, not when the saver was
        // built.
        settingsStore.pushSetting(
            TimedValue(Calendar.getInstance().timeInMillis, value),
            watchId,
            false,
        )
    }
}

/*
 * Saves the on/off setting for one watch. The flag becomes an OffOnBoolean and is wrapped in a
 * TimedValue with the current time in milliseconds. It is stored through powerSettingRepository
 * under watchId.
 */
package app.mywatch

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean.Companion.fromBoolean
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/** Saves the on/off setting for [watchId], stamped with the current time. */
internal class SaveWatchSettingByName(
    private val model: MyWatchViewModel,
    private val watchId: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsSync = model.powerSettingRepository
        val value = OffOnBoolean.fromBoolean(enabled)
        // Calendar.getInstance() gives the current time in the default time zone.
        settingsSync.saveSetting(TimedValue(Calendar.getInstance().timeInMillis, value), watchId, false)
    }
}

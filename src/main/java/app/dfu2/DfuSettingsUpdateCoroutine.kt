/*
 * Suspending block that runs the fragment's collectFirmwareState with the fixed UI state, inside
 * whichever scope launches it.
 */
package app.dfu2

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import kotlinx.coroutines.CoroutineScope

class DfuSettingsUpdateCoroutine(private val fragment: DfuSettingsFragment, private val state: DfuSettingUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectFirmwareState(state)
    }
}

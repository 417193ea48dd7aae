package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** The sensors settings screen's content inside its screen frame: the settings under their picker sheet. */
class SensorsSettingsScreenContent(private val fragment: SensorsSettingsFragment, private val scope: CoroutineScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { SensorsSheetHost(fragment, scope)() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Prepares the font screen for the current watch. It launches the list loader and the font sync
 * through uk.e.D, then fetches and loads fonts only when the watch type supports fonts with its
 * current settings.
 */
package fontsettings.nav

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel
import kotlinx.coroutines.CoroutineScope as c0_2

class FontSetupJob(
    private val viewModel: FontsViewModel,
    private val tag: String
) {
    suspend fun run(scope: c0_2) {
        // Without a watch nothing is launched and no state is published.
        val watch = viewModel.findWatch() ?: return
        val watchType = watch.resetDevice()
        // Build the font list and sync the fonts in parallel
        uk.e.D(scope, viewModel.settingsRepository, null, { FontListLoader(viewModel, tag, watchType).run(this) }, 2)
        uk.e.D(scope, null, null, { SyncFontsJob(viewModel, watch).run(this) }, 3)
        val deviceSettings = watch.getSettings()
        val condition = watchType.hasFontSupport(deviceSettings)
        if (condition) {
            viewModel.fontRepository.fetchFonts(watch)
            viewModel.loadFonts(watch)
        }
    }
}

/*
 * Loads the fonts of the given watch into the view model; the passed scope is not used.
 */
package fontsettings.nav

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel
import app.device.DeviceSession as Watch
import kotlinx.coroutines.CoroutineScope as c0_2

class SyncFontsJob(
    private val viewModel: FontsViewModel,
    private val device: Watch
) {
    suspend fun run(scope: c0_2) {
        viewModel.loadFonts(device)
    }
}

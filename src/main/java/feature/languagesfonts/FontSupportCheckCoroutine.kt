/*
 * Loads the watch's current font into the view model, then syncs the watch font and forwards
 * upload states, but only when the watch firmware supports fonts.
 */
package feature.languagesfonts

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FontSupportCheckCoroutine(
  private val viewModel: LanguagesFontsViewModel,
  private val watch: DeviceSession
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.currentFont.value = viewModel.setFontUseCase.getCurrentFont(watch)
    // This returns early when fonts are unsupported. currentFont is still set by then, but no sync
    // starts and no upload state is observed.
    if (!watch.getBondState().hasFontSupport(watch.getFirmwareInfo())) {
      return
    }
    viewModel.watchRepository.syncWatchFont(watch)
    viewModel.setFontUseCase.observeUploadState(watch)
      .collect { uploadState -> viewModel.onUploadStateChanged(watch, uploadState) }
  }
}

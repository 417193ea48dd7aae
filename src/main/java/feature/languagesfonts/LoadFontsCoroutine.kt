/*
 * Refreshes the watch's local fonts and, on success, stores its language font in fontState. It
 * then streams transfer state and progress pairs into onFontTransferChanged. Without a watch, the
 * two flows fall back to READY and 0, so exactly one update is sent.
 */
package feature.languagesfonts

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class LoadFontsCoroutine(
  private val viewModel: LanguagesFontsViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The fonts published for the watch are fetched first: the font is known (and can be sent) once they are.
    viewModel.watch?.let { w -> viewModel.watchRepository.updateLocalFonts(w).onSuccess { viewModel.fontState.value = viewModel.setFontUseCase.getLanguageFont(w) } }
    // combine first emits once both flows have produced a value. After that it emits on every new
    // value, pairing it with the other flow's latest. collect returns only when both flows
    // complete.
    combine(
      viewModel.watch
        ?.let(viewModel.setFontUseCase::observeTransferState)
        ?: flowOf(FontTransferState.READY),
      viewModel.watch
        ?.let(viewModel.setFontUseCase::observeTransferProgress)
        ?: flowOf(0),
    ) { transferState, progress -> transferState to progress }
      .collect { (transferState, progress) -> viewModel.onFontTransferChanged(transferState as FontTransferState, progress as Int) }
  }
}

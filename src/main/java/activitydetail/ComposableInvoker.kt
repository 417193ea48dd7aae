/*
 * Wraps a no-argument callback as a composable lambda. On each call it adds bit 1 to the captured
 * changed flags and passes the callback to one of five composables chosen by kind; any unmatched
 * kind goes to CallbackSection. The changed argument from the caller is ignored.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.onboarding.GoalSetupInfo
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.ui.screens.ScreenComposables
class ComposableInvoker(
  val changedFlags: Int,
  val kind: Int,
  val content: () -> Unit,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = renderContent(composer)

  private fun renderContent(composer: Composer) {
    val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
    when (kind) {
      0 -> ScreenComposables.CallbackContent(content, composer, flags)
      1 -> ScreenComposables.CallbackScreen(content, composer, flags)
      2 -> com.bumptech.glide.d.i(content, composer, flags)
      3 -> GoalSetupInfo.Content(content, composer, flags)
      else -> ScreenComposables.CallbackSection(content, composer, flags)
    }
  }
}

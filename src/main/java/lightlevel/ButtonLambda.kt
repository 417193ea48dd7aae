/*
 * Acts as a one-argument composable lambda chosen by kind: kind 0 treats the argument as a
 * callback and draws the widget body for the stored state, and other kinds draw the stored string
 * as themed button text.
 */
package lightlevel

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.user.dao.AppUtils
import theme.AppTheme

internal class ButtonLambda(
    private val textColor: Any,
    private val changedFlags: Int,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(argument: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val notifySmaller = argument as () -> Unit
                var flags = changed
                // A zero first slot means the incoming flags say nothing about the callback, so
                // the composer is asked instead and 4 (changed) or 2 (same) is recorded.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(notifySmaller)) 4 else 2
                }
                // Skips only when the masked bits are exactly 18, for example flags 18 with a
                // skipping composer; a set bit 0 blocks the skip.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Keeps the first slot of the captured flags for the state and shifts the
                // callback's bits up three places, so flags 4 become 32.
                AppUtils.WidgetBody(
                    textColor as LightLevelUiState,
                    notifySmaller,
                    composer,
                    (changedFlags and 0xe) or ((flags shl 3) and 0x70),
                    0,
                )
            }
            else -> {
                // The argument is the TextButton's row scope and is not used.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                run(composer) {
                Text(
                    text = textColor as String,
                    color = AppTheme.colors(composer).buttonText(),
                    style = AppTheme.typography(composer).button(),
                )
                }
            }
        }
    }

    /** Runs composable content in the given composer (the form the compiled lambdas take). */
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

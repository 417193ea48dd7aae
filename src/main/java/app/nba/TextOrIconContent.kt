package app.nba

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.ui2.StepsGoalKt
import app.ui2.StepsState

/**
 * The restart lambda of StepsGoalKt.StepsProgressIndicator: a recomposition draws the arc again with
 * the same receiver, state, colour and progress getter.
 */
class TextOrIconContent(
    private val scope: BoxScope,
    private val state: StepsState,
    private val color: Long,
    private val progress: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        StepsGoalKt.StepsProgressIndicator(scope, state, color, progress, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}

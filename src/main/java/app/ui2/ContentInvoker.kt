/*
 * Wraps the steps-goal screen in a composable two-argument function: invoke passes on the stored
 * state, visibility and timeout, and sets the lowest bit of flags before updating it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

internal class ContentInvoker(
    val content: StepsState,
    val visible: Boolean,
    val timeoutMillis: Long,
    val flags: Int,
    val flags2: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        StepsGoalKt.StepsGoalScreen(
            this.content,
            this.visible,
            this.timeoutMillis,
            composer,
            ComposeUtils.updateChangedFlags(this.flags or 1),
            this.flags2
        )
    }
}

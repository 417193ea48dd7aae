/*
 * Holds every argument for WidgetComposables.SetGoalsFigure in a (Composer, Int) lambda, so
 * Compose can replay the call with the same arguments when the group recomposes.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.alarm.ui.WidgetComposables

class StepContentComposable(
    val modifier: Modifier,
    val spacing: Float,
    val enabled: Boolean,
    val checked: Boolean,
    val onValueChange: (Int) -> Unit,
    val onDone: () -> Unit,
    val changedFlags: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags or 1 sets bit 0, which Compose treats as a force flag, so the replayed call
        // recomposes instead of being skipped; defaults is passed through unchanged.
        WidgetComposables.SetGoalsFigure(
            modifier,
            spacing,
            enabled,
            checked,
            onValueChange,
            onDone,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults
        )
    }
}

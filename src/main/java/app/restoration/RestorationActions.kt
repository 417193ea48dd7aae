package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import app.ui.compose2.StateUpdateLambda

/**
 * Actions of [com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity].
 *
 * Lambda kinds:
 * - 0: updates the state with `true`, unless the activity check passes
 * - 1: launches [ReadyAwaiter] in the view model scope
 * - 2: updates the state with `false`
 *
 */
class RestorationActions(
    private val `activity`: RestorationActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The true update happens only when g0 returns false for the activity; kind 2
                // writes false with no such check.
                if (!activity.openStorePage()) {
                    val viewModel: RestorationViewModel = activity.viewModel
                    viewModel.updateState(StateUpdateLambda(true, 20))
                }
            }
            1 -> {
                val viewModel: RestorationViewModel = activity.viewModel
                // The restore runs in the view model scope through ReadyAwaiter, so invoke returns
                // without waiting for it.
                uk.e.D(sa.a_2.Q(viewModel), null, null, ReadyAwaiter(viewModel), 3)
            }
            else -> {
                val viewModel: RestorationViewModel = activity.viewModel
                viewModel.updateState(StateUpdateLambda(false, 20))
            }
        }
    }

}

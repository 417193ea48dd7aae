/*
 * Runs one of three fragment actions chosen by kind. Kinds 0 and 1 read the view model's bottom
 * sheet state, pass it through a StateMapper mapper and hand the result to bottomSheetState.i. Any
 * other kind calls popBackStack on what jo.e0_2.G returns for the fragment.
 */
package activitydetail

import app.mappers.StateMapper
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment

class ActivityDetailFragmentAction(
    val fragment: ActivityDetailFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Every branch calls performAction once and breaks, and the loop condition is false, so
        // the body always runs exactly once.
        loop@ do {
            when (kind) {
                0 -> {
                    performAction(); break@loop
                }
                1 -> {
                    performAction(); break@loop
                }
                else -> {
                    performAction(); break@loop
                }
            }
        } while (false)
    }

    private fun performAction() {
        when (kind) {
            0 -> {
                val bottomSheetState = fragment.viewModel.bottomSheetState
                bottomSheetState.i(StateMapper.PartialStateThirdMapper.invoke(bottomSheetState.value))
            }
            1 -> {
                val bottomSheetState = fragment.viewModel.bottomSheetState
                bottomSheetState.i(StateMapper.WatchStateFourthMapper.invoke(bottomSheetState.value))
            }
            else -> {
                jo.e0_2.G(fragment).popBackStack()
            }
        }
    }
}

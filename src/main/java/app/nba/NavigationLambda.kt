/*
 * Navigation actions for NbaFragment, chosen by kind. Kind 0 pops the back stack down to the
 * graph's start destination. Kind 1 wraps a kind 0 instance and passes it to UiUtils.runAction.
 * Any other kind navigates to the NBA selection screen.
 */
package app.nba

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import theme.AppTheme as UiUtils
import com.fenbetia.chronosnba.presentation.feature.nba.NbaFragment
import com.tissotwatches.smartwatch.solar.R

class NavigationLambda(
    private val fragment: NbaFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Inclusive is false, so the start destination itself stays on the back stack.
            0 -> fragment.findNavController()
                .popBackStack(
                    fragment.findNavController()
                        .graph
                        .findStartDestination()
                        .id,
                    false
                )
            1 -> UiUtils.runAction(
                NavigationLambda(
                    fragment,
                    0
                )
            )
            else -> fragment.findNavController()
                .navigate(
                    ActionOnlyNavDirections(
                        R.id.action_nbaFragment_to_nbaSelectionFragment
                    )
                )
        }
    }
}

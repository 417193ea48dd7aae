/*
 * Callback that, when invoked, navigates with the fragment's NavController to the stored
 * NavDirections action.
 */
package app.mywatch

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment

internal class NavigateActionLambda(
    private val fragment: MyWatchFragment,
    private val action: NavDirections,
    private val kind: Int,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(action)
    }
}

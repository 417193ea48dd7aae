package lambdas

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates [navController] along [directions] when invoked. [kind] tells apart the screens that
 * build one; every kind navigates the same way.
 */
class NavigationLambda(
    private val navController: NavController,
    private val directions: NavDirections,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(directions)
    }
}

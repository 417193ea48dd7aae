// Stands in for the navigation library's action on a NavController that the app runs through safeNavigate:
// kind 1 (the one the app names) pops the back stack.
package f4

import androidx.navigation.NavController

class s_2(private val navController: NavController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = navController.popBackStack()
}

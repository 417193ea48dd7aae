/*
 * A no-argument callback that calls navigate on the captured NavController with the captured
 * NavDirections each time it runs. The constructor passes 0 to super as the arity, which matches
 * the empty parameter list of invoke. invoke branches on kind and calls perform, and perform
 * branches on kind again. Every branch of both, including else, reaches the same navigate call, so
 * any Int kind gives the same result.
 */
package alarm

import kotlin.jvm.internal.Lambda

/** Navigates with the captured directions; every [kind] performs the same navigation. */
class ActionThunk : Lambda<Unit>, () -> Unit {
    private val kind: Int
    private val navController: androidx.navigation.NavController
    private val directions: androidx.navigation.NavDirections

    /**
     * Only stores its arguments; nothing navigates until invoke or perform is called.
     */
    constructor(navController: androidx.navigation.NavController, directions: androidx.navigation.NavDirections, kind: Int) : super(0) {
        this.kind = kind
        this.navController = navController
        this.directions = directions
    }

    /**
     * Values 0 to 18 and every other Int take the same path into perform.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> perform()
            1 -> perform()
            2 -> perform()
            3 -> perform()
            4 -> perform()
            5 -> perform()
            6 -> perform()
            7 -> perform()
            8 -> perform()
            9 -> perform()
            10 -> perform()
            11 -> perform()
            12 -> perform()
            13 -> perform()
            14 -> perform()
            15 -> perform()
            16 -> perform()
            17 -> perform()
            18 -> perform()
            else -> perform()
        }
    }

    /**
     * Public, so it can be called without going through invoke. Each call makes exactly one
     * navigate call and does not check the current destination first.
     */
    fun perform() {
        when (this.kind) {
            0 -> navController.navigate(directions)
            1 -> navController.navigate(directions)
            2 -> navController.navigate(directions)
            3 -> navController.navigate(directions)
            4 -> navController.navigate(directions)
            5 -> navController.navigate(directions)
            6 -> navController.navigate(directions)
            7 -> navController.navigate(directions)
            8 -> navController.navigate(directions)
            9 -> navController.navigate(directions)
            10 -> navController.navigate(directions)
            11 -> navController.navigate(directions)
            12 -> navController.navigate(directions)
            13 -> navController.navigate(directions)
            14 -> navController.navigate(directions)
            15 -> navController.navigate(directions)
            16 -> navController.navigate(directions)
            17 -> navController.navigate(directions)
            18 -> navController.navigate(directions)
            else -> navController.navigate(directions)
        }
    }
}

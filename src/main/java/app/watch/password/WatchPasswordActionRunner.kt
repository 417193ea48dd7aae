/*
 * Picks one watch password screen action by kind when invoked as a no-argument function: 0 pops
 * the back stack, while other kinds pass uk.e.D the view model's coroutineContext and a lambda
 * that disables, checks or enables the password.
 */
package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment
import app.jobs.e0_2

// Akce obrazovky hesla hodinek podle zvoleného druhu
class WatchPasswordActionRunner(
    private val fragment: WatchPasswordFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> e0_2.G(fragment).popBackStack()
            1 -> {
                val model = fragment.viewModel
                uk.e.D(sa.a_2.Q(model), model.coroutineContext, null, { WatchPasswordDisabler(model).disable() }, 2) // zakázání hesla na hodinkách
            }
            2 -> {
                val model = fragment.viewModel
                uk.e.D(sa.a_2.Q(model), model.coroutineContext, null, { checkPassword(model) }, 2)
            }
            else -> {
                // Any kind besides 0, 1 and 2, negatives included, enables the password.
                val model = fragment.viewModel
                uk.e.D(sa.a_2.Q(model), model.coroutineContext, null, { WatchPasswordEnabler(model).enable() }, 2) // povolení hesla na hodinkách
            }
        }
    }
}

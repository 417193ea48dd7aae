package lambdas

import androidx.navigation.fragment.NavHostFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R

/**
 * An action of the main activity, chosen by [kind]; kind 5 opens [destination] in the main graph
 * when it names one.
 */
class ActivityActionLambda(
    private val activity: MainActivity,
    private val destination: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 5 && flag && destination is Int) {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(destination)
        }
    }
}

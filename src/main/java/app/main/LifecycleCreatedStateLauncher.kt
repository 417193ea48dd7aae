/*
 * While the activity is at least CREATED, the combined release-note flag is wrapped in StepsFlow
 * mode 22, and each value goes to MainActivityEventCollector mode 1.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.sync.StepsFlow
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

class LifecycleCreatedStateLauncher(private val activity: MainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = activity.viewModel
            StepsFlow(viewModel.combinedState, 22).collect(MainActivityEventCollector(activity, 1))
        }
    }
}

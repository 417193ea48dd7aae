/*
 * While the activity is at least CREATED, each nav-bar visibility value goes to
 * MainActivityEventCollector mode 2; collection restarts on each re-creation.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

class LifecycleCreatedNavigationLauncher(private val activity: MainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = activity.viewModel
            viewModel.navBarVisibility.collect(MainActivityEventCollector(activity, 2))
        }
    }
}

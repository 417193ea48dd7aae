/*
 * Callback for MainActivity whose type selects how the value is handled. Type 3 takes a permission
 * result map and type 5 a main screen event. Any other type takes a boolean that sets nav bar
 * visibility.
 */
package activitylist.ui

import actions.ActivityBundleAction
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import common.runAction
import kotlinx.coroutines.launch
import main.MainEvent
import app.main.ObserveConnectivityJob
import main.ResetEvent
import main.RetryEvent
import state.MainScreenState

class MainActivityCallback(
    private val activity: MainActivity,
    private val type: Int
) : (Any?) -> Unit {
    fun onPermissionResult(granted: Boolean) {
        activity.getViewModel().setNavBarVisibility(granted)
    }

    override fun invoke(value: Any?) {
        when (type) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val results = value as Map<*, Boolean>
                val accepted = results.filterValues { it == true }
                // Proceeds only when every requested permission was granted.
                if (accepted.size == results.size) {
                    val bundle = Bundle().apply { putBoolean("backgroundLocation", true) }
                    runAction(ActivityBundleAction(10, activity, bundle))
                    activity.getViewModel().onDismissed()
                }
            }
            5 -> {
                val event = value as MainEvent
                val viewModel = activity.getViewModel()
                // A retry relaunches connectivity observation in the view model's scope, and a
                // reset restores the default screen state. Other events are ignored.
                if (event is RetryEvent) {
                    viewModel.viewModelScope.launch(block = ObserveConnectivityJob(viewModel, null))
                } else if (event is ResetEvent) {
                    viewModel.updateState(MainScreenState.DEFAULT)
                }
            }
            else -> onPermissionResult(value as Boolean)
        }
    }
}

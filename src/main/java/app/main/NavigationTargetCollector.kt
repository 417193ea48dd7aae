package app.main

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.login.UiMutator
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * The screen the main view model asks for (navigationTarget, with its watchId: a watch of the dashboard's list
 * tapped opens its settings screen) opens once; the target is then cleared (UiMutator.clearNavigationTarget).
 */
class NavigationTargetCollector(private val activity: MainActivity) : FlowCollector<MutableMainActivityUiState> {
    override suspend fun emit(value: MutableMainActivityUiState) {
        val target = value.navigationTarget ?: return
        activity.viewModel.updateState(UiMutator.clearNavigationTarget::update)
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(target, bundleOf("watchId" to value.watchId))
    }
}

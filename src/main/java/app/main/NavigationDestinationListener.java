package app.main;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import com.tissotwatches.smartwatch.solar.R;

import app.zip.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import lambdas.StateUpdateLambda;

/**
 * Reacts to a navigation destination change by updating two Compose states and the main view
 * model. The bottom bar is shown only on the four tab screens, and only when the captured ui state
 * allows the bar; the background image is shown on those four plus two detail screens. The new
 * destination is also mapped to a tab index, which is sent to the view model through a
 * StateUpdateLambda. Since the ui state is captured at construction, later bar visibility changes
 * take effect only through a new listener.
 */
public final class NavigationDestinationListener {
    public final MutableState $bottomBarState;
    public final MutableState $imageBackgroundVisibility;
    public final MainActivityUiState $uiState;
    public final MainActivity this$0;

    public NavigationDestinationListener(MutableState bottomBarState, MainActivityUiState mainActivityUiState, MainActivity mainActivity, MutableState imageBackgroundVisibility) {
        this.$bottomBarState = bottomBarState;
        this.$uiState = mainActivityUiState;
        this.this$0 = mainActivity;
        this.$imageBackgroundVisibility = imageBackgroundVisibility;
    }

    public final void onDestinationChanged(NavController noName_0, NavDestination destination) {
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        boolean bottomNavigationVisible = false;
        // Both conditions are needed: a tab screen with the bar disabled in ui state still hides
        // the bar.
        if (this.$uiState.isNavigationBarVisible && CoroutineLauncher.asList(new Integer[]{R.id.dashboardFragment, R.id.dailyStepsFragment, R.id.activityListFragment, R.id.mainSettingsFragment}).contains(destination.getId())) {
            bottomNavigationVisible = true;
        }
        this.$bottomBarState.setValue(Boolean.valueOf(bottomNavigationVisible));
        // Visibility covers six destinations, the four tab screens plus dorviRixFragment and
        // activityDetailFragment.
        boolean isAnyDestination = CoroutineLauncher.asList(new Integer[]{R.id.dashboardFragment, R.id.dailyStepsFragment, R.id.activityListFragment, R.id.mainSettingsFragment, R.id.dorviRixFragment, R.id.activityDetailFragment}).contains(destination.getId());
        this.$imageBackgroundVisibility.setValue(Boolean.valueOf(isAnyDestination));
        MainViewModel mainViewModel = this.this$0.getViewModel();
        int id = destination.getId();
        // Activity list gives 2, daily steps 1, main settings 3; the dashboard and every other
        // destination give 0, which goes with 12 into StateUpdateLambda.
        mainViewModel.updateState(new StateUpdateLambda(id != R.id.activityListFragment ? (id != R.id.dailyStepsFragment ? (id != R.id.mainSettingsFragment ? 0 : 3) : 1) : 2, 12));
    }
}

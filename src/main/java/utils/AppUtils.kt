package utils

import android.Manifest
import app.navigation.NavigationGuard
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

/** Helpers the dashboard's actions call. */
object AppUtils {

    /** Runs [block], logging instead of throwing when it fails ([NavigationGuard.runSafely]). */
    @JvmStatic
    fun runSafely(block: () -> Unit) {
        NavigationGuard.runSafely(block)
    }

    /**
     * The location permissions the main screen asks for are all held: its view model is told they
     * were granted, as after a granted request.
     */
    @JvmStatic
    fun onPermissionsGranted(activity: MainActivity) {
        activity.viewModel.onLocationPermissionsResult(
            mapOf(
                Manifest.permission.ACCESS_COARSE_LOCATION to true,
                Manifest.permission.ACCESS_FINE_LOCATION to true,
            )
        )
    }
}

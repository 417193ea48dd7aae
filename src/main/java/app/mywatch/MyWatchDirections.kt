package app.mywatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tissotwatches.smartwatch.solar.R

/** The screen's navigation goes through [NavigateActionLambda]. */
internal typealias NavigateAction = NavigateActionLambda

/** The watch's alerts and sounds settings (caldalorFragment) for [watchId]. */
internal data class WatchOverviewDirection(val watchId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_myWatchFragment_to_caldalorFragment
    override val arguments: Bundle get() = Bundle().apply { putString("watchId", watchId) }
}

/** The watch's sensors settings (sensorsSettingsFragment) for [watchId]. */
internal data class WatchDetailsDirection(val watchId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_myWatchFragment_to_sensorsSettingsFragment
    override val arguments: Bundle get() = Bundle().apply { putString("watchId", watchId) }
}

/** The watch's firmware screen (dfuSettingsFragment) for [watchId]; [shouldStartDfu] starts an update at once. */
internal data class WatchSetupDirection(val watchId: String, val shouldStartDfu: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_myWatchFragment_to_dfuSettingsFragment
    override val arguments: Bundle get() = Bundle().apply {
        putString("watchId", watchId)
        putBoolean("shouldStartDfu", shouldStartDfu)
    }
}

/** The watch's password screen (watchPasswordFragment) for [watchId]. */
internal data class WatchInfoDirection(val watchId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_myWatchFragment_to_watchPasswordFragment
    override val arguments: Bundle get() = Bundle().apply { putString("watchId", watchId) }
}

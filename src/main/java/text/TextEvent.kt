package text

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R

/**
 * Opens the firmware-update screen of the main activity's navigation host for the watch [watchSN]
 * whose update is in progress; [isMandatory] goes on as the screen's argument of the same name.
 * [kind] is the id the collector passes with it.
 */
class TextEvent(
    val activity: MainActivity,
    val watchSN: String,
    val isMandatory: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.dfuFragment, bundleOf("watchId" to watchSN, "isMandatory" to isMandatory))
    }
}

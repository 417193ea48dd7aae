/*
 * Base for fragments that logs each resume and shows a loading indicator while a flag is set. On
 * every resume it runs SessionTrackingJob in the fragment's lifecycle scope and logs
 * navigationName. setNavigationVisible writes the flag that RenderContent collects, so the
 * indicator appears or disappears on recomposition.
 */
package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.sync.FirebaseAnalyticsRepository
import app.user.dao.AppUtils
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseFragment : InjectableFragment() {
    lateinit var developerModeRepository: DeviceSettings
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository

    /**
     * Starts false, so no indicator shows until setNavigationVisible(true) is called.
     */
    @JvmField
    val navigationVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    abstract val navigationName: String?

    abstract val screenName: String?

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so the job is cancelled when the fragment is destroyed.
        lifecycleScope.launch { SessionTrackingJob() }
        TogLogger.logInfo(TogPrivacy.N, "navigation " + navigationName)
    }

    fun setNavigationVisible(visible: Boolean) {
        navigationVisible.value = visible
    }

    @Composable
    fun RenderContent(modifier: Modifier = Modifier) {
        // collectAsState subscribes to the flow, so each change of the flag recomposes this
        // content.
        if (navigationVisible.collectAsState().value) {
            AppUtils.WatchLoadingIndicator(modifier)
        }
    }
}

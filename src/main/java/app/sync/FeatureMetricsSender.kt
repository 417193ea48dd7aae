package app.sync

import app.network.ErrorResult
import app.network.SuccessResult
import app.logging.TogLogger
import app.di2.AppComponent
import app.auth2.MetricsRepository
import app.sync3.LastSyncDateStore
import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity
import com.fenbetia.chronosnba.data.remote.network.enumeration.AnalyticsKeys
import kotlinx.coroutines.withContext
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import org.joda.time.DateTime
import app.internal.j_2
import java.util.ArrayList

/**
 * Sends the feature metrics and, when this succeeds, stores the date of the last metrics sync.
 */
class FeatureMetricsSender(
    val metricsRepository: MetricsRepository,
    val settings: AppComponent,
    val lastSyncStore: LastSyncDateStore,
    private val scope: CoroutineDispatcher,
) {
    suspend fun sendMetrics(metricsList: ArrayList<FeatureMetricWSEntity>) {
        // Only a SuccessResult updates the stored date. An ErrorResult just logs, so the previous
        // last sync date stays in place. Any other result type does nothing.
        when (val metricsResult = j_2.Y { metricsRepository.sendFeatureMetrics(metricsList) }) {
            is SuccessResult -> {
                // store last sync time
                val currentDateTime = DateTime()
                // The date is stored as the Joda DateTime string, ISO 8601 with zone offset.
                lastSyncStore.storage.putString(AnalyticsKeys.NBA_METRICS_LAST_SYNC, currentDateTime.toString())
            }

            is ErrorResult -> {
                TogLogger.logWarn(privacy = TogPrivacy.N, "Could not send feature metrics: ${metricsResult.message}")
            }
        }
    }

    /**
     * Sends the feature uses stored in the database and, once the back end took them, clears the
     * table (see FeatureMetricsUploader). Runs on the sender's dispatcher.
     */
    suspend fun sendAmplitudeLogs() {
        withContext(scope, FeatureMetricsUploader(this))
    }
}

package com.fenbetia.chronosnba.data.sync.workers

import androidx.work.ListenableWorker.Result
import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity
import com.fenbetia.chronosnba.data.remote.network.enumeration.AnalyticsKeys
import com.fenbetia.chronosnba.data.remote.network.enumeration.LargeLogFile
import app.test.AppHost.app
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.run
import app.test.AppHost.standIns
import app.test.AppHost.call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class BackgroundWorkersTest {
    /** Job 51: feature uses reach the backend (metrics/feature-uses) and the day's sync is recorded. */
    @Test
    fun featureMetricsAreSentToTheBackend() {
        val sender = factory.featureMetricsRepository
        val before = standIns.backend.store().featureUses()["nba:favo-team"] ?: 0
        call { sender.sendMetrics(arrayListOf(FeatureMetricWSEntity("nba", "favo-team"))) }

        assertEquals(before + 1, standIns.backend.store().featureUses()["nba:favo-team"])
        assertNotNull(PreferenceStore.getString(sender.lastSyncStore.storage, AnalyticsKeys.NBA_METRICS_LAST_SYNC))
    }
}

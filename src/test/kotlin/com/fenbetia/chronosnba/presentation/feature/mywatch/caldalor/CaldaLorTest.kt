package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.lifecycle.SavedStateHandle
import app.sync.WatchFeaturesApp
import app.sync.WatchFeaturesRunner
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 29: the alarm melody chosen for a watch on its sound screen is stored for that watch and read back. */
@RunWith(WatchFeaturesRunner::class)
class CaldaLorTest {
    companion object {
        @JvmStatic @BeforeClass fun host() = WatchFeaturesApp.host()
    }

    @Test
    fun chosenMelodyIsStoredForTheWatch() {
        val sn = "E320010000417"
        val viewModels = WatchFeaturesApp.viewModels(SavedStateHandle(mapOf("watchId" to sn)))
        val alerts = (viewModels.caldaLorViewModelProvider.get() as CaldaLorViewModel).notificationRepository

        val melody = WatchFeaturesApp.call {
            alerts.syncAlarmMelody(sn, TimedValue(System.currentTimeMillis(), AlarmMelody.MELODY3))
            alerts.getAlarmMelody(sn)
        }

        assertEquals(AlarmMelody.MELODY3, melody.value)
        assertEquals(AlarmMelody.MELODY1, WatchFeaturesApp.call { alerts.getAlarmMelody("another watch") }.value)
    }
}

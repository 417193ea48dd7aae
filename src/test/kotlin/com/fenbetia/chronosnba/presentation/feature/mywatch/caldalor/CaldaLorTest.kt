package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import app.test.AppHost
import app.test.AppTestRunner
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 29: the alarm melody chosen for a watch on its sound screen is stored for that watch and read back. */
@RunWith(AppTestRunner::class)
class CaldaLorTest {
    @Test
    fun chosenMelodyIsStoredForTheWatch() {
        val sn = "E320010000417"
        val viewModels = AppHost.viewModels("watchId" to sn)
        val alerts = (viewModels.caldaLorViewModelProvider.get() as CaldaLorViewModel).notificationRepository

        val melody = AppHost.call {
            alerts.syncAlarmMelody(sn, TimedValue(System.currentTimeMillis(), AlarmMelody.MELODY3))
            alerts.getAlarmMelody(sn)
        }

        assertEquals(AlarmMelody.MELODY3, melody.value)
        assertEquals(AlarmMelody.MELODY1, AppHost.call { alerts.getAlarmMelody("another watch") }.value)
    }
}

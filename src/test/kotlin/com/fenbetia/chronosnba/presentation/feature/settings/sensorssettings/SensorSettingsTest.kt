package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import app.test.AppTestRunner
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.component
import app.zip.TimedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class SensorSettingsTest {
    private val component = component()
    private fun screen(sn: String) =
        ViewModelCImpl(component, null, SavedStateHandle(mapOf("watchId" to sn))).sensorSettingsViewModelProvider.get() as SensorSettingsViewModel

    /** Job 32: the climate zone picked for a watch is stored for it and the screen opened again shows it. */
    @Test
    fun pickedClimateZoneIsStoredForTheWatch() {
        screen("E320010000432").updateClimateZone(Zone.TROPICAL)

        val reopened = screen("E320010000432")
        awaitValue { reopened.getUiState().altimeterZone.takeIf { it == Zone.TROPICAL } }
        assertEquals(Zone.POLAR, screen("another watch").getUiState().altimeterZone)
    }

    /** Rule: on the southern hemisphere the polar zone is refused and the stored zone stays. */
    @Test
    fun polarZoneIsRefusedInTheSouth() {
        val sn = "E320010000433"
        val altimeter = screen(sn).altimeterRepository
        runBlocking(Dispatchers.IO) {
            altimeter.syncHemisphere(TimedValue(System.currentTimeMillis(), Hemisphere.SOUTH), sn, false)
            altimeter.syncClimateZone(TimedValue(System.currentTimeMillis(), Zone.TROPICAL), sn, false)
        }
        screen(sn).updateClimateZone(Zone.POLAR)

        val reopened = screen(sn)
        awaitValue { reopened.getUiState().takeIf { it.altimeterHemisphere == Hemisphere.SOUTH } }
        assertEquals(Zone.TROPICAL, runBlocking(Dispatchers.IO) { altimeter.loadClimateData(sn) }.value.zone)
    }
}

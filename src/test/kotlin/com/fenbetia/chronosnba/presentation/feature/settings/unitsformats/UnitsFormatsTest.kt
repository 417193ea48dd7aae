package com.fenbetia.chronosnba.presentation.feature.settings.unitsformats

import android.app.Application
import app.settings.units.DistancePicker
import app.settings.units.UnitsFormatsChangeHandler
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.component
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsRunner

@RunWith(SettingsRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet (see SettingsRunner)
class UnitsFormatsTest {
    /** Job 35: a unit picked on the units screen is stored, and the screen opened again shows it. */
    @Test
    fun pickedUnitIsStoredAndReadBack() {
        val component = component()
        val screen = viewModels(component).unitsFormatsViewModelProvider.get() as UnitsFormatsViewModel
        runBlocking { UnitsFormatsChangeHandler(DistancePicker(DistanceUnit.MILES), screen).handle() }

        val reopened = viewModels(component).unitsFormatsViewModelProvider.get() as UnitsFormatsViewModel
        awaitValue { reopened.state.value.distance.takeIf { it == DistanceUnit.MILES } }
    }
}

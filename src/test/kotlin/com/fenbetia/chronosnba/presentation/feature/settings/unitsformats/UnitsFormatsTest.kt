package com.fenbetia.chronosnba.presentation.feature.settings.unitsformats

import android.app.Application
import app.settings.units.DistancePicker
import app.settings.units.UnitsFormatsChangeHandler
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import app.test.AppHost.component
import app.test.AppHost.awaitValue
import app.test.AppHost.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class UnitsFormatsTest {
    /** Job 35: a unit picked on the units screen is stored, and the screen opened again shows it. */
    @Test
    fun pickedUnitIsStoredAndReadBack() {
        val component = component()
        val screen = viewModels().unitsFormatsViewModelProvider.get() as UnitsFormatsViewModel
        runBlocking { UnitsFormatsChangeHandler(DistancePicker(DistanceUnit.MILES), screen).handle() }

        val reopened = viewModels().unitsFormatsViewModelProvider.get() as UnitsFormatsViewModel
        awaitValue { reopened.state.value.distance.takeIf { it == DistanceUnit.MILES } }
    }
}

package app.timezone2

import addtimezone.searchTimezones
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 27: the add-timezone sheet's city search, through the backend stand-in's city search. */
@RunWith(AppTestRunner::class)
class AddTimezoneTest {
    private val viewModel =
        (AppHost.viewModels().timezonesListViewModelProvider.get() as TimezonesListViewModel).addTimezoneViewModel
    private fun state() = viewModel.uiStateFlow.value as AddTimezoneUIState

    @Test
    fun searchListsTheBackendsCities() {
        searchTimezones(viewModel, "Zuri")
        AppHost.await("cities listed") { state().addTimezoneList.isNotEmpty() }
        val city = state().addTimezoneList.single() as NewTimeZoneModel
        assertEquals("Zurich", city.name)
        assertEquals("Europe/Zurich", city.ianaIdentifier)
    }

    @Test
    fun blankSearchAsksForCharacters() {
        searchTimezones(viewModel, "  ")
        assertEquals(ShowErrorDialog(DialogErrorType.CHAR_MISSING), state().isErrorDialogDisplayed)
    }
}

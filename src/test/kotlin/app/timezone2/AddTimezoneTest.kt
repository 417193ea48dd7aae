package app.timezone2

import addtimezone.searchTimezones
import app.sync.WatchFeaturesApp
import app.sync.WatchFeaturesRunner
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 27: the add-timezone sheet's city search, through the backend stand-in's city search. */
@RunWith(WatchFeaturesRunner::class)
class AddTimezoneTest {
    companion object {
        @JvmStatic @BeforeClass fun host() = WatchFeaturesApp.host()
    }

    private val viewModel =
        (WatchFeaturesApp.viewModels().timezonesListViewModelProvider.get() as TimezonesListViewModel).addTimezoneViewModel
    private fun state() = viewModel.uiStateFlow.value as AddTimezoneUIState

    @Test
    fun searchListsTheBackendsCities() {
        searchTimezones(viewModel, "Zuri")
        WatchFeaturesApp.await("cities listed") { state().addTimezoneList.isNotEmpty() }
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

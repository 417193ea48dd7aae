package app.releasenote

import app.test.AppTestRunner
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.nba.appComponent
import com.fenbetia.chronosnba.presentation.feature.nba.awaitValue
import di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.runner.RunWith
import java.io.File
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Job 6: a firmware's release note, stored as the firmware download stores it, is shown by the
// release-note screen's view model (built as its activity's injector builds it) until it is read.
@RunWith(AppTestRunner::class)
class ReleaseNoteViewModelTest {
    @get:Rule val compose = createEmptyComposeRule() // the main screen's

    @Test
    fun aNewFirmwaresNoteShowsUntilItIsRead() {
        val app = ApplicationProvider.getApplicationContext<FenbetiaApplication>()
        File(app.filesDir, "release_note").apply { mkdirs() }.resolve("fw_2.14.3.json")
            .writeText("""[{"lang":"en","features":[{"title":"Night mode","content":"Dims the hands."}]}]""")
        val provider = AppComponent.releaseNoteProvider(appComponent())
        val vm = ReleaseNoteViewModel(provider)
        vm.viewModelScope.launch { vm.uiState.collect {} }

        provider.updateFirmwareAvailableVersion()
        val note = awaitValue { (vm.uiState.value as ReleaseNoteUiState).releaseNoteModel.takeIf { it.type == ReleaseNoteType.FIRMWARE } }
        assertEquals("2.14.3", note.version)
        assertEquals("Night mode", note.content.features.single().title)

        vm.checkVersion()
        assertFalse(runBlocking { provider.observeFirmwareVersions().first() } as Boolean)
    }

    /** The main screen opens a new firmware's note by itself. */
    @Test
    fun mainScreenOpensANewFirmwaresNote() {
        val app = ApplicationProvider.getApplicationContext<FenbetiaApplication>()
        File(app.filesDir, "release_note").apply { mkdirs() }.resolve("fw_2.14.3.json")
            .writeText("""[{"lang":"en","features":[{"title":"Night mode","content":"Dims the hands."}]}]""")
        AppComponent.releaseNoteProvider(appComponent()).updateFirmwareAvailableVersion()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitValue { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ReleaseNoteActivity::class.java.name } }
    }
}

package ag.sportradar.mobile.widgets.us

import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.NBAPlayoffsWidget
import androidx.activity.ComponentActivity
import app.test.AppHost
import app.test.AppHost.awaitValue
import app.test.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import unnamed.SDKConfigHolder

// Job 46: the in-tree NBA widgets SDK behind its enablement (licence) check. The config stand-in
// always refuses, so the playoffs widget ends in the no-client state and nothing passes the check.
@RunWith(AppTestRunner::class)
class NbaWidgetsLicenceTest {

    @Test
    fun playoffsWidgetShowsTheNoClientState() {
        AppHost.standIns
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val widget = NBAPlayoffsWidget(activity)
        activity.setContentView(widget)

        val brackets = awaitValue(15_000) { widget.viewModel!!.bracketsLiveData.value?.takeIf { !it.inProgress } }
        assertTrue(brackets.isError)
        assertEquals(ErrorType.NoClient, brackets.error)
        assertFalse(SDKConfigHolder.isConfigured())
        // The widget shows the SDK's no-client message in place of its brackets.
        assertTrue(widget.baseBinding.messageText.isShown)
        assertEquals("Client doesn't exist!", widget.baseBinding.messageText.text.toString())
    }
}

package ag.sportradar.mobile.widgets.us.domain.usecases

import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.data.repository.WidgetInitRepository
import app.test.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.SDKConfigHolder

/** The NBA widgets' enablement (licence) check: the config server lists no client, so the widgets stay in their no-client state. */
@RunWith(AppTestRunner::class)
class WidgetInitTest {

    @Test
    fun configServerRefusesTheApp() = runBlocking {
        assertNotNull("the config server answers", WidgetInitRepository.initRequest())
        assertFalse(SDKConfigHolder.awaitReady())
        assertEquals(ErrorType.NoClient, SDKConfigHolder.errorType)
    }
}

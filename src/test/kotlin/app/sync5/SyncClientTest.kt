package app.sync5

import app.test.AppTestRunner
import app.login.NetTestApp
import app.network.SuccessResult
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import di.AppComponent
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 48: an app data collection written to the backend and read back through the app's sync client. */
@RunWith(AppTestRunner::class)
class SyncClientTest {

    @Test(timeout = 60_000)
    fun collectionWrittenIsReadBack() = runBlocking {
        val userOid = NetTestApp.signedUpUser().ensureConfigLoaded(true).getOrThrow()!!.userOid!!
        val client = NetTestApp.component.syncClient()
        val tag = PushTagsModel(UUID.randomUUID(), userOid, category = "nba", feature = "team", resource = "1610612747", timestampInSecond = 1_700_000_000L)

        val written = client.updateCollection(SyncCollectionName.PUSH_TAGS, listOf(tag), userOid)
        assertTrue("update: $written", written is SuccessResult<*>)
        val read = client.syncCollection<PushTagsModel>(SyncCollectionName.PUSH_TAGS, userOid)
        assertEquals(listOf(tag.id to "nba:team:1610612747"), (read as SuccessResult<List<PushTagsModel>>).value.map { it.id to it.toString() })
    }

    /** A setting the user changes is queued by the app's sync manager, after its quiet ticks, as app-data sync work. */
    @Test(timeout = 60_000)
    fun changedSettingIsQueuedByTheDelayedSync() = runBlocking {
        NetTestApp.signedUpUser()
        AppComponent.formatSettingsManager(NetTestApp.component).saveDateFormat(TimedValue(System.currentTimeMillis(), DateFormat.DD_MM_YY))

        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        val queued = { work.getWorkInfosForUniqueWork("AppDataSyncWorker").get().isNotEmpty() }
        // The manager hands the change on after ten quiet one-second ticks: up to twice idleUntil's 10 s.
        assertTrue(NetTestApp.idleUntil(queued) || NetTestApp.idleUntil(queued))
    }
}

package com.fenbetia.chronosnba.data.sync.workers

import account.UserSettingNameUpdater
import androidx.work.ListenableWorker.Result
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import app.test.AppHost
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.run
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.signUp
import app.test.AppHost.standIns
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import app.sync.PersonalDataRepository
import kotlinx.coroutines.Dispatchers
import app.test.AppHost.call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import app.test.ScheduledWork
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Rule
import org.robolectric.annotation.Config
import standins.watch.WatchActivities

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SyncWorkersTest {
    private val component get() = AppHost.component()
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 48: a hike with its route and a ride with its route, heart rate and speeds, ended on the watch, reach the backend
     * once each with the figures the app lists, and their points once the system runs the upload work the app enqueued;
     * a title edited in the ride's detail updates the same document.
     */
    @Test
    fun watchActivitiesAndTheirPointsReachTheBackend() {
        val account = AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        val start = LocalDateTime.now(ZoneOffset.UTC).minusHours(3).withNano(0)
        tap("ACTIVITIES")
        watch.finishActivity(WatchActivities.Activity(ActivityType.HIKING, start, 1800, 3200, 2500, 250, route(46.99, 6.93)))
        watch.finishActivity(WatchActivities.Activity(ActivityType.CYCLING, start.plusHours(1), 1200, 900, 9000, 300, route(46.5, 6.5), 140, 7.5f))
        // The ride follows once the hike's route was asked (the watch's 2 s: the looper's clock runs while awaited)
        AppHost.await("the ride listed", 30_000) { compose.onAllNodesWithText("Cycling on", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap("Cycling on")
        AppHost.await("both activities on the backend", 30_000) { account.documents("activity").size == 2 }
        val sent = account.documents("activity").associateBy { it["activityType"].asString }
        listOf(Triple("HIKING", start, 2500.0 to 1800), Triple("CYCLING", start.plusHours(1), 9000.0 to 1200)).forEach { (type, begin, figures) ->
            val doc = sent.getValue(type)
            val id = doc["_id"].asString
            assertEquals(begin.atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")), doc["start"].asString)
            assertEquals(figures, doc["activeDistance"].asDouble to doc["duration"].asInt)
            assertEquals(3, ScheduledWork.run("DataPointWorkerUpload_" + id.lowercase()))
            val ride = type == "CYCLING"
            val waypoints = points(account, "waypoints", id)
            assertEquals(listOf(if (ride) 46.5 else 46.99), waypoints.take(1).map { it["latitude"].asDouble })
            assertEquals(5, waypoints.size)
            assertEquals(if (ride) List(5) { 140 } else emptyList(), points(account, "heart-rate", id).map { it["rate"].asInt })
            assertEquals(if (ride) List(5) { 7.5 } else emptyList(), points(account, "speeds", id).map { it["speed"].asDouble })
        }
        // The ride's detail (opened above): its title edited
        tap("\u22EE")
        tap("Edit title and description")
        compose.onNodeWithText("Title").performTextReplacement("Lake ride")
        tap("Save")
        // The app queues the edit's sync once the changes settle; the system runs it when it is due
        AppHost.await("the title on the backend", 60_000) {
            runCatching { ScheduledWork.run("AppDataSyncWorker", 5_000) }
            account.documents("activity").any { it["name"].asString == "Lake ride" }
        }
        assertEquals(sent.getValue("CYCLING")["_id"], account.documents("activity").single { it["name"].asString == "Lake ride" }["_id"])
        assertEquals(2, account.documents("activity").size)
    }

    private fun route(latitude: Double, longitude: Double) = Array(5) { doubleArrayOf(latitude + it * 0.001, longitude + it * 0.001) }

    /** The points of the pages of [collection] the backend holds for activity [id], in page order. */
    private fun points(account: standins.backend.BackendStore.Account, collection: String, id: String) =
        account.documents(collection).filter { it["hikeId"].asString.equals(id, true) }.sortedBy { it.entrySet().first { e -> e.key.endsWith("Index") }.value.asInt }
            .flatMap { page -> page.entrySet().first { it.value.isJsonArray }.value.asJsonArray.map { it.asJsonObject } }

    private fun tap(text: String) {
        runCatching { compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } }
            .onFailure { println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)); println(standins.watch.WatchStandIn.current()?.state()?.events); throw it }
        compose.onAllNodesWithText(text, substring = true)[0].performClick()
    }

    /** An account edit made offline is flagged; the user-account worker sends it and clears the flag. */
    @Test
    fun userAccountWorkerSendsAFlaggedEdit() {
        signUp()
        val accounts = factory.userAccountRepository
        val names = UserSettingNameUpdater(Dispatchers.IO, accounts, component.getNetworkObserverProvider.get() as NetworkAvailabilityObserver,
            component.teamStoreProvider.get() as PersonalDataRepository)
        call { names.updateName("Zoe") }
        accounts.secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true)

        assertEquals(Result.success(), run(UserAccountSyncWorker::class.java))

        assertEquals("Zoe", standIns.backend.store().accounts().last().accountJson()["firstname"].asString)
        assertFalse(accounts.secureStorage.getBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true))
    }
}

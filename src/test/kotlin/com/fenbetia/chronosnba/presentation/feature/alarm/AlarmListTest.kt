package com.fenbetia.chronosnba.presentation.feature.alarm

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import app.sync.AlarmRepository
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.test.AppHost
import com.fenbetia.chronosnba.data.sync.webservice.model.AlarmListModel
import com.fenbetia.chronosnba.data.sync.webservice.model.ObtaRo
import com.google.gson.Gson
import di.AppComponent
import java.util.UUID
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import app.test.AppTestRunner

/** Job 24: from the dashboard's alarm card, alarms added, edited and deleted on the list reach the watch. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class AlarmListTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun alarmsAddedEditedAndDeletedReachTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        tap("No active alarm")
        // The list has read the watches (its + adds to the selected watch; before that a tap does nothing)
        awaitOrTell(watch, "the watch in the list") {
            compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("No watch connected", substring = true).fetchSemanticsNodes().isEmpty()
        }
        for ((count, name) in listOf(1 to "Wake", 2 to "Gym")) {
            tap("+")
            tap("Alarm")
            compose.onNode(hasSetTextAction()).performTextReplacement(name)
            tap("Save")
            awaitOrTell(watch, "alarm $count on the watch") { watch.state().alarms.size == count }
            back()
            // The list shows it, with its delete button
            awaitOrTell(watch, "alarm $count listed") { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().size == count }
        }
        // Edited: a new name, which replaces the alarm on the watch; then a blank name, which Save refuses
        val row = hasClickAction() and hasText("Wake", substring = true)
        awaitOrTell(watch, "the alarm's name listed") { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(row)[0].performClick()
        tap("Edit alarm")
        tap("Wake")
        compose.onNode(hasSetTextAction()).performTextReplacement("Work")
        val before = watch.state().alarms.map { it.toList() }
        tap("Save")
        awaitOrTell(watch, "the edited alarm on the watch") { watch.state().alarms.size == 2 && watch.state().alarms.map { it.toList() } != before }
        compose.onNode(hasSetTextAction()).performTextReplacement(" ")
        val edited = watch.state().alarms.map { it.toList() }
        tap("Save")
        compose.waitForIdle()
        assertEquals(edited, watch.state().alarms.map { it.toList() })
        back()
        // Deleted from the list: the watch keeps the other one
        awaitOrTell(watch, "the list again") { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Delete")[0].performClick()
        awaitOrTell(watch, "one alarm left on the watch") { watch.state().alarms.size == 1 }
        assertEquals(0, compose.onAllNodesWithText("No watch connected", substring = true).fetchSemanticsNodes().size)
    }

    /** Job 24's rule: a synced alarm list whose alarms can't be stored is skipped whole, its list row too. */
    @Test
    fun aSyncedListWhoseAlarmsFailIsSkippedWhole() {
        val account = AppHost.signIn()
        val component = AppHost.component()
        val repository = AppComponent.alarmRepositoryProvider(component).get() as AlarmRepository
        // An alarm with no name, as the backend may hold it
        val nameless = Gson().fromJson("""{"alarmId":1,"recurrence":0,"status":1,"minute":30,"hour":7}""", ObtaRo::class.java)
        val listId = UUID.randomUUID()
        val stored = AppHost.call {
            component.syncClient().updateCollection(SyncCollectionName.ALARMS,
                listOf(AlarmListModel(listId, account.userOid, listOf(nameless), 1_700_000_000, "E320010000417")), account.userOid)
            repository.fetch()
            repository.getAlarmList("E320010000417")
        }
        assertNotEquals(listId, stored.id)
    }

    /** Job 24's rule: a repeating alarm whose name is empty shows its repeat days on the edit screen's repeat row, not "Once". */
    @Test
    fun aRepeatingAlarmWithAnEmptyNameShowsItsDays() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        tap("No active alarm")
        awaitOrTell(watch, "the watch in the list") {
            compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("No watch connected", substring = true).fetchSemanticsNodes().isEmpty()
        }
        tap("+")
        // The new alarm is loaded: its default name shows
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Alarm").fetchSemanticsNodes().isNotEmpty() }
        val host = AppHost.mainActivity().supportFragmentManager.findFragmentById(com.tissotwatches.smartwatch.solar.R.id.nav_host_fragment)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as AlarmFragment
        screen.viewModel.updateState { it.copy(alarm = app.alarm2.Alarm(0, "", 8, 0, app.alarm2.Alarm.AlarmStatus.ENABLED, 0x7f, 2026, 0, 1)) }
        awaitOrTell(watch, "every day on the repeat row") { compose.onAllNodesWithText("Every day").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun tap(text: String) = MyWatchPath.tap(compose, text)

    /** Waits for [done]; on failure says what the watch got and what the screen shows. */
    private fun awaitOrTell(watch: standins.watch.WatchStandIn, what: String, done: () -> Boolean) {
        runCatching { AppHost.await(what, 30_000, done) }.onFailure {
            val screen = compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().indices
                .joinToString("\n") { i -> compose.onAllNodes(androidx.compose.ui.test.isRoot())[i].printToString(Int.MAX_VALUE) }
            throw AssertionError("$what: watch ${watch.state().events}\nscreen $screen", it)
        }
    }

    private fun back() {
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    /** Job 24: the week walk that finds a repeating alarm's next ring ends when the phone's day is Sunday, its last entry. */
    @Test
    fun nextRingOfARepeatingAlarmIsFoundOnSunday() {
        val now = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        val daysToSunday = (java.util.Calendar.SUNDAY - now.get(java.util.Calendar.DAY_OF_WEEK) + 7) % 7
        val alarm = app.alarm2.Alarm(1, "Wake", 8, 0, app.alarm2.Alarm.AlarmStatus.ENABLED, 0x7f, 0, 0, 0, null)
        val walk = Thread { alarm.minutesUntilNext(daysToSunday * 86_400) }.apply { isDaemon = true; start(); join(5_000) }
        assertEquals("the week walk ended", false, walk.isAlive)
    }
}

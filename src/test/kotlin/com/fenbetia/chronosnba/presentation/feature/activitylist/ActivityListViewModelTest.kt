package com.fenbetia.chronosnba.presentation.feature.activitylist

import activitylist.ui.ActivityListUiState
import app.track.points.ActivitySummary
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import app.test.AppHost
import app.test.AppHost.awaitValue
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class ActivityListViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    private fun listed(model: ActivityListViewModel) =
        ((model.stateFlow.value as ActivityListUiState).listActivities).map { (it as ActivitySummary).id }

    /** Job 22: activities received from the watch are listed newest first, and a filter keeps its type. */
    @Test
    fun watchActivitiesAreListedNewestFirstAndFiltered() {
        val hike = ActivityDataHost.watchActivity(1, ActivityType.HIKING, LocalDateTime.of(2026, 5, 1, 9, 0))
        val run = ActivityDataHost.watchActivity(2, ActivityType.RUNNING, LocalDateTime.of(2026, 5, 2, 9, 0))
        val model = AppHost.viewModels().activityListViewModelProvider.get() as ActivityListViewModel

        assertEquals(listOf(run.id, hike.id), awaitValue { listed(model).takeIf { it.size == 2 } })
        model.setFilter(ActivityFilter.HIKING)
        assertEquals(listOf(hike.id), listed(model))
    }
}

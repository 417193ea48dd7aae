package com.fenbetia.chronosnba.presentation.feature.activitydetail

import android.util.Xml
import app.sync7.GpxElementWriter
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import app.test.AppHost
import app.test.AppHost.awaitValue
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import java.io.StringWriter
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class ActivityDetailViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    /** Job 23: the detail screen opens the activity named by its argument, and its GPX export writes the track. */
    @Test
    fun detailOpensTheActivityAndExportsItAsGpx() {
        AppHost.signIn()
        val hike = ActivityDataHost.watchActivity(7, ActivityType.HIKING, LocalDateTime.of(2026, 5, 3, 8, 0))
        val model = AppHost.viewModels("activityId" to hike.id).activityDetailViewModelProvider.get() as ActivityDetailViewModel
        // Loaded: the watch sent no track points for it, which the screen says.
        val shown = awaitValue { model.uiState.value.takeIf { it.activities.id == hike.id } }
        assertEquals(ScreenState.HAS_NO_POINT_DATA to hike.id, shown.screenState to shown.activities.id)

        val out = StringWriter()
        val serializer = model.gpxUseCase.serializer.apply { setOutput(out); startDocument("UTF-8", true) }
        GpxElementWriter(model.gpxUseCase, shown.activities, 4).writeXml(serializer)
        serializer.endDocument()
        val gpx = out.toString()
        assertTrue(gpx, gpx.contains("<gpx creator=\"Demo Watch Beta\"") && gpx.contains("<sport_type>Hike</sport_type>"))
    }
}

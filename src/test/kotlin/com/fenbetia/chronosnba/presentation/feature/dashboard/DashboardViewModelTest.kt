package com.fenbetia.chronosnba.presentation.feature.dashboard

import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import app.test.AppHost
import app.test.AppHost.awaitValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import app.test.AppTestRunner
import widget.base.WidgetKeys

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class DashboardViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    private fun dashboard() = AppHost.viewModels().dashboardViewModelProvider.get() as DashboardViewModel

    private fun cards(model: DashboardViewModel) = model.uiState.value.widgets.map { it.widgetKey }

    /** Job 20: the cards come in the saved order, and a card moved by drag keeps its place on the next dashboard. */
    @Test
    fun cardsFollowTheSavedOrderAndAMoveIsKept() {
        val first = dashboard()
        assertEquals(WidgetKeys.WIDGET_KEYS, awaitValue { cards(first).takeIf { it.isNotEmpty() } })

        first.saveWidgetsOrder(2, 0)
        val moved = WidgetKeys.WIDGET_KEYS.map { it as String }.toMutableList().apply { add(0, removeAt(2)) }
        assertEquals("ALARMWIDGET", moved[0])
        val second = dashboard()
        assertEquals(moved, awaitValue { runBlocking { second.loadWidgets() }; cards(second).takeIf { it == moved } })
    }
}

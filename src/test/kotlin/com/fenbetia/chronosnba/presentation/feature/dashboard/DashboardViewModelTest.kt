package com.fenbetia.chronosnba.presentation.feature.dashboard

import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost
import com.fenbetia.chronosnba.presentation.feature.ActivityDataHost.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import com.fenbetia.chronosnba.presentation.feature.ActivityDataRunner
import widget.base.WidgetKeys

@RunWith(ActivityDataRunner::class)
@Config(application = Application::class) // the app's start is job 1's; these build its DI component themselves
class DashboardViewModelTest {
    @After
    fun closeDatabase() = ActivityDataHost.closeDatabase()

    private fun dashboard() = ActivityDataHost.viewModels().dashboardViewModelProvider.get() as DashboardViewModel

    private fun cards(model: DashboardViewModel) = model.uiState.value.widgets.map { it.widgetKey }

    /** Job 20: the cards come in the saved order, and a card moved by drag keeps its place on the next dashboard. */
    @Test
    fun cardsFollowTheSavedOrderAndAMoveIsKept() {
        val first = dashboard()
        assertEquals(WidgetKeys.WIDGET_KEYS, await({ cards(first) }) { it.isNotEmpty() })

        first.saveWidgetsOrder(2, 0)
        val moved = WidgetKeys.WIDGET_KEYS.map { it as String }.toMutableList().apply { add(0, removeAt(2)) }
        assertEquals("ALARMWIDGET", moved[0])
        val second = dashboard()
        assertEquals(moved, await({ runBlocking { second.loadWidgets() }; cards(second) }) { it == moved })
    }
}

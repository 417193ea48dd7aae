package com.fenbetia.chronosnba.presentation.feature.settings.notifications

import android.app.Application
import app.test.AppHost.component
import app.test.AppHost.awaitValue
import app.test.AppHost.viewModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class NotificationsTest {
    /** Job 37: switching notifications on is stored, and the screen opened again shows them on. */
    @Test
    fun notificationSwitchIsStoredAndReadBack() {
        val component = component()
        val screen = viewModels().notificationsViewModelProvider.get() as NotificationsViewModel
        screen.setNotificationsEnabled(true)

        awaitValue {
            val reopened = viewModels().notificationsViewModelProvider.get() as NotificationsViewModel
            @Suppress("UNCHECKED_CAST")
            val enabled = reopened.uiState.notificationsEnable as Flow<Boolean>
            runBlocking { enabled.first() }.takeIf { it }
        }
    }
}

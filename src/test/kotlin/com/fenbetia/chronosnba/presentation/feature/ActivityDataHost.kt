package com.fenbetia.chronosnba.presentation.feature

import app.sync.ActivityRepositoryImpl
import app.test.AppHost
import app.test.AppTestRunner
import app.viewmodel.coroutines.OutdoorActivitiesData
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch
import di.AppComponent
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The activity-data tests' own steps (on app.test's shared host): activities from the watch, a fresh database per test. */
object ActivityDataHost {
    // The old shared names, for tests written on them (app.test.AppHost holds them now).
    fun component() = AppHost.component()
    fun signIn(login: String = "walker${System.nanoTime()}@example.com") = AppHost.signIn(login)
    fun viewModels(vararg args: Pair<String, Any?>) = AppHost.viewModels(*args)
    fun <T> await(read: () -> T, done: (T) -> Boolean): T = runCatching { AppHost.await("value") { done(read()) } }.let { read() }

    fun activityRepository() = AppComponent.activityRepositoryProvider(AppHost.component()).get() as ActivityRepositoryImpl

    /** Stores an outdoor activity as the watch sync does (ActivityRepositoryImpl.createActivity). */
    fun watchActivity(watchId: Int, type: OutdoorActivitiesDataWatch.ActivityType, start: LocalDateTime) = runBlocking(Dispatchers.IO) {
        val data = OutdoorActivitiesData(
            watchId, type, start, start, start.plusMinutes(30), 1800, 3200, 4100, 250,
            400.0, 420.0, 60, 40, 2.0, 1.5, 0, 120, 820f,
        )
        activityRepository().createActivity(watchId.toString(), data, WatchType.FenbetiaSportConnect)!!
    }

    /** Each test opens the app's database anew (the database class keeps one instance per process). */
    fun closeDatabase() {
        FenbetiaDatabase.instance?.close()
        FenbetiaDatabase.instance = null
    }
}

// The old names, for tests written on them (app.test.AppTestRunner and AppHost hold them now).
class ActivityDataRunner(testClass: Class<*>) : AppTestRunner(testClass)

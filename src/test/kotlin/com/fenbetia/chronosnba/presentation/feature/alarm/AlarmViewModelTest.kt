package com.fenbetia.chronosnba.presentation.feature.alarm

import app.test.AppHost
import app.test.AppTestRunner
import app.zip.TimedValue
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class AlarmViewModelTest {
    /** Job 24: an alarm added on the alarm screen is stored for the paired watch and sent to it. */
    @Test
    fun addedAlarmIsStoredAndSentToTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val sn = watch.config.serialNumber
        val alarms = AppHost.viewModel<AlarmViewModel>()

        alarms.loadAlarm(AppHost.app, sn, "")
        alarms.saveAlarm(false)

        AppHost.await("the alarm on the watch", 30_000) { watch.state().alarms.size == 1 }
        assertEquals(1, AppHost.call { alarms.alarmRepository.getAlarmList(sn) }.alarmList.size)
    }

    /** Job 24: the watch's alarm list is read back from it whole (as when the watch reports its alarms changed). */
    @Test
    fun alarmListIsReadBackFromTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        for (count in 1..2) {
            AppHost.viewModel<AlarmViewModel>().apply { loadAlarm(AppHost.app, watch.config.serialNumber, ""); saveAlarm(false) }
            AppHost.await("alarm $count on the watch", 30_000) { watch.state().alarms.size >= count }
        }
        val session = (AppHost.app as FenbetiaApplication).watchManager.allWatches.value.single()
        fun readBack() = AppHost.call(20_000) { session.getAlarmConfig().fetchRecords() as Result<*> }.getOrThrow() as TimedValue<*>
        // Read again while the app still re-sends its list (the watch then holds part of it).
        AppHost.await("the watch's whole list read back", 30_000) {
            val held = watch.state().alarms.size
            held >= 2 && runCatching { (readBack().value as List<*>).size }.getOrNull() == held
        }
    }
}

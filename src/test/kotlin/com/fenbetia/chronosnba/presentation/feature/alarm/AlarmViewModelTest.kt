package com.fenbetia.chronosnba.presentation.feature.alarm

import app.test.AppHost
import app.test.AppTestRunner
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
}

package com.fenbetia.chronosnba.presentation.feature.mywatch

import app.test.AppHost
import app.test.AppTestRunner
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class MyWatchHubTest {
    /** Job 28: the hub, loaded as its screen does on a visit, shows the paired watch with its eco mode, and rings it (find my watch). */
    @Test
    fun hubShowsThePairedWatchAndRingsIt() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val sn = watch.config.serialNumber
        val hub = AppHost.viewModel<MyWatchViewModel>("watchId" to sn)
        AppHost.call { hub.powerSettingRepository.saveSetting(TimedValue(System.currentTimeMillis(), OffOnBoolean.ON), sn, false) } // as its eco-mode switch saves it

        hub.reload() // MyWatchFragment.onResume
        AppHost.await("the watch with eco mode on", 30_000) { hub.getUiState().watch.let { it.watchId == sn && it.isEcoModeEnabled } }

        hub.ringWatch(true)
        AppHost.await("the watch ringing", 30_000) { watch.state().isFindMyWatchRinging }
    }
}

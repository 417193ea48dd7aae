package app.main

import app.login.NetTestApp
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import app.ble2.FenbetiaBleService
import app.ble2.NbaWatchSync
import app.bluetooth.GetBluetoothStatusFlowUseCase
import app.device3.DeviceSettings
import app.prefs.PreferenceStore
import app.releasenote2.ReleaseNoteState
import app.storage.SecureStorageHolder
import app.sync.FirebaseAnalyticsRepository
import app.sync.PhoneDeviceDetector
import app.sync.UserAccountRepositoryImpl
import app.sync.WatchPositionState
import app.sync7.DeviceConnector
import app.sync7.LiveGameFollowing
import app.sync7.LocationHolder
import app.sync7.SensorPermissionUpdater
import auth.AuthSessionManager
import bluetooth.BluetoothStateObserver
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.runner.RunWith
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import org.robolectric.Robolectric

/**
 * Job 8: the backend's compatibility answer for the build the app sends (3328) reaches the main
 * screen's update prompts: 246 the update-available prompt, 426 the mandatory one, 200 none.
 */
@RunWith(AppTestRunner::class)
class AppCompatibilityTest {
    @get:Rule val compose = createEmptyComposeRule() // the main screen's

    @Test
    fun compatibilityAnswersReachUpdatePrompts() = runBlocking {
        NetTestApp.online()
        NetTestApp.signedUpUser() // the check runs for a signed-in user only
        val main = mainViewModel()
        val backend = AppHost.standIns.backend.store()

        backend.setAppCompatibility("android", 3000, 4000)
        main.appBackendCompatObserver.checkCompatibility() // as when the app comes to the foreground
        assertPrompt(main, AppCompatStatus.UPDATE_AVAILABLE)
        // The check runs once a day; later answers come through the same status call.
        backend.setAppCompatibility("android", 4000, 4000)
        main.appBackendCompatObserver.appStatusChecker.checkStatus()
        assertPrompt(main, AppCompatStatus.UPDATE_MANDATORY)
        backend.clearAppCompatibility()
        main.appBackendCompatObserver.appStatusChecker.checkStatus()
        assertPrompt(main, AppCompatStatus.UP_TO_DATE)
    }

    /** With the main screen open, the backend's 246 on the app's calls shows the update-available prompt (until "Later"). */
    @Test
    fun updateAvailableShowsOnTheMainScreen() = runBlocking {
        NetTestApp.online()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val backend = AppHost.standIns.backend.store()
        backend.setAppCompatibility("android", 3000, 4000)
        NetTestApp.signedUpUser() // the app's calls to the backend, answered 246
        AppHost.await("the prompt") { main.get().viewModel.uiState.value.appCompatibilityState == AppCompatStatus.UPDATE_AVAILABLE }
        main.pause().stop().destroy()
        backend.clearAppCompatibility()
    }

    /** The main screen's view model, from the component as MainActivity's injector builds it. */
    private fun mainViewModel(): MainViewModel {
        val c = AppHost.component()
        val ble = c.getRepositoryFactory.get() as FenbetiaBleService
        return MainViewModel(c.getNetworkObserverProvider.get() as NetworkAvailabilityObserver, c.handlerProvider.get() as ReleaseNoteState,
            c.firmwareUpdateChecker(), ble, c.controller.get() as FirmwareUpdateUseCase, SecureStorageHolder(c.loggerProvider.get() as PreferenceStore),
            c.getOwnerProvider.get() as AuthSessionManager, c.compatObserverProvider.get() as AppBackendCompatObserver,
            AppComponent.releaseNoteProvider(c), c.httpClientProvider.get() as DeviceSettings, c.shareProvider.get() as WatchPositionState,
            c.provider3.get() as FindMyPhoneObserver, c.createLiveFeed.get() as PhoneDeviceDetector, DeviceConnector(ble),
            LiveGameFollowing(AppComponent.favoriteTeamSyncer(c), ble, c.settingsProvider.get() as UserAccountRepositoryImpl),
            c.reporter.get() as NbaWatchSync, AppComponent.favoriteTeamSyncer(c),
            GetBluetoothStatusFlowUseCase(c.bluetoothStateObserverProvider.get() as BluetoothStateObserver), c.helper.get() as LocationHolder,
            c.statsProvider2.get() as FirebaseAnalyticsRepository, c.loaderProvider2.get() as SensorPermissionUpdater, Dispatchers.IO)
    }

    private fun assertPrompt(main: MainViewModel, expected: AppCompatStatus) {
        AppHost.await("prompt $expected") { main.uiState.value.appCompatibilityState == expected }
        assertEquals(expected, main.uiState.value.appCompatibilityState)
    }
}

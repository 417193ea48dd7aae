package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings

import android.app.Application
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.device3.DeviceSettings
import app.test.AppHost.component
import app.test.AppHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel
import app.test.AppHost.viewModels
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName
import brireno.WelnoLiaListUiState
import dalvetor.DalveTorUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.test.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class ConnectedAppsTest {

    /**
     * Job 39: an installed fitness app switched on in the developer settings is listed; the
     * setting the user turns on in its consent screen is stored and listed again.
     */
    @Test
    fun installedAppIsListedAndItsSettingStored() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.strava" })
        val component = component()
        (component.httpClientProvider.get() as DeviceSettings).getEditor().putBoolean("STRAVA_CONNECTED_APP", true).apply()

        val details = viewModels().dalveTorViewModelProvider.get() as DalveTorViewModel
        details.loadWelnoLia(WelnoLiaName.STRAVA.name)
        val strava = awaitValue { (details.detailsState.value as DalveTorUiState).welnoLia }
        details.onSettingClick(strava, strava.getSettings().first())

        val list = viewModels().welnoLiaListViewModelProvider.get() as WelnoLiaListViewModel
        awaitValue {
            list.loadBrireNo()
            (list.listState.value as WelnoLiaListUiState).welnoLiaList.singleOrNull()?.takeIf { it.getSettings().firstOrNull()?.isEnabled == true }
        }.let { assertEquals(WelnoLiaName.STRAVA, it.welnoLiaName) }
    }
}

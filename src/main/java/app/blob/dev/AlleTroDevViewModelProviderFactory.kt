package app.blob.dev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ble2.FenbetiaBleService
import app.sync7.SetAgpsUseCase
import app.sync7.SetFontUseCase
import di.AppComponent

/**
 * Makes the developer menu's file-transfer screen's view model (AlleTroDevViewModel, which is not one of the app's
 * Hilt view models) from the app's component: its font sync, the font and AGPS transfer use cases and the BLE service.
 */
class AlleTroDevViewModelProviderFactory(private val component: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AlleTroDevViewModel(
        component.createFontSyncManager(),
        AppComponent.setFontUseCaseProvider(component).get() as SetFontUseCase,
        component.gameProvider3.get() as SetAgpsUseCase,
        component.getRepositoryFactory.get() as FenbetiaBleService,
    ) as T
}

package app.main

import app.nba.parcel.LiveGameConfirmation
import app.watch.WatchFirmwareUpdate
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus

/**
 * copy as a Kotlin data class would offer it for the Java value class MutableMainActivityUiState:
 * every value left out keeps its current one.
 */
fun MutableMainActivityUiState.copy(
    selectedTabIndex: Int = this.selectedTabIndex,
    isNavigationBarVisible: Boolean = this.isNavigationBarVisible,
    appCompatibilityState: AppCompatStatus = this.appCompatibilityState,
    shouldShowErrorWhileOpeningStorePopUp: Boolean = this.shouldShowErrorWhileOpeningStorePopUp,
    shouldShowCheckYourLocationPermissionDialog: Boolean = this.shouldShowCheckYourLocationPermissionDialog,
    watchFirmwareUpdate: WatchFirmwareUpdate? = this.watchFirmwareUpdate,
    liveGameConfirmation: LiveGameConfirmation? = this.liveGameConfirmation,
    shouldShowUpdatePopUp: Boolean = this.shouldShowUpdatePopUp,
    isUpdateForceClose: Boolean = this.isUpdateForceClose,
    navigationTarget: Int? = this.navigationTarget,
    watchId: String? = this.watchId,
    lastWatchVersion: String? = this.lastWatchVersion,
    lastVersion: String? = this.lastVersion,
    navigateToWatchDfu: Boolean = this.navigateToWatchDfu,
): MutableMainActivityUiState = MutableMainActivityUiState(
    selectedTabIndex,
    isNavigationBarVisible,
    appCompatibilityState,
    shouldShowErrorWhileOpeningStorePopUp,
    shouldShowCheckYourLocationPermissionDialog,
    watchFirmwareUpdate,
    liveGameConfirmation,
    shouldShowUpdatePopUp,
    isUpdateForceClose,
    navigationTarget,
    watchId,
    lastWatchVersion,
    lastVersion,
    navigateToWatchDfu,
)

package app.main;

import androidx.compose.material.ModalBottomSheetValue;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;

import app.nba.parcel.LiveGameConfirmation;
import app.watch.WatchFirmwareUpdate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the main activity screen: selected tab, bar visibility, compatibility
 * status, popup and dialog flags, HTTP error and event log text, firmware update, live game
 * confirmation and bottom sheet value. Four reference fields are null-checked, while the firmware
 * update, the live game confirmation and the app compatibility... correction: the firmware update
 * and the live game confirmation may be null. The equals, hashCode and toString methods cover the
 * same ten fields, so any two equal states also hash alike.
 */
public final class MainActivityUiState {
    public final AppCompatStatus appCompatibilityState;
    public final boolean isNavigationBarVisible;
    public final LiveGameConfirmation liveGameConfirmation;
    public final String eventLog;
    public final int selectedTabIndex;
    public final ModalBottomSheetValue shouldDisplayFindMyPhoneBottomSheet;
    public final boolean shouldShowCheckYourLocationPermissionDialog;
    public final boolean shouldShowErrorWhileOpeningStorePopUp;
    public final String httpError;
    public final WatchFirmwareUpdate watchFirmwareUpdate;

    public MainActivityUiState(int selectedTabIndex, boolean isNavigationBarVisible, AppCompatStatus appCompatibilityState, boolean shouldShowErrorWhileOpeningStorePopUp, boolean shouldShowCheckYourLocationPermissionDialog, String httpError, String eventLog, WatchFirmwareUpdate watchFirmwareUpdate, LiveGameConfirmation liveGameConfirmation, ModalBottomSheetValue shouldDisplayFindMyPhoneBottomSheet) {
        // Four fields are required here; watchFirmwareUpdate and liveGameConfirmation stay
        // nullable.
        Intrinsics.checkNotNullParameter(appCompatibilityState, "appCompatibilityState");
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        Intrinsics.checkNotNullParameter(eventLog, "eventLog");
        Intrinsics.checkNotNullParameter(shouldDisplayFindMyPhoneBottomSheet, "shouldDisplayFindMyPhoneBottomSheet");
        this.selectedTabIndex = selectedTabIndex;
        this.isNavigationBarVisible = isNavigationBarVisible;
        this.appCompatibilityState = appCompatibilityState;
        this.shouldShowErrorWhileOpeningStorePopUp = shouldShowErrorWhileOpeningStorePopUp;
        this.shouldShowCheckYourLocationPermissionDialog = shouldShowCheckYourLocationPermissionDialog;
        this.httpError = httpError;
        this.eventLog = eventLog;
        this.watchFirmwareUpdate = watchFirmwareUpdate;
        this.liveGameConfirmation = liveGameConfirmation;
        this.shouldDisplayFindMyPhoneBottomSheet = shouldDisplayFindMyPhoneBottomSheet;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainActivityUiState)) {
            return false;
        }
        MainActivityUiState other = ((MainActivityUiState) object);
        if (this.selectedTabIndex != other.selectedTabIndex) {
            return false;
        }
        if (this.isNavigationBarVisible != other.isNavigationBarVisible) {
            return false;
        }
        // appCompatibilityState is compared by reference, not with equals, so only the same
        // instance matches.
        if (this.appCompatibilityState != other.appCompatibilityState) {
            return false;
        }
        if (this.shouldShowErrorWhileOpeningStorePopUp != other.shouldShowErrorWhileOpeningStorePopUp) {
            return false;
        }
        if (this.shouldShowCheckYourLocationPermissionDialog != other.shouldShowCheckYourLocationPermissionDialog) {
            return false;
        }
        // Intrinsics.areEqual is null-aware equals, but these two strings are already non-null
        // from the constructor.
        if (!Intrinsics.areEqual(this.httpError, other.httpError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLog, other.eventLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchFirmwareUpdate, other.watchFirmwareUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveGameConfirmation, other.liveGameConfirmation)) {
            return false;
        }
        // The bottom sheet value is a Compose enum, so reference comparison is enough here.
        if (this.shouldDisplayFindMyPhoneBottomSheet != other.shouldDisplayFindMyPhoneBottomSheet) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in equals order with multiplier 31; a true boolean adds 1 and
        // false adds 0, e.g. tab 2 and a visible bar give 2 * 31 + 1 = 63 before the next
        // multiply.
        int result = Integer.hashCode(this.selectedTabIndex);
        result = result * 31;
        result = result + (this.isNavigationBarVisible ? 1 : 0);
        result = result * 31;
        result = (result + this.appCompatibilityState.hashCode()) * 31;
        result = result + (this.shouldShowErrorWhileOpeningStorePopUp ? 1 : 0);
        result = (result * 31) + (this.shouldShowCheckYourLocationPermissionDialog ? 1 : 0);
        result = result * 31;
        result = (result + this.httpError.hashCode()) * 31;
        result = (result + this.eventLog.hashCode()) * 31;
        WatchFirmwareUpdate firmwareUpdate = this.watchFirmwareUpdate;
        int hashCode = 0;
        int firmwareUpdateHash;
        // A null firmware update adds 0, which matches equals treating two nulls as equal.
        if (firmwareUpdate == null) {
            firmwareUpdateHash = 0;
        } else {
            firmwareUpdateHash = firmwareUpdate.hashCode();
        }
        result = (result + firmwareUpdateHash) * 31;
        LiveGameConfirmation gameConfirmation = this.liveGameConfirmation;
        if (gameConfirmation != null) {
            hashCode = gameConfirmation.hashCode();
        }
        // The bottom sheet hash is added last without a further multiply.
        return (result + hashCode) * 31 + this.shouldDisplayFindMyPhoneBottomSheet.hashCode();
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, printing null for the absent optional
        // objects.
        return "MainActivityUiState(selectedTabIndex=" + this.selectedTabIndex + ", isNavigationBarVisible=" + this.isNavigationBarVisible + ", appCompatibilityState=" + this.appCompatibilityState + ", shouldShowErrorWhileOpeningStorePopUp=" + this.shouldShowErrorWhileOpeningStorePopUp + ", shouldShowCheckYourLocationPermissionDialog=" + this.shouldShowCheckYourLocationPermissionDialog + ", httpError=" + this.httpError + ", eventLog=" + this.eventLog + ", watchFirmwareUpdate=" + this.watchFirmwareUpdate + ", liveGameConfirmation=" + this.liveGameConfirmation + ", shouldDisplayFindMyPhoneBottomSheet=" + this.shouldDisplayFindMyPhoneBottomSheet + ")";
    }
}

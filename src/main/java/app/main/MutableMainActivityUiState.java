/*
 * Immutable main screen state that extends the tab, bar, compatibility, popup and firmware data
 * with update-prompt fields: popup and force-close flags, a navigation target, watch id, two
 * version strings and a DFU redirection flag. A seven-argument constructor starts those extra
 * fields at false and null, and copy$default rebuilds the first seven fields from a bit mask while
 * always carrying the extra seven over unchanged. The equals, hashCode and toString methods cover
 * all fourteen fields.
 */
package app.main;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;

import app.nba.parcel.LiveGameConfirmation;
import app.watch.WatchFirmwareUpdate;
import kotlin.jvm.internal.Intrinsics;

public final class MutableMainActivityUiState {
    public final AppCompatStatus appCompatibilityState;
    /**
     * Seven nullable or primitive fields; only appCompatibilityState is null-checked.
     */
    public final boolean isNavigationBarVisible;
    public final LiveGameConfirmation liveGameConfirmation;
    public final int selectedTabIndex;
    public final boolean shouldShowCheckYourLocationPermissionDialog;
    public final boolean shouldShowErrorWhileOpeningStorePopUp;
    public final WatchFirmwareUpdate watchFirmwareUpdate;
    // The update prompts and the DFU redirection, which UiMutator and WatchVersionCollector set.
    public final boolean shouldShowUpdatePopUp;
    public final boolean isUpdateForceClose;
    /**
     * Nullable; null from the short constructor until the full one sets it.
     */
    public final Integer navigationTarget;
    public final String watchId;
    public final String lastWatchVersion;
    public final String lastVersion;
    /**
     * Starts false from the short constructor and is not changed by copy$default.
     */
    public final boolean navigateToWatchDfu;

    public MutableMainActivityUiState(int selectedTabIndex, boolean isNavigationBarVisible, AppCompatStatus appCompatibilityState, boolean shouldShowErrorWhileOpeningStorePopUp, boolean shouldShowCheckYourLocationPermissionDialog, WatchFirmwareUpdate watchFirmwareUpdate, LiveGameConfirmation liveGameConfirmation) {
        // Every extra field starts at false or null, so a new state shows no update prompt.
        this(selectedTabIndex, isNavigationBarVisible, appCompatibilityState, shouldShowErrorWhileOpeningStorePopUp, shouldShowCheckYourLocationPermissionDialog, watchFirmwareUpdate, liveGameConfirmation,
                false, false, null, null, null, null, false);
    }

    public MutableMainActivityUiState(int selectedTabIndex, boolean isNavigationBarVisible, AppCompatStatus appCompatibilityState, boolean shouldShowErrorWhileOpeningStorePopUp, boolean shouldShowCheckYourLocationPermissionDialog, WatchFirmwareUpdate watchFirmwareUpdate, LiveGameConfirmation liveGameConfirmation,
            boolean shouldShowUpdatePopUp, boolean isUpdateForceClose, Integer navigationTarget, String watchId, String lastWatchVersion, String lastVersion, boolean navigateToWatchDfu) {
        this.shouldShowUpdatePopUp = shouldShowUpdatePopUp;
        this.isUpdateForceClose = isUpdateForceClose;
        this.navigationTarget = navigationTarget;
        this.watchId = watchId;
        this.lastWatchVersion = lastWatchVersion;
        this.lastVersion = lastVersion;
        this.navigateToWatchDfu = navigateToWatchDfu;
        // The extra fields are assigned before this check, but a throw here means no object is
        // returned anyway.
        Intrinsics.checkNotNullParameter(appCompatibilityState, "appCompatibilityState");
        this.selectedTabIndex = selectedTabIndex;
        this.isNavigationBarVisible = isNavigationBarVisible;
        this.appCompatibilityState = appCompatibilityState;
        this.shouldShowErrorWhileOpeningStorePopUp = shouldShowErrorWhileOpeningStorePopUp;
        this.shouldShowCheckYourLocationPermissionDialog = shouldShowCheckYourLocationPermissionDialog;
        this.watchFirmwareUpdate = watchFirmwareUpdate;
        this.liveGameConfirmation = liveGameConfirmation;
    }

    /**
     * Each set mask bit keeps that parameter from state: 1 is tab, 2 bar, 4 compat status, 8 store
     * popup, 16 location dialog, 32 firmware update, 64 live game; e.g. mask 126 keeps all but the
     * tab, which takes the passed value.
     */
    public static MutableMainActivityUiState copy$default(MutableMainActivityUiState state, int selectedTabIndex, boolean isNavigationBarVisible, AppCompatStatus appCompatibilityState, boolean shouldShowErrorWhileOpeningStorePopUp, boolean shouldShowCheckYourLocationPermissionDialog, WatchFirmwareUpdate watchFirmwareUpdate, LiveGameConfirmation liveGameConfirmation, int mask) {
        if ((mask & 1) != 0) {
            selectedTabIndex = state.selectedTabIndex;
        }
        if ((mask & 2) != 0) {
            isNavigationBarVisible = state.isNavigationBarVisible;
        }
        if ((mask & 4) != 0) {
            appCompatibilityState = state.appCompatibilityState;
        }
        if ((mask & 8) != 0) {
            shouldShowErrorWhileOpeningStorePopUp = state.shouldShowErrorWhileOpeningStorePopUp;
        }
        if ((mask & 16) != 0) {
            shouldShowCheckYourLocationPermissionDialog = state.shouldShowCheckYourLocationPermissionDialog;
        }
        if ((mask & 32) != 0) {
            watchFirmwareUpdate = state.watchFirmwareUpdate;
        }
        if ((mask & 64) != 0) {
            liveGameConfirmation = state.liveGameConfirmation;
        }
        // Runs after the mask has filled in the value, so it fails only when null was passed and
        // bit 4 was clear.
        Intrinsics.checkNotNullParameter(appCompatibilityState, "appCompatibilityState");
        // The extra seven fields are always copied from state, so this method cannot change them;
        // use the full constructor for that.
        return new MutableMainActivityUiState(selectedTabIndex, isNavigationBarVisible, appCompatibilityState, shouldShowErrorWhileOpeningStorePopUp, shouldShowCheckYourLocationPermissionDialog, watchFirmwareUpdate, liveGameConfirmation,
                state.shouldShowUpdatePopUp, state.isUpdateForceClose, state.navigationTarget, state.watchId, state.lastWatchVersion, state.lastVersion, state.navigateToWatchDfu);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MutableMainActivityUiState)) {
            return false;
        }
        MutableMainActivityUiState other = ((MutableMainActivityUiState) object);
        if (this.selectedTabIndex != other.selectedTabIndex) {
            return false;
        }
        if (this.isNavigationBarVisible != other.isNavigationBarVisible) {
            return false;
        }
        if (this.appCompatibilityState != other.appCompatibilityState) {
            return false;
        }
        if (this.shouldShowErrorWhileOpeningStorePopUp != other.shouldShowErrorWhileOpeningStorePopUp) {
            return false;
        }
        if (this.shouldShowCheckYourLocationPermissionDialog != other.shouldShowCheckYourLocationPermissionDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchFirmwareUpdate, other.watchFirmwareUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveGameConfirmation, other.liveGameConfirmation)) {
            return false;
        }
        // Boolean extras are compared first; the nullable reference extras follow with null-aware
        // equality.
        if (this.shouldShowUpdatePopUp != other.shouldShowUpdatePopUp || this.isUpdateForceClose != other.isUpdateForceClose
                || this.navigateToWatchDfu != other.navigateToWatchDfu) {
            return false;
        }
        return Intrinsics.areEqual(this.navigationTarget, other.navigationTarget) && Intrinsics.areEqual(this.watchId, other.watchId)
                && Intrinsics.areEqual(this.lastWatchVersion, other.lastWatchVersion) && Intrinsics.areEqual(this.lastVersion, other.lastVersion);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.selectedTabIndex);
        result = result * 31;
        result = result + (this.isNavigationBarVisible ? 1 : 0);
        result = result * 31;
        result = (result + this.appCompatibilityState.hashCode()) * 31;
        result = result + (this.shouldShowErrorWhileOpeningStorePopUp ? 1 : 0);
        result = (result * 31) + (this.shouldShowCheckYourLocationPermissionDialog ? 1 : 0);
        result = result * 31;
        WatchFirmwareUpdate firmwareUpdate = this.watchFirmwareUpdate;
        int hashCode = 0;
        int firmwareUpdateHash;
        if (firmwareUpdate == null) {
            firmwareUpdateHash = 0;
        } else {
            firmwareUpdateHash = firmwareUpdate.hashCode();
        }
        // Null optional objects add 0, in line with equals treating two nulls as equal.
        result = (result + firmwareUpdateHash) * 31;
        LiveGameConfirmation gameConfirmation = this.liveGameConfirmation;
        if (gameConfirmation != null) {
            hashCode = gameConfirmation.hashCode();
        }
        result = (hashCode + result) * 31;
        // The fields added for the update prompts and the DFU redirection.
        result = result * 31 + java.util.Objects.hash(this.shouldShowUpdatePopUp, this.isUpdateForceClose, this.navigationTarget, this.watchId, this.lastWatchVersion, this.lastVersion, this.navigateToWatchDfu);
        return result;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields, the seven extras after the live game confirmation.
        return "MutableMainActivityUiState(selectedTabIndex=" + this.selectedTabIndex + ", isNavigationBarVisible=" + this.isNavigationBarVisible + ", appCompatibilityState=" + this.appCompatibilityState + ", shouldShowErrorWhileOpeningStorePopUp=" + this.shouldShowErrorWhileOpeningStorePopUp + ", shouldShowCheckYourLocationPermissionDialog=" + this.shouldShowCheckYourLocationPermissionDialog + ", watchFirmwareUpdate=" + this.watchFirmwareUpdate + ", liveGameConfirmation=" + this.liveGameConfirmation + ", shouldShowUpdatePopUp=" + this.shouldShowUpdatePopUp + ", isUpdateForceClose=" + this.isUpdateForceClose + ", navigationTarget=" + this.navigationTarget + ", watchId=" + this.watchId + ", lastWatchVersion=" + this.lastWatchVersion + ", lastVersion=" + this.lastVersion + ", navigateToWatchDfu=" + this.navigateToWatchDfu + ")";
    }
}

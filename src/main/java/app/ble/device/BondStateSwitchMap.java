/*
 * Builds lookup tables that turn enum ordinals into fixed case numbers for switch statements.
 * BleManager.BondState maps NOT_BONDED, BONDING, BONDED and UNKNOWN to 1 through 4, and
 * OnboardingStatus maps ONBOARDING_SUCCESS, ONBOARDING_LINKED_USER_ERROR and ONBOARDING_ERROR to 1
 * through 3.
 */
package app.ble.device;

import com.fenbetia.blelibwrapper.manager.BleManager.BondState;
import com.fenbetia.tissotble.worker.OnboardingStatus;

public abstract class BondStateSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$blelibwrapper$manager$BleManager$BondState;

    static {
        // Slots stay 0 unless filled, and 0 matches no case, so a state with no entry reaches the
        // default branch; for example, BONDED always reads 3, whatever its ordinal is.
        int[] iArr = new int[BondState.values().length];
        try {
            // A constant missing from the runtime enum throws NoSuchFieldError; catching it lets
            // the remaining entries still be filled.
            iArr[BondState.NOT_BONDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BondState.BONDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BondState.BONDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BondState.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        int[] iArr2 = new int[OnboardingStatus.values().length];
        try {
            iArr2[OnboardingStatus.ONBOARDING_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[OnboardingStatus.ONBOARDING_LINKED_USER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[OnboardingStatus.ONBOARDING_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        // Only the bond-state mapping is published through this field.
        $SwitchMap$com$fenbetia$blelibwrapper$manager$BleManager$BondState = iArr;
    }
}

/*
 * Each table is indexed by an enum constant's ordinal and yields a case number, so a switch can
 * branch on an int array lookup.
 */
package app.dfu3;

import com.fenbetia.tissotble.worker.dfu.DfuInstallationResult;
import com.fenbetia.tissotble.worker.dfu.DfuValidationResult;

// Ordinal lookup tables for switches over the DFU result enums.
public abstract class DfuResultSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuValidationResult;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuInstallationResult;

    static {
        int[] validationMap = new int[DfuValidationResult.values().length];
        // Only DFU_VALIDATION_SUCCESS gets case 1; every other constant reads 0. The
        // NoSuchFieldError catch keeps the table usable if that constant is absent at run time.
        try {
            validationMap[DfuValidationResult.DFU_VALIDATION_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuValidationResult = validationMap;
        int[] installationMap = new int[DfuInstallationResult.values().length];
        // Likewise, only DFU_INSTALLATION_ACCEPTED maps to 1 and all other installation results
        // stay 0.
        try {
            installationMap[DfuInstallationResult.DFU_INSTALLATION_ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$worker$dfu$DfuInstallationResult = installationMap;
    }
}

/*
 * Maps an edition code to a FirmwareEdition by comparing it with each edition's value.
 */
package firmware;

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition;

import util.Checks;

public final class FirmwareEditionParser {
    // Unknown values fall back to the standard edition
    public static FirmwareEdition fromValue(String value) {
        Checks.checkNotNullParameter(value, "value");
        FirmwareEdition edition = FirmwareEdition.STANDARD;
        // STANDARD's value is tested first, and the default is replaced only when the value
        // matches the second edition's value.
        if (!Checks.areEqual(value, edition.getValue())) {
            FirmwareEdition huaweiEdition = FirmwareEdition.HUAWEI;
            if (Checks.areEqual(value, huaweiEdition.getValue())) {
                edition = huaweiEdition;
            }
        }
        return edition;
    }
}

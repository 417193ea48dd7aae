/*
 * Turns a raw result byte into a DfuInstallationResult by a linear search of the enum entries for
 * the first entry whose code equals the byte. If nothing matches, it falls back to UNKNOWN and
 * logs the unmatched byte.
 */
package app.dfu3;

import com.fenbetia.tissotble.worker.dfu.DfuInstallationResult;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;
import app.logging.TogLogger;

import java.util.Iterator;

public final class InstallationResultMapper {
    public static DfuInstallationResult fromCode(byte code) {
        Object obj;
        Iterator it = DfuInstallationResult.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DfuInstallationResult) obj).getCode_w2LRezQ() == code) {
                break;
            }
        }
        DfuInstallationResult dfuInstallationResult = (DfuInstallationResult) obj;
        // If codes are duplicated, the first entry in declaration order wins. An unmatched byte
        // never throws; it becomes UNKNOWN.
        if (dfuInstallationResult == null) {
            dfuInstallationResult = DfuInstallationResult.UNKNOWN;
            TogLogger logger = TogLogger.INSTANCE;
            FragmentHelpers.logWithValue("DfuValidationResult, unrecognized: ", code, TogPrivacy.N, null, 60);
        }
        return dfuInstallationResult;
    }
}

/*
 * Turns a raw result byte into a DfuValidationResult by a linear search of the enum entries for
 * the first entry whose code equals the byte. If nothing matches, it returns UNKNOWN after logging
 * the unmatched byte.
 */
package app.dfu3;

import com.fenbetia.tissotble.worker.dfu.DfuValidationResult;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;
import app.logging.TogLogger;

import java.util.Iterator;

public final class ValidationResultMapper {
    public static DfuValidationResult fromCode(byte code) {
        Object obj;
        Iterator it = DfuValidationResult.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((DfuValidationResult) obj).getCode_w2LRezQ() == code) {
                break;
            }
        }
        DfuValidationResult dfuValidationResult = (DfuValidationResult) obj;
        // An unmatched byte never throws. When codes are duplicated, the earliest declared entry
        // is the one returned.
        if (dfuValidationResult == null) {
            dfuValidationResult = DfuValidationResult.UNKNOWN;
            TogLogger logger = TogLogger.INSTANCE;
            FragmentHelpers.logWithValue("DfuValidationResult, unrecognized: ", code, TogPrivacy.N, null, 60);
        }
        return dfuValidationResult;
    }
}

/*
 * Maps a raw byte to its GeneralLogTransferOpCodeCtrl entry by scanning the entries in declaration
 * order and stopping at the first match. It returns the enum constant itself, not its name.
 */
package app.ble.services;

import activitydetail.FragmentHelpers;
import app.logging.TogLogger;
import com.fenbetia.tissotble.bleservice.GeneralLogTransferOpCodeCtrl;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

public final class GeneralLogTransferOpCodeLookup {

    public static GeneralLogTransferOpCodeCtrl findOpCodeCtrl(byte code) {
        GeneralLogTransferOpCodeCtrl matchedOpCode = null;

        for (GeneralLogTransferOpCodeCtrl ctrl : GeneralLogTransferOpCodeCtrl.getEntries()) {
            if (ctrl.getCode_w2LRezQ() == code) {
                matchedOpCode = ctrl;
                break;
            }
        }

        // No match never yields null: the result falls back to UNKNOWN and the unrecognized byte
        // is logged.
        if (matchedOpCode == null) {
            matchedOpCode = GeneralLogTransferOpCodeCtrl.UNKNOWN;
            TogLogger logger = TogLogger.INSTANCE;
            FragmentHelpers.logWithByte("GeneralLogTransferOpCodeCtrl, unrecognized: ", code, TogPrivacy.N, null, 60);
        }

        return matchedOpCode;
    }
}

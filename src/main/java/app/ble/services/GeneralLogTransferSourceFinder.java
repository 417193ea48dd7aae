/*
 * Maps a one-byte code to its GeneralLogTransfersDataSource by scanning the entries in order and
 * returning the first with an equal code. It returns UNKNOWN when none match, so callers never
 * receive null.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource;

import java.util.Iterator;

public final class GeneralLogTransferSourceFinder {

    public static GeneralLogTransfersDataSource findByCode(byte componentCode) {
        Object found;
        Iterator it = GeneralLogTransfersDataSource.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (((GeneralLogTransfersDataSource) found).getCode_w2LRezQ() == componentCode) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        GeneralLogTransfersDataSource component = (GeneralLogTransfersDataSource) found;
        // Reached with null only after the loop runs out of entries.
        if (component == null) {
            return GeneralLogTransfersDataSource.UNKNOWN;
        }
        return component;
    }
}

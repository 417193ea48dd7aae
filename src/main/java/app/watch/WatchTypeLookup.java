/*
 * Scans WatchType.getEntries() in order and returns the first entry for which b_2.e on its
 * getValue() and the input string returns true.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchType;

import java.util.Iterator;

import dl.b_2;

public final class WatchTypeLookup {
    public static WatchType fromValue(String value) {
        b_2.m(value, "value");
        Iterator iterator = WatchType.getEntries().iterator();
        Object element;
        do {
            // Running out of entries, including on an empty list, leaves element null, which turns
            // into IllegalArgumentException below instead of a null return.
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!b_2.e(((WatchType) element).getValue(), value));

        WatchType watchType = (WatchType) element;
        if (watchType == null) {
            throw new IllegalArgumentException("WatchType not recognized");
        }
        return watchType;
    }
}

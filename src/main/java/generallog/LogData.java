/*
 * Holds a log transfer's declared total size beside the bytes received so far. data is mutable so
 * later pages can be appended, while size stays fixed.
 */
package generallog;

import app.logging.TogLogger;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

public final class LogData {
    public byte[] data;
    public final int size;

    public LogData(int i, byte[] data) {
        this.size = i;
        this.data = data;
        // Logs the declared length next to the data length, so a first page's progress is visible.
        TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "GENERAL LOG init date with length " + i + " and data size " + data.length, null, 28);
    }
}

/*
 * Parses a status reply. The status code comes from byteArray[1], and the image size, image CRC
 * and stored byte count are each read through ByteUtils.bytesToInt. All four go into final fields,
 * which toString prints in that order.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.DfuWatchStatus;
import dl.b_2;
import app.collections.s_2;
import app.bytes.ByteUtils;

public final class DfuStatusResponse {
    public final DfuWatchStatus.StatusCode status;
    public final int imageSize;
    public final int imageCrc;
    public final int storedBytes;

    public DfuStatusResponse(byte[] byteArray) {
        b_2.m(byteArray, "byteArray");
        DfuWatchStatus.StatusCode.Companion dfuStatusParser = DfuWatchStatus.StatusCode.Companion;
        // Byte 0 is not read here and the array must reach at least index 1. A status byte unknown
        // to DfuStatusParser throws IllegalStateException, so no instance is made for such a
        // reply.
        byte b = byteArray[1];
        dfuStatusParser.getClass();
        DfuWatchStatus.StatusCode status = DfuStatusParser.fromValue(b);
        // bytes 2-5, 6-9 and 10-13 of the response
        int imageSize = ByteUtils.bytesToInt(s_2.x0(2, 6, byteArray));
        int imageCrc = ByteUtils.bytesToInt(s_2.x0(6, 10, byteArray));
        int storedBytes = ByteUtils.bytesToInt(s_2.x0(10, 14, byteArray));
        this.status = status;
        this.imageSize = imageSize;
        this.imageCrc = imageCrc;
        this.storedBytes = storedBytes;
    }

    public String toString() {
        DfuWatchStatus.StatusCode statusCode = this.status;
        int size = this.imageSize;
        int crc = this.imageCrc;
        int stored = this.storedBytes;
        StringBuilder sb = new StringBuilder();
        sb.append(statusCode.name());
        sb.append(", imageSize ");
        sb.append(size);
        sb.append(", imageCrc ");
        sb.append(crc);
        sb.append(", storedBytes ");
        sb.append(stored);
        return sb.toString();
    }
}

/*
 * Decodes a blob transfer status from a byte array. Byte 1 picks a FileCode and byte 2 a
 * StatusCode through BlobWatchStatusUtil.parseStatusCode. Three ints are then read for
 * startAddress, fileSize and bytesReceived. Any unknown code throws IllegalStateException, so a
 * status is never half built.
 */
package app.viewmodel.coroutines;

import ag.sportradar.mobile.widgets.us.data.model.a_2;
import app.bytes.ByteUtils;
import com.fenbetia.tissotble.models.BlobWatchStatus.FileCode;
import com.fenbetia.tissotble.models.BlobWatchStatus.StatusCode;
import dl.b_2;
import hashing.HashCombiner;
import app.collections.s_2;

public final class BlobWatchStatus {
    public final FileCode fileCode;
    public final StatusCode statusCode;
    public final int startAddress;

    public final int fileSize;

    public final int bytesReceived;

    public BlobWatchStatus(byte[] byteArray) {
        b_2.m(byteArray, "byteArray");
        byte fileByte = byteArray[1];
        FileCode foundFileCode = null;
        for (FileCode element : FileCode.values()) {
            if (fileByte == element.getValue()) {
                foundFileCode = element;
                break;
            }
        }

        // The file byte is checked before the status byte is read, so an array where both bytes
        // are unknown fails on the file byte first.
        if (foundFileCode == null) {
            throw new IllegalStateException(a_2.f("Unknown File ", fileByte));
        } else {
            this.fileCode = foundFileCode;
            byte statusByte = byteArray[2];
            this.statusCode = BlobWatchStatusUtil.parseStatusCode(statusByte);
            // three 4-byte fields at offsets 3, 7 and 11
            final int startAddress = ByteUtils.bytesToInt(s_2.x0(3, 7, byteArray));
            final int fileSize = ByteUtils.bytesToInt(s_2.x0(7, 11, byteArray));
            final int bytesReceived = ByteUtils.bytesToInt(s_2.x0(11, 15, byteArray));
            // The three values sit in locals until all three reads have succeeded. Because the
            // if-branch always throws, the final fields count as definitely assigned here.
            this.startAddress = startAddress;
            this.fileSize = fileSize;
            this.bytesReceived = bytesReceived;
        }
    }

    public String toString() {
        return HashCombiner.buildFiveStrings("file type ", this.fileCode.name(), ", status ", this.statusCode.name(), ", startAddress ").append(this.startAddress).append(", fileSize ").append(this.fileSize).append(", bytesReceived ").append(this.bytesReceived).toString();
    }
}

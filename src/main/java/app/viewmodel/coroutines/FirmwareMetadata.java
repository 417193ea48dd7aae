/*
 * Groups a firmware file name with its CRC and certificate strings. The constructor accepts null
 * for each, equality goes through b_2.e, and hashCode counts a null field as 0.
 */
package app.viewmodel.coroutines;

import dl.b_2;

public final class FirmwareMetadata {
    public final String fileName;

    public final String firmwareCrc;

    public final String firmwareCertificate;

    /**
     * No argument is passed to b_2.m here, unlike most other constructors in this package.
     */
    public FirmwareMetadata(String fileName, String firmwareCrc, String firmwareCertificate) {
        this.fileName = fileName;
        this.firmwareCrc = firmwareCrc;
        this.firmwareCertificate = firmwareCertificate;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FirmwareMetadata)) return false;

        FirmwareMetadata that = (FirmwareMetadata) other;
        if(!b_2.e(this.fileName, that.fileName)) return false;

        if(!b_2.e(this.firmwareCrc, that.firmwareCrc)) return false;

        if(!b_2.e(this.firmwareCertificate, that.firmwareCertificate)) return false;

        return true;
    }

    public int hashCode() {
        // Example: if fileName and firmwareCrc are null and the certificate hashes to h, the
        // result is (0*31+0)*31+h = h. If all three are null, the result is 0.
        int result = this.fileName == null ? 0 : this.fileName.hashCode();
        result = result * 31;
        int result2 = this.firmwareCrc == null ? 0 : firmwareCrc.hashCode();
        result = (result + result2) * 31;
        result += firmwareCertificate == null ? 0 : firmwareCertificate.hashCode();

        return result;
    }

    public String toString() {
        return "FirmwareMetadataModel(fileName=" + this.fileName + ", firmwareCrc=" + this.firmwareCrc + ", firmwareCertificate=" + this.firmwareCertificate + ")";
    }
}

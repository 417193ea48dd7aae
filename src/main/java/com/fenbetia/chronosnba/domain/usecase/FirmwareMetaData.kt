/*
 * Gson model of firmware metadata: a file name, private availability flags and a dfu file, and a
 * nested characteristics object with mandatory and enabled flags, CRC32 and certificate. Every
 * field is nullable with a null default, so a JSON key that is absent leaves its field null. The
 * read-only fileName, characteristics and crc properties return the matching stored fields
 * unchanged and are null whenever those fields are null.
 */
package com.fenbetia.chronosnba.domain.usecase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File

data class FirmwareMetaData(
    @Expose
    @SerializedName("filename")
    var filename: String? = null,
    @Expose
    @SerializedName("dfuFile")
    private var dfuFile: File? = null,
    @Expose
    @SerializedName("existMore")
    private var existMore: Boolean? = null,
    @Expose
    @SerializedName("firmwareMetadataDto")
    var firmwareMetadataDto: FirmwareCharacteristics? = null,
    @Expose
    @SerializedName("firmwareAvailable")
    private var firmwareAvailable: Boolean? = null
) {
    /** The name of the firmware file in the archive. */
    val fileName: String?
        get() = filename

    /** The firmware's CRC, certificate and flags. */
    val characteristics: FirmwareCharacteristics?
        get() = firmwareMetadataDto

    /**
     * Like the outer class, each property defaults to null, so callers must handle a missing CRC
     * or certificate.
     */
    data class FirmwareCharacteristics(
        @Expose
        @SerializedName("mandatory")
        var mandatory: Boolean? = null,
        @Expose
        @SerializedName("enabled")
        private var enabled: Boolean? = null,
        @Expose
        @SerializedName("crc32")
        var crc32: String? = null,
        @Expose
        @SerializedName("certificate")
        var certificate: String? = null,
    ) {
        /** The CRC32 of the firmware file, in hexadecimal. */
        val crc: String?
            get() = crc32
    }

}

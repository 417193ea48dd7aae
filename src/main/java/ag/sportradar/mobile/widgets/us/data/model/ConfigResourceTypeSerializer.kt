/*
 * Converts ConfigResourceType to and from a plain string holding the constant name, so a config
 * with an unrecognised name still decodes.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.utils.LoggerKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConfigResourceTypeSerializer : KSerializer<ConfigResourceType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ConfigResourceType", PrimitiveKind.STRING)

    /**
     * valueOf needs an exact match, so a name that differs only in letter case also falls to
     * Unknown.
     */
    override fun deserialize(decoder: Decoder): ConfigResourceType {
        val decodeString = decoder.decodeString()
        return try {
            ConfigResourceType.valueOf(decodeString)
        } catch (e: IllegalArgumentException) {
            // The failure is logged as a warning and replaced by Unknown rather than aborting the
            // whole decode.
            LoggerKt.warningLog("Unknown ConfigResourceType inside Config. Add it to ConfigResourceType or fix name. (Exception: " + e.message + ")")
            ConfigResourceType.Unknown
        }
    }

    /**
     * Writes the constant name, so every value round-trips through deserialize, Unknown included.
     */
    override fun serialize(encoder: Encoder, value: ConfigResourceType) {
        encoder.encodeString(value.name)
    }
}

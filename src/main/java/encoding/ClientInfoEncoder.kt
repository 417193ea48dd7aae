package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a clientinfo record under its name; null fields are left out.
 */
object ClientInfoEncoder : ObjectEncoder<ClientInfoMarker> {
    override fun encode(value: ClientInfoMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

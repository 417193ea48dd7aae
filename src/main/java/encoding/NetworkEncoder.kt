package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a network record under its name; null fields are left out.
 */
object NetworkEncoder : ObjectEncoder<NetworkModelMarker> {
    override fun encode(value: NetworkModelMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

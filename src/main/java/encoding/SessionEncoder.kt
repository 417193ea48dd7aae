package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a session record under its name; null fields are left out.
 */
object SessionEncoder : ObjectEncoder<SessionModelMarker> {
    override fun encode(value: SessionModelMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

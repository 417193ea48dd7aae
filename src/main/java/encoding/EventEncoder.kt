package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a event record under its name; null fields are left out.
 */
object EventEncoder : ObjectEncoder<EventModelMarker> {
    override fun encode(value: EventModelMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

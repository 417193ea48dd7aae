package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a log record under its name; null fields are left out.
 */
object LogEncoder : ObjectEncoder<LogModelMarker> {
    override fun encode(value: LogModelMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

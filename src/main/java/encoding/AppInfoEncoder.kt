package encoding

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

/**
 * Writes each field of a appinfo record under its name; null fields are left out.
 */
object AppInfoEncoder : ObjectEncoder<AppInfoMarker> {
    override fun encode(value: AppInfoMarker, context: ObjectEncoderContext) {
        for ((name, field) in value.fields()) {
            if (field != null) context.add(name, field)
        }
    }
}

package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object StringSerializer {
    /** The descriptor of kotlinx.serialization's String serializer. */
    val descriptor: SerialDescriptor
        get() = String.serializer().descriptor
}

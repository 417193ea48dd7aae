/*
 * Builds kotlinx.serialization descriptors of any serial kind through the library's internal
 * buildSerialDescriptor, so callers need not opt in to that internal API.
 */
package descriptorbuilders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The typeParameters array is spread into the library's vararg, so builder has to be passed by
 * name after it.
 */
object DescriptorBuilders {
    /** A serial descriptor named [serialName] of [kind], with the elements [builder] adds. */
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}

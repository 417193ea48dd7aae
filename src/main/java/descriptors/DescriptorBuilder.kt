// Names for kotlinx.serialization's descriptor builders as the merged lambdas call them.
package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

typealias DescriptorBuilder = ClassSerialDescriptorBuilder

object SerialKinds {
    val CONTEXTUAL: SerialKind
        get() = SerialKind.CONTEXTUAL
}

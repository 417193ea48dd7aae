/*
 * Names any PolymorphicSerializer and reads the annotations it keeps in a private field, by
 * reflection.
 */
package serializers

import kotlinx.serialization.PolymorphicSerializer

typealias PolymorphicSerializerBase = PolymorphicSerializer<*>

/** The annotations the serializer's descriptor carries (private in kotlinx.serialization). */
@Suppress("UNCHECKED_CAST")
val PolymorphicSerializer<*>.annotations: List<Annotation>
    get() {
        // The field is looked up anew on every read of the property.
        val field = PolymorphicSerializer::class.java.getDeclaredField("_annotations")
        field.isAccessible = true
        return field.get(this) as List<Annotation>
    }

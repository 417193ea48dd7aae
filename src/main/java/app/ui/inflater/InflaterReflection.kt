/*
 * Exposes one reflective Field, delegated to ViewInflater.sConstructorArgsFields.
 */
package app.ui.inflater

import java.lang.reflect.Field

object InflaterReflection {
    val CONSTRUCTOR_ARGS_FIELD: Field by ViewInflater.sConstructorArgsFields
}

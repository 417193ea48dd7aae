package shared

import io.ktor.util.Attributes

object LambdaInstances {
    /** Creates an attribute map that several threads may use at once. */
    val ATTRIBUTES_FACTORY: () -> Attributes = { Attributes(concurrent = true) }
}

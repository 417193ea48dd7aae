package errors

/**
 * The check a cast to a type with no values (Kotlin's Nothing, Java's Void) leaves behind: only
 * null passes it, any other value fails as a class cast would.
 */
object CastChecks {

    @JvmStatic
    fun checkCast(value: Any?) {
        if (value != null) {
            throw ClassCastException("${value.javaClass.name} cannot be cast to java.lang.Void")
        }
    }
}

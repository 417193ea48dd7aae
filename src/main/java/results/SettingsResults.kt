package results

/**
 * Results of the settings readers when the watch cannot answer them (it speaks the legacy protocol).
 */

/** Nothing read: a success without a value. */
fun <T> empty(): Result<T?> = emptyResult()

/** The watch cannot give these settings: a failed result, not a thrown error. */
fun <T> unavailableResult(): Result<T> = commandNotSupported()

// rememberComposition's default onRetry (lottie-compose's): never retries a failed load.
package y

fun noRetry(which: Int, ignored: Any?): suspend (Int, Throwable) -> Boolean = { _, _ -> false }

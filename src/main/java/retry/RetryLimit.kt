package retry

/** How many times an operation may be tried before it counts as failed. */
class RetryLimit(@JvmField val maxAttempts: Int) {
    init {
        require(maxAttempts > 0) { "maxAttempts must be positive: $maxAttempts" }
    }
}

package results

/**
 * Results of watch commands that need no answer from the watch.
 */
object BleResult {
    /** A command that has nothing to do (for example on a legacy watch) and counts as done. */
    fun success(): Result<Unit> = Result.success(Unit)
}

package debug

/** Developer menu actions that act on the app itself. */
object DeveloperActions {
    /** Crashes the app on purpose, so that the crash reporting can be checked end to end. */
    @JvmField
    val forceCrash: () -> Unit = {
        throw RuntimeException("Test crash from the developer menu")
    }
}

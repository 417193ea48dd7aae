package cleanup

/**
 * Told when the system asks the app to release memory; [level] is the trim level it passes.
 */
interface CleanupHook {
    fun onLevelChanged(level: Int)
}

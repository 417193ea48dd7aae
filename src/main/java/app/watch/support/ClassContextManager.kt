package app.watch.support

/**
 * Gives the classes on the current call stack, innermost first, as the logging helpers of
 * [WatchUtils] look callers up.
 */
@Suppress("DEPRECATION")
class ClassContextManager : SecurityManager() {
    public override fun getClassContext(): Array<Class<*>> = super.getClassContext()
}

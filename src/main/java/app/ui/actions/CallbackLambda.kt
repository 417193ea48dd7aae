package app.ui.actions

/**
 * A remembered callback (FragmentHelpers.rememberCallbackLambda): invoking it runs [callback] and
 * returns Unit; [kind] names the call site.
 */
class CallbackLambda(
    @JvmField val callback: () -> Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}

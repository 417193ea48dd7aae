package app.ui.actions

/**
 * A remembered action (FragmentHelpers.rememberActionLambda): invoking it runs [action] and returns
 * its result; [kind] names the call site.
 */
class ActionLambda(
    @JvmField val action: () -> Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = action()
}

package app.compose.lambdas

/**
 * A remembered one-argument callback that hands its argument on to [target]; [kind] names the
 * call site. Kinds 26, 27 and 28: the onboarding gender chips (male, female, other), which pass the
 * chosen gender to the selector's onSelect.
 */
class CallbackForwarder(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            26, 27, 28 -> (target as (Any?) -> Any?).invoke(value)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}

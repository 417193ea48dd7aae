package app.compose.text

import androidx.compose.runtime.MutableState

/**
 * Reads [state] when invoked (the remembered getter of FragmentHelpers.rememberStateLambda); [kind]
 * names the call site.
 */
class StateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = state.value
}

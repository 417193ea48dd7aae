package app.compose.text

import androidx.compose.runtime.MutableState

/**
 * Sets [state] to true when invoked (the remembered effect of FragmentHelpers.rememberCallback, e.g.
 * a chart bar marking itself visible so that it grows); [kind] names the call site.
 */
class StateFlagLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        state.value = true
    }
}

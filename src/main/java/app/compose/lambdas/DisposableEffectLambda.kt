/*
 * Case 0 reports whether input differs from the holder's value; case 1 and all other indices wrap
 * the holder in a DisposeHandle, tagged 0 or 1.
 */
package app.compose.lambdas

import animation.DisposeHandle
import app.bridge.ValueHolder

class DisposableEffectLambda(
    val stateHolder: ValueHolder,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> input != stateHolder.getValue()
        1 -> DisposeHandle(stateHolder, 0)
        else -> DisposeHandle(stateHolder, 1)
    }
}

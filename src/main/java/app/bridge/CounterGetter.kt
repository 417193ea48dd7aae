/*
 * Returns source.i() when kind is 0, else source.h(), on each invocation.
 */
package app.bridge

import app.ui.compose.b0_2

class CounterGetter(
    private val source: b0_2,
    private val kind: Int,
) : () -> Int? {
    override fun invoke(): Int? =
        when (kind) {
            0 -> source.i()
            else -> source.h()
        }
}

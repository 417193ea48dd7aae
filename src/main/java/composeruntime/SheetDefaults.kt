// Hands on to androidx.compose.runtime (Updater.set on the node being emitted, updateChangedFlags), as sa.a_2 does.
package composeruntime

import androidx.compose.runtime.Composer

object SheetDefaults {
    /** Updater.set(value, block): writes into the node only when inserting or when the value changed. */
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, T, Unit>) {
        sa.a_2.q0(composer, value, block)
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = sa.a_2.B0(flags)
}

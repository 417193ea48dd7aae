// Hands on to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (through sa.a_2.B0), imported by the code as sa.B0.
package sa

fun B0(flags: Int): Int = a_2.B0(flags)

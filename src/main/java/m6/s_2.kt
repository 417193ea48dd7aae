// Hands on to androidx.compose.runtime.Composer.Companion.Empty, the value a slot holds before anything is remembered in it.
package m6

import androidx.compose.runtime.Composer

object s_2 {
    /** Composer.Empty. */
    @JvmField
    val e_2: Any = Composer.Empty
}

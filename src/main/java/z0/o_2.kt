// compose-runtime-saveable's autoSaver() under its R8 name: a is the saver that keeps a value as it is.
package z0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object o_2 {
    @JvmField
    val a: Saver<Any, Any> = autoSaver()
}

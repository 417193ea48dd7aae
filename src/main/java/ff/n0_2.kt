// R8-merged holder of empty click lambdas: rows that show a value without acting on a tap.
package ff

object n0_2 {
    @JvmField
    val g: () -> Unit = {}

    // RequiredTextField's state initializers (rememberSaveable's init): q the text length (0), o whether the field
    // shows its error (false), p whether the field has focus (false).
    @JvmField
    val q: () -> Any? = { androidx.compose.runtime.mutableStateOf(0) }

    @JvmField
    val o: () -> Any? = { androidx.compose.runtime.mutableStateOf(false) }

    @JvmField
    val p: () -> Any? = { androidx.compose.runtime.mutableStateOf(false) }
}

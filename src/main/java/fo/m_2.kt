// Hands on to kotlin.text (StringsKt number parsing).
package fo

@Suppress("ClassName")
object m_2 {
    /** String.toDoubleOrNull(): the number the text holds, or null. */
    @JvmStatic
    fun f0(text: String): Double? = text.toDoubleOrNull()
}

// Hands on to kotlin.text (StringsKt): the string helpers the app calls under this name.
package fo

@Suppress("ClassName")
object p_2 {
    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun i0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** CharSequence.isBlank(). */
    @JvmStatic
    fun u0(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.lastIndex. */
    @JvmStatic
    fun o0(text: CharSequence): Int = text.lastIndex

    /** String.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun N0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** String.endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun l0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** String?.equals(other, ignoreCase), null-safe on both sides. */
    @JvmStatic
    fun n0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /** String.replace(oldValue, newValue), case-sensitive. */
    @JvmStatic
    fun G0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** CharSequence.split(delimiters): the delimiters are plain text, not patterns. */
    @JvmStatic
    fun K0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** The text after the last '.', or missingDelimiterValue when there is none (a file's extension). */
    @JvmStatic
    fun R0(text: String, missingDelimiterValue: String): String = text.substringAfterLast('.', missingDelimiterValue)

    /** String.substringBefore(delimiter): the whole text when the delimiter is absent. */
    @JvmStatic
    fun S0(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** The sample text as given; the count is not applied (only a preview's default item calls it). */
    @JvmStatic
    fun F0(@Suppress("UNUSED_PARAMETER") count: Int, text: String): String = text
}

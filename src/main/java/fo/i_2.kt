// Hands on to kotlin.text.Regex.
package fo

/** A regular expression (kotlin.text.Regex) built from pattern. */
@Suppress("ClassName")
class i_2(pattern: String) {
    @JvmField
    val regex: Regex = Regex(pattern)

    /** Regex.matches(input): whether the whole input matches. */
    fun b(input: CharSequence): Boolean = regex.matches(input)

    companion object {
        /** Regex.find(input) from the start: the first match, or null. */
        @JvmStatic
        fun a(regex: i_2, input: CharSequence): h_2? = regex.regex.find(input)?.let { h_2(it) }
    }
}

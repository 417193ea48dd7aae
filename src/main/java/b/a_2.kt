// R8-merged string helper: the concatenation the compiler emits for string templates.
package b

object a_2 {
    @JvmStatic
    fun j(first: String?, separator: String?, second: String?): String = first + separator + second

    /** stringResource(id) in upper case for the locale (the message is the decompiled null-check text). */
    @JvmStatic
    fun g(id: Int, composer: androidx.compose.runtime.Composer, locale: java.util.Locale, message: String): String =
        com.bumptech.glide.ComposeCalls.stringResource(id, composer).uppercase(locale)
}

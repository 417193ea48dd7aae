// Hands on to kotlin.text.Charsets.
package fo

import java.nio.charset.Charset

@Suppress("ClassName")
object c {
    /** Charsets.UTF_8. */
    @JvmField
    val a: Charset = Charsets.UTF_8
}

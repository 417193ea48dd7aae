/*
 * Formats an integer followed by an apostrophe; for example, 45 becomes 45'.
 */
package valvofen

object QuotedIntFormatter : (Int) -> String {
    override fun invoke(p1: Int): String {
        return "$p1'"
    }
}

/*
 * Gives the same output as QuotedIntFormatter; for example, 90 becomes 90'.
 */
package valvofen

object QuotedIntFormatterAlt : (Int) -> String {
    override fun invoke(p1: Int): String {
        return "$p1'"
    }
}

// Hands on to kotlin.text.MatchResult.
package fo

/** One match of an i_2 (kotlin.text.MatchResult); b is its groups. */
@Suppress("ClassName")
class h_2(@JvmField val result: MatchResult) {
    @JvmField
    val b: g = g(result.groups)
}

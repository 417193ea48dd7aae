// Hands on to kotlin.text.MatchGroup.
package fo

/** One group of a match (kotlin.text.MatchGroup); a is the matched text. */
@Suppress("ClassName")
class f_2(@JvmField val group: MatchGroup) {
    @JvmField
    val a: String = group.value
}

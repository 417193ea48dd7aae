// Hands on to kotlin.text.MatchGroupCollection.
package fo

/** The groups of a match (kotlin.text.MatchGroupCollection). */
@Suppress("ClassName")
class g(@JvmField val groups: MatchGroupCollection) {
    /** The group at index, or null when it did not take part in the match. */
    fun j(index: Int): f_2? = groups[index]?.let { f_2(it) }
}

// Hands on to androidx.compose.runtime.Composer (the key-hash write and the group ends of a Layout), as ee.o_2 does.
package composehelpers

import androidx.compose.runtime.Composer

object ComposerHelpers {
    /** Writes the compound key hash into the node when inserting or when the remembered hash differs. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = ee.o_2.q(hash, composer, value, setter)

    /** One end per flag: endNode for true, endReplaceableGroup for false. */
    @JvmStatic
    fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ee.o_2.y(composer, first, second, third, fourth)
}

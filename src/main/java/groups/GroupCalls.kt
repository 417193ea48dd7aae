// Hands on to androidx.compose.runtime.Composer (the key-hash write and the ends that close a Layout), through ee.o_2.
package groups

import androidx.compose.runtime.Composer

object GroupCalls {
    /** Writes the compound key hash into the node when inserting or when the remembered hash differs. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = ee.o_2.q(hash, composer, value, setter)

    /** One end per flag: endNode for true, endReplaceableGroup for false. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ee.o_2.y(composer, first, second, third, fourth)
}

/*
 * Exposes the keys of a PersistentHashMap as a read-only ImmutableSet: membership and size come
 * straight from the map, and iteration goes through PersistentKeySetIterator built from the owner
 * token and map.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.integration.AppServices
import kotlin.collections.AbstractSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet as g

internal class PersistentKeySet<E>(
    internal val ownerToken: Any?,
    internal val mutationToken: Any?,
    internal val map: PersistentHashMap<E, Any?>,
) : AbstractSet<E>(), g<E> {

    /**
     * Membership is a key lookup, so the map's values play no part.
     */
    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

    /**
     * Only ownerToken goes to the iterator; mutationToken is not passed.
     */
    override fun iterator(): Iterator<E> = PersistentKeySetIterator(ownerToken, map)

    companion object {
        // Empty set: the sentinel stands in for both tokens.
        internal val EMPTY = PersistentKeySet<Nothing>(AppServices, AppServices, PersistentHashMap.emptyOf())
    }
}

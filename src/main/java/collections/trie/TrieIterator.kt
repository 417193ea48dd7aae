/*
 * Walks a trie of 32-slot arrays in both directions by caching the array at each level of the
 * current path, with the root at levels[0] and the leaf at levels[depth - 1]. A step refetches
 * only the levels whose 5-bit index digit wrapped. When the index equals size, the path stays on
 * the last element, so previous can return it without a walk.
 */
package collections.trie

internal class TrieIterator<out E>(root: Array<Any?>, index: Int, size: Int, depth: Int) : TrieIteratorBase<E>(index, size) {
    private var depth = depth

    private var levels: Array<Any?> = arrayOfNulls<Any?>(depth)

    private var atEnd: Boolean

    init {
        this.atEnd = index == size

        levels[0] = root
        // At the end the index has no slot, so the path is built for index - 1.
        fillPath(this.index - (if (atEnd) 1 else 0), 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): E {
        val i = index and 0x01f
        return (levels[depth - 1] as Array<E>)[i]
    }

    // Walks down from minDepth to the leaf level along the path of the given index.
    private fun fillPath(index: Int, minDepth: Int) {
        // Example: depth 3 and minDepth 1 give shift 10, so level 1 uses bits 10-14 and level 2
        // uses bits 5-9.
        var shift = (depth - minDepth) * 5
        for (i in minDepth until depth) {
            levels[i] = (levels[i - 1] as Array<Any?>)[(index shr shift) and 0x01f]
            shift -= 5
        }
    }

    override operator fun next(): @UnsafeVariance E {
        if (!hasNext()) throw NoSuchElementException()

        val currentElement = currentElement()
        index += 1

        if (index == size) {
            atEnd = true
            return currentElement
        } else {
            // Count the levels whose index digit wrapped around to zero.
            var step = 0
            var bitIndex = index
            // Example: index 1024 has two zero digits, so step is 10 and levels from depth - 2
            // down are refetched.
            while (bitIndex and 0x01f == 0) {
                step += 5
                bitIndex = bitIndex shr 5
            }
            if (step > 0) {
                val leafDepth = depth - 1
                val minDepth = leafDepth - step / 5 + 1

                fillPath(index, minDepth)
            }
        }
        return currentElement
    }

    override fun previous(): @UnsafeVariance E {
        if (!hasPrevious()) throw NoSuchElementException()

        index -= 1

        if (atEnd) {
            atEnd = false
            return currentElement()
        }

        // Count the levels whose index digit wrapped around to 31.
        var step = 0
        var bitIndex = index
        while (bitIndex and 0x01f == 0x01f) {
            step += 5
            bitIndex = bitIndex shr 5
        }
        if (step > 0) {
            val leafDepth = depth - 1
            val minDepth = leafDepth - step / 5 + 1

            fillPath(index, minDepth)
        }
        return currentElement()
    }

}

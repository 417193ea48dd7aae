/*
 * Maps an index to the transformer's result for source at that index; an index outside source
 * throws.
 */
package activitylist.ui

internal class IndexedItemMapper(
    private val transformer: (Any?) -> Any?,
    private val source: List<Any?>,
    private val arity: Int
) : (Int) -> Any? {

    fun transformItem(idx: Int): Any? = transformer(source[idx])

    override fun invoke(p1: Int): Any? {
        return transformItem(p1)
    }
}

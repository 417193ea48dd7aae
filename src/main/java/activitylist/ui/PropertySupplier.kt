/*
 * Returns holder.primary for type 0 and holder.secondary for any other type, read fresh on each
 * call.
 */
package activitylist.ui

class PropertySupplier(
    private val holder: ValueHolder,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> holder.primary
            else -> holder.secondary
        }
    }
}

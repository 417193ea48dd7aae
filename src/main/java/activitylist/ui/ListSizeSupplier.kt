package activitylist.ui

import items.ElementHolder
import items.MainComposables

class ListSizeSupplier(
    private val type: Int,
    private val list: List<*>
) : () -> Any? {

    // The type selects which value of the list is supplied.
    override fun invoke(): Any? {
        return when (type) {
            in 1..2, in 4..13 -> list.size
            3 -> MainComposables.createState(list)
            in 14..16 -> (list.get(0) as ElementHolder).element()
            17 -> list
            else -> list
        }
    }
}

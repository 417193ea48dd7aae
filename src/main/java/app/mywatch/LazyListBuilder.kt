package app.mywatch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * List content and selection callbacks.
 *
 * Mode 0: fills a LazyRow with watch items.
 * Mode 1: fills a LazyColumn with selectable names.
 * Mode 2: stores the enum at the given index in [selected].
 * Mode 3: stores the number parsed from the string at the given index in [selected].
 *
 * @param items     Underlying data list.
 * @param selected  Observable slot for the current selection.
 */
internal class LazyListBuilder(
    private val items: List<Any>,
    private val selected: MutableState<Any>,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * This constructor always uses mode 3.
     */
    constructor(selected: MutableState<Any>, items: ArrayList<Any>) : this(items, selected, 3)

    override fun invoke(value: Any?) {
        when (mode) {
            // Modes 0 and 1 need a LazyListScope. Other modes need a Number, which toInt
            // truncates: 2.7 becomes index 2.
            0, 1 -> buildList(value as LazyListScope)
            else -> invoke((value as Number).toInt())
        }
    }

    fun invoke(index: Int) {
        when (mode) {
            // An index outside items throws IndexOutOfBoundsException. In mode 3 a non-numeric
            // string throws NumberFormatException, while "12" stores 12.
            2 -> selected.value = items[index] as Enum<*>
            else -> selected.value = (items[index] as String).toInt()
        }
    }

    @Suppress("ktlint:standard:backing-property-naming")
    fun buildList(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val content = WatchItemComposable(items, selected, 0)
                // One composable object serves every item in the list.
                scope.items(items.size) { index -> content(this, index) }
            }
            else -> {
                val content = WatchItemComposable(items, selected, 1)
                scope.items(items.size) { index -> content(this, index) }
            }
        }
    }
}

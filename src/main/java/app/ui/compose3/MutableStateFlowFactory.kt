package app.ui.compose3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands on to kotlinx.coroutines' MutableStateFlow: a state flow starting at the value (or list)
 * given.
 */
object MutableStateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> fromList(list: List<T>): MutableStateFlow<List<T>> = MutableStateFlow(list)
}

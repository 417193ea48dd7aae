package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

/**
 * A click callback that hands the clicked item's value on to [callback]; [kind] names the call site
 * (2: a chart bar's index, as BarChartKt.ChartSection wraps its onBarClick).
 */
class ClickCallbacks(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback.invoke(value)
    }
}

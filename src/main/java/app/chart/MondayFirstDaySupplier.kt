/*
 * Stateless supplier that returns FirstDayOfWeekFormat.Monday on every call, taking no input.
 */
package app.chart

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat

internal object MondayFirstDaySupplier : () -> FirstDayOfWeekFormat {
    override fun invoke(): FirstDayOfWeekFormat =
        FirstDayOfWeekFormat.Monday
}

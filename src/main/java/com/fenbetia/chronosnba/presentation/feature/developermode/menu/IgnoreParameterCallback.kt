/*
 * A shared callback that accepts a Joda DateTime and discards it.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import org.joda.time.DateTime as DateTimeValue
object IgnoreParameterCallback : (DateTimeValue) -> Unit {
    override fun invoke(p1: DateTimeValue) {
        // do nothing
    }
}

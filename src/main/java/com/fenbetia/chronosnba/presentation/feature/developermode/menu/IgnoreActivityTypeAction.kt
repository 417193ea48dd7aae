/*
 * A shared callback that takes an ActivityType, discards it and does nothing else.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType

internal object IgnoreActivityTypeAction : (ActivityType) -> Unit {
    override fun invoke(type: ActivityType) = Unit
}

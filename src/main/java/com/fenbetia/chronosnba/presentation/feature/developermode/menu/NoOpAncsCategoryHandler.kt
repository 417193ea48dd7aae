/*
 * Handler that takes an AncsCategory, ignores it and does nothing; one shared object.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.chronosnba.domain.model.AncsCategory

object NoOpAncsCategoryHandler : (AncsCategory) -> Unit {
    override fun invoke(p1: AncsCategory) = Unit
}

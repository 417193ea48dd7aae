/*
 * Handler that takes a FakeStepPattern, ignores it and does nothing; one shared object.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.chronosnba.data.repository.StepsLogsRepository.FakeStepPattern

object NoOpFakeStepPatternHandler : (FakeStepPattern) -> Unit {
    override fun invoke(p1: FakeStepPattern) = Unit
}

/*
 * Handler that takes a GenerationId, ignores it and returns Unit; one shared object.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object NoOpGenerationIdHandler : (GenerationId) -> Unit {
    override fun invoke(p1: GenerationId) = Unit
}

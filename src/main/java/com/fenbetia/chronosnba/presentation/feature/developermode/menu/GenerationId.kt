package com.fenbetia.chronosnba.presentation.feature.developermode.menu

/**
 * How the developer menu's fake data generation sets the generation id of what it writes: a new,
 * incremented id each time, or the current one kept.
 */
enum class GenerationId {
    INCREMENTED,
    UNCHANGED
}

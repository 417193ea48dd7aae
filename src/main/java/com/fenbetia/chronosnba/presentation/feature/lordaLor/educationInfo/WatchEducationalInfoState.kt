package com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo

import education.WatchEducationPage

/**
 * What the watch education screen shows.
 */
sealed class WatchEducationalInfoState {
    /** The pages, in the order they are swiped through. */
    data class Content(val listPageState: List<WatchEducationPage>) : WatchEducationalInfoState()
}

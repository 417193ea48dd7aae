package com.fenbetia.chronosnba.presentation.feature.mywatch

/** The context the hub's view model launches its watch jobs on (its dispatcher). */
internal val MyWatchViewModel.launchContext get() = dispatcher

package app.nba

import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver

/** The network's availability as it changes (null until the first callback). */
internal fun NetworkAvailabilityObserver.observe() = connectivityFlow

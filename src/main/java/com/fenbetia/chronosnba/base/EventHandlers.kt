package com.fenbetia.chronosnba.base

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/** What a screen does with an event it has no handling of its own for: the event is logged. */
val defaultEventHandler: (Any?) -> Unit = { event ->
    TogLogger.logDebug(TogPrivacy.N, "Unhandled screen event: $event")
}

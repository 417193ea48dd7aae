package app.device3

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Hears the connection steps of the watches [WatchObserver] follows; connected and disconnected
 * watches are handled by the observer itself.
 */
class WatchConnectionListener {

    /** A watch link has started connecting. */
    fun onConnecting() {
        TogLogger.logDebug(TogPrivacy.N, "WatchObserver: watch connecting")
    }
}

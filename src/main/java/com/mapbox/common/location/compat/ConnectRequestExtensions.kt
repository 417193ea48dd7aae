// The connect-request members the callback router (CallbackDispatcher) uses under their R8 names:
// p = the request has finished, l() = cancel the pending connection, t = first attempt (counted).
package com.mapbox.common.location.compat

import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.ConnectRequestAccess

val ConnectRequest.p: Boolean
    get() = ConnectRequestAccess.isFinished(this)

fun ConnectRequest.l() {
    cancelPendingConnection()
}

fun ConnectRequest.firstAttempt(): Boolean = ConnectRequestAccess.isFirstAttempt(this)

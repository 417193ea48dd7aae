package com.fenbetia.tissotble.worker

/** Whether the watch takes the service's position commands: only watches on the new protocol do. */
val WatchClientService.isEnabled: Boolean
    get() = isNewProtocol()

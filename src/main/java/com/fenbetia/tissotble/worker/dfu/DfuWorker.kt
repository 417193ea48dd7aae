package com.fenbetia.tissotble.worker.dfu

/**
 * Names of the firmware-update (DFU) worker, whose work is done by app.dfu3.DfuUploader: the states
 * an upload goes through and the kinds of update that start one.
 */
class DfuWorker private constructor() {

    /**
     * State of an upload. The order follows DfuStateApp, to which WatchUtils maps it one to one.
     */
    enum class DfuState {
        READY,
        INITIALIZING,
        CONFIGURATION_IN_PROGRESS,
        TRANSFERRING,
        VERIFYING,
        WAITING_FOR_RECONNECTION,
        FINISHED,
        DISCONNECTED,
        LOW_POWER,
        ERROR,
    }

    /** What started the update: the normal flow, onboarding (pairing) or customer service. */
    enum class DfuType {
        DEFAULT,
        ONBOARDING,
        CUSTOMER_SERVICE,
    }
}

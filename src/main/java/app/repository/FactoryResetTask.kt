package app.repository

import com.fenbetia.tissotble.worker.FactoryResetWorker

class FactoryResetTask(
    private val factoryResetsWorker: FactoryResetWorker
) {
    suspend fun checkFactoryReset(): Boolean {
        // A failed status request counts as no factory reset
        return factoryResetsWorker.getFactoryResetStatus().getOrDefault(false)
    }

    suspend fun performFactoryReset() {
        // Only reports completion to the worker; this method does nothing else.
        factoryResetsWorker.setFactoryResetCompleted()
    }
}

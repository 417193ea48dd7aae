/*
 * Runs the uploader's finishDfu for the stored device address when started.
 */
package app.dfu3

class ConfigurationStarter (val worker: DfuUploader, val deviceAddress: String) {

    suspend fun start() {
        worker.finishDfu(deviceAddress)
    }
}

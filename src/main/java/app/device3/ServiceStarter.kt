/*
 * Refreshes the phone's timezone through the observer's timezone repository when run.
 */
package app.device3

class ServiceStarter(
    private val observer: WatchObserver
) {
    suspend fun run() {
        observer.timezoneRepository.refreshPhoneTimezone()
    }
}

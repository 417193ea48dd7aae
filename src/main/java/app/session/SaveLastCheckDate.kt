/*
 * Runs the app status check, then records the current epoch-millisecond time under LAST_CHECK_DATE
 * in the compat secure storage.
 */
package app.session

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompat
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import java.util.Date

class SaveLastCheckDate(
    private val observer: AppBackendCompatObserver
) {

    suspend operator fun invoke() {
        observer.appStatusChecker.checkStatus()

        // Save information
        val time = Date().time
        // The date is written only after checkStatus returns, so if the check throws, no date is
        // saved.
        observer.compatStorage.secureStorage.putLong(
            key = AppCompat.LAST_CHECK_DATE,
            value = time
        )
    }
}

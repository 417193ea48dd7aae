/*
 * Wraps starting or stopping SendLogService on the holder's context as a no-argument function.
 */
package app.auth2

import android.content.Intent
import com.fenbetia.chronosnba.services.SendLogService

// 0 starts the log sending service, any other value stops it
class ServiceToggleAction(
    private val logoutHolder: LogoutHolder,
    private val serviceActionType: Int
) : () -> Unit {

    override fun invoke() {
        when (serviceActionType) {
            0 -> {
                with(logoutHolder.context) {
                    // An explicit Intent names SendLogService by class and carries no extras.
                    startService(Intent(this, SendLogService::class.java))
                }
            }
            else -> {
                with(logoutHolder.context) {
                    // On Android, stopService returns false without error if the service is not
                    // running.
                    stopService(Intent(this, SendLogService::class.java))
                }
            }
        }
    }
}

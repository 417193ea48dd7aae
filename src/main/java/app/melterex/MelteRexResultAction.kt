/*
 * Delivers a result code to a target whose type depends on kind. With kind 0 the target is a
 * MelteRexActivity: it receives the code and then finishes. With kind 1 the target is an (Int) ->
 * Unit handler called with the code. With any other kind it is a Service, passed to k2.r_2.f
 * together with a foreground notification built for it and the code.
 */
package app.melterex

import android.app.Service
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import app.notification.ForegroundNotifications.createForegroundNotification

class MelteRexResultAction(
    private val target: Any,
    private val resultCode: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as MelteRexActivity
                activity.setResult(resultCode)
                activity.finish()
            }
            1 -> {
                val consentStateResultHandler = target
                (consentStateResultHandler as (Int) -> Unit)(resultCode)
            }
            else -> {
                val service = target as Service
                k2.r_2.f(
                    service,
                    createForegroundNotification(service),
                    resultCode
                )
            }
        }
    }
}

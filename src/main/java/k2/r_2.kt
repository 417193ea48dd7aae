// R8 merge target; the member called here puts a service in the foreground.
package k2

import android.app.Notification
import android.app.Service

object r_2 {

    /** Starts [service] in the foreground, showing [notification] under [id]. */
    @JvmStatic
    fun f(service: Service, notification: Notification, id: Int) {
        service.startForeground(id, notification)
    }
}

/*
 * Starts or stops SendLogService through the application context, chosen by mode: 0 starts it and
 * any other value stops it. Invoking the object as a no-argument function does the same as calling
 * toggleService.
 */
package app.di

import android.content.Intent
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.services.SendLogService
import kotlin.jvm.internal.Lambda

internal class SendLogServiceToggle(
    private val application: FenbetiaApplication,
    private val mode: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        toggleService()
    }

    fun toggleService() {
        when(mode) {
            0 ->     application.applicationContext.startService(Intent(application.applicationContext, SendLogService::class.java))
            else ->  application.applicationContext.stopService(Intent(application.applicationContext, SendLogService::class.java))
        }
    }
}

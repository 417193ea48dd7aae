/*
 * Starts or stops SendLogService through the model's context, based on the mode given at
 * construction.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.content.Intent
import com.fenbetia.chronosnba.services.SendLogService

internal class SendLogServiceAction(
    private val model: DeveloperMenuViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 starts the service. Any other value, such as 1 or -1, stops it.
        when (mode) {
            0 -> model.context.startService(Intent(model.context, SendLogService::class.java))
            else -> model.context.stopService(Intent(model.context, SendLogService::class.java))
        }
    }
}

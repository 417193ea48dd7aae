/*
 * Watches the handler's blacklisted state through StepsFlow and, for each emitted value, logs it
 * and runs the handler's logout-and-restart.
 */
package app.session

import app.compose.text.decode
import app.logging.TogLogger
import app.sync.StepsFlow
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LoginBlackListCollector(private val handler: AppObserverHandler) {
    suspend operator fun invoke() {
        StepsFlow(handler.blackListed.state.decode(), 20)
            .onEach { blackListed ->
                TogLogger.logDebug(TogPrivacy.A, "observer BlackListed : $blackListed")
                // The handler runs for every emitted value, without checking what the value is.
                handler.invoke()
            }.collect()
    }
}

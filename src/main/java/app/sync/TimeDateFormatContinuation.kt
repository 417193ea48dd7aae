package app.sync

import app.sync4.AllScope
import app.sync4.ChangeScope
import app.zip.TimedValue

// Loads the current format value and applies the input through the change manager
// for the TIME_AND_DATE / TIME_FORMAT scope.
suspend fun TimeDateFormatContinuation(manager: FormatSettingsManager, input: TimedValue<*>?, fromServer: Boolean) {
    // Loaded before building the callbacks, which capture it; the server save step does not.
    val value = manager.loadDateFormat()
    val changeManager = manager.changeManager
    val scope = ChangeScope<TimedValue<DeviceFormats?>?>("TIME_AND_DATE", "TIME_FORMAT", AllScope.INSTANCE)
    // Changes from the server use a save step given neither manager nor value.
    val lambda = if (!fromServer) SaveDateFormatLambda(manager, value,  null) else SaveDateFormatFromServerLambda( null)
    val lambda2 = WatchFormatSync(fromServer, manager,value,  null, 1)
    changeManager.applyValue(input, scope, lambda, lambda2)
}

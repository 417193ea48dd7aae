// Restart lambda of WatchStatusViews.drawBatteryLevel: the composition calls it to run the composable again
// with the same arguments.
package app.ui2

import androidx.compose.runtime.Composer

class BatteryLevelRestart(
    private val batteryLevel: Int,
    private val changed: Int,
    private val color: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WatchStatusViews.drawBatteryLevel(batteryLevel, color, composer, changed or 1)
    }
}

package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.lambda.ScreenContentLambda
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity

/**
 * Scaffold content lambdas, selected by [kind]. Kind 24 (the only one built) is the Bluetooth
 * permission screen of the captured [BluetoothPermissionActivity]: a full-size constraint layout,
 * padded by 16 dp, whose content is ScreenContentLambda's Bluetooth permission screen.
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val activity = captured as BluetoothPermissionActivity
        val content: @Composable () -> Unit = {
            ConstraintLayout(Modifier.fillMaxSize().padding(16.dp)) {
                ScreenContentLambda(this, {}, activity).invoke(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.dispatch

import app.internal.asComposable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import securestore.FeatureFlag
import widget.base.WidgetHolder

/**
 * Item content of the lazy lists DispatchLambda fills; [kind] selects the list: 1 the dashboard's
 * widget cards (each holder's own content), 2 the developer feature flags of a MeldaLorFragment
 * (name and switch; the switch goes through DispatchLambda case 20), 3 the log files of a
 * LogFilesFragment (its LogFileItem).
 */
class WidgetItemsLambda(val kind: Int, val items: List<*>, val owner: Any?, val extra: Any?) :
    (Any, Int, Composer, Int) -> Unit {

    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        asComposable<(Int, Composer, Int) -> Unit>(item)(index, composer, 0)
    }

    private val item: @Composable (Int) -> Unit = { index ->
        when (kind) {
            1 -> (items[index] as WidgetHolder).content()
            2 -> {
                val feature = items[index] as FeatureFlag
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = feature.key, modifier = Modifier.weight(1f))
                    Switch(
                        checked = feature.enabled,
                        onCheckedChange = DispatchLambda(20, owner as MeldaLorFragment, feature) as (Boolean) -> Unit
                    )
                }
            }
            else -> {
                val fragment = owner as LogFilesFragment
                fragment.LogFileItem(items[index] as java.io.File, fragment)
            }
        }
    }
}

/**
 * The trailing item of a dashboard list shorter than five cards: blank room under the last card,
 * so that it can be scrolled clear of the bottom bar. [kind] is kept for the callers' form.
 */
class WidgetFooterLambda(val owner: Any?, val kind: Int) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (footer as (Composer, Int) -> Unit)(composer, 0)
    }

    private val footer: @Composable () -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
    }
}

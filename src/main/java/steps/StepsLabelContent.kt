/*
 * Holds a list in one of two roles. The one-argument-pair `invoke` appends watch and steps-log
 * pairs to the shared mutable list. The no-argument composable `invoke` draws the list's entries
 * as evenly spaced, centred text labels. The `variant` argument picks the row's height and left
 * padding.
 */
package steps

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.watch.DalbeTro
import theme.appColors
import theme.appTypography
import app.device.DeviceSession as Watch

/**
 * Collects watch / steps-log pairs into [items], or shows [items] as a row of centred labels.
 */
class StepsLabelContent(
    private val variant: Int,
    private val items: MutableList<Any>,
) {

    /**
     * Appends one `Pair` and returns the list's `add` result.
     */
    operator fun invoke(watch: Watch, dalbeTro: DalbeTro): Boolean =
        items.add(Pair(watch, dalbeTro))

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val labels = items as List<String>
        // Variant 1 uses 85% of the height with 18 dp of start padding. Every other value uses 80%
        // with 25 dp.
        when (variant) {
            // An empty list draws an empty row.
            1 -> Row(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f).padding(start = 18.dp)) {
                for (label in labels) {
                    // Weight 1f splits the width after padding evenly. For example, three labels
                    // each take a third of the width.
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = appColors().label,
                        textAlign = TextAlign.Center,
                        style = appTypography().label,
                    )
                }
            }
            else -> Row(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).padding(start = 25.dp)) {
                // Each label gets an equal share of the row
                for (label in labels) {
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = appColors().label,
                        textAlign = TextAlign.Center,
                        style = appTypography().label,
                    )
                }
            }
        }
    }
}

// Content of WatchStatusViews.drawConnectionState's card: a dot in the (animated) connection-state colour,
// the watch's name, uppercased, and a check mark when the watch is the selected one.
package x

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import theme.AppTheme
import watchui.WatchItem

/**
 * The card invokes this object as its content lambda. It holds the watch, the colour state and the
 * selection flag for every call.
 */
class ConnectionStateCardContent(
    private val watch: WatchItem,
    private val stateColor: State<*>,
    private val selected: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is written as a @Composable lambda and then called through the plain (Composer,
        // Int) function shape, passing 0 as the changed flags.
        val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading the state's value here subscribes this body to it, so each animated
                // colour change recomposes the row. The cast fails at run time if the state holds
                // any other type.
                val color = (stateColor.value as h1.r_2).toColor()
                Spacer(modifier = Modifier.size(10.dp).background(color, CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                // Locale.ROOT keeps the uppercasing independent of the device language. The name
                // takes the remaining width through weight and ends in an ellipsis when it is too
                // long.
                Text(
                    text = watch.name.uppercase(Locale.ROOT),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // No placeholder is drawn when the watch is unselected, so the weighted name also
                // takes the space the check would use.
                if (selected) {
                    Image(painterResource(R.drawable.ic_check_checked), contentDescription = null, modifier = Modifier.size(22.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

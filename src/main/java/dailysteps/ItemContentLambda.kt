/*
 * Draws the lazy-list item at `index`, where `kind` fixes the type every element of `items` is
 * cast to; an element of another type throws a ClassCastException. Colors and text styles are read
 * from AppTheme at composition.
 */
package dailysteps

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.alarm2.SortableWatch
import app.nba.parcel.StandingLine
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.LogLevel
import components.CommonComposables
import helpers.StatusDotPainter
import app.internal.j_2
import theme.AppTheme

class ItemContentLambda(val kind: Int, val items: List<*>) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        when (kind) {
            // Here each element is itself a composable and is simply invoked.
            0 -> {
                (items[index] as @Composable () -> Unit)()
            }
            1 -> {
                val item = items[index] as Logger
                // This `when` is an expression over the enum, so it must stay exhaustive; a new
                // log level will not compile until it gets a color.
                val color = when (item.level) {
                    LogLevel.ERROR -> Color(0xFFF44336)
                    LogLevel.WARN -> Color(0xFFFFC107)
                    LogLevel.INFO -> Color(0xFF4CAF50)
                    LogLevel.DEBUG -> Color(0xFF2196F3)
                    LogLevel.VERBOSE -> AppTheme.colors().inactive
                }
                Text(text = item.toString(), color = color, style = AppTheme.typography().body)
            }
            2 -> {
                val line = items[index] as StandingLine
                // The index is zero-based, so the first row passes "1".
                j_2.o((index + 1).toString(), line)
                val color = AppTheme.colors().divider
                CommonComposables.Divider(Modifier.fillMaxWidth(1.0f), color, 1)
            }
            else -> {
                val state = (items[index] as SortableWatch).connectionStateApp
                val color = when (state) {
                    ConnectionStateApp.DISCONNECTED -> AppTheme.colors().inactive
                    ConnectionStateApp.CONNECTED -> AppTheme.colors().success
                    ConnectionStateApp.CONNECTING -> AppTheme.colors().warning
                }
                // `remember` keys on both state and color, so the painter is rebuilt only when
                // either changes, not on every recomposition.
                Canvas(
                    modifier = Modifier.size(10.dp),
                    onDraw = remember(state, color) { StatusDotPainter(state, color, 7) }
                )
            }
        }
    }
}

// Cards of the developer menu's sections.
package devsections

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import theme.AppTheme
import widgets.DeveloperOptionCard

object SectionCards {
    /**
     * A developer-menu card headed by [title] with [content] under it. The three sizes and the
     * modifier take their defaults where their bit of [defaults] is set (bits 1, 2, 3 and 4).
     */
    @JvmStatic
    fun DeveloperMenuSurface(
        title: String, topPadding: Float, bottomPadding: Float, modifier: Modifier?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = {
            DeveloperOptionCard {
                Text(
                    text = title,
                    modifier = (modifier ?: Modifier).padding(vertical = 12.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}

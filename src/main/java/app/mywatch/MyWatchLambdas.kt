package app.mywatch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

/** The shared lambdas the my-watch previews hand to the composables they draw. */
object MyWatchLambdas {

    /** One row of a preview list: the item as text. */
    @JvmField
    val countryItem: @Composable (Any?) -> Unit = { item ->
        Text(text = item.toString(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    }

    /** An empty screen on the theme's background. */
    @JvmField
    val emptyStateContent: @Composable () -> Unit = { AppTheme.DefaultContent() }

    /** The preview menu's rename row: nothing to rename in a preview. */
    @JvmField
    val renameAction: () -> Unit = NoOpAction
}

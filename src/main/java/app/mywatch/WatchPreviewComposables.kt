// The composables the my-watch previews (WatchScreenContent) draw, in the explicit-composer form the
// previews call: the arguments, then the Composer and the change flags (and, where the preview leaves
// arguments out, the defaults mask, whose bit n stands for the n-th argument).
package app.mywatch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarm.ui.WidgetComposables
import app.ui2.BottomSheetItem
import app.user.dao.AppUtils
import com.tissotwatches.smartwatch.solar.R
import components.AppAlertDialog
import components.CardContainer
import components.DialogButton
import theme.AppTheme

@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

/** Bit [index] of [defaults]: the preview left that argument out. */
private fun Int.leftOut(index: Int): Boolean = this and (1 shl index) != 0

// ---- the my-watch screen's sections ----

/** The watch's details section ([WidgetComposables.DetailsSection]); a left-out firmware callback does nothing. */
fun WidgetComposables.WidgetDialog(
    state: WatchPreviewState, onFirmwareClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
) = runIn(composer) {
    DetailsSection(state, if (defaults.leftOut(1)) ({}) else onFirmwareClick ?: {})
}

/** The watch name section ([WidgetComposables.SettingsGroupSection]); its events go to [onNameEvent]. */
fun WidgetComposables.CountryList(state: WatchPreviewState, onNameEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    runIn(composer) { SettingsGroupSection(state, onNameEvent) }

/** The watch's settings section ([WidgetComposables.ConfigurationSection]) with its six callbacks. */
fun WidgetComposables.SetFavoriteWatchSection(
    state: WatchPreviewState,
    onPassword: () -> Unit,
    onEcoMode: (Any?) -> Unit,
    onSleepMode: (Any?) -> Unit,
    onLanguages: () -> Any?,
    onAlerts: () -> Unit,
    onSensors: () -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) { ConfigurationSection(state, onPassword, onEcoMode, onSleepMode, onLanguages, onAlerts, onSensors) }

/**
 * The question whether the new watch becomes the preferred one: [message] under the favourite
 * watch title, OK calls [onConfirm], Later calls [onCancel], a tap outside or back calls [onDismiss].
 */
fun WidgetComposables.PreferredWatchButton(
    onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit, message: String,
    composer: Composer, changed: Int, defaults: Int,
) = runIn(composer) {
    AppAlertDialog(
        title = stringResource(R.string.DashboardScreen_FavoriteWatch_Title),
        message = message,
        confirmButton = DialogButton(stringResource(R.string.Common_Alert_OK), null) { onConfirm() },
        dismissButton = DialogButton(stringResource(R.string.Common_Alert_Later), AppTheme.colors.textPrimary) { onCancel() },
        onDismissRequest = { onDismiss() },
    )
}

/** The back arrow of the screen's header: the drawable [iconRes]; a tap calls [onBack]. */
fun WidgetComposables.WatchLoadingIndicator(onBack: () -> Unit, iconRes: Int, composer: Composer, changed: Int, defaults: Int) =
    runIn(composer) {
        IconButton(onClick = { onBack() }) {
            Icon(painterResource(iconRes), contentDescription = null, tint = AppTheme.colors.textPrimary, modifier = Modifier.size(24.dp))
        }
    }

/**
 * The screen's top bar: a back arrow when there is [onBack], the [title], then [actions]; each
 * left-out argument leaves its part out.
 */
fun WidgetComposables.WatchAppBar(
    title: String?, onBack: (() -> Unit)?, actions: (@Composable RowScope.() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = runIn(composer) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val back = if (defaults.leftOut(1)) null else onBack
        if (back != null) {
            IconButton(onClick = { back() }) {
                Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = null, tint = AppTheme.colors.textPrimary)
            }
        }
        Text(
            text = if (defaults.leftOut(0)) "" else title.orEmpty(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title,
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
        )
        if (!defaults.leftOut(2)) actions?.invoke(this)
    }
}

/** A list of [rows], one row each drawn by [itemContent], a divider between rows. */
fun AppUtils.CountryList(
    rows: List<Any?>, modifier: Modifier?, itemContent: @Composable (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = runIn(composer) {
    LazyColumn(if (defaults.leftOut(1)) Modifier else modifier ?: Modifier) {
        items(rows) { item ->
            itemContent(item)
            Divider(color = AppTheme.colors.divider)
        }
    }
}

// ---- the theme's sheets, dialogs and small parts ----

/** A sheet menu of four rows, each its item's icon and text; a tap runs the item's action. */
fun AppTheme.menu(
    first: BottomSheetItem, second: BottomSheetItem, third: BottomSheetItem, fourth: BottomSheetItem,
    composer: Composer, changed: Int,
) = runIn(composer) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        listOf(first, second, third, fourth).forEachIndexed { index, item ->
            if (index > 0) Divider(color = colors.divider)
            Row(
                Modifier.fillMaxWidth().clickable { item.action.invoke() }.padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (item.icon != 0) {
                    Icon(painterResource(item.icon), contentDescription = null, tint = colors.textPrimary, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(16.dp))
                }
                Text(item.text, color = colors.textPrimary, style = typography.body)
            }
        }
    }
}

/** A dialog asking to confirm [title]: [message], and a Delete button that runs [onConfirm]. */
fun AppTheme.dialog(title: String, onConfirm: () -> Unit, message: String, composer: Composer, changed: Int) =
    runIn(composer) {
        AppAlertDialog(
            title = title,
            message = message,
            confirmButton = DialogButton(stringResource(R.string.Common_Alert_Delete), colors.error) { onConfirm() },
        )
    }

/** The theme's spinner in the accent colour; a left-out argument takes the indicator's default. */
fun AppTheme.icon(modifier: Modifier?, strokeWidth: Float, color: Color?, backgroundColor: Color?, composer: Composer, changed: Int, defaults: Int) =
    spinner(modifier, strokeWidth, color, backgroundColor, colors.accent, composer, defaults)

/** The same spinner in the secondary text colour. */
fun AppTheme.secondaryIcon(modifier: Modifier?, strokeWidth: Float, color: Color?, backgroundColor: Color?, composer: Composer, changed: Int, defaults: Int) =
    spinner(modifier, strokeWidth, color, backgroundColor, colors.textSecondary, composer, defaults)

private fun spinner(modifier: Modifier?, strokeWidth: Float, color: Color?, backgroundColor: Color?, tone: Color, composer: Composer, defaults: Int) =
    runIn(composer) {
        CircularProgressIndicator(
            modifier = if (defaults.leftOut(0)) Modifier else modifier ?: Modifier,
            color = if (defaults.leftOut(2)) tone else color ?: tone,
            strokeWidth = if (defaults.leftOut(1) || strokeWidth <= 0f) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
            backgroundColor = if (defaults.leftOut(3)) Color.Transparent else backgroundColor ?: Color.Transparent,
        )
    }

/** The theme's main button ([AppTheme.ThemedButton]); a left-out label is empty, a left-out action does nothing. */
fun AppTheme.button(label: String?, onClick: (() -> Unit)?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    runIn(composer) {
        ThemedButton(
            if (defaults.leftOut(0)) "" else label.orEmpty(),
            if (defaults.leftOut(1)) ({}) else onClick ?: {},
            if (defaults.leftOut(2)) Modifier else modifier ?: Modifier,
        )
    }

/** A card of the theme ([CardContainer]); left-out arguments take the card's defaults, no content leaves it empty. */
fun AppTheme.card(
    modifier: Modifier?, shape: Shape?, color: Color?, content: (@Composable ColumnScope.() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = runIn(composer) {
    val body: @Composable ColumnScope.() -> Unit = if (defaults.leftOut(3)) ({}) else content ?: {}
    if (shape != null && !defaults.leftOut(1)) {
        CardContainer(
            modifier = if (defaults.leftOut(0)) Modifier else modifier ?: Modifier,
            shape = shape,
            color = if (defaults.leftOut(2)) colors.cardBackground else color ?: colors.cardBackground,
            content = body,
        )
    } else {
        CardContainer(
            modifier = if (defaults.leftOut(0)) Modifier else modifier ?: Modifier,
            color = if (defaults.leftOut(2)) colors.cardBackground else color ?: colors.cardBackground,
            content = body,
        )
    }
}

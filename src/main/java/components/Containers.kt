// Frames of the screens: titled sections and cards, settings groups, top bars and scaffolds.
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.domain.model.WatchType
import theme.AppTheme

/** A card of the theme's card colour holding [content] in a column. */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(14.dp),
    color: Color = AppTheme.colors.cardBackground,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().clip(shape).background(color), content = content)
}

/** A developer-screen section: an optional upper-case [title] over a card holding [content]. */
@Composable
fun Section(title: String? = null, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (title != null) {
            Text(
                text = title,
                style = AppTheme.typography.caption,
                color = AppTheme.colors.description,
                modifier = Modifier.padding(start = 4.dp, bottom = 4.dp),
            )
        }
        CardContainer(content = { Column(modifier = Modifier.padding(12.dp), content = content) })
    }
}

/** A settings group: [title] [topPadding] below what precedes it, then the group's rows in a card. */
@Composable
fun SettingsGroup(title: String, topPadding: Dp = 24.dp, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
        Text(
            text = title,
            style = AppTheme.typography.caption,
            color = AppTheme.colors.description,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        CardContainer(modifier = Modifier.padding(horizontal = 16.dp), content = content)
    }
}

/** A group of the main settings screen: [label] over its rows. */
@Composable
fun GroupRow(label: String, content: @Composable ColumnScope.() -> Unit) = SettingsGroup(label, 24.dp, content)

/** The developer screens' header: a back arrow calling [onBackClick] and [title]. */
@Composable
fun ScaffoldWithTitle(title: String, onBackClick: () -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onBackClick() }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.iconTint)
        }
        Text(text = title, style = AppTheme.typography.title, color = AppTheme.colors.textColor)
    }
}

/** [text] as a header over [content] (the developer screens' frame). */
@Composable
fun SmartToyContent(text: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Text(
            text = text,
            style = AppTheme.typography.title,
            color = AppTheme.colors.textColor,
            modifier = Modifier.padding(16.dp),
        )
        content()
    }
}

/** A titled card of the firmware developer screen. */
object DispatchUtils {
    @Composable
    fun TitledCard(title: String, content: @Composable ColumnScope.() -> Unit) = Section(title, content = content)
}

/**
 * The settings screen's top bar: [actions] at its end, with a divider under it once the content
 * below has been scrolled.
 */
@Composable
fun SettingsTopBar(scrollState: ScrollState, actions: @Composable RowScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(AppTheme.colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            actions()
        }
        if (scrollState.value > 0) Divider(color = AppTheme.colors.divider)
    }
}

/** [topBar] over [content], on the theme's background. */
@Composable
fun ScreenScaffold(topBar: @Composable () -> Unit = {}, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        topBar()
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) { content() }
    }
}

/**
 * The main screen's frame: [content] over [screenBackground] (a colour or a brush; the theme's
 * background when neither), its text and icons in the palette's text colour unless they name one.
 */
@Composable
fun ScreenContainer(screenBackground: Any? = null, content: @Composable () -> Unit) {
    val base = Modifier.fillMaxSize()
    val modifier = when (screenBackground) {
        is Brush -> base.background(screenBackground)
        is Color -> base.background(screenBackground)
        else -> base.background(AppTheme.colors.background)
    }
    Box(modifier = modifier) { CompositionLocalProvider(LocalContentColor provides AppTheme.colors.textColor(), content = content) }
}

/**
 * A header with a back arrow ([onBack]), the action icon [iconRes] in [color] ([onAction]), then
 * [content] below.
 */
@Composable
fun HeaderScaffold(
    modifier: Modifier,
    iconRes: Int,
    color: Color,
    onBack: () -> Any?,
    onAction: () -> Any?,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.iconTint)
            }
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = { onAction() }) {
                Icon(painterResource(iconRes), contentDescription = null, tint = color)
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) { content() }
    }
}

/** A cell of the watch-model list (two side by side): the model's picture over its name; a tap calls [onClick]. */
@Composable
fun TissotCellView(watchType: WatchType, onClick: () -> Any?) {
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(watchType.drawableRes), contentDescription = null, modifier = Modifier.size(64.dp))
        Spacer(modifier = Modifier.height(16.dp))
        // The enum's name in words: FenbetiaTTouchConnect -> "Fenbetia T Touch Connect".
        Text(
            text = watchType.name.replace(Regex("(?<=.)(?=[A-Z])"), " "),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textColor,
        )
    }
}

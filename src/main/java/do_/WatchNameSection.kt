// The My Watch screen's watch-name section pieces (the merged holder do_.p_2's o, h0 and b0 in the
// decompiled code): the popover text field, the connection-state line and the watch details.
package do_

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.mywatch.MyWatchUiState
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.Flow
import theme.AppTheme

/**
 * [data]'s label over its value in a one-line field of at most maxLength characters, the value in
 * [textColor] (a packed colour). The field takes input only while data.editing; focusing it reports
 * true to [onEditingChange], leaving it false. Done on the keyboard hands the text to [onDone].
 */
@Composable
fun PopoverTextField(
    modifier: Modifier,
    data: xh.PopoverFieldState,
    textColor: Long,
    labelStyle: TextStyle?,
    valueStyle: TextStyle?,
    onDone: (Any?) -> Any?,
    onEditingChange: (Any?) -> Any?,
) {
    var text by remember(data.value) { mutableStateOf(data.value) }
    var focused by remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = data.label,
            color = if (data.isError) AppTheme.colors.error else AppTheme.colors.textSecondary,
            style = labelStyle ?: AppTheme.typography.caption,
        )
        TextField(
            value = text,
            onValueChange = { input -> text = if (data.maxLength > 0) input.take(data.maxLength) else input },
            readOnly = !data.editing,
            singleLine = true,
            isError = data.isError,
            placeholder = data.placeholder?.let { hint -> { Text(hint) } },
            trailingIcon = data.icon?.let { icon -> { Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp)) } },
            textStyle = (valueStyle ?: AppTheme.typography.body).copy(color = Color(textColor.toULong())),
            keyboardOptions = data.keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { onDone(text) }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = AppTheme.colors.cursor,
                focusedIndicatorColor = AppTheme.colors.primary,
                unfocusedIndicatorColor = AppTheme.colors.divider,
            ),
            modifier = Modifier.fillMaxWidth().onFocusChanged { state ->
                if (state.isFocused != focused) {
                    focused = state.isFocused
                    onEditingChange(state.isFocused)
                }
            },
        )
    }
}

/** One line telling whether the watch is connected, connecting or not connected. */
@Composable
fun WatchConnectionLine(connectionState: Flow<ConnectionStateApp>) {
    val state by connectionState.collectAsState(ConnectionStateApp.DISCONNECTED)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = when (state) {
                ConnectionStateApp.CONNECTED -> stringResource(R.string.Common_Label_WatchConnected)
                ConnectionStateApp.CONNECTING -> stringResource(R.string.Common_Label_WatchConnecting)
                ConnectionStateApp.DISCONNECTED -> stringResource(R.string.SettingScreen_Label_NotConnected)
            },
            color = when (state) {
                ConnectionStateApp.CONNECTED -> AppTheme.colors.valid
                ConnectionStateApp.CONNECTING -> AppTheme.colors.primary
                ConnectionStateApp.DISCONNECTED -> AppTheme.colors.disabled
            },
            style = AppTheme.typography.body,
        )
    }
}

/** The explicit-composer form of [PopoverTextField]; bit 0 of [mask] keeps the default modifier. */
@Suppress("UNCHECKED_CAST")
fun popoverTextField(
    modifier: Modifier?,
    data: xh.PopoverFieldState,
    textColor: Long,
    labelStyle: TextStyle?,
    valueStyle: TextStyle?,
    onDone: kotlin.jvm.functions.Function1<Any?, Any?>,
    onEditingChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    val content: @Composable () -> Unit = {
        PopoverTextField(
            if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            data, textColor, labelStyle, valueStyle,
            { text -> onDone.invoke(text) }, { editing -> onEditingChange.invoke(editing) },
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The explicit-composer form of [WatchConnectionLine]. */
@Suppress("UNCHECKED_CAST")
fun watchConnectionLine(connectionState: Flow<ConnectionStateApp>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { WatchConnectionLine(connectionState) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The watch's details of [uiState] (its id and firmware version, as the My Watch screen's details
 * section shows them), in explicit-composer form.
 */
@Suppress("UNCHECKED_CAST")
fun watchDetails(uiState: MyWatchUiState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val watch = uiState.watch
        val device = app.mywatch.SelectedDeviceUiState.Device(watch.watchId.orEmpty(), watch.fwVersion)
        app.mywatch.WatchInfoContent(app.mywatch.SelectedDeviceUiState(device)) {}
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

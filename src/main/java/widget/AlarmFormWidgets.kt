// Rows of the alarm edit form: a tappable caption row (title, current value, arrow) and a one-line
// text field that opens for editing when tapped and checks its value's length.
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import field.PopoverTextFieldData
import theme.AppTheme

/** [title] with [subTitle] (the current value) under it and [icon] at the end; the whole row calls [onClick]. */
@Composable
fun CaptionRow(
    title: String,
    subTitle: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text(text = subTitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
        )
    }
}

/**
 * A one-line field for [data]'s value under its label. It shows the value until tapped, then edits
 * it in place; input longer than maxLength is cut to that length. Each edit goes to [onValueChange];
 * [onValidationChange] hears whether the value is valid (not blank) each time that changes.
 */
@Composable
fun SingleLinePopoverTextField(
    modifier: Modifier = Modifier,
    data: PopoverTextFieldData,
    onValueChange: (String) -> Unit,
    onValidationChange: (Boolean) -> Unit,
) {
    var editing by remember { mutableStateOf(false) }
    var text by remember(data.value) { mutableStateOf(data.value) }
    val labelColor = if (data.isValid) AppTheme.colors.textSecondary else AppTheme.colors.error
    Column(modifier = modifier) {
        Text(text = data.label, color = labelColor, style = AppTheme.typography.caption)
        if (editing) {
            TextField(
                value = text,
                onValueChange = { input ->
                    val cut = if (data.maxLength > 0) input.take(data.maxLength) else input
                    val wasValid = text.isNotBlank()
                    text = cut
                    onValueChange(cut)
                    if (cut.isNotBlank() != wasValid) onValidationChange(cut.isNotBlank())
                },
                singleLine = true,
                textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { editing = false }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = AppTheme.colors.cursor,
                    focusedIndicatorColor = AppTheme.colors.primary,
                    unfocusedIndicatorColor = AppTheme.colors.divider,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { editing = true }.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                    modifier = Modifier.weight(1f),
                )
                if (data.icon != null) {
                    Image(
                        painter = data.icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
                    )
                }
            }
        }
    }
}

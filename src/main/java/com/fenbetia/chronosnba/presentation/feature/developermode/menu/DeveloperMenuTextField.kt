package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alarm.ui.WidgetComposables
import textfield.TextFieldModel

/**
 * A free-text row of the developer menu: the field's label over its text, [placeholder] while it is
 * empty. Each edit within the field's length goes to [onValueChange]; a longer text is refused.
 */
@Composable
fun WidgetComposables.doubleTextItem(
    model: TextFieldModel,
    placeholder: @Composable () -> Unit,
    onValueChange: (Any?) -> Unit,
) {
    TextField(
        value = model.value ?: "",
        onValueChange = { text -> if (text.length <= model.maxLength) onValueChange(text) },
        label = { Text(model.label) },
        placeholder = placeholder,
        modifier = model.modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

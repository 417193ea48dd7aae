/*
 * Draws the contents of a rename dialog inside a rounded surface: a title, a description, a
 * single-line name field, and Done and Cancel rows. All state lives in the caller's MutableState
 * objects. nameState holds the text being edited, selectedState sets the colour of Done, and
 * Cancel sets confirmedState to false. Edits go through NameInputHandler and Done taps go through
 * DoneClickHandler; each is created with remember, so recomposition reuses the same instance.
 */
package app.chrono

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import theme.appColors
import theme.appTypography

/**
 * itemId is only a remember key for the input handler and is passed to that handler; nothing else
 * here reads it.
 */
@Composable
fun RenameDialogContent(
    nameState: MutableState<String?>,
    itemId: Int,
    selectedState: MutableState<Boolean>,
    onRename: (String) -> Unit,
    confirmedState: MutableState<Boolean>
) {
    // IntrinsicSize.Min makes the surface as tall as its content's minimum intrinsic height
    // instead of filling the space it is offered.
    Surface(
        modifier = Modifier.height(IntrinsicSize.Min),
        shape = RoundedCornerShape(16.dp),
        color = appColors().dialogBackground
    ) {
        // The focus manager is read here, during composition, because the onDone lambda below runs
        // outside composition and cannot read a CompositionLocal itself.
        val focusManager = LocalFocusManager.current
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Each row uses a 60 dp minimum height, so a row can grow with longer text but never
            // shrinks below that height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.DalletroListScreen_AlertTitle_Rename),
                    color = appColors().textPrimary,
                    textAlign = TextAlign.Center,
                    style = appTypography().body
                )
            }
            Divider(color = appColors().divider)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.DalletroListScreen_AlertDescription_Rename),
                    color = appColors().textPrimary,
                    textAlign = TextAlign.Center,
                    style = appTypography().body.copy(fontWeight = FontWeight.Normal)
                )
            }
            // A null name is shown as an empty field, and typed text reaches nameState only
            // through the handler.
            BasicTextField(
                value = nameState.value ?: "",
                onValueChange = remember(itemId, nameState, selectedState) {
                    // Because remember is keyed on itemId and both states, the handler is rebuilt
                    // only when one of them changes; the trailing 0 is passed as it stands.
                    NameInputHandler(itemId, nameState, selectedState, 0)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, appColors().inputBackground, RoundedCornerShape(14.dp))
                    .background(appColors().inputBackground, RoundedCornerShape(14.dp))
                    .align(Alignment.CenterHorizontally),
                textStyle = appTypography().highlight.merge(
                    TextStyle(color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                cursorBrush = SolidColor(appColors().cursor),
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
                        // innerTextField must be called once inside decorationBox, or the editable
                        // text is not drawn.
                        innerTextField()
                    }
                }
            )
            // The whole Done row stays clickable even when its text uses the disabled colour;
            // selectedState changes only that colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .clickable(
                        onClick = remember(selectedState, onRename, nameState, confirmedState) {
                            // The handler is rebuilt when any of the four keys changes, so a new
                            // onRename lambda from the caller is picked up.
                            DoneClickHandler(0, nameState, confirmedState, selectedState, onRename)
                        }
                    )
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // Locale.ROOT keeps the casing independent of the device locale; for example, it
                // avoids a dotted capital İ under Turkish.
                Text(
                    text = stringResource(R.string.Common_Done).uppercase(Locale.ROOT),
                    color = if (selectedState.value) appColors().textPrimary else appColors().textDisabled,
                    textAlign = TextAlign.Center,
                    style = appTypography().highlight.copy(fontWeight = FontWeight.Bold)
                )
            }
            Divider(color = appColors().divider)
            // Cancel only sets confirmedState to false and leaves nameState and selectedState
            // unchanged.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .clickable(onClick = remember(confirmedState) { { confirmedState.value = false } }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.Common_Alert_Cancel).uppercase(Locale.ROOT),
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Center,
                    style = appTypography().button
                )
            }
        }
    }
}

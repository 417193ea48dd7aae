/*
 * Draws the decoration around a search text field. It picks a placeholder string by variant, then
 * stacks that placeholder and the field's own content in a box padded at the start and centred
 * vertically. The query and focus holders are MutableState values read during composition, so
 * changing either one recomposes the box and shows or hides the placeholder.
 */
package app.presentation.lambdas2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme
import com.tissotwatches.smartwatch.solar.R

/**
 * Decoration box of a search text field: shows a placeholder while the query is empty
 * and the field is not focused. Variant 0 is the country search, any other the timezone search.
 */
class TextFieldPlaceholderContent(
    private val queryState: MutableState<String>,
    private val focusedState: MutableState<Boolean>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Only forwards the call, so an instance can be passed wherever a composable decoration
        // lambda that takes the inner field is expected.
        drawPlaceholder(innerTextField)
    }

    @Composable
    fun drawPlaceholder(innerTextField: @Composable () -> Unit) {
        // Only 0 selects the country text; 1, -1 or any other value selects the timezone text.
        val placeholderRes = if (variant == 0) {
            R.string.OnboardingRequiredKYUScreen_Placeholder_CountrySearch
        } else {
            R.string.TimezoneListScreen_Placeholder_Search
        }
        Box(
            modifier = Modifier.padding(start = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Both conditions must hold: an empty query "" in an unfocused field shows the
            // placeholder, while typing "a" or focusing the field hides it.
            if (queryState.value.isEmpty() && !focusedState.value) {
                Text(
                    text = stringResource(placeholderRes),
                    color = AppTheme.colors.placeholderText,
                    style = AppTheme.typography.placeholderText
                )
            }
            // Called after the placeholder so the input is drawn on top of it in the Box. Without
            // this call the field would show no text or cursor.
            innerTextField()
        }
    }
}

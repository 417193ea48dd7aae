/*
 * Finds the earliest of several strings in text and lays out a row of centred labels.
 * TextListLambda scans forward from a start index and reports the first match as its offset and
 * length, or null when nothing matches. textListContent returns a composable that places each
 * entry it does not skip in a Row, with a weight based on the entry's position in the list.
 */
package app.chart

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

internal class TextListLambda(
    private val items: List<String>,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    // Finds the first item occurring at or after startIndex; returns its position and length
    override fun invoke(
        sequence: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? = run<Pair<Int, String>?> {
        // With a case-sensitive single item, indexOf finds the match directly, so the per-index
        // scan is not needed.
        if (!ignoreCase && items.size == 1) {
            val item = items.single()
            val index = sequence.indexOf(item, startIndex)
            return@run if (index >= 0) index to item else null
        }
        // The range includes sequence.length, so an empty item matches at the end; a negative
        // start becomes 0.
        val indices = startIndex.coerceAtLeast(0)..sequence.length
        if (sequence is String) {
            for (index in indices) {
                // Items are tried in list order, so with items ["a", "ab"] and the text "xab" the
                // result is (1, 1), not (1, 2).
                val match = items.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
                if (match != null) return@run index to match
            }
        } else {
            for (index in indices) {
                val match = items.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase) }
                if (match != null) return@run index to match
            }
        }
        null
    }?.let { it.first to it.second.length }
}

internal fun textListContent(
    items: List<String>,
    tall: Boolean
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(
            if (tall) .81f else .8f
        ).padding(start = 25.dp)
    ) {
        items.forEachIndexed { index, n ->
            val isLast = index == items.lastIndex
            val isFirst = index == 0
            // Blank entries weigh 1, interior entries 3, and the first and last entries 2; a
            // one-item list gets 2.
            val weight = when {
                n.isBlank() -> 1f
                !isLast && !isFirst -> 3f
                else -> 2f
            }
            // For example, in ["A", "", "", ""] index 1 is skipped because "A" precedes it, while
            // index 2 is shown with weight 1.
            val previousFilled = !isFirst && items[index - 1].isNotBlank()
            val nextFilled = !isLast && items[index + 1].isNotBlank()
            // A label is always shown; a blank entry only when no neighbouring entry holds text
            if (n.isNotBlank() || !previousFilled && !nextFilled) {
                Text(
                    text = n,
                    modifier = Modifier.fillMaxWidth(1f).weight(weight),
                    color = appColors().textPrimary,
                    textAlign = TextAlign.Center,
                    style = appTypography().body
                )
            }
        }
    }
}

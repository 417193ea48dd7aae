/*
 * Builds a titled settings group: a header line whose height the caller picks, above a full-width
 * ContentCard that insets its content.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * A settings group: its [title] on a header line [headerHeight] dp high, then its [content] in a
 * card.
 */
@Composable
fun SettingsSection(title: String, headerHeight: Int, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The Int height is read as dp, so 40 gives a 40.dp line with the title vertically
        // centered at the start.
        Box(
            modifier = Modifier.fillMaxWidth().height(headerHeight.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(text = title, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        }
        ContentCard(modifier = Modifier.fillMaxWidth()) {
            // The padding sits inside the card, so the content stays 16dp from its rounded edges.
            Box(modifier = Modifier.padding(16.dp)) { content() }
        }
    }
}

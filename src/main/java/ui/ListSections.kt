package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens.ComposeContent

/**
 * The two items of the standings' play-off list that UiMutator.listSections adds: the title with its
 * divider first, then the play-offs widget. ComposeContent holds both.
 */
object ListSections {

    val header: @Composable LazyItemScope.() -> Unit get() = ComposeContent.playOffItemContent

    val body: @Composable LazyItemScope.() -> Unit get() = ComposeContent.assetItemContent
}

/*
 * Wraps a three-parameter composable content lambda as a (Composer, Int) function, and invoke
 * forwards to Content, which picks a layout by kind. Kinds 1 to 5 place content in a Row or Column
 * and skip recomposition when the flags allow. Kind 0 and the else branch pass content on with the
 * flags captured at construction.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.alarm.ui.WidgetComposables

/**
 * The changed property is used only by kind 0 and else. In the other branches, Content's own
 * changed parameter shadows it.
 */
class ContentLambda(
    val content: Function3<*, Composer, Int, Unit>,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    fun Content(composer: Composer, changed: Int) {
        when (kind) {
            // The expression this.changed or 1 forces the lowest bit on before updateChangedFlags,
            // so the callee always sees that bit set.
            0 -> com.bumptech.glide.c.j(content, composer, updateChangedFlags(this.changed or 1))
            1 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and a result of 2 marks the call as
                // skippable. For example, changed 6 gives 6 and 0xb = 2, which is skippable, while
                // changed 3 stays 3 and is not.
                val skippable = (changed and 0xb) == 2
                // Content is emitted unless the call is skippable and the composer is skipping. In
                // that case skipToGroupEnd keeps the previously composed group.
                if (!skippable || !composer.skipping) {
                    Row(
                        modifier = androidx.compose.foundation.layout.d.i(
                            androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
                            androidx.compose.material.i0_2.b,
                        ).selectableGroup(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        content = content as @Composable RowScope.() -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val skippable = (changed and 0xb) == 2
                if (!skippable || !composer.skipping) {
                    Column(content = content as @Composable ColumnScope.() -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val skippable = (changed and 0xb) == 2
                if (!skippable || !composer.skipping) {
                    Column(
                        modifier = androidx.compose.foundation.layout.d.e(Modifier, 1.0f),
                        content = content as @Composable ColumnScope.() -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val skippable = (changed and 0xb) == 2
                if (!skippable || !composer.skipping) {
                    Column(content = content as @Composable ColumnScope.() -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val skippable = (changed and 0xb) == 2
                if (!skippable || !composer.skipping) {
                    Column(content = content as @Composable ColumnScope.() -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> WidgetComposables.ContentWrapper(content, composer, updateChangedFlags(this.changed or 1))
        }
    }

    /**
     * Compose calls invoke with the caller's composer and flags, which Content reads as its
     * changed parameter.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = Content(p1, p2)
}

/*
 * Captures every argument of one AppTheme.ItemCard call so it can be invoked again with a fresh
 * Composer.
 */
package app.ui2

import kotlin.jvm.internal.Lambda
import theme.AppTheme

class ComposableLambdaWide(
    val modifier: androidx.compose.ui.Modifier,
    val item: qh.j_2,
    val color: Long,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val contentColor: Long,
    val shape: h1.m0,
    val background: Long,
    val arrangement: x.x_2,
    val content: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * p2 is ignored; changed gets its lowest bit set before sa.a_2.B0, and every other field goes
     * through in declaration order.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        AppTheme.ItemCard(
            modifier,
            item,
            color,
            textStyle,
            contentColor,
            shape,
            background,
            arrangement,
            content,
            p1,
            sa.a_2.B0(changed or 1),
            defaults,
        )
    }
}

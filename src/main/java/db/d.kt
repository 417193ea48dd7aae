// The app's merged holder `db.d`: Result unwrapping (hands on to app.database.ResultUtils, i.e.
// kotlin.ResultKt) and Compose material's Divider, Card and Surface as compiled calls (composer
// and masks explicit). Colours are packed Color values and sizes Dp values as floats, as the callers
// hold them; a set bit i of the defaults mask gives parameter i of the library function its default.
package db

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.database.ResultUtils

object d {

    /** The shape of no rounding. */
    @JvmField
    val b_3: Shape = RectangleShape

    /** Rethrows the failure a resumed coroutine result holds; a success passes. */
    @JvmStatic
    fun F0(result: Any?) {
        ResultUtils.throwOnFailure(result)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        ResultUtils.throwOnFailure(result)
    }

    /** A Result holding [exception] as its failure, in its boxed-value form. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = ResultUtils.createFailure(exception)

    /** The same divider with its colour given as a Color (packed as [i] takes it). */
    fun i(
        modifier: Modifier?, color: Color, thickness: Float, startIndent: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = i(modifier, color.value.toLong(), thickness, startIndent, composer, changed, defaults)

    /** Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun i(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Divider(
                modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                thickness = if (defaults and 0x4 != 0) 1.dp else Dp(thickness),
                startIndent = if (defaults and 0x8 != 0) 0.dp else Dp(startIndent),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Card(modifier, shape, backgroundColor, border, elevation, content); the content colour is
     * always the one that fits the background (mask bit 3).
     */
    @JvmStatic
    fun f(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, border: BorderStroke?, elevation: Float,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = if (defaults and 0x4 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
            Card(
                modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 0x2 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
                backgroundColor = background,
                contentColor = contentColorFor(background),
                border = if (defaults and 0x10 != 0) null else border,
                elevation = if (defaults and 0x20 != 0) 1.dp else Dp(elevation),
                content = composable(content),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content). */
    @JvmStatic
    fun o(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val surfaceColor = if (defaults and 0x4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
            Surface(
                modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 0x2 != 0 || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (defaults and 0x8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                border = if (defaults and 0x10 != 0) null else border,
                elevation = if (defaults and 0x20 != 0) 0.dp else Dp(elevation),
                content = composable(content),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A compiled content function as a composable lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun composable(content: (Composer, Int) -> Any?): @Composable () -> Unit =
        content as @Composable () -> Unit
}

// R8-merged static holder of Compose material calls ComposeHelpers' dialogs and UrlView use: b_3 is RectangleShape,
// a the AlertDialog with confirm and dismiss buttons, b the AlertDialog whose buttons row is one slot. The trailing
// mask is the decompiled default-argument mask (a set bit takes the parameter's default).
package app.database

import androidx.compose.material.AlertDialog
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Wraps the Compose material AlertDialog for callers that pass an explicit composer, colors as raw
 * longs and a defaults bitmask. Each dialog function settles every argument first: if the
 * argument's bit is set in defaults, or if a nullable argument is null, it takes the material
 * default. Then it runs the dialog in a lambda through the caller's composer.
 */
object d {
    @JvmField
    val b_3: Shape = RectangleShape

    /**
     * Default bits are 0x4 for the modifier, 0x40 for the shape, 0x80 for the background, 0x100
     * for the content color and 0x200 for the properties. For example, defaults = 0x180 gives the
     * theme's surface background and the content color that suits it.
     */
    @JvmStatic
    fun a(
        onDismissRequest: (() -> Any?)?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, backgroundColor: Long, contentColor: Long, properties: DialogProperties?,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        // The background is settled before the dialog because the default content color is derived
        // from it.
        val background = if (defaults and 0x80 != 0) androidx.compose.material.MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        // confirmButton is required, so a null one becomes an empty lambda; a null dismissButton,
        // title or text stays null and is left out.
        AlertDialog(
            onDismissRequest = { onDismissRequest?.invoke() },
            confirmButton = slot(confirmButton) ?: {},
            modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
            dismissButton = slot(dismissButton),
            title = slot(title),
            text = slot(text),
            shape = if (defaults and 0x40 != 0 || shape == null) androidx.compose.material.MaterialTheme.shapes.medium else shape,
            backgroundColor = background,
            contentColor = if (defaults and 0x100 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            properties = if (defaults and 0x200 != 0 || properties == null) DialogProperties() else properties,
        )
    }

    /**
     * Without a dismissButton, the bits for the shape, background, content color and properties
     * sit one place lower than in a: 0x20, 0x40, 0x80 and 0x100.
     */
    @JvmStatic
    fun b(
        onDismissRequest: (() -> Any?)?, buttons: Any?, modifier: Modifier?, title: Any?, text: Any?, shape: Shape?,
        backgroundColor: Long, contentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int,
        defaults: Int,
    ) = run(composer) {
        val background = if (defaults and 0x40 != 0) androidx.compose.material.MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        // buttons is required here, so a null slot becomes an empty lambda.
        AlertDialog(
            onDismissRequest = { onDismissRequest?.invoke() },
            buttons = slot(buttons) ?: {},
            modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
            title = slot(title),
            text = slot(text),
            shape = if (defaults and 0x20 != 0 || shape == null) androidx.compose.material.MaterialTheme.shapes.medium else shape,
            backgroundColor = background,
            contentColor = if (defaults and 0x80 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            properties = if (defaults and 0x100 != 0 || properties == null) DialogProperties() else properties,
        )
    }

    /**
     * Turns an untyped slot argument into a composable lambda; null passes through as null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        // Calls the lambda as a (Composer, Int) function with 0 as its changed flags, so it
        // composes within the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

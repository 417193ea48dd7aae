// Stands for an R8-merged holder of lambda singletons; this file keeps the composable slot
// contents app/ui/screens/ScreenLambda.kt reads from it, and the lazy initializer FirmwareVersion uses.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable

/**
 * The slot contents the activity detail's prebuilt lambdas are made with (three for a slot layout,
 * one for a slot container, one for an info row). Those lambdas are built and never shown, and the
 * tree holds no other content for them, so each slot renders nothing.
 */
object g1_2 {
    @JvmField
    val S: @Composable () -> Unit = {}

    @JvmField
    val V: @Composable () -> Unit = {}

    @JvmField
    val X: @Composable () -> Unit = {}

    @JvmField
    val Y: @Composable () -> Unit = {}

    @JvmField
    val Z: @Composable () -> Unit = {}

    /**
     * The initializer of the lazy value app.watch.FirmwareVersion's class set-up creates. The class
     * keeps no reference to that lazy, so this is never run and its value never read.
     */
    @JvmField
    val A: () -> Any? = { null }
}

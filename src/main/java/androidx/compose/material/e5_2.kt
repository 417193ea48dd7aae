// Hands on to androidx.compose.material.ScaffoldKt (Scaffold and rememberScaffoldState).
package androidx.compose.material

import app.internal.asComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The parameters keep Scaffold's order; a set bit i of the last mask gives parameter i its
 * default. Colours are packed Color values and the elevation a Dp value, as the callers hold them.
 */
object e5_2 {
    /**
     * Draws a Material Scaffold into the caller's composer. Bits count from modifier as 0 up to
     * contentColor as 16; content has no bit and is always used. An object parameter that is null
     * also falls back to its default even when its bit is clear. For example defaults 0x3000 sets
     * bits 12 and 13, so the drawer gets the theme's surface colour and a content colour derived
     * from that surface. The floating action button position arrives as an Int and is mapped back
     * to a FabPosition.
     */
    @JvmStatic
    @JvmName("a")
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Tests the mask for one parameter; isDefault(3) checks 0x8, the bottomBar's bit.
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        // MaterialTheme values and rememberScaffoldState can be read only in a composition, so all
        // of them are read inside this lambda. The two background colours are worked out first
        // because, when bits 13 or 16 are set, the matching content colour is derived from them by
        // contentColorFor. The untyped slot parameters are cast to the composable types Scaffold
        // expects. The snackbar host defaults to SnackbarHost with the scaffold's own host state,
        // and drawer content defaults to null, which gives no drawer.
        val scaffold: @Composable () -> Unit = {
            val drawerBackground = if (isDefault(12)) MaterialTheme.colors.surface else Color(drawerBackgroundColor.toULong())
            val background = if (isDefault(15)) MaterialTheme.colors.background else Color(backgroundColor.toULong())
            Scaffold(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
                scaffoldState = if (isDefault(1) || scaffoldState == null) rememberScaffoldState() else scaffoldState,
                topBar = if (isDefault(2) || topBar == null) ({}) else topBar as @Composable () -> Unit,
                bottomBar = if (isDefault(3) || bottomBar == null) ({}) else bottomBar as @Composable () -> Unit,
                snackbarHost = if (isDefault(4) || snackbarHost == null) ({ SnackbarHost(it) }) else asComposable(snackbarHost),
                floatingActionButton = if (isDefault(5) || floatingActionButton == null) ({}) else floatingActionButton as @Composable () -> Unit,
                floatingActionButtonPosition = if (isDefault(6)) FabPosition.End else fabPosition(floatingActionButtonPosition),
                isFloatingActionButtonDocked = if (isDefault(7)) false else isFloatingActionButtonDocked,
                drawerContent = if (isDefault(8) || drawerContent == null) null else asComposable<@Composable ColumnScope.() -> Unit>(drawerContent),
                drawerGesturesEnabled = if (isDefault(9)) true else drawerGesturesEnabled,
                drawerShape = if (isDefault(10) || drawerShape == null) MaterialTheme.shapes.large else drawerShape,
                drawerElevation = if (isDefault(11)) DrawerDefaults.Elevation else Dp(drawerElevation),
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = if (isDefault(13)) contentColorFor(drawerBackground) else Color(drawerContentColor.toULong()),
                drawerScrimColor = if (isDefault(14)) DrawerDefaults.scrimColor else Color(drawerScrimColor.toULong()),
                backgroundColor = background,
                contentColor = if (isDefault(16)) contentColorFor(background) else Color(contentColor.toULong()),
                content = asComposable(content),
            )
        }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }


    /** The FabPosition whose packed value is [value] (a value class hashes to its value); End when none. */
    private fun fabPosition(value: Int): FabPosition =
        listOf(FabPosition.Start, FabPosition.Center, FabPosition.End).firstOrNull { it.hashCode() == value } ?: FabPosition.End

    /** rememberScaffoldState() with its default drawer and snackbar host states. */
    @JvmStatic
    @JvmName("c")
    fun c(composer: Composer): ScaffoldState {
        // rememberScaffoldState needs a composition, so it is wrapped in a composable lambda that
        // returns the remembered state.
        val remember: @Composable () -> ScaffoldState = { rememberScaffoldState() }
        // A composable that returns a value is compiled as a function taking the composer and a
        // changed int, and the cast relies on that; 0 is passed as the changed int and the
        // lambda's result is returned as it is.
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> ScaffoldState)(composer, 0)
    }
}

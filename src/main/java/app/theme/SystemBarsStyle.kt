package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Styles the status and navigation bars of the screen that shows it: [color] behind them (transparent
 * by default, so full-screen content shows through) and light icons unless [darkIcons].
 */
@Composable
fun SystemBarsStyle(color: Color = Color.Transparent, darkIcons: Boolean = false) {
    val controller = rememberSystemUiController()
    SideEffect { controller.setSystemBarsColor(color = color, darkIcons = darkIcons) }
}

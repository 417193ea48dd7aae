// Alias package: f1.i_2 is Compose's FocusManager (androidx.compose.ui.focus.FocusManager); its
// b(force, refreshFocusEvents) is clearFocus, which refreshes the focus events itself.
package f1

typealias i_2 = androidx.compose.ui.focus.FocusManager

/** clearFocus(force): the focus leaves the focused node (forced when [force]). */
fun i_2.b(force: Boolean, @Suppress("UNUSED_PARAMETER") refreshFocusEvents: Boolean) = clearFocus(force)

// androidx.compose.ui.focus.FocusManager under its R8 name.
package f1

typealias f_2 = androidx.compose.ui.focus.FocusManager

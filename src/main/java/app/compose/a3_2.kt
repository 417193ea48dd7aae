// Stands for androidx.compose.runtime.MutableIntState (R8 name), read with c() and written with d() (see app.ui.helpers.ComposeHelpersSupport).
package app.compose

typealias a3_2 = androidx.compose.runtime.MutableIntState

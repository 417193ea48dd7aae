// androidx.compose.ui.platform.SoftwareKeyboardController under its R8 name.
package androidx.compose.ui.platform

typealias i1_2 = SoftwareKeyboardController

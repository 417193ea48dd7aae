// Stands for androidx.compose.ui.text.style.TextDecoration.
package h2

typealias l_2 = androidx.compose.ui.text.style.TextDecoration

// androidx.compose.ui.unit.Density under its R8 name.
package i2

typealias b_2 = androidx.compose.ui.unit.Density

// androidx.compose.runtime.State under its R8 name.
package q0

typealias n0_2 = androidx.compose.runtime.State<Any?>

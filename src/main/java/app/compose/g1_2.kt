// Stands for androidx.compose.runtime.MutableIntState (R8 name): the int state mutableIntStateOf returns.
package app.compose

typealias g1_2 = androidx.compose.runtime.MutableIntState

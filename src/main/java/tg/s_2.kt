// The reorderable list's drag-end listener type under its R8 name: it gets the start and end index of the drop.
package tg

typealias s_2 = (Int, Int) -> Unit

package androidx.compose.ui.input.pointer

/** A pointer change as the drag lambdas receive it. */
typealias s_2 = PointerInputChange

package i2

/** A packed size as the alignment lambdas receive it (width in the high 32 bits, height in the low). */
typealias i_2 = androidx.compose.ui.unit.IntSize

package i2

import androidx.compose.ui.unit.IntOffset

/** The offset boxed from its packed form (x in the high 32 bits, y in the low). */
fun g(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

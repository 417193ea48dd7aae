// Hands on to androidx.compose.ui.Alignment (Companion constants), androidx.compose.ui.layout.ContentScale (Companion constants) and VisualTransformation.None.
package mq

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Letters follow the constants' declaration order: s w x y z (2-D), S V X (vertical), Y Z T1
 * (horizontal); s, S and Y are the Box, Row and Column defaults.
 */
object a_2 {
    @JvmField val s: Alignment = Alignment.TopStart
    @JvmField val w: Alignment = Alignment.TopCenter
    @JvmField val x: Alignment = Alignment.TopEnd
    @JvmField val y: Alignment = Alignment.CenterStart
    @JvmField val z: Alignment = Alignment.Center

    @JvmField val S: Alignment.Vertical = Alignment.Top
    @JvmField val V: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val X: Alignment.Vertical = Alignment.Bottom

    @JvmField val Y: Alignment.Horizontal = Alignment.Start
    @JvmField val Z: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val T1: Alignment.Horizontal = Alignment.End

    @JvmField val c: ContentScale = ContentScale.Crop
    @JvmField val i: ContentScale = ContentScale.Fit

    /** VisualTransformation.None. */
    @JvmField val n: VisualTransformation = VisualTransformation.None
}

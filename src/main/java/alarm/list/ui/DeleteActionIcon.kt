/*
 * Draws the trash drawable as a Material Icon labelled "delete action" for accessibility. Its
 * modifier is built by g1_2.a.b from Modifier with 25f and mq.a_2.V, and its tint comes from
 * h1.r_2. Variant 0 and every other variant take identical steps, so the default argument gives
 * the same icon.
 */
package alarm.list.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import b0.g1_2
import com.tissotwatches.smartwatch.solar.R

@Composable
fun DeleteActionIcon(variant: Int = 0) {
    when (variant) {
        0 -> {
            val painter = painterResource(R.drawable.ic_trash)
            Icon(
                painter = painter,
                contentDescription = "delete action",
                modifier = g1_2.a.b(androidx.compose.foundation.layout.d.q(Modifier, 25f), mq.a_2.V),
                tint = h1.r_2(h1.r_2.d).toColor()
            )
        }
        else -> {
            val painter = painterResource(R.drawable.ic_trash)
            Icon(
                painter = painter,
                contentDescription = "delete action",
                modifier = g1_2.a.b(androidx.compose.foundation.layout.d.q(Modifier, 25f), mq.a_2.V),
                tint = h1.r_2(h1.r_2.d).toColor()
            )
        }
    }
}

/*
 * Draws one icon in a row scope. The kind picks the drawable and the description: 0 gives the
 * calendar icon, and 1 or any other value gives the trash icon with "delete action". Every branch
 * passes the same modifier, which is built from size and placed with the same alignment, along
 * with the same trailing arguments. Kind 1 draws through the material3 call, and any other value
 * draws through the material one.
 */
package app.nba

import androidx.compose.runtime.Composer
import com.tissotwatches.smartwatch.solar.R

class ActionIconLambda(
    private val size: Float,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        val alignment = mq.a_2.V
        val rowScope = b0.g1_2.a
        val modifier = androidx.compose.ui.Modifier
        // Nothing to draw again when the inputs are unchanged and skipping is allowed
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 1 and the else branch differ only in which library call draws the icon. A change to
        // the trash icon or its label has to be made in both branches.
        when (kind) {
            0 -> androidx.compose.material3.s_2.a(
                com.bumptech.glide.c.L(R.drawable.ic_calendar_2, composer),
                "calendar action",
                rowScope.b(androidx.compose.foundation.layout.d.q(modifier, size), alignment),
                h1.r_2.d,
                composer,
                3128,
                0
            )
            1 -> androidx.compose.material3.s_2.a(
                com.bumptech.glide.c.L(R.drawable.ic_trash, composer),
                "delete action",
                rowScope.b(androidx.compose.foundation.layout.d.q(modifier, size), alignment),
                h1.r_2.d,
                composer,
                3128,
                0
            )
            else -> androidx.compose.material.m3_2.a(
                com.bumptech.glide.c.L(R.drawable.ic_trash, composer),
                "delete action",
                rowScope.b(androidx.compose.foundation.layout.d.q(modifier, size), alignment),
                h1.r_2.d,
                composer,
                3128,
                0
            )
        }
    }
}

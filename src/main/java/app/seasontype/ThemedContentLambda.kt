/*
 * Wraps a ScoreTiles value and flags as a two-argument Composer lambda whose invoke ignores its
 * own changedFlags and renders the content through ComposeHelpers.SeasonStatus or d.o, picked by
 * kind.
 */
package app.seasontype

import androidx.compose.runtime.Composer
import com.bumptech.glide.d
import androidx.compose.runtime.updateChangedFlags
import app.ui.helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import parcel.ScoreTiles

class ThemedContentLambda(
    private val content: ScoreTiles,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun renderContent(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Only kind 0 takes SeasonStatus; any other value goes to d.o.
            0 -> ComposeHelpers.SeasonStatus(content, composer, updateChangedFlags(changed or 1))
            else -> d.o(content, composer, updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}

/*
 * Wraps a TeamInformation value and flags as a two-argument Composer lambda; invoke ignores the
 * changedFlags it is given and passes the content to d.p or d.r, picked by kind.
 */
package app.seasontype

import androidx.compose.runtime.Composer
import com.bumptech.glide.d
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import parcel.TeamInformation

class ContentLambda(
    private val content: TeamInformation,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun renderContent(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Only kind 0 reaches d.p; any other value reaches d.r.
            0 -> d.p(content, composer, updateChangedFlags(changed or 1))
            else -> d.r(content, composer, updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}

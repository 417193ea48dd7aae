// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import shared.SharedComposables
import trainingzone.TrainingZoneComposables

/**
 * Replays one of three composables with a captured content callback and two integers whose roles
 * depend on kind.
 */
class ReplayableContent(
    val content: () -> Unit,
    val value: Int,
    val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor always yields kind 0; kinds 1 and up are reachable only through the primary
     * constructor.
     */
    constructor(value: Int, flags: Int, content: () -> Unit) : this(content, value, flags, 0)

    override fun invoke(
        c: Composer,
        i: Int
    ) {
        when (kind) {
            // Kind 0 treats flags as the changed flags and passes value first.
            0 -> {
                ActivityDetailComposables.replayableContent(
                    value,
                    updateChangedFlags(flags or 1),
                    c,
                    content
                )
            }
            // Kinds 1 and up swap the roles: value becomes the changed flags with its lowest bit
            // set, and flags is passed as it is.
            1 -> {
                TrainingZoneComposables.zoneHelpButton(
                    updateChangedFlags(value or 1),
                    flags,
                    c,
                    content
                )
            }
            else -> {
                SharedComposables.actionButton(
                    updateChangedFlags(value or 1),
                    flags,
                    c,
                    content
                )

            }
        }
    }
}

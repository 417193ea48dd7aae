/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. The secondary constructors choose the call by setting caseId, and invokeContent casts
 * objArg back to the type that call needs.
 */
package app.mywatch

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ContentLambda private constructor(
        val caseId: Int,
        val intArg: Int,
        val objArg: Any?,
        val changedFlags: Int,
        val defaultFlags: Int,
) :
        Lambda<Unit>(2),
        (Composer, Int) -> Unit {

    /**
     * Selects case 1, the score header, whose objArg is a nullable Int.
     */
    constructor(
            intArg: Int,
            value: Int?,
            changedFlags: Int,
            defaultFlags: Int,
    ) : this(1, intArg, value, changedFlags, defaultFlags)

    /**
     * Selects case 0, whose objArg is the action lambda.
     */
    constructor(
            action: () -> Unit,
            intArg: Int,
            changedFlags: Int,
            defaultFlags: Int,
    ) : this(0, intArg, action, changedFlags, defaultFlags)

    /**
     * Both branches end in invokeContent, which does not read the Int it is given.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseId) {
            0 -> {
                invokeContent(
                        p1,
                        p2,
                )
            }
            else -> {
                invokeContent(
                        p1,
                        p2,
                )
            }
        }
    }

    // Restarts the composable with the captured arguments
    fun invokeContent(it: Composer, i: Int) {
        // changedFlags gets its lowest bit set before B0 (for example, 6 becomes 7), while
        // defaultFlags passes through unchanged.
        when (caseId) {
            0 -> {
                do_.p_2.C(
                        objArg as () -> Unit,
                        intArg,
                        it,
                        sa.a_2.B0(changedFlags or 1),
                        defaultFlags,
                )
            }
            else -> {
                app.teams.NbaWidgets.renderScoreHeader(
                        intArg,
                        objArg as Int?,
                        it,
                        sa.a_2.B0(changedFlags or 1),
                        defaultFlags,
                )
            }
        }
    }
}

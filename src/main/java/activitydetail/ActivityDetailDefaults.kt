/*
 * Puts many small defaults behind one function type. Each instance holds an index, and invoke
 * dispatches on it to return Unit, the EmptyResult marker, a Compose path effect, a MutableState
 * or a time formatter, or to throw. The companion holds one shared instance for each index from 0
 * to 29, so callers choose a behaviour by choosing a constant rather than by passing the number.
 */
package activitydetail

import android.graphics.CornerPathEffect
import androidx.compose.ui.graphics.toComposePathEffect
import app.defaults.EmptyResult
import java.text.SimpleDateFormat

class ActivityDetailDefaults(
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {

        // Returns Unit for every index except 14, where it throws, so a NOOP constant stays silent
        // when invoked and DEV_CRASH_TRIGGER throws on each call.
        fun runAction() {
            if (index == 14) {
                throw RuntimeException("False Crash from DevMode")
            }
        }

        // Index 2 gets a corner radius of 7 and every other caller (index 3) gets 2. Each call
        // builds a new effect.
        fun pathEffect(): androidx.compose.ui.graphics.PathEffect =
            if (index == 2) {
                CornerPathEffect(7f).toComposePathEffect()
            } else {
                CornerPathEffect(2f).toComposePathEffect()
            }

        // Indices 6 and 16 pass false to do_.p_2.n1, 13 passes an empty string, and 18 and 19 pass
        // true. The 18 branch and the else branch give the same result.
        fun createState(): androidx.compose.runtime.MutableState<*> =
            when (index) {
                6 -> do_.p_2.n1(false)
                16 -> do_.p_2.n1(false)
                13 -> do_.p_2.n1("")
                18 -> do_.p_2.n1(true)
                else -> do_.p_2.n1(true)
            }

        // Indices outside 0..29 fall to the else branch and return Unit, like the listed no-op
        // indices.
        val result = when (index) {
            0, 4, 5, 9, 10, 11, 12, 14, 15, 17, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> {
                runAction()
            }
            1 -> EmptyResult
            2, 3 -> pathEffect()
            6, 13, 16, 18, 19 -> createState()
            // A new formatter is built on each call, so callers never share a SimpleDateFormat.
            // Index 7 gives 12-hour text with an AM/PM marker such as "03:05 PM", and 8 gives
            // 24-hour text such as "15:05".
            7, 8 -> if (index == 7) SimpleDateFormat("hh:mm a") else SimpleDateFormat("HH:mm")
            else -> runAction()
        }
        return result
    }

    companion object {
        val DEFAULT_ACTION = ActivityDetailDefaults(0)
        val EMPTY_RESULT = ActivityDetailDefaults(1)
        @JvmField val PATH_EFFECT_LARGE = ActivityDetailDefaults(2)
        @JvmField val PATH_EFFECT_SMALL = ActivityDetailDefaults(3)
        val NOOP_ACTION_H = ActivityDetailDefaults(4)
        val NOOP_ACTION_I = ActivityDetailDefaults(5)
        val FALSE_STATE = ActivityDetailDefaults(6)
        val TIME_FORMAT_12H = ActivityDetailDefaults(7)
        val TIME_FORMAT_24H = ActivityDetailDefaults(8)
        val NOOP_ACTION_M = ActivityDetailDefaults(9)
        val NOOP_ACTION_N = ActivityDetailDefaults(10)
        val NOOP_ACTION_O = ActivityDetailDefaults(11)
        val NOOP_ACTION_P = ActivityDetailDefaults(12)
        val EMPTY_STRING_STATE = ActivityDetailDefaults(13)
        val DEV_CRASH_TRIGGER = ActivityDetailDefaults(14)
        val NOOP_ACTION_S = ActivityDetailDefaults(15)
        val FALSE_STATE_ALT = ActivityDetailDefaults(16)
        val NOOP_ACTION_X = ActivityDetailDefaults(17)
        val TRUE_STATE = ActivityDetailDefaults(18)
        val TRUE_STATE_ALT = ActivityDetailDefaults(19)
        val NOOP_ACTION_A = ActivityDetailDefaults(20)
        val NOOP_ACTION_BIG_M = ActivityDetailDefaults(21)
        val NOOP_ACTION_BIG_N = ActivityDetailDefaults(22)
        val NOOP_ACTION_BIG_P = ActivityDetailDefaults(23)
        val NOOP_ACTION_BIG_S = ActivityDetailDefaults(24)
        val NOOP_ACTION_BIG_V = ActivityDetailDefaults(25)
        val NOOP_ACTION_BIG_X = ActivityDetailDefaults(26)
        val NOOP_ACTION_BIG_Y = ActivityDetailDefaults(27)
        val NOOP_ACTION_BIG_Z = ActivityDetailDefaults(28)
        val NOOP_ACTION_T1 = ActivityDetailDefaults(29)

        /** No-op actions, typed for the () -> Unit slots that take them (a retry, an info action). */
        val content: () -> Unit = { NOOP_ACTION_H() }
        val infoAction: () -> Unit = { NOOP_ACTION_I() }

    }
}

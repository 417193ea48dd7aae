/*
 * Builds an initial value chosen by kind from an optional text. Kinds 0 and 4 pass the text length
 * to ta.a_2.U. Kinds 1, 2, 3 and 5 pass the text to do_.p_2.n1, and any other kind builds a
 * disabled AlarmItem carrying the text.
 */
package activitydetail

import alarms.AlarmItem
import app.alarm2.Alarm.AlarmStatus

class StateSupplier : Function0<Any> {
    val kind: Int
    val text: String?

    constructor(text: String?, kind: Int) {
        this.kind = kind
        this.text = text
    }

    fun textRangeState(): q0.g1_2 {
        // A null text counts as length 0.
        val length = text?.length ?: 0
        return ta.a_2.U(length)
    }

    fun textState(): androidx.compose.runtime.MutableState<*> {
        val empty = ""
        return when (kind) {
            1 -> do_.p_2.n1(text ?: empty)
            // Only kind 2 passes the text unchanged, so a null stays null; kinds 1 and 3, plus
            // kind 5 through the else branch, replace null with an empty string.
            2 -> do_.p_2.n1(text)
            3 -> do_.p_2.n1(text ?: empty)
            else -> do_.p_2.n1(text ?: empty)
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> textRangeState()
            1 -> textState()
            2 -> textState()
            3 -> textState()
            4 -> textRangeState()
            5 -> textState()
            else -> AlarmItem(
                0,
                text,
                10,
                45,
                AlarmStatus.DISABLED,
                7,
                2023,
                1,
                1,
                null
            )
        }
    }
}

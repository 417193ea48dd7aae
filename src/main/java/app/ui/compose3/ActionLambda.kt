package app.ui.compose3

import alarm.list.ui.AlarmListUIState
import app.connection.ConnectionUiState
import app.mywatch.MyWatchUiState
import app.compose.text.FlowUtils
import app.reportissue.ReportAnIssueUiState
import app.timer.state.TimerListUiState
import app.timezone2.AddTimezoneUIState
import app.usersettings.UserSettingsUiState
import app.alarm2.Alarm
import com.bumptech.glide.l_2
import com.bumptech.glide.load.engine.q_2
import e7.b_2
import x1.r_2
import x1.t_2
import java.io.File
import org.xmlpull.v1.XmlSerializer

class ActionLambda(
    val text: String?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kinds 0, 1, 2 and 5 go through applySemantics, which branches on kind again. Kind 4 and any
     * unlisted kind fall to the concatenation below.
     */
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> applySemantics(arg as t_2)
        1 -> applySemantics(arg as t_2)
        2 -> applySemantics(arg as t_2)
        3 -> {
            val value = arg as String
            // Never true when text is null, since value is a non-null String.
            value == text
        }
        5 -> applySemantics(arg as t_2)
        6 -> text
        7 -> {
            val alarm = arg as Alarm
            // Throws NullPointerException when text is null. The alarm is changed in place and the
            // lambda returns Unit.
            alarm.name = text!!
            Unit
        }
        8 -> {
            val state = arg as AlarmListUIState
            state.copy(
                selectedWatchSN = text
            )
        }
        9 -> {
            val state = arg as ConnectionUiState
            state.copy(
                userPictureFilePath = text
            )
        }
        10 -> {
            val state = arg as MyWatchUiState
            state.copy(
                watch = state.watch.copy(
                    name = FlowUtils.toWatchName(text)
                ),
                isWatchNameValid = true,
                shouldResetWatchName = false
            )
        }
        11 -> {
            val requestBuilder = arg as l_2<*>
            // Key the cached image on the file's modification time
            if (text != null) {
                // File.lastModified() returns 0 for a missing file, so every missing path yields
                // the same key.
                requestBuilder.b().e(q_2.a).r(b_2(File(text).lastModified())) ?: requestBuilder
            } else {
                requestBuilder
            }
        }
        12 -> {
            val state = arg as ReportAnIssueUiState
            state.copy(description = text)
        }
        13 -> {
            val state = arg as UserSettingsUiState
            state.copy(
                user = state.user.copy(firstName = text)
            )
        }
        14 -> {
            val state = arg as UserSettingsUiState
            state.copy(
                user = state.user.copy(lastName = text)
            )
        }
        15 -> {
            val state = arg as TimerListUiState
            state.copy(
                selectedTimer = state.selectedTimer.copy(
                    name = text
                )
            )
        }
        16 -> {
            val state = arg as AddTimezoneUIState
            state.copy(
                initialTextSearch = text
            )
        }
        17 -> {
            val serializer = arg as XmlSerializer
            serializer.text(text)
            Unit
        }
        else -> {
            val value = arg as String
            // A null text is rendered as "null", so "null" + "ab" gives "nullab".
            text + value
        }
    }

    private fun applySemantics(scope: t_2) {
        when (kind) {
            0 -> {
                r_2.e(scope, text)
                r_2.f(scope, 5)
            }
            1 -> {
                r_2.e(scope, text)
                r_2.f(scope, 5)
            }
            // Kind 2 is the only kind that skips the r_2.f call.
            2 -> r_2.e(scope, text)
            else -> {
                // Kind 5 skips r_2.e when text is null but still calls r_2.f.
                if (text != null) {
                    r_2.e(scope, text)
                }
                r_2.f(scope, 5)
            }
        }
    }
}

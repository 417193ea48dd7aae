/*
 * Bundles many one-argument callbacks into one Function1, and kind picks the branch, each using
 * the captured text. Most branches cast the argument to a UI state type and return a copy with one
 * field replaced by text. Others set semantics, rename an Alarm in place, write to an
 * XmlSerializer or configure a Glide request. An argument of the wrong type for its kind throws
 * ClassCastException, and branches using text!! throw NullPointerException when text is null.
 */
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
import app.alarm2.WatchState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.bumptech.glide.RequestBuilder as l_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as t_2
import kotlinx.coroutines.flow.flowOf
import java.io.File
import org.xmlpull.v1.XmlSerializer

class ActionLambda(
    val text: String?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The result type depends on kind: Unit for semantics, alarm and XML kinds, Boolean for kind
     * 3, a String for kind 6 and the fallback, and a copied state or request builder for the rest.
     */
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> applySemantics(arg as t_2)
        1 -> applySemantics(arg as t_2)
        2 -> applySemantics(arg as t_2)
        3 -> {
            // Acts as a predicate, true only when the argument equals text, so a null text never
            // matches.
            val value = arg as String
            value == text
        }
        5 -> applySemantics(arg as t_2)
        // The argument is ignored and the captured text is returned, possibly null.
        6 -> text
        7 -> {
            val alarm = arg as Alarm
            // This changes the caller's alarm object in place rather than returning a copy.
            alarm.name = text!!
            Unit
        }
        8 -> {
            val state = arg as AlarmListUIState
            // Here text may be null, unlike the !! branches, and is passed through as is.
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
            // Rebuilds the watch state with text wrapped in a one-value flow, and marks the name
            // as valid without a reset.
            val state = arg as MyWatchUiState
            state.copy(
                watch = WatchState.copy(
                    state.watch, flowOf(text), null, false, false, false, 0x1FFE
                ),
                isWatchNameValid = true,
                shouldResetWatchName = false
            )
        }
        11 -> {
            val requestBuilder = arg as l_2<*>
            // Key the cached image on the file's modification time
            if (text != null) {
                // File.lastModified gives 0 for a missing file, so a missing path still gets a
                // key.
                requestBuilder.circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).signature(ObjectKey(File(text).lastModified())) ?: requestBuilder
            } else {
                requestBuilder
            }
        }
        12 -> {
            val state = arg as ReportAnIssueUiState
            state.copy(description = text!!)
        }
        13 -> {
            val state = arg as UserSettingsUiState
            state.copy(
                user = state.user.copy(firstName = text!!)
            )
        }
        14 -> {
            val state = arg as UserSettingsUiState
            state.copy(
                user = state.user.copy(lastName = text!!)
            )
        }
        15 -> {
            val state = arg as TimerListUiState
            state.copy(
                selectedTimer = state.selectedTimer.copy(
                    title = text!!
                )
            )
        }
        16 -> {
            val state = arg as AddTimezoneUIState
            state.copy(
                initialTextSearch = text!!
            )
        }
        17 -> {
            val serializer = arg as XmlSerializer
            serializer.text(text)
            Unit
        }
        else -> {
            // Kind 4, negative kinds and kinds above 17 all end here and need a String argument.
            val value = arg as String
            text + value
        }
    }

    /**
     * Reached only for kinds 0, 1, 2 and 5, and it branches on kind again; kinds 0 and 1 behave
     * the same.
     */
    private fun applySemantics(scope: t_2) {
        when (kind) {
            0 -> {
                // text!! throws when text is null, so these kinds need a description.
                scope.contentDescription = text!!
                scope.role = Role.Image
            }
            1 -> {
                scope.contentDescription = text!!
                scope.role = Role.Image
            }
            // Kind 2 is the only kind that skips the role.
            2 -> scope.contentDescription = text!!
            else -> {
                // Kind 5 skips the description when text is null but still sets the role.
                if (text != null) {
                    scope.contentDescription = text
                }
                scope.role = Role.Image
            }
        }
    }
}

/*
 * Captures one timezone row's selection, enabled flag, tap and dismiss callbacks, state pair,
 * sheet visibility and scope, then composes the fragment's TimezoneItem with them unchanged.
 */
package app.timezone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import kotlinx.coroutines.CoroutineScope

class TimezonesListScreenLambda(
    private val fragment: TimezonesListFragment,
    private val selection: Timezone,
    private val isEnabled: Boolean,
    private val onTap: () -> Unit,
    private val onDismiss: () -> Unit,
    private val state: kotlin.Pair<Any?, Any?>,
    private val sheetVisible: MutableState<Any?>,
    private val scope: CoroutineScope,
) {
    @Composable
    fun Content() {
        fragment.TimezoneItem(selection, isEnabled, onTap, onDismiss, state, sheetVisible, scope)
    }
}

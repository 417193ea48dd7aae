package watch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarm2.WatchState
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.StateFlow
import theme.appColors

/**
 * Small watch views: a label/value row, the row of watches and the ringing status line.
 */
object WatchComposables {

    /** The label on the left and its value on the right. */
    @Composable
    fun InfoRow(platformLabel: String, platformValue: String, modifier: Modifier = Modifier) {
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = platformLabel, color = appColors().text)
            Text(text = platformValue, color = appColors().text)
        }
    }

    /**
     * The watches the flow holds, favourites first, then by connection state and name; each watch's
     * name, connection state and favourite flag are collected here.
     */
    @Composable
    fun WatchList(stateFlow: StateFlow<List<WatchState>>) {
        val watches = stateFlow.collectAsState().value.map { watch ->
            WatchListElementState(
                watch.name.collectAsState("").value,
                watch.macAddress,
                watch.connectionStateAppFlow.collectAsState(ConnectionStateApp.DISCONNECTED).value,
                watch.fontTransferring,
                watch.batteryLevel,
                watch.isFavorite.collectAsState(false).value,
                watch.isPasswordEnabled,
                watch.isSleepModeEnabled,
                watch.isEcoModeEnabled,
                watch.watchId,
                watch.watchType,
                watch.associationDate,
            )
        }.sortedWith(compareBy<WatchListElementState>({ !it.isFavorite }, { it.connectionStateApp }, { it.name }))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(watches) { watch -> WatchListItem(watch) {} }
        }
    }

    /** A line telling whether the watch rings or cannot be reached; nothing while it is silent. */
    @Composable
    fun WatchStatus(ringingState: RingingState) {
        val text = when (ringingState) {
            RingingState.RINGING -> stringResource(R.string.FindMyWatch_Label_Ringing)
            RingingState.NOT_RINGING -> return
            RingingState.DISCONNECTED -> stringResource(R.string.FindMyWatch_Label_Disconnected)
        }
        Text(text = text, color = appColors().text, modifier = Modifier.padding(16.dp))
    }
}

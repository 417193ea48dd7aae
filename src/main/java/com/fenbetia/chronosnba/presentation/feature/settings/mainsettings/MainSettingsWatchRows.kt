/*
 * Draws the watch part of the main settings screen from a list of SortableWatch values.
 * connectionColor turns a watch's connection state into a theme colour. The badge dot and each
 * row's status text both take their colour from it, so the two always match for the same state.
 * WatchWidgets stacks one clickable row per watch in a Column and passes a tap to the fragment's
 * navigation controller with that watch's id. The screen keeps no state of its own and reads every
 * value from the watch on each composition.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.alarm2.SortableWatch
import app.mainsettings.ui.ActionMainSettingsFragmentToMyWatchFragment
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/** The colour a watch's connection state is shown in. */
@Composable
private fun connectionColor(state: ConnectionStateApp): Color = when (state) {
    // The when has no else branch, so a new connection state fails to compile here and in the
    // status text below until both get a branch.
    ConnectionStateApp.CONNECTED -> AppTheme.colors.valid
    ConnectionStateApp.CONNECTING -> AppTheme.colors.primary
    ConnectionStateApp.DISCONNECTED -> AppTheme.colors.disabled
}

/** A dot in the colour of [watch]'s connection state, for the row of watches above the list. */
@Composable
fun WatchConnectionBadge(watch: SortableWatch) {
    Box(
        modifier = Modifier
            .size(10.dp)
            .background(connectionColor(watch.connectionStateApp), CircleShape)
    )
}

/**
 * The watches of the settings screen, one row each: the name and the connection state; a tap opens
 * that watch's settings screen.
 */
@Composable
fun List<SortableWatch>.WatchWidgets(fragment: MainSettingsFragment) {
    Column {
        // An empty list draws an empty Column. With three watches, indices 0 and 1 get a divider
        // and index 2 (lastIndex) gets none.
        forEachIndexed { index, watch ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Each row's lambda captures its own watch, so the tapped row's watchId is
                        // the one passed to the watch settings screen.
                        fragment.findNavController().navigate(ActionMainSettingsFragmentToMyWatchFragment(watch.watchId))
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = watch.name, color = AppTheme.colors.textColor, style = AppTheme.typography.body)
                Text(
                    text = when (watch.connectionStateApp) {
                        // The label is picked from the same state as the colour below, with one
                        // string resource per state.
                        ConnectionStateApp.CONNECTED -> stringResource(R.string.Common_Label_WatchConnected)
                        ConnectionStateApp.CONNECTING -> stringResource(R.string.Common_Label_WatchConnecting)
                        ConnectionStateApp.DISCONNECTED -> stringResource(R.string.SettingScreen_Label_NotConnected)
                    },
                    color = connectionColor(watch.connectionStateApp),
                    style = AppTheme.typography.body,
                )
            }
            // A divider between rows, none after the last.
            if (index != lastIndex) {
                Divider(color = AppTheme.colors.divider)
            }
        }
    }
}

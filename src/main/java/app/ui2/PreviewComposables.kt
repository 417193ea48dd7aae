/*
 * Composable lambdas that each render one UI piece with fixed sample data, so the piece can be
 * previewed on its own. Most wrap a themed component or a draw helper and fill it with sample
 * text, watch drawables and empty click lambdas. Several share identical bodies, and five render
 * nothing at all.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarm2.SortableWatch
import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.MutableStateFlow
import theme.AppTheme

/**
 * The sample declination passes three zero values and UpdateMode.AUTO.
 */
val magneticDeclinationPreview: @Composable () -> Unit = {
    AppTheme.MagneticDeclinationContent(MagneticDeclinationData(
        0, 0, 0,
        UpdateMode.AUTO))
}

val buttonPreview: @Composable () -> Unit = {
    AppTheme.AppIcon({}, {})
}

/**
 * The bottom sheet gets two entries. Each entry is a label, a watch drawable and an empty click
 * lambda, in that order.
 */
val listItemsPreview: @Composable () -> Unit = {
    AppTheme.DoubleButtonsBottomSheet(
        DoubleButtonsBottomSheetInfo(
            "text",
            R.drawable.ic_watch_t1,
            {},
            "text2",
            R.drawable.ic_watch_t2,
            {}
        )
    )
}

val iconPreview: @Composable () -> Unit = {
    AppTheme.IconWithLabel(R.drawable.ic_watch_t1, labelText = "text1") {}
}

/**
 * The plus icon is centred inside a box that fills all the space it is given.
 */
val addButtonPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.ic_plus), "")
    }
}

/**
 * The four SortableWatch previews differ only in connection state and the last boolean flag. The
 * name, the mutable state set to false and the flow starting at 50 are the same in every one.
 */
val connectingWatchPreview: @Composable () -> Unit = {
    drawFavoriteItem(SortableWatch("Demo Timepiece",
        "",
        ConnectionStateApp.CONNECTING,
        mutableStateOf(false),
        MutableStateFlow(50),
        false))
}

val disconnectedWatchPreview: @Composable () -> Unit = {
    drawFavoriteItem(SortableWatch("Demo Timepiece",
        "",
        ConnectionStateApp.DISCONNECTED,
        mutableStateOf(false),
        MutableStateFlow(50),
        true))
}

/**
 * Its arguments match disconnectedWatchPreview exactly, so both draw the same item.
 */
val disconnectedCardPreview: @Composable () -> Unit = {
    drawFavoriteItem(SortableWatch("Demo Timepiece",
        "",
        ConnectionStateApp.DISCONNECTED,
        mutableStateOf(false),
        MutableStateFlow(50),
        true))
}

val connectedWatchPreview: @Composable () -> Unit = {
    drawFavoriteItem(SortableWatch("Demo Timepiece",
        "",
        ConnectionStateApp.CONNECTED,
        mutableStateOf(false),
        MutableStateFlow(50),
        false))
}

val watchListPreview: @Composable () -> Unit = {
    WatchListPreviewMock()
}

/**
 * It calls the same mock as watchListPreview, so it shows the same content as that preview.
 */
val watchListEmptyPreview: @Composable () -> Unit = {
    WatchListPreviewMock()
}

val watchNamePreview: @Composable () -> Unit = {
    drawWatchIndicator(SortableWatch("I am a watch"), true)
}

val watchStatusPreview: @Composable () -> Unit = {
    drawBackground()
}

/**
 * It draws the same background as watchStatusPreview, inset by 20 dp of padding on every side.
 */
val watchStatusRowPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(20.dp)) {
        drawBackground()
    }
}

/**
 * The label comes from string resources, so it follows the active locale. Its colour and text
 * style come from the theme.
 */
val emptyWidgetLabelPreview: @Composable () -> Unit = {
    Text(
        stringResource(R.string.DashboardScreen_Label_EmptyWidgetAddWatch),
        modifier = Modifier.padding(horizontal = 22.dp, vertical = 8.dp),
        color = AppTheme.colors.secondaryText,
        style = AppTheme.typography.label
    )
}

val addIconPreview: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_plus), "", Modifier.wrapContentSize())
}

/**
 * iconPreview1, iconPreview2, toggleRowPreview and toggleSwitchPreview share this body, and each
 * draws the card for previewWatch.
 */
val iconPreview1: @Composable () -> Unit = {
    drawWatchCard(previewWatch)
}

val iconPreview2: @Composable () -> Unit = {
    drawWatchCard(previewWatch)
}

val toggleRowPreview: @Composable () -> Unit = {
    drawWatchCard(previewWatch)
}

val toggleSwitchPreview: @Composable () -> Unit = {
    drawWatchCard(previewWatch)
}

/**
 * toggleChipPreview and toggleIconPreview both draw the same placeholder.
 */
val toggleChipPreview: @Composable () -> Unit = {
    drawWatchPlaceholder()
}

val toggleIconPreview: @Composable () -> Unit = {
    drawWatchPlaceholder()
}

/**
 * emptyPreviewA through emptyPreviewE have empty bodies and emit no UI.
 */
val emptyPreviewA: @Composable () -> Unit = {

}

val emptyPreviewB: @Composable () -> Unit = {

}

val emptyPreviewC: @Composable () -> Unit = {

}

val emptyPreviewD: @Composable () -> Unit = {

}

val emptyPreviewE: @Composable () -> Unit = {

}
val textFieldPreview: @Composable () -> Unit = {
    AppTheme.BottomSheet(maxLines = 10, singleLine = false) {}
}

/**
 * The range 0..100 is inclusive, so 101 strings are passed, running from "Text 0" to "Text 100".
 */
val longListPreview: @Composable () -> Unit = {
    AppTheme.LazyList(
        items = (0..100).map { "Text $it" }.toList(),
        asItemPlaceholder = true,
    )
}

val defaultPreview: @Composable () -> Unit = {
    AppTheme.DefaultContent()
}

package app.mywatch

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment

/** Composes one of the two watch screen parts again for [item], selected by [index]. */
internal fun myWatchFragmentContent(
    index: Int,
    fragment: MyWatchFragment,
    item: PreviewStrings,
): @Composable () -> Unit = {
    when (index) {
        // Index 0 composes the whole screen; any other index composes only the watch panel.
        0 -> MyWatchFragment.ScreenContent(fragment, item)

        else -> fragment.WatchPanel(item)
    }
}

/*
 * Packs many small, unrelated behaviours into one function object, with the integer mode choosing
 * which one runs. The companion holds one shared instance per mode, from 0 to 29. Screens pass
 * these instances as lambdas for state reducers, sort keys, animation offsets, list and layout
 * setup, and a widget factory. invoke picks the branch by mode and casts its argument to the type
 * that branch needs, sending some modes on to the typed helpers.
 */
package app.login

import ag.sportradar.mobile.widgets.us.ui.playoffs.PlayoffsWidget
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.NBAPlayoffsWidget
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.ConstrainScope
import androidx.navigation.NavOptionsBuilder
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import app.alarm2.SortableWatch as WatchItem
import app.main.MutableMainActivityUiState
import app.main.copy
import ui.ListSections
import app.mywatch.IdleFontTransferState
import app.mywatch.TransferringState as FontTransferProgress
import app.mywatch.MyWatchUiState

class UiMutator(private val mode: Int) : (Any?) -> Any? {

    /**
     * Modes 4 to 8 map to their own changes. Mode 9, and any other mode, shows the store error
     * popup.
     */
    fun update(screenState: MutableMainActivityUiState): MutableMainActivityUiState = when (mode) {
        4 -> screenState.copy(shouldShowUpdatePopUp = false)
        5 -> screenState.copy(appCompatibilityState = AppCompatStatus.UNKNOWN)
        6 -> screenState.copy(shouldShowUpdatePopUp = true)
        7 -> screenState.copy(navigationTarget = null)
        8 -> screenState.copy(shouldShowErrorWhileOpeningStorePopUp = false)
        else -> screenState.copy(shouldShowErrorWhileOpeningStorePopUp = true)
    }

    /**
     * Modes 18 and 19 give the same result; mode 20 and any other mode stop loading. Only the
     * loading branches reset hasError.
     */
    fun updateSettingsState(deviceSettingsState: MyWatchUiState): MyWatchUiState = when (mode) {
        16 -> deviceSettingsState.copy(fontView = IdleFontTransferState.INSTANCE)
        17 -> deviceSettingsState.copy(fontView = FontTransferProgress(0))
        18 -> deviceSettingsState.copy(
            isLoading = true,
            hasError = false
        )
        19 -> deviceSettingsState.copy(isLoading = true, hasError = false)
        else -> deviceSettingsState.copy(isLoading = false, hasError = false)
    }

    /**
     * The keys the watch lists sort by, in order: favourite first (false sorts before true), then
     * connection state, then name.
     */
    fun sortKey(item: WatchItem): Comparable<*>? = when (mode) {
        // Negated, so favourites give false and sort first.
        13 -> !item.isFavorite
        // Mode 15, and any other mode, falls through to the name.
        14 -> item.connectionStateApp
        else -> item.name
    }

    /**
     * Division truncates toward zero before negation: size 100 gives -50, and size 7 gives -3.
     */
    fun offset(size: Int): Int = -size / 2

    /**
     * Passing an argument of another type than the mode expects throws ClassCastException. The
     * Unit and null branches let the same class serve callbacks that need no result.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        // These four modes share the half-size offset; for example, 300 gives -150.
        0, 1, 21, 22 -> offset((p1 as Number).toInt())
        2 -> Unit
        3 -> {
            (p1 as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        4, 5, 6, 7, 8, 9 -> update(p1 as MutableMainActivityUiState)
        10, 11 -> Unit
        12 -> null
        13, 14, 15 -> sortKey(p1 as WatchItem)
        16, 17, 18, 19, 20 -> updateSettingsState(p1 as MyWatchUiState)
        23 -> {
            val context = p1 as Context
            val color = context.getColor(R.color.colorPlayOffWidget)
            // The !! throws NullPointerException if l0 returns null for this context.
            val widget: PlayoffsWidget = NBAPlayoffsWidget(com.bumptech.glide.d.l0(context)!!, null, true)
            // The same colour resource is applied to every text and tab element of the widget.
            widget.setAdvancingTeamTextColor(color)
            widget.setEastWestTextColor(color)
            widget.setPlayInWinnerTextColor(color)
            widget.setChampionTextColor(color)
            widget.setTabIndicatorColor(color)
            widget.setTabTextColor(color)
            widget
        }
        24 -> GridItemSpan(2)
        25, 26 -> null
        27 -> {
            val scope = p1 as LazyListScope
            // Header and body are added as two items, in this order.
            scope.item(content = ListSections.header)
            scope.item(content = ListSections.body)
            Unit
        }
        28 -> Unit
        else -> {
            // Mode 29 and any unknown mode pin the element to its parent's start and top.
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.top.linkTo(scope.parent.top)
            Unit
        }
    }

    companion object {
        /**
         * Each mode number here must match its branch in invoke and in the helpers above.
         */
        val slideInOffset = UiMutator(0)
        val slideOutOffset = UiMutator(1)
        val ignoreIntent = UiMutator(2)
        val singleTopNavOptions = UiMutator(3)
        val hideUpdatePopUp = UiMutator(4)
        val resetAppCompatibility = UiMutator(5)
        val showUpdatePopUp = UiMutator(6)
        val clearNavigationTarget = UiMutator(7)
        val hideStoreErrorPopUp = UiMutator(8)
        val showStoreErrorPopUp = UiMutator(9)
        val ignoreBooleanResult = UiMutator(10)
        val ignoreBooleanChange = UiMutator(11)
        val emptyResult = UiMutator(12)
        val byConnectionState = UiMutator(13)
        val byPairedState = UiMutator(14)
        val byLastConnection = UiMutator(15)
        val fontTransferIdle = UiMutator(16)
        val fontTransferStarted = UiMutator(17)
        val refreshWatch = UiMutator(18)
        val startLoading = UiMutator(19)
        val stopLoading = UiMutator(20)
        val enterOffset = UiMutator(21)
        val exitOffset = UiMutator(22)
        val playoffsWidgetFactory = UiMutator(23)
        val fullLineSpan = UiMutator(24)
        val emptyKey = UiMutator(25)
        val emptyContentType = UiMutator(26)
        val listSections = UiMutator(27)
        val noBindingUpdate = UiMutator(28)
        val alignTopStart = UiMutator(29)
    }
}

/*
 * Draws one screen or widget from a single class, choosing what to render by index and casting
 * target to the type that branch needs. Indices 0–14 take a fragment or activity, except 9, which
 * takes a view model. Indices 15–24 take widget state, a callback, a game or a nullable Int. Any
 * other index takes a SortableWatch. The caller has to pair each index with a target of the
 * matching type, because the code is built around that pairing.
 */
package app.permission.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.WatchStatusViews
import app.alarm2.SortableWatch
import app.alarm.ui.WidgetComposables
import app.timezone2.AddTimezoneViewModel
import app.teams.NbaWidgets
import app.teams.NbaWidgetUIState
import app.nba.parcel.NbaGame
import app.almeza.OutrackWidgetUIState
import steps.widget.StepsWidgetUIState
import steps.widget.StepsInfo
import dallelia.DalleLiaUiState
import alarms.widget.AlarmsWidgetUiState
import garvotix.ChronosWidgetUIState
import bytes.ByteUtils
import com.fenbetia.chronosnba.presentation.feature.permission.notification.AccessNotificationPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.phoneCall.PhoneCallPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels.PairingHelpModelsFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.resolveIssues.ResolveIssuesFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment
import components.DispatchUtils
import lightlevelwidget.LightLevelTitle
import app.ui.screens.ScreenComposables
import theme.AppTheme

/**
 * Renders the composable content of [target]; [index] selects which screen or widget it is.
 */
class ComposeScreenContentLambda(
    private val target: Any,
    private val index: Int,
) : @Composable () -> Unit {

    /** The form the restart scopes build: [changed] is the caller's flags, which this content does not need. */
    constructor(target: Any, changed: Int, index: Int) : this(target, index)

    /**
     * The suppression covers index 17: generic function types are erased, so that cast only checks
     * that target is a one-argument function, not its parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // No branch checks the type before casting, so a wrong target, or null in any branch
        // except 20, throws when the content is composed. For example, index 3 with a
        // MainSettingsFragment throws ClassCastException.
        when (index) {
            0 -> (target as AccessNotificationPermissionFragment).Content()
            1 -> (target as PostNotificationPermissionFragment).Content()
            2 -> (target as PhoneCallPermissionFragment).renderContent()
            3 -> (target as DalveTorFragment).drawContent()
            4 -> (target as WelnoLiaListFragment).WelnoLiaListScreen()
            5 -> (target as DfuDevModeFragment).splitterSettings()
            6 -> (target as MainSettingsFragment).LegalGroup()
            7 -> (target as SensorsSettingsFragment).SensorsContent()
            // This branch passes the activity as an argument, along with currentComposer and the
            // constant 1, instead of calling a member on it.
            8 -> SplashScreenActivity.ScreenContent(target as SplashScreenActivity, currentComposer, 1)
            // This branch's target is an AddTimezoneViewModel, and ByteUtils.AddTimezoneScreen
            // draws it.
            9 -> ByteUtils.AddTimezoneScreen(target as AddTimezoneViewModel)
            10 -> (target as MelteRexActivity).MelteRexScreen()
            11 -> (target as ConfigurationLordaLorFragment).ConfigurationContent()
            12 -> (target as PairingHelpModelsFragment).HelpContent()
            13 -> (target as ResolveIssuesFragment).ResolveIssueContent()
            14 -> (target as SelnoViaFragment).SelnoViaContent()
            15 -> alarmwidget.AlarmsWidget(target as AlarmsWidgetUiState)
            16 -> chronowidget.ChronoWidget(target as ChronosWidgetUIState)
            17 -> LightLevelTitle(target as (Any?) -> Unit)
            // As with index 8, currentComposer and a constant, here 0, are passed explicitly.
            18 -> NbaWidgets.renderScoreboard(target as NbaGame, currentComposer, 0)
            19 -> nbawidget.NbaWidget(target as NbaWidgetUIState)
            // This branch casts to a nullable type, so it is the only one where a null target gets
            // past the cast.
            20 -> com.bumptech.glide.d.s(target as Int?)
            21 -> outtrackwidget.AlmeZaWidget(target as OutrackWidgetUIState)
            22 -> stepswidget.StepsWidget(target as StepsWidgetUIState)
            // Index 22 renders the whole steps state, while 23 renders a single StepsInfo row from
            // the same stepswidget functions.
            23 -> stepswidget.StepsInfoRow(target as StepsInfo)
            24 -> countdownwidget.CountdownWidget(target as DalleLiaUiState)
            else -> app.ui2.WatchStatusItem(target as SortableWatch, (target as SortableWatch).isFavorite)
        }
    }
}

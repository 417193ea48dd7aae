/*
 * Renders one match as a score widget: team rows, the match status or start time, an optional
 * header, odds, attendance, a collapsible game information section and, for live American
 * football, a pitch and the last play. A ScoreViewModel taken from the hosting ViewModelStoreOwner
 * loads the data after setMatchId, and each of its observed streams feeds one bind method. The
 * latest MatchModel and play model are cached so that property setters and configuration changes
 * can re-render without new data. A gameInfoHasContent flag is raised by the methods that put
 * content into the game info section, and each flip re-runs setGameInfo, which shows or hides the
 * expandable section. Process lifecycle events clear the view model when the app goes to the
 * background and reload the stored match id when it returns.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.AmFootballPlayModel
import ag.sportradar.mobile.widgets.us.domain.models.GameLeadersModel
import ag.sportradar.mobile.widgets.us.domain.models.GoalScorersData
import ag.sportradar.mobile.widgets.us.domain.models.GoalsSavesData
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayersModel
import ag.sportradar.mobile.widgets.us.domain.models.MatchModel
import ag.sportradar.mobile.widgets.us.domain.models.OddsData
import ag.sportradar.mobile.widgets.us.domain.models.PitchersModel
import ag.sportradar.mobile.widgets.us.domain.models.ScoreMatch
import ag.sportradar.mobile.widgets.us.domain.models.ScoreTeamData
import ag.sportradar.mobile.widgets.us.domain.models.StadiumData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.PlayViewData
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener
import ag.sportradar.mobile.widgets.us.presentation.enums.TeamNameFormatType
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import ag.sportradar.mobile.widgets.us.viewmodel.score.ScoreViewModel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.talberel.PitchersTalbeRel
import databinding.ViewWidgetNhlGoalsAndSavesLayoutBinding
import databinding.ViewWidgetSoccerGoalScorersItemTeam1Binding
import databinding.ViewWidgetSoccerGoalScorersItemTeam2Binding
import databinding.WidgetScoreBinding

import valvofen.GameLeadersSlider
import valvofen.GoalScorersView
import valvofen.GoalsAdapter
import valvofen.KeyPlayersView
import valvofen.NhlGoalsTitleView
import valvofen.QuotedIntFormatter
import valvofen.QuotedIntFormatterAlt
import valvofen.SavesAdapter
import valvofen.ScoreLeadersLayout
import valvofen.ScorerClickListener
import valvofen.SingleOddView
import valvofen.StadiumInfoView

import ag.sportradar.mobile.widgets.us.utils.loadCrest
import ag.sportradar.mobile.widgets.us.utils.loadCrest as loadTeam1Crest
import ag.sportradar.mobile.widgets.us.utils.loadCrest as loadTeam2Crest
import ag.sportradar.mobile.widgets.us.utils.setCrestBackground
import ag.sportradar.mobile.widgets.us.utils.withStyledRange

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates

/**
 * Widget showing the score, status, header and game info of a single match.
 */
class TalbeRel(context: Context, val attrs: AttributeSet? = null) : BaseWidget(context, attrs) {

    /**
     * Null when the context is not a ViewModelStoreOwner. In that case no stream is observed and
     * every load call is skipped. ViewModelProvider returns one instance per owner and class, so
     * several widgets in the same owner share this view model and its streams.
     */
    internal var viewModel: ScoreViewModel? = null

    /**
     * Both formatters take the default locale once, at construction. For example, a start at 13:05
     * local time is shown as "1:05 PM" by this pattern.
     */
    private val startTimeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val startDateFormatter = SimpleDateFormat("MMM dd", Locale.getDefault())

    // Re-evaluates the game info section whenever its content state changes
    private var gameInfoHasContent: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) generalMatchModel?.let { setGameInfo(it) }
    }

    /**
     * The regular padding is used for the two main team crests, and the small padding for the
     * crests inside the period scores. Both are used only by setCrestBackgroundColor.
     */
    private val crestPadding = resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding)
    private val crestPaddingSmall = resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding_small)

    /**
     * Starts from the resource defaults and is replaced by setPrimaryTextColor and
     * setSecondaryTextColor. setMatchData passes these stored values to periodScores.bindMatch, so
     * later rebinds keep the chosen colors.
     */
    private var primTextColor = ContextCompat.getColor(context, R.color.score_widget_primary_color)
    private var secondTextColor = ContextCompat.getColor(context, R.color.score_widget_secondary_color)

    /**
     * Inflated into the base widget's content container. It is a property initializer, so it
     * already exists when the init block runs setAttributes and the setters touch the views.
     */
    internal val binding: WidgetScoreBinding =
        WidgetScoreBinding.inflate(LayoutInflater.from(context), content, true)

    /**
     * Only setMatchId(Long) stores this value, and onMoveToForeground reloads with it.
     */
    private var matchId: Long? = null

    /**
     * Written by showTeamsData. The onTeamClicked setter needs both values to rebind the period
     * score click listeners.
     */
    private var team1Data: TeamData? = null
    private var team2Data: TeamData? = null

    /**
     * Both caches are read by property setters (disableLastPlay, disablePitch, the tab lists, the
     * disable flags) so that they can re-render. clearData nulls both.
     */
    internal var amFootballPlayModel: AmFootballPlayModel? = null
    internal var generalMatchModel: MatchModel? = null

    internal var widgetAlreadyTracked = false

    /**
     * Tracks whether the game info section is open. animateGameInfo and showLoading set it to the
     * inverse of the collapse request. The label click passes it as the collapse argument, which
     * turns it into a toggle.
     */
    private var expanded: Boolean = false

    /**
     * Child views are created lazily when their data first arrives, and stay null until then. The
     * color, border and click setters reach only the views that exist at that moment. Views
     * created later pick up the current onPlayerClicked when they are created.
     */
    private var keyPlayersView: KeyPlayersView? = null
    private var pitchersView: PitchersTalbeRel? = null
    private var goalAndSavesView: ScoreLeadersLayout? = null
    private var goalScorersView: GoalScorersView? = null
    private var oddView: SingleOddView? = null
    private var stadiumInfoView: StadiumInfoView? = null

    /**
     * Created once by setGameAndTeamLeaders and then only rebound. clearData nulls it, so the next
     * data creates a fresh slider.
     */
    private var gameLeadersView: GameLeadersSlider? = null

    /**
     * The on team clicked delegate.
     *
     * Allows detecting the click of a team.
     */
    var onTeamClicked: OnTeamClickListener? = null
        set(value) {
            // The header rows' click lambdas read onTeamClicked at click time, so they need no
            // rebinding. Only the period scores hold the listener directly.
            field = value

            // Until showTeamsData has stored both teams, the period scores are left alone.
            // showTeamsData passes the listener itself later.
            val team1Data = this.team1Data
            if (team1Data != null) {
                val team2Data = this.team2Data
                if (team2Data != null) {
                    binding.gameInfo.periodScores.setTeamClickListeners(
                        team1Data,
                        team2Data,
                        value
                    )
                }
            }
        }

    /**
     * Gets the preMatchTabs UI property.
     *
     * Sets the preMatchTabs UI property.
     */
    var preMatchTabs: List<TabLink>? = emptyList()
        set(value) {
            // Changing any tab list re-runs the status-based rendering, so the tabs of the current
            // phase are rebuilt at once. Nothing happens before the first MatchModel arrives.
            field = value

            // Uses the model overload, which does nothing unless sport type, match and both teams
            // are present.
            generalMatchModel?.let { showDataBasedOnMatchStatus(it) }
        }

    /**
     * Gets the liveMatchTabs UI property.
     *
     * Sets the liveMatchTabs UI property.
     */
    var liveMatchTabs: List<TabLink>? = emptyList()
        set(value) {
            // Applied only while the cached match is live, through the MatchStatus.Live branch of
            // showDataBasedOnMatchStatus.
            field = value

            generalMatchModel?.let { showDataBasedOnMatchStatus(it) }
        }

    /**
     * Gets the postMatchTabs UI property.
     *
     * Sets the postMatchTabs UI property.
     */
    var postMatchTabs: List<TabLink>? = emptyList()
        set(value) {
            // Used for every basic status other than Pre and Live, including a null status,
            // because those fall into the else branch.
            field = value

            generalMatchModel?.let { showDataBasedOnMatchStatus(it) }
        }

    /**
     * Gets the [OnPlayerClickListener] UI property.
     * `null` means player click action will not be handled.
     *
     * Sets the [OnPlayerClickListener] UI property.
     */
    var onPlayerClicked: OnPlayerClickListener? = null
        set(value) {
            // Forwards the listener to every child view that already exists. The goals and saves
            // adapters keep whatever listener they received when they were built.
            field = value

            // The pitchers, key players, goals and saves, scorers and leaders views all receive
            // the same listener instance.
            pitchersView?.onPlayerClicked = field
            keyPlayersView?.onPlayerClicked = field
            goalAndSavesView?.onPlayerClicked = field
            goalScorersView?.onPlayerClicked = field
            gameLeadersView?.onPlayerClicked = field
        }

    /**
     * Speed of the game leaders auto slide.
     */
    var gameLeadersAutoSlideSpeed: Long = GameLeadersSlider.DEFAULT_AUTO_SLIDE_SPEED
        set(value) {
            // Also stored so that a slider created later starts with this speed, in
            // setGameAndTeamLeaders.
            field = value
            gameLeadersView?.autoSlideSpeed = value
        }

    /**
     * Indicates if the game leaders auto slide is enabled.
     *
     * Defaults to `true`.
     */
    var gameLeadersAutoSlideEnabled = true
        set(value) {
            // Kept for later slider creation as well as applied to the current slider.
            field = value
            gameLeadersView?.autoSlideEnabled = value
        }

    /**
     * Gets the `showDate` UI property.
     *
     * Sets the `showDate` UI property.
     */
    var showDate: Boolean = true
        set(value) {
            // Toggles the date right away. showDataBasedOnMatchStatus reads the flag again for
            // pre-match rendering and skips formatting the date when it is false.
            field = value

            binding.widgetScoreMatchNotStarted.preMatchDate.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Gets the `collapsed` UI property.
     *
     * Sets the `collapsed` UI property.
     */
    var isCollapsed: Boolean = true
        set(value) {
            // Every assignment animates, including the one made by setAttributes during init,
            // before any layout has happened.
            field = value

            // Passing true collapses the section and passing false expands it. The animation runs
            // even when the value has not changed.
            animateGameInfo(value)
        }

    var showOdds: Boolean = true
        set(value) {
            // Only the container's visibility changes here. setMatchData decides on each update
            // whether the odds view is rebuilt or removed.
            field = value
            binding.layoutOdds.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Gets the [TeamNameFormatType] UI property.
     *
     * Sets the [TeamNameFormatType] UI property.
     */
    var teamNameFormat: TeamNameFormatType = TeamNameFormatType.ORIENTATION_DEPENDENT
        set(value) {
            // Re-renders the team names, because setTeamNames picks between abbreviations and full
            // names from this value.
            field = value

            generalMatchModel?.let { showTeamsData(it) }
        }

    /**
     * The disable header UI property.
     *
     * If set to `true`, hides the header of the widget.
     * If set to `false`, the header of the widget is visible.
     */
    var disableHeader = false
        set(value) {
            // showHeader combines this flag with the match state, so clearing the flag does not by
            // itself show the header.
            field = value
            generalMatchModel?.let { showHeader(it) }
        }

    /**
     * The disable last play UI property.
     *
     * If set to `true`, hides the last play of the widget.
     * If set to `false`, the last play of the widget is visible.
     */
    var disableLastPlay = false
        set(value) {
            // Re-evaluates the last play view from the cached play model. With no cached play
            // data, the view is left unchanged.
            field = value
            setPlayView(amFootballPlayModel?.playViewData)
        }

    /**
     * The disable pitch UI property.
     *
     * If set to `true`, hides the pitch of the widget.
     * If set to `false`, the pitch of the widget is visible.
     */
    var disablePitch = false
        set(value) {
            // Re-evaluates the pitch from the cached events. With a null list, setPitch only hides
            // the pitch.
            field = value
            setPitch(amFootballPlayModel?.playEventsList)
        }

    /**
     * The game info UI property.
     *
     * If set to `true`, hides the game info of the widget.
     * If set to `false`, the game info of the widget is visible.
     */
    var disableGameInfo = false
        set(value) {
            // setGameInfo hides the label and collapses the section while this flag is true.
            field = value
            generalMatchModel?.let { setGameInfo(it) }
        }

    /**
     * setAttributes runs before the view model is set, so the setters it triggers find no cached
     * model and only touch views.
     */
    init {
        // Defaults come from TalbeRelDefaultStyle when the layout sets no value.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.TalbeRel,
            0,
            R.style.TalbeRelDefaultStyle
        )
        // The defaults style supplies values when the layout gives none. The code falls back to
        // its own defaults only if both are missing.
        setAttributes(array)

        // ViewModelProvider needs the context to be a ViewModelStoreOwner. A plain context leaves
        // the widget without data.
        viewModel = (context as? ViewModelStoreOwner)?.let {
            ViewModelProvider(it)[ScoreViewModel::class.java]
        }

        // Each stream fires only after a load has been started by setMatchId or a foreground
        // resume.
        viewModel?.generalMatchData?.observe { model ->
            generalMatchModel = model
            // The model is cached first. setMatchData can flip gameInfoHasContent, whose observer
            // calls setGameInfo with generalMatchModel, and setPitch and setPlayView read the live
            // status from it.
            setMatchData(model)
            showTeamsData(model)
            // Called explicitly because setGameInfo runs from the flag observer only when the flag
            // actually changes value.
            setGameInfo(model)
        }
        // Key players, leaders and pitchers are shown in the same gameInfoMore container. Each
        // creation path clears that container, so the last one created replaces the others.
        viewModel?.keyPlayersData?.observe { setKeyPlayers(it) }
        viewModel?.gameLeadersData?.observe { setGameAndTeamLeaders(it) }
        viewModel?.pitchersData?.observe { addMLBPitchers(it) }
        // Clock updates go through setMatchData without replacing generalMatchModel. Code that
        // reads the cache, such as setPitch and setPlayView, still sees the status of the last
        // full model.
        viewModel?.matchTimeData?.observe { setMatchData(it) }
        // The play model is cached before use, so the disablePitch and disableLastPlay setters can
        // re-render it later.
        viewModel?.amFootballPlayData?.observe { model ->
            amFootballPlayModel = model
            setPitch(model.playEventsList)
            setPlayView(model.playViewData)
        }
        // onAttachedToWindow adds the observer again. LifecycleRegistry ignores an observer that
        // is already registered.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Calling this function activates the viewModel which will
     * trigger the retrieval of match data.
     * [matchId] is used for the lookup and is kept to reload the data
     * when the app returns to the foreground.
     *
     * @param matchId will identify the match whose data you want
     *  to display
     */
    fun setMatchId(matchId: Long) {
        // Stored before the request so that onMoveToForeground can repeat it after
        // onMoveToBackground has cleared the view model.
        this.matchId = matchId

        viewModel?.getMatchData(matchId)
    }

    /**
     * Calling this function activates the viewModel which will
     * trigger the retrieval of match data.
     *
     * @param matchId will identify the match whose data you want
     *  to display
     */
    fun setMatchId(matchId: String) {
        // The string id is not stored, so onMoveToForeground has no id to reload with for it.
        viewModel?.getMatchData(matchId)
    }

    /**
     * Reads the styled attributes into the widget by assigning each value through its property
     * setter, so every setter's side effect runs. The TypedArray is always recycled in the finally
     * block, which lets setTheme hand over its array.
     */
    private fun setAttributes(array: TypedArray) {
        // An exception at any step stops the remaining assignments. The values already set are
        // kept.
        try {
            // 2 is the raw fallback value. An unknown value gives null from findByValue, and the
            // code then uses ORIENTATION_DEPENDENT.
            val type = TeamNameFormatType.findByValue(
                array.getInt(R.styleable.TalbeRel_sr_teamNameFormat, 2)
            )
            teamNameFormat = type ?: TeamNameFormatType.ORIENTATION_DEPENDENT
            showDate = array.getBoolean(R.styleable.TalbeRel_sr_showDate, true)
            isCollapsed = array.getBoolean(R.styleable.TalbeRel_sr_isCollapsed, true)
            showOdds = array.getBoolean(R.styleable.TalbeRel_sr_showOdds, true)
            showBorder = array.getBoolean(R.styleable.TalbeRel_sr_showBorder, true)
            disableHeader = array.getBoolean(R.styleable.TalbeRel_sr_disableHeader, false)
            disableGameInfo = array.getBoolean(R.styleable.TalbeRel_sr_disableGameInfo, false)
            disablePitch = array.getBoolean(R.styleable.TalbeRel_sr_disablePitch, false)
            disableLastPlay = array.getBoolean(R.styleable.TalbeRel_sr_disableLastPlay, false)
            gameLeadersAutoSlideEnabled =
                array.getBoolean(R.styleable.TalbeRel_sr_gameLeadersAutoSlideEnabled, true)

            // -1 marks an unset speed. For example, 2500.7 becomes 2500L, and an unset value uses
            // GameLeadersSlider.DEFAULT_AUTO_SLIDE_SPEED.
            val autoSlideSpeed = array.getFloat(R.styleable.TalbeRel_sr_gameLeadersAutoSlideSpeed, -1f)
                .takeIf { it > -1f }
            gameLeadersAutoSlideSpeed = autoSlideSpeed?.toLong() ?: GameLeadersSlider.DEFAULT_AUTO_SLIDE_SPEED

            // Resolves the color of every attribute, -1 where no resource is set
            for (index in 0 until array.length()) {
                // Example: an attribute pointing to a color resource stores its resolved ARGB
                // value, and an attribute with no resource stores -1. Child views later receive
                // this whole table through setAttributes.
                attrResources[index] = array.getResourceId(index, -1)
                    .takeIf { it > 0 }
                    ?.let { ContextCompat.getColor(context, it) }
                    ?: -1
            }

            // The text colors are applied only when the attribute names a resource. Otherwise the
            // stored defaults and current view colors stay as they are.
            attrResources[R.styleable.TalbeRel_sr_primaryTextColor]
                ?.takeIf { array.getResourceId(R.styleable.TalbeRel_sr_primaryTextColor, -1) > 0 }
                ?.let {
                primTextColor = it
                // The stored field is assigned first and then assigned again inside the setter.
                // The setter also records the attribute and recolors all existing children.
                setPrimaryTextColor(it)
            }
            attrResources[R.styleable.TalbeRel_sr_secondaryTextColor]
                ?.takeIf { array.getResourceId(R.styleable.TalbeRel_sr_secondaryTextColor, -1) > 0 }
                ?.let {
                secondTextColor = it
                setSecondaryTextColor(it)
            }
        } catch (e: Exception) {
            // Invalid attribute values are ignored
        } finally {
            // Runs on success and on failure alike, so callers must not use the array after this
            // call.
            array.recycle()
        }
    }

    /**
     * Shows the views that belong to the current match status.
     * Match can have post, live or pre match status.
     */
    private fun showDataBasedOnMatchStatus(
        sportType: SportType,
        match: ScoreMatch,
        homeTeam: ScoreTeamData,
        awayTeam: ScoreTeamData
    ) {
        // Renders the part of the widget that depends on the match phase. It first resets the
        // status views, the timeout icons and the tabs, then picks one branch: a no-score status
        // for special ended, TBA or break states; otherwise pre-match, live or any other status.
        val matchStatus = match.status?.statuses

        // Special ended, TBA and break are checked in that order before the basic status, and all
        // three give the same no-score rendering with no tabs.
        val isSpecialEndedStatus = matchStatus?.isSpecialEndedStatus ?: false

        // The reset makes each call start from a clean state. For example, timeouts shown during a
        // live game disappear once the match moves on.
        binding.widgetScoreMatchStatus.hideAllViews()
        showTimeoutIcons(false)

        binding.tabsView.visibility = View.GONE
        if (isSpecialEndedStatus) {
            binding.widgetScoreMatchStatus.setNoScoreStatus(match.status)
        } else if (matchStatus?.isTBA == true) {
            binding.widgetScoreMatchStatus.setNoScoreStatus(match.status)
        } else if (matchStatus?.isBreak == true) {
            binding.widgetScoreMatchStatus.setNoScoreStatus(match.status)
        } else {
            when (matchStatus?.basicStatus) {
                MatchStatus.Pre -> { // Show match start time view
                    binding.widgetScoreMatchNotStarted.root.visibility = View.VISIBLE
                    binding.widgetScoreMatchStatus.visibility = View.GONE

                    // The start time is in seconds and is multiplied by 1000 for Date. For
                    // example, 90 becomes 90000 ms. A null start time leaves both texts empty.
                    val startTime = match.startTime?.toLong()
                    val instant = startTime
                        ?.let {
                            Date().apply {
                                time = startTime * 1000
                            }
                        }

                    binding.widgetScoreMatchNotStarted.preMatchDate.visibility =
                        if (showDate) View.VISIBLE else View.GONE

                    // The date text is formatted only when it is going to be shown.
                    if (showDate) {
                        binding.widgetScoreMatchNotStarted.preMatchDate.text =
                            instant?.let { startDateFormatter.format(instant) } ?: ""
                    }
                    binding.widgetScoreMatchNotStarted.preMatchTime.text =
                        instant?.let { startTimeFormatter.format(instant) } ?: ""

                    // The tabs stay hidden for a null or empty list. A non-null empty list is
                    // still passed to setTabLinks.
                    binding.tabsView.visibility =
                        if (!preMatchTabs.isNullOrEmpty()) View.VISIBLE else View.GONE
                    preMatchTabs?.let { tabs ->
                        binding.tabsView.setTabLinks(tabs, sportType)
                        binding.tabsView.setAttributes(attrResources)
                    }
                }

                MatchStatus.Live -> { // Show live match status view
                    // Odds are removed during live play. A later update in another phase rebuilds
                    // them in setMatchData when showOdds is true.
                    binding.layoutOdds.removeAllViews()
                    binding.widgetScoreMatchStatus.visibility = View.VISIBLE
                    binding.widgetScoreMatchStatus.setLiveData(
                        sportType,
                        match,
                        homeTeam.id,
                        awayTeam.id
                    )
                    binding.widgetScoreMatchNotStarted.matchNotStartedLayout.visibility = View.GONE

                    // Timeouts and the pitch header exist only for NFL and NCAAF. The pitch is
                    // made visible here with team abbreviations and crests, and setPitch hides it
                    // again if the events say the match is not live.
                    if (sportType == SportType.NCAAF || sportType == SportType.NFL) {
                        setTimeouts(homeTeam.remainingTimeouts, awayTeam.remainingTimeouts)
                        if (!disablePitch) {
                            val pitchBinding = binding.pitchView.binding
                            pitchBinding.abbrTeam1.text = homeTeam.abbr.orEmpty()
                            pitchBinding.crestTeam1.loadCrest(homeTeam.id, sportType)
                            pitchBinding.abbrTeam2.text = awayTeam.abbr.orEmpty()
                            pitchBinding.crestTeam2.loadCrest(awayTeam.id, sportType)
                            binding.pitchView.visibility = View.VISIBLE
                        }
                    }

                    binding.tabsView.visibility =
                        if (!liveMatchTabs.isNullOrEmpty()) View.VISIBLE else View.GONE
                    liveMatchTabs?.let { tabs ->
                        binding.tabsView.setTabLinks(tabs, sportType)
                        binding.tabsView.setAttributes(attrResources)
                    }
                }

                else -> {
                    // The post-match and unknown-status branch hides the live-only football views.
                    binding.pitchView.visibility = View.GONE
                    binding.lastPlayView.visibility = View.GONE
                    binding.widgetScoreMatchNotStarted.matchNotStartedLayout.visibility = View.GONE

                    binding.widgetScoreMatchStatus.visibility = View.VISIBLE
                    binding.widgetScoreMatchStatus.setStatus(match.status)

                    binding.tabsView.visibility =
                        if (!postMatchTabs.isNullOrEmpty()) View.VISIBLE else View.GONE
                    postMatchTabs?.let { tabs ->
                        binding.tabsView.setTabLinks(tabs, sportType)
                        binding.tabsView.setAttributes(attrResources)
                    }
                }
            }
        }
    }

    /**
     * Unpacks a MatchModel for the property setters. It skips rendering unless sport type, match
     * and both teams are present.
     */
    private fun showDataBasedOnMatchStatus(model: MatchModel) {
        val script = model.match
        val sportType = model.sportType
        val team1Data = model.team1
        val team2Data = model.team2

        if (sportType != null && script != null && team1Data != null && team2Data != null) {
            showDataBasedOnMatchStatus(sportType, script, team1Data, team2Data)
        }
    }

    /**
     * Adds the MLB pitchers info to the widget.
     *
     * @param model the pitcher score data
     */
    internal fun addMLBPitchers(model: PitchersModel) {
        // Clears the shared gameInfoMore container even when the model has no pitchers, so an
        // empty model leaves the container empty.
        binding.gameInfo.gameInfoMore.removeAllViews()
        if (
            model.pitcherTeam1 != null ||
            model.pitcherTeam2 != null ||
            model.savingPitcher != null
        ) {
            // A new pitchers view is built on every call. Existing ones are not updated.
            pitchersView = PitchersTalbeRel(context).also {
                it.bindPitchers(
                    model.pitcherTeam1,
                    model.pitcherTeam2,
                    model.savingPitcher,
                    model.status,
                    model.seasonYear
                )
            }
            pitchersView?.setAttributes(attrResources)

            // A change of gameInfoHasContent re-runs setGameInfo through the observable
            // delegate.
            gameInfoHasContent = true
            binding.gameInfo.gameInfoMore.addView(pitchersView)

            pitchersView?.let {
                // Any status other than Pre, including null, counts as live for the divider.
                val isLive = model.status != MatchStatus.Pre
                it.binding.divider.visibility = if (isLive) View.VISIBLE else View.GONE
            }

            pitchersView?.onPlayerClicked = onPlayerClicked
        }
    }

    /**
     * Shows at most one odds view, built from the first entry of the list. A null or empty list
     * only clears the container.
     */
    private fun addOddsView(odds: List<OddsData>?) {
        binding.layoutOdds.removeAllViews()
        if (odds.isNullOrEmpty()) return

        val view = SingleOddView(context)
        // Kept so that the color and border setters can reach the current odds view.
        oddView = view
        view.setOdds(odds.first())
        view.setAttributes(attrResources)

        binding.layoutOdds.addView(oddView)
    }

    companion object {
        /**
         * A click on the game information label: an open section collapses and a closed one
         * expands, as the label's own click listener does.
         */
        @JvmStatic
        fun onGameInfoLabelClick(widget: TalbeRel, view: View) {
            // Same toggle as the listener set in setGameInfo: when expanded is true, the collapse
            // path runs.
            widget.animateGameInfo(widget.expanded)
        }
    }

    /**
     * Runs the collapse or expand animation and records the new state. Callers pass either the
     * desired collapsed state (the isCollapsed setter, setGameInfo) or the current expanded flag
     * (the label click), which toggles.
     */
    private fun animateGameInfo(isCollapsed: Boolean) {
        if (isCollapsed) {
            collapseGameInfo()
        } else {
            expandGameInfo()
        }

        expanded = !isCollapsed
    }

    /**
     * Clearing a set flag runs setGameInfo through the observer while generalMatchModel still holds
     * the old model, so the section is hidden before the model is dropped. Nulling the model first
     * would skip that call.
     */
    private fun clearData() {
        // Empties the shared game info container before the flag is cleared, so setGameInfo hides
        // an empty section.
        binding.gameInfo.gameInfoMore.removeAllViews()
        gameInfoHasContent = false

        // Only the leaders and key players references are nulled below. The pitchers, scorers,
        // goals and saves, odds and stadium views are rebuilt on their next update anyway.
        gameLeadersView?.removeAllViews()
        keyPlayersView?.removeAllViews()
        goalScorersView?.removeAllViews()
        goalAndSavesView?.removeAllViews()

        gameLeadersView = null
        keyPlayersView = null
        generalMatchModel = null
        amFootballPlayModel = null
    }

    /**
     * Animates the measured height down to 0 over 300 ms. When the section is already zero height,
     * the animation runs from 0 to 0 and still ends in GONE.
     */
    private fun collapseGameInfo() {
        val animatedHeight = binding.gameInfo.gameInfoLayout.height
        val positiveAnimator = ValueAnimator.ofInt(animatedHeight, 0)
        positiveAnimator.interpolator = DecelerateInterpolator()
        // Each frame writes the height and requests a new layout, because changing the layout
        // params alone does not resize the view.
        positiveAnimator.addUpdateListener { valueAnimator ->
            binding.gameInfo.gameInfoLayout.layoutParams.height = valueAnimator.animatedValue as Int
            binding.gameInfo.gameInfoLayout.requestLayout()
        }
        positiveAnimator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Height goes back to WRAP_CONTENT once the section is hidden, so
                    // expandGameInfo can measure the full content next time.
                    binding.gameInfo.gameInfoLayout.visibility = View.GONE
                    binding.gameInfo.gameInfoLayout.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        )

        positiveAnimator.interpolator = DecelerateInterpolator()
        positiveAnimator.duration = 300
        positiveAnimator.start()

        // The icon is swapped before the animation starts, so the collapse drawable plays from its
        // first frame. Drawables that are not animated vectors are only shown.
        binding.expandIcon.setImageResource(R.drawable.anim_collapse)
        val drawable = binding.expandIcon.drawable
        (drawable as? AnimatedVectorDrawable)?.start()
    }

    /**
     * The section is made visible, unless game info is disabled, and grows vertically from scale 0
     * to 1 over 300 ms. With this constructor the pivot is the top-left corner, so it unfolds
     * downward. fillAfter keeps the final full scale.
     */
    private fun expandGameInfo() {
        binding.gameInfo.gameInfoLayout.visibility = if (disableGameInfo) View.GONE else View.VISIBLE

        val animation = ScaleAnimation(
            1f,
            1f,
            0f,
            1f
        ).also { scaleAnimation ->
            scaleAnimation.fillAfter = true
            scaleAnimation.duration = 300
        }

        binding.gameInfo.gameInfoLayout.startAnimation(animation)

        binding.expandIcon.setImageResource(R.drawable.anim_expand)
        val drawable = binding.expandIcon.drawable
        (drawable as? AnimatedVectorDrawable)?.start()
    }

    /**
     * Builds the leaders slider on the first call and only rebinds its pages on later calls. A
     * model without stats leaves nothing to show on the first call, but the shared container is
     * still cleared.
     */
    internal fun setGameAndTeamLeaders(model: GameLeadersModel) {
        if (gameLeadersView == null) {
            binding.gameInfo.gameInfoMore.removeAllViews()
            model.stats?.let { gameLeaders ->
                gameInfoHasContent = true

                gameLeadersView = GameLeadersSlider(context).also {
                    it.autoSlideEnabled = gameLeadersAutoSlideEnabled
                }
                gameLeadersView?.autoSlideSpeed = gameLeadersAutoSlideSpeed
                gameLeadersView?.onPlayerClicked = onPlayerClicked
                gameLeadersView?.setLeaders(gameLeaders, model.title ?: "", model.seasonYear)
                gameLeadersView?.setAttributes(attrResources)

                binding.gameInfo.gameInfoMore.addView(gameLeadersView)

                gameLeadersView?.let {
                    // The leaders divider is hidden for NHL and shown for every other sport.
                    val isVisible = model.sportType != SportType.NHL
                    it.binding.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        } else {
            // Later updates change only the pages. The title and the divider keep their first
            // values.
            model.stats?.let {
                gameLeadersView?.bindLeadersToPager(
                    it,
                    model.seasonYear
                )
            }
        }

        gameLeadersView?.invalidate()
    }

    /**
     * Decides whether the game info label and section are shown. The section is hidden and
     * collapsed when nothing has been added, when disableGameInfo is true, or when a non-NFL match
     * has a special ended status. A postponed match that has stadium data still shows the section.
     */
    internal fun setGameInfo(model: MatchModel) {
        val sportType = model.sportType
        val match = model.match
        val matchStatus = match?.status?.statuses
        val isSpecialEndedStatus = matchStatus?.isSpecialEndedStatus ?: false
        // A postponed match shows game info only when stadium data exists, because the stadium
        // block is then its only content.
        val shouldShowPostponed = matchStatus?.isPostponed == true && model.stadiumData != null

        if (
            !gameInfoHasContent ||
            disableGameInfo ||
            (sportType != SportType.NFL && isSpecialEndedStatus && !shouldShowPostponed)
        ) {
            binding.gameInfoLabelLayout.visibility = View.GONE
            // Forces the collapse even when the user had expanded the section.
            animateGameInfo(true)
        } else {
            binding.gameInfoLabelLayout.visibility = View.VISIBLE

            binding.gameInformationLabel.text = Language.translation.score_widget_game_information
            // Reapplies the configured default state, so a new content update resets any manual
            // expand or collapse.
            animateGameInfo(isCollapsed)
            // The listener passes the current expanded flag as the collapse request: an open
            // section collapses and a closed one opens.
            binding.gameInfoLabelLayout.setOnClickListener {
                animateGameInfo(expanded)
            }
        }
    }

    /**
     * Rebuilds the soccer goal scorers block in its own container, separate from gameInfoMore. A
     * null value clears the block and leaves the content flag unchanged.
     */
    private fun setGoalScorers(goalScorers: GoalScorersData?) {
        binding.gameInfo.goalScorersLayout.removeAllViews()
        if (goalScorers == null) return

        // Colors come from the attribute table before the rows are built, so each row can take the
        // view's textColor.
        goalScorersView = GoalScorersView(context).also { it.setAttributes(attrResources) }
        goalScorersView?.let { scorersView ->
            val scorersBinding = scorersView.binding
            scorersBinding.team1Layout.removeAllViews()
            val team2Layout = scorersBinding.team2Layout
            team2Layout.removeAllViews()

            // Each scorer becomes one row. The times are joined with single spaces, using a
            // different formatter for each team.
            for (scorer in goalScorers.team1Events) {
                val team1Layout = scorersBinding.team1Layout
                val item = ViewWidgetSoccerGoalScorersItemTeam1Binding.inflate(
                    LayoutInflater.from(team1Layout.context)
                )
                scorersView.team1Items.add(item)
                item.team1GoalScorer.text = scorer.name
                item.team1GoalTime.text = scorer.times.joinToString(" ", transform = QuotedIntFormatter)
                item.team1GoalScorer.setTextColor(scorersView.textColor)
                item.team1GoalTime.setTextColor(scorersView.textColor)
                // The last argument is 0 for rows of the first team and 1 for rows of the second
                // team.
                item.root.setOnClickListener(ScorerClickListener(scorersView, scorer, 0))
                team1Layout.addView(item.root)
            }

            for (scorer in goalScorers.team2Events) {
                val item = ViewWidgetSoccerGoalScorersItemTeam2Binding.inflate(
                    LayoutInflater.from(scorersView.context)
                )
                item.team2GoalScorer.text = scorer.name
                item.team2GoalTime.text = scorer.times.joinToString(" ", transform = QuotedIntFormatterAlt)
                item.team2GoalScorer.setTextColor(scorersView.textColor)
                item.team2GoalTime.setTextColor(scorersView.textColor)
                scorersView.team2Items.add(item)
                item.root.setOnClickListener(ScorerClickListener(scorersView, scorer, 1))
                team2Layout.addView(item.root)
            }
        }

        // Set even when both teams have no scorers, so an empty scorers view still counts as game
        // info content.
        gameInfoHasContent = true
        binding.gameInfo.goalScorersLayout.addView(goalScorersView)
        goalScorersView?.onPlayerClicked = onPlayerClicked
    }

    /**
     * Builds the NHL goals and saves block in gameInfoMore. A Goals section and a Saves section
     * are each added only when either team has entries, and each has a title over two lists
     * aligned to the start and end.
     */
    private fun setGoalsAndSaves(goalsAndSaves: GoalsSavesData?, matchStatus: MatchStatus?) {
        // Pre-match returns before anything is cleared, so whatever gameInfoMore already holds
        // stays in place.
        if (matchStatus == MatchStatus.Pre) {
            return
        }
        binding.gameInfo.gameInfoMore.removeAllViews()
        // Null data leaves the shared container empty.
        if (goalsAndSaves == null) return

        val goalsView = ScoreLeadersLayout(context)
        goalAndSavesView = goalsView
        goalsView.removeAllViews()
        // childViews collects each title and list. The view uses it when recoloring them, for
        // example from setPrimaryTextColor.
        val childViews = goalsView.childViews

        if (goalsAndSaves.team1Goals.isNotEmpty() || goalsAndSaves.team2Goals.isNotEmpty()) {
            // Add title
            val scoreTitle = NhlGoalsTitleView(goalsView.context)
            scoreTitle.setTitle(Language.translation.match_status_goals)
            scoreTitle.setTextColor(goalsView.textColor)
            childViews.add(scoreTitle)
            goalsView.addView(scoreTitle)

            // Inflated straight into goalsView (attach = true), so only the title needs an
            // explicit addView.
            val scoreRowContent = ViewWidgetNhlGoalsAndSavesLayoutBinding.inflate(
                LayoutInflater.from(goalsView.context),
                goalsView,
                true
            )

            val leftGoals = scoreRowContent.team1
            val rightGoals = scoreRowContent.team2

            // The first team's rows align to the start and the second team's rows align to the
            // end, so the two lists mirror each other.
            GoalsAdapter(Gravity.START, goalsAndSaves.team1Goals).also {
                leftGoals.layoutManager = LinearLayoutManager(leftGoals.context)
                it.textColor = goalsView.textColor
                leftGoals.adapter = it
            }

            GoalsAdapter(Gravity.END, goalsAndSaves.team2Goals).also {
                rightGoals.layoutManager = LinearLayoutManager(rightGoals.context)
                it.textColor = goalsView.textColor
                rightGoals.adapter = it
            }

            childViews.add(leftGoals)
            childViews.add(rightGoals)
        }

        if (goalsAndSaves.team1Saves.isNotEmpty() || goalsAndSaves.team2Saves.isNotEmpty()) {
            // Add title
            val saveTitle = NhlGoalsTitleView(goalsView.context)
            saveTitle.setTitle(Language.translation.match_status_saves)
            saveTitle.setTextColor(goalsView.textColor)
            childViews.add(saveTitle)
            goalsView.addView(saveTitle)

            val saveRowContent = ViewWidgetNhlGoalsAndSavesLayoutBinding.inflate(
                LayoutInflater.from(goalsView.context),
                goalsView,
                true
            )

            val leftSaves = saveRowContent.team1
            val rightSaves = saveRowContent.team2

            SavesAdapter(Gravity.START, goalsAndSaves.team1Saves).also {
                leftSaves.layoutManager = LinearLayoutManager(leftSaves.context)
                it.textColor = goalsView.textColor
                it.onPlayerClicked = goalsView.onPlayerClicked
                leftSaves.adapter = it
            }

            SavesAdapter(Gravity.END, goalsAndSaves.team2Saves).also {
                rightSaves.layoutManager = LinearLayoutManager(rightSaves.context)
                it.textColor = goalsView.textColor
                it.onPlayerClicked = goalsView.onPlayerClicked
                rightSaves.adapter = it
            }

            childViews.add(leftSaves)
            childViews.add(rightSaves)
        }

        goalAndSavesView?.setAttributes(attrResources)
        // Raised even when both sections were skipped, so an empty layout still counts as content.
        gameInfoHasContent = true
        binding.gameInfo.gameInfoMore.addView(goalAndSavesView)
        goalAndSavesView?.onPlayerClicked = onPlayerClicked
    }

    /**
     * Creates the key players view once and only updates the players on later calls. The first
     * call replaces whatever gameInfoMore held.
     */
    internal fun setKeyPlayers(model: KeyPlayersModel) {
        val view = keyPlayersView
        if (view == null) {
            binding.gameInfo.gameInfoMore.removeAllViews()
            keyPlayersView = KeyPlayersView(context).also {
                it.setKeyPlayers(model.keyPlayerTeam1, model.keyPlayerTeam2, model.seasonYear)
            }
            keyPlayersView?.setAttributes(attrResources)
            keyPlayersView?.onPlayerClicked = onPlayerClicked

            gameInfoHasContent = true
            binding.gameInfo.gameInfoMore.addView(keyPlayersView)

            keyPlayersView?.let {
                // A null status also counts as live here and shows the divider.
                val isLive = model.status != MatchStatus.Pre
                it.binding.divider.visibility = if (isLive) View.VISIBLE else View.GONE
            }
        } else {
            // Only the players and season change in place. The divider and attributes keep their
            // values from creation.
            view.updatePlayers(model.keyPlayerTeam1, model.keyPlayerTeam2, model.seasonYear)
        }

        keyPlayersView?.invalidate()
    }

    /**
     * Main bind for a full or clock-only MatchModel. It renders the header, odds, attendance, the
     * status for the current phase, the clock, the score, the period scores, the stadium and the
     * sport-specific blocks, then reveals the content. Any missing core part shows the NoData
     * error instead.
     */
    internal fun setMatchData(model: MatchModel) {
        val match = model.match
        val sportType = model.sportType
        val homeTeam = model.team1
        val awayTeam = model.team2

        if (match == null || sportType == null || homeTeam == null || awayTeam == null) {
            showError(ErrorType.NoData)

            return
        }

        val matchStatus = match.status?.statuses
        showHeader(model)

        // Odds are rebuilt from the model on every update when showOdds is true. The live branch
        // of showDataBasedOnMatchStatus removes them again.
        if (showOdds) {
            addOddsView(model.oddsData)
        } else {
            binding.layoutOdds.removeAllViews()
        }

        // INVISIBLE keeps the layout space when attendance is missing or 0. In an English locale,
        // 12345 is shown as "12,345".
        val attendance = model.attendance ?: 0
        binding.attendanceLabel.visibility = if (attendance > 0) View.VISIBLE else View.INVISIBLE
        binding.attendanceText.visibility = if (attendance > 0) View.VISIBLE else View.INVISIBLE

        if (attendance > 0) {
            binding.attendanceLabel.text = Language.translation.score_widget_attendance
            binding.attendanceText.text = String.format("%,d", model.attendance)
        }

        // Runs before setScoreData, so the status view is reset and configured for the phase
        // before the score is written.
        showDataBasedOnMatchStatus(
            sportType,
            match,
            homeTeam,
            awayTeam
        )

        val matchClockView = binding.widgetScoreMatchStatus.binding.matchClock
        matchClockView.visibility = if (model.isMatchClockVisible()) View.VISIBLE else View.GONE
        matchClockView.text = match.matchClock?.time ?: ""

        binding.widgetScoreMatchStatus.setScoreData(
            sportType,
            match,
            homeTeam.id,
            awayTeam.id
        )

        // The stored colors are passed so that period scores keep any color set earlier through
        // the setters.
        binding.gameInfo.periodScores.apply {
            bindMatch(
                sportType,
                match,
                homeTeam,
                awayTeam,
                primTextColor,
                secondTextColor
            )

            visibility = if (!match.periods.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // Only a non-empty periods list raises the flag. Once raised, an update without periods
        // does not lower it.
        if (!match.periods.isNullOrEmpty()) {
            gameInfoHasContent = true
        }

        // The second argument controls the stadium separator and is true when the match has goal
        // scorers data.
        setStadiumInfo(model.stadiumData, match.goalScorers != null)

        // Goals and saves apply only to NHL, and goal scorers only to Soccer. Other sports add no
        // block here.
        when (sportType) {
            SportType.NHL -> {
                setGoalsAndSaves(match.goalsAndSaves, matchStatus?.basicStatus)
            }
            SportType.Soccer -> {
                setGoalScorers(match.goalScorers)
            }
            else -> {
            }
        }

        showContent()
    }

    /**
     * Shows the pitch with the given events while the match is live.
     *
     * @param eventList
     */
    internal fun setPitch(eventList: List<EventProps>?) {
        // Hidden first, so a null event list always leaves the pitch hidden.
        binding.pitchView.visibility = View.GONE

        // Shown only when disablePitch is false and the cached model's basic status is Live. The
        // events are passed only when the pitch is visible.
        eventList?.let { list ->
            val isLive = !disablePitch &&
                generalMatchModel?.match?.status?.statuses?.basicStatus == MatchStatus.Live

            binding.pitchView.visibility = if (isLive) View.VISIBLE else View.GONE

            if (binding.pitchView.visibility == View.VISIBLE) {
                binding.pitchView.setPitchEvents(list)
            }
        }
    }

    /**
     * Shows the last play info while the match is live.
     *
     * @param playViewData
     */
    internal fun setPlayView(playViewData: PlayViewData?) {
        // Null play data leaves the last play view in whatever state it had.
        playViewData?.let { data ->
            binding.lastPlayView.setAttributes(attrResources)

            // The live check uses the cached generalMatchModel, so a play that arrives before the
            // first match model stays hidden.
            val isLive = !disableLastPlay &&
                generalMatchModel?.match?.status?.statuses?.basicStatus == MatchStatus.Live
            binding.lastPlayView.visibility = if (isLive) View.VISIBLE else View.GONE
            // The play is bound whenever the view is enabled, even while hidden outside live play.
            if (!disableLastPlay) {
                binding.lastPlayView.setPlay(data)
            }
        }
    }

    /**
     * Rebuilds the stadium block in its own container: venue text with a styled part, soccer
     * capacity, a weather line or a detailed weather panel, and the pitch condition.
     */
    private fun setStadiumInfo(stadiumData: StadiumData?, isNHL: Boolean) {
        binding.gameInfo.stadiumInfoLayout.removeAllViews()

        // Without stadium data the container stays empty and the content flag is unchanged.
        if (stadiumData == null) return

        val view = StadiumInfoView(context)
        stadiumInfoView = view
        val stadiumBinding = view.binding

        stadiumBinding.stadiumIcon.visibility = View.GONE

        val stadiumInfo = stadiumBinding.stadiumInfo
        stadiumInfo.visibility = if (!stadiumData.name.isNullOrBlank()) View.VISIBLE else View.GONE

        // For sports other than MLB, NFL and NCAAF, the city is styled after a comma. For example,
        // "Arena" and "Town" become "Arena, Town", with characters 7 to 11 styled.
        if (
            stadiumData.sportType != SportType.MLB &&
            stadiumData.sportType != SportType.NFL &&
            stadiumData.sportType != SportType.NCAAF
        ) {
            var nameAndCity = stadiumData.name ?: ""
            if (!stadiumData.name.isNullOrBlank() && !stadiumData.city.isNullOrBlank()) {
                nameAndCity = "${stadiumData.name}, ${stadiumData.city}"
            }
            stadiumInfo.text = nameAndCity.withStyledRange(
                nameAndCity.length - (stadiumData.city?.length ?: 0),
                nameAndCity.length
            ) ?: ""
        } else {
            // For MLB, NFL and NCAAF, the name is styled and the stadium icon is shown. For
            // example, "Arena Town" styles characters 0 to 5.
            var nameAndCity = stadiumData.name ?: ""
            if (!stadiumData.name.isNullOrBlank() && !stadiumData.city.isNullOrBlank()) {
                nameAndCity = "${stadiumData.name} ${stadiumData.city}"
            }
            stadiumInfo.text = nameAndCity.withStyledRange(0, stadiumData.name?.length ?: 0) ?: ""

            stadiumBinding.stadiumIcon.visibility = View.VISIBLE
        }

        val capacityInfo = stadiumBinding.capacityInfo
        // Capacity is shown for Soccer only. The value part is styled, counted back from the end
        // of the text.
        if (stadiumData.capacity != null && stadiumData.sportType == SportType.Soccer) {
            val capacityText = "${Language.translation.capacity}: ${stadiumData.capacity}"
            capacityInfo.text = capacityText.withStyledRange(
                capacityText.length - (stadiumData.capacity?.length ?: 0),
                capacityText.length
            ) ?: ""
            capacityInfo.visibility = View.VISIBLE
        } else {
            capacityInfo.visibility = View.GONE
        }

        val separator = stadiumBinding.separator
        val weatherView = stadiumBinding.weather
        // A plain weather string wins over detailed weather data. In that case the detailed panel
        // and the separator keep their current visibility.
        if (stadiumData.weather != null) {
            val weather = stadiumData.weather
            val weatherText = "${Language.translation.weather}: $weather"
            weatherView.text = weatherText.withStyledRange(
                weatherText.length - (weather?.length ?: 0),
                weatherText.length
            ) ?: ""
            weatherView.visibility = View.VISIBLE
        } else {
            weatherView.visibility = View.GONE
            // The separator is shown with detailed weather here, but is hidden again below when
            // there is no pitch condition.
            separator.visibility = if (stadiumData.weatherData != null) View.VISIBLE else View.GONE

            if (stadiumData.weatherData != null) {
                view.setWeatherVisibility(true)
                stadiumBinding.weatherInfo.text = stadiumData.weatherData?.condition ?: "N/A"

                // Wind speed is truncated to an integer. Missing values show "N/A".
                stadiumBinding.windInfo.text =
                    stadiumData.weatherData?.windSpeed?.let { "%d".format(it.toInt()) } ?: "N/A"

                val temperature = stadiumData.weatherData?.temperature?.toInt()

                stadiumBinding.temperatureInfo.text =
                    temperature?.let { "%d°".format(it) } ?: "N/A"

                // Thresholds on the truncated temperature: below 40 is extra low, below 60 low,
                // below 80 medium, otherwise high. For example, 59 picks the low icon. A missing
                // temperature uses the high icon.
                val temperatureIcon: Int = when {
                    temperature == null -> R.drawable.ico_temperature_high
                    temperature < 40 -> R.drawable.ico_temperature_extra_low
                    temperature < 60 -> R.drawable.ico_temperature_low
                    temperature < 80 -> R.drawable.ico_temperature_medium
                    else -> R.drawable.ico_temperature_high
                }

                stadiumBinding.temperatureIcon.setImageResource(temperatureIcon)
            } else {
                view.setWeatherVisibility(false)
            }
        }

        val pitchConditionView = stadiumBinding.pitchCondition
        if (stadiumData.pitchCondition != null) {
            val pitchCondition = stadiumData.pitchCondition
            val conditionText = "${Language.translation.pitchcondition}: $pitchCondition"
            pitchConditionView.text = conditionText.withStyledRange(
                conditionText.length - (pitchCondition?.length ?: 0),
                conditionText.length
            ) ?: ""
            pitchConditionView.visibility = View.VISIBLE
        } else {
            pitchConditionView.visibility = View.GONE
            // A missing pitch condition always hides the separator, whatever the weather branch
            // set.
            separator.visibility = View.GONE
        }

        stadiumInfoView?.let {
            it.binding.stadiumInfoSeparator.visibility = if (isNHL) View.VISIBLE else View.GONE
        }

        stadiumInfoView?.setAttributes(attrResources)

        // Any stadium data, even a block with nothing visible, raises the content flag.
        gameInfoHasContent = true
        binding.gameInfo.stadiumInfoLayout.addView(stadiumInfoView)
    }

    /**
     * In abbreviation mode the market lines are hidden and the rank prefix moves into the name.
     * For example, home "(3) " and abbr "ABC" give "(3) ABC". In full mode the name has no rank,
     * because the market line already carries it.
     */
    private fun setTeamNames(
        team1Data: ScoreTeamData,
        team2Data: ScoreTeamData,
        shouldShowAbbr: Boolean,
        home: String,
        away: String
    ) {
        binding.marketTeam1.visibility = if (!shouldShowAbbr) View.VISIBLE else View.GONE
        binding.marketTeam2.visibility = if (!shouldShowAbbr) View.VISIBLE else View.GONE
        binding.nameTeam1.text =
            if (shouldShowAbbr)
                "$home${team1Data.abbr.orEmpty()}"
            else
                team1Data.name.orEmpty()
        binding.nameTeam2.text =
            if (shouldShowAbbr)
                "$away${team2Data.abbr.orEmpty()}"
            else
                team2Data.name.orEmpty()
    }

    /**
     * Icons are shown only when both teams report timeouts. showDataBasedOnMatchStatus hides them
     * before each render.
     */
    private fun setTimeouts(homeTimeouts: Int?, awayTimeouts: Int?) {
        if (homeTimeouts != null && awayTimeouts != null) {
            showTimeoutIcons(true)

            binding.team1Timeouts.setTimeouts(homeTimeouts)
            binding.team2Timeouts.setTimeouts(awayTimeouts)
        }
    }

    /**
     * Returns true for abbreviations. FULL always gives false, ORIENTATION_DEPENDENT gives true
     * except in landscape, and any other value gives true.
     */
    private fun setupTeamNameFormat(): Boolean {
        return when (teamNameFormat) {
            TeamNameFormatType.FULL -> false
            TeamNameFormatType.ORIENTATION_DEPENDENT ->
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            else -> true
        }
    }

    /**
     * Displays the header of the widget. (TV channel & match title)
     *
     * @param model match model
     */
    private fun showHeader(model: MatchModel) {
        // Decides whether the header is shown and fills it with the match title and/or the TV
        // channel, then rearranges the channel's end constraint depending on whether a title is
        // present.
        val matchStatus = model.match?.status?.statuses
        val isPostMatch = matchStatus?.basicStatus == MatchStatus.Post
        val isWinnerWildCard = model.matchTitle?.isRegular == true

        val wontBePlayed = model.match?.status?.wontBePlayed
        // A non-null wontBePlayed decides alone, together with disableHeader. Otherwise the header
        // is hidden after a match whose title is regular, and for special ended statuses.
        val showHeader =
            if (wontBePlayed != null) {
                !disableHeader && !wontBePlayed
            } else {
                !disableHeader && !(isPostMatch && isWinnerWildCard) &&
                    matchStatus?.isSpecialEndedStatus != true
            }

        // The TV channel is offered for every phase except post-match.
        val showTvChannelInstead = model.tvChannel != null && !isPostMatch

        // Also hidden when there is neither a title nor a channel to show, so an empty header
        // never takes space.
        if (!showHeader || model.matchTitle == null && !showTvChannelInstead) {
            binding.header.visibility = View.GONE
            return
        } else {
            binding.header.visibility = View.VISIBLE
        }

        ConstraintSet().also { constraint ->
            constraint.clone(binding.header)

            val matchTitle = model.matchTitle
            if (matchTitle != null) {
                val translation = matchTitle.translation.orEmpty()

                if (model.sportType != SportType.NFL && model.sportType != SportType.NCAAF) {
                    val gameNumber = model.matchTitle?.gameNumber

                    // Non-football titles join four parts with spaces. For example, translation
                    // "Finals", round 2 and game number 3 give "Finals 2 - <game> 3". Without a
                    // game number, the last two parts are empty.
                    binding.matchTitle.text =
                        String.format(
                            "%s %s %s %s",
                            translation,
                            model.matchTitle?.round,
                            if (gameNumber != null) "- ${Language.translation.trans_game}" else "",
                            gameNumber ?: ""
                        )
                } else {
                    // Football titles put the styled conference name first. For example, "East "
                    // plus "Playoffs" styles characters 0 to 5. With an empty translation, the
                    // plain conference text is used.
                    val conferenceName = matchTitle.conferenceName?.let { "$it " } ?: ""
                    val formattedText = conferenceName + translation

                    binding.matchTitle.text =
                        if (formattedText.length > conferenceName.length) {
                            formattedText.withStyledRange(0, conferenceName.length) ?: ""
                        } else {
                            formattedText
                        }
                }

                // With a title present, the channel's end constraint is cleared. Without one, the
                // channel is pinned to the parent's end.
                constraint.clear(R.id.tvChannel, ConstraintSet.END)
            } else {
                constraint.connect(
                    R.id.tvChannel,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
            }
            // Applying the cloned set replaces the header's current constraints, so the header
            // must be a ConstraintLayout.
            constraint.applyTo(binding.header)

            binding.matchTitle.visibility = if (model.matchTitle != null) View.VISIBLE else View.GONE

            binding.tvChannel.text = model.tvChannel.orEmpty()
            binding.tvChannel.visibility = if (showTvChannelInstead) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets the team data.
     *
     * @param model
     */
    internal fun showTeamsData(model: MatchModel) {
        // Fills both team rows and the period score team rows, stores the converted TeamData for
        // click handling, and applies the name format. It does nothing unless sport type, match
        // and both teams are present.
        val match = model.match
        val sportType = model.sportType
        val team1Data = model.team1
        val team2Data = model.team2

        if (sportType != null && match != null && team1Data != null && team2Data != null) {
            binding.crestTeam1.loadTeam1Crest(team1Data.id, sportType)
            // All caps applies only to teams that have a market.
            binding.nameTeam1.isAllCaps = team1Data.market != null
            // A missing record shows "0 - 0".
            binding.winsLossTeam1.text = team1Data.teamRecords ?: "0 - 0"

            // Example: ranks 3.0 gives "(3) ". A null rank gives an empty prefix. The prefix is
            // reused by setTeamNames in abbreviation mode.
            val home = team1Data.ranks?.let { "(${it.toInt()}) " } ?: ""

            binding.marketTeam1.text = "$home${team1Data.market.orEmpty()}"

            val teamData = team1Data.toTeamData()
            this.team1Data = teamData

            // The lambda captures this TeamData and reads onTeamClicked at click time, so a
            // listener set later still works.
            val team1Clicked: (View) -> Unit = {
                onTeamClicked?.onTeamClicked(teamData)
            }

            binding.crestTeam1.setOnClickListener(team1Clicked)
            binding.nameTeam1.setOnClickListener(team1Clicked)
            binding.marketTeam1.setOnClickListener(team1Clicked)

            binding.crestTeam2.loadTeam2Crest(team2Data.id, sportType)
            binding.nameTeam2.isAllCaps = team2Data.market != null
            binding.winsLossTeam2.text = team2Data.teamRecords ?: "0 - 0"

            val away = team2Data.ranks?.let { "(${it.toInt()}) " } ?: ""

            binding.marketTeam2.text = "$away${team2Data.market.orEmpty()}"

            val teamData2 = team2Data.toTeamData()
            this.team2Data = teamData2

            val team2Clicked: (View) -> Unit = {
                onTeamClicked?.onTeamClicked(teamData2)
            }

            binding.crestTeam2.setOnClickListener(team2Clicked)
            binding.nameTeam2.setOnClickListener(team2Clicked)
            binding.marketTeam2.setOnClickListener(team2Clicked)

            binding.gameInfo.periodScores.bindTeams(team1Data, team2Data, sportType)
            binding.gameInfo.periodScores.setTeamClickListeners(teamData, teamData2, onTeamClicked)

            // Runs last, so the visibility of the market lines set by the format wins.
            setTeamNames(team1Data, team2Data, setupTeamNameFormat(), home, away)
        }
    }

    private fun showTimeoutIcons(show: Boolean) {
        binding.team1Timeouts.visibility = if (show) View.VISIBLE else View.GONE
        binding.team2Timeouts.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Re-renders the team rows so that ORIENTATION_DEPENDENT switches between full names and
     * abbreviations on rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        generalMatchModel?.let { showTeamsData(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDetachedFromWindow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackground() {
        // Clears the view model when the app goes to the background. Data returns only through
        // onMoveToForeground, and only for a stored Long id.
        viewModel?.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        // Repeats the last Long load. Without a stored id, nothing is reloaded.
        matchId?.let { viewModel?.getMatchData(it) }
    }

    /**
     * Sets the crest placeholder color of the team crests and of the small
     * crests of the period scores.
     *
     * @param color color to set
     */
    fun setCrestBackgroundColor(color: Int) {
        // The attribute is recorded through changeAttribute before the crests change.
        changeAttribute(R.styleable.TalbeRel_sr_crestBackgroundColor, color)

        binding.crestTeam1.setCrestBackground(color, crestPadding)
        binding.crestTeam2.setCrestBackground(color, crestPadding)

        val periodScores = binding.gameInfo.periodScores
        periodScores.binding.gameInfoCrestTeam1.setCrestBackground(color, crestPaddingSmall)
        periodScores.binding.gameInfoCrestTeam2.setCrestBackground(color, crestPaddingSmall)
    }

    fun setGameLeadersBarTeam1Color(color: Int) {
        changeAttribute(R.styleable.TalbeRel_sr_gameLeadersBarTeam1Color, color)
        gameLeadersView?.setTeam1Color(color)
    }

    fun setGameLeadersBarTeam2Color(color: Int) {
        changeAttribute(R.styleable.TalbeRel_sr_gameLeadersBarTeam2Color, color)
        gameLeadersView?.setTeam2Color(color)
    }

    fun setGameLeadersIndicatorColor(color: Int) {
        changeAttribute(R.styleable.TalbeRel_sr_gameLeadersIndicatorColor, color)
        gameLeadersView?.setIndicatorColor(color)
    }

    /**
     * Sets the header attribute value to provided color.
     *
     * @param value color to set
     */
    fun setHeaderBackgroundColor(value: Int) {
        // The TV channel uses the header colors swapped: this background color becomes the
        // channel's text color.
        changeAttribute(R.styleable.TalbeRel_sr_headerBackgroundColor, value)

        binding.header.setBackgroundColor(value)
        binding.tvChannel.setTextColor(value)
    }

    /**
     * Sets the header attribute value to provided color.
     *
     * @param value color to set
     */
    fun setHeaderTextColor(value: Int) {
        // In the same way, the header text color becomes the channel's background.
        changeAttribute(R.styleable.TalbeRel_sr_headerTextColor, value)

        binding.matchTitle.setTextColor(value)
        binding.tvChannel.setBackgroundColor(value)
    }

    /**
     * Sets the Primary Text Color attribute value.
     *
     * @param primTextColor primaryTextColor value to set
     */
    fun setPrimaryTextColor(primTextColor: Int) {
        // Records the attribute, stores the color for later binds and recolors the fixed views and
        // every existing child. The score and period scores are redrawn from the cached model.
        changeAttribute(R.styleable.TalbeRel_sr_primaryTextColor, primTextColor)
        this.primTextColor = primTextColor

        binding.nameTeam1.setTextColor(primTextColor)
        binding.nameTeam2.setTextColor(primTextColor)
        binding.attendanceText.setTextColor(primTextColor)
        binding.gameInformationLabel.setTextColor(primTextColor)
        binding.expandIcon.imageTintList = ColorStateList.valueOf(primTextColor)
        binding.widgetScoreMatchNotStarted.preMatchTime.setTextColor(primTextColor)

        val match = generalMatchModel?.match
        val team1 = generalMatchModel?.team1
        val team2 = generalMatchModel?.team2

        val statusView = binding.widgetScoreMatchStatus
        statusView.primaryColor = primTextColor
        statusView.binding.matchStatus.setTextColor(primTextColor)
        statusView.binding.matchClock.setTextColor(primTextColor)
        statusView.binding.mlbBallsStrikesOuts.setPrimaryText(primTextColor)
        // The score is redrawn from the cached model so the new color applies to already rendered
        // values. A null model passes null match and ids.
        statusView.updateScore(match, team1?.id, team2?.id)

        // The period scores are rebound with the stored secondary color, so changing one color
        // keeps the other.
        binding.gameInfo.periodScores.bindMatch(
            generalMatchModel?.sportType,
            match,
            team1,
            team2,
            this.primTextColor,
            secondTextColor
        )

        pitchersView?.setPrimaryColor(primTextColor)
        keyPlayersView?.setPrimaryColor(primTextColor)
        stadiumInfoView?.setPrimaryColor(primTextColor)
        goalScorersView?.setPrimaryTextColor(primTextColor)
        binding.tabsView.setPrimaryColor(primTextColor)
        gameLeadersView?.setPrimaryColor(primTextColor)
        oddView?.setPrimaryColor(primTextColor)
        goalAndSavesView?.setPrimaryTextColor(primTextColor)
    }

    /**
     * Sets the Secondary Text Color attribute value.
     *
     * @param secondTextColor secondaryTextColor value to set
     */
    fun setSecondaryTextColor(secondTextColor: Int) {
        // Mirrors setPrimaryTextColor for the secondary views, including the last play view, which
        // is always present in the binding.
        changeAttribute(R.styleable.TalbeRel_sr_secondaryTextColor, secondTextColor)
        this.secondTextColor = secondTextColor

        binding.attendanceLabel.setTextColor(secondTextColor)
        binding.winsLossTeam1.setTextColor(secondTextColor)
        binding.winsLossTeam2.setTextColor(secondTextColor)
        binding.marketTeam1.setTextColor(secondTextColor)
        binding.marketTeam2.setTextColor(secondTextColor)
        binding.widgetScoreMatchNotStarted.preMatchDate.setTextColor(secondTextColor)

        val match = generalMatchModel?.match
        val team1 = generalMatchModel?.team1
        val team2 = generalMatchModel?.team2

        val statusView = binding.widgetScoreMatchStatus
        statusView.secondaryColor = secondTextColor
        statusView.binding.matchStatusResult.setTextColor(secondTextColor)
        statusView.binding.mlbInning.setTextColor(secondTextColor)
        statusView.updateScore(match, team1?.id, team2?.id)

        binding.gameInfo.periodScores.bindMatch(
            generalMatchModel?.sportType,
            match,
            team1,
            team2,
            primTextColor,
            this.secondTextColor
        )

        pitchersView?.setSecondaryColor(secondTextColor)
        keyPlayersView?.setSecondaryColor(secondTextColor)
        goalAndSavesView?.setSecondaryTextColor(secondTextColor)
        binding.lastPlayView.setSecondaryColor(secondTextColor)
        oddView?.setSecondaryColor(secondTextColor)
        gameLeadersView?.setSecondaryColor(secondTextColor)
    }

    /**
     * Applies the attributes of the given theme to the widget.
     *
     * @param themeResourceId theme to set
     */
    fun setTheme(themeResourceId: Int) {
        // Reads the attributes from the theme style. setAttributes applies them through the same
        // setters as XML and recycles the array.
        val array = context.obtainStyledAttributes(themeResourceId, R.styleable.TalbeRel)
        setAttributes(array)
    }

    /**
     * Sets the widgetBackground attribute value to provided color.
     *
     * @param value color to set
     */
    fun setWidgetBackgroundColor(value: Int) {
        // Records the color and updates the base background. The key player image background and
        // the leaders slider follow it.
        changeAttribute(
            R.styleable.TalbeRel_sr_backgroundColor,
            value
        )
        updateWidgetBackgroundColor(value)
        keyPlayersView?.setPlayerImgBackgroundColor(value)
        val leadersBackgroundColor: Int? = value
        gameLeadersView?.backgroundColor = leadersBackgroundColor
    }

    /**
     * Sets the widgetBorder attribute value to provided color.
     *
     * @param value color to set
     */
    fun setWidgetBorderColor(value: Int) {
        // Records the border color and applies it to the base border, the win-loss badges, every
        // existing child view, the tabs and the separators.
        changeAttribute(
            R.styleable.TalbeRel_sr_borderColor,
            value
        )
        updateBorderColor(value)

        (binding.winsLossTeam1.background as? GradientDrawable)
            ?.setStroke(defaultSeparatorHeight, value)

        (binding.winsLossTeam2.background as? GradientDrawable)
            ?.setStroke(defaultSeparatorHeight, value)

        // Update border colors in child views
        keyPlayersView?.setBorderColor(value)
        pitchersView?.setBorderColor(value)
        goalAndSavesView?.setBorderColor(value)
        gameLeadersView?.setBorderColor(value)
        stadiumInfoView?.setBorderColor(value)
        goalScorersView?.setBorderColor(value)
        oddView?.setBorderColor(value)

        // Update background and border colors of the tabs
        val backgroundColor = widgetBgColor
        // Each tab gets this border color, and its fill is reset to the widget background color
        // when one is known.
        for (tab in binding.tabsView.tabViews) {
            val drawable = tab.binding.backgroundView.background as? GradientDrawable
            drawable?.setStroke(tab.separatorHeight, value)
            if (backgroundColor != null) {
                drawable?.setColor(backgroundColor)
            }
        }

        binding.bottomSeparator.setBackgroundColor(value)

        binding.gameInfo.periodScores.setSeparatorsColor(value)
        binding.bottomSeparator.setBackgroundColor(value)
        binding.separatorGameInfo.setBackgroundColor(value)
    }

    /**
     * Clears the cached data and child views so the loading state starts empty. It then reapplies
     * the configured collapse state, as animateGameInfo does, and records expanded.
     */
    override fun showLoading() {
        super.showLoading()

        // clearData lowers the content flag while the old model is still cached, so setGameInfo
        // hides the section before the model is dropped.
        clearData()

        if (isCollapsed) {
            collapseGameInfo()
        } else {
            expandGameInfo()
        }

        expanded = !isCollapsed
    }
}

/*
 * Shows playoff brackets inside a custom Android view. Styled attributes and the color setters
 * fill a per-index color table (attrResources), and a view model delivers a BracketsModel that
 * renderBrackets turns into bracket views. When the model has more than one tab entry, the first
 * entry is built as a play-in bracket and the second as the main bracket, with two tabs to switch
 * between them. Otherwise only the main bracket is shown, wrapped in a horizontal scroller unless
 * the layout is vertical. Layout and tab settings, and a few color setters, re-render from the
 * last stored model, while most color setters patch the live views in place.
 */
package ag.sportradar.mobile.widgets.us.ui.playoffs

import app.bindings.TabbedPagerBinding

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData as BracketSeasonModel
import ag.sportradar.mobile.widgets.us.domain.models.BracketsModel
import ag.sportradar.mobile.widgets.us.domain.models.ConferenceTreeData
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTabData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.NBAPlayoffsWidgetViewType
import ag.sportradar.mobile.widgets.us.presentation.enums.NBAPlayoffsWidgetViewType.PLAYOFFS
import ag.sportradar.mobile.widgets.us.presentation.enums.NBAPlayoffsWidgetViewType.PLAY_IN_TOURNAMENT
import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import ag.sportradar.mobile.widgets.us.ui.common.views.VerticalTextView
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.OnBracketClickListener
import ag.sportradar.mobile.widgets.us.viewmodel.playoffs.PlayoffsViewModel

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.getBooleanOrThrow
import androidx.lifecycle.ViewModelStoreOwner

import playoffs.BracketView
import app.playoffs.PlayoffsBracketView

import listeners.TabSelectionListener
import app.usersettings.SwitchableLambda

import androidx.lifecycle.ViewModelProvider

/**
 * The isVertical and showSeasonWithoutData values passed here are only starting values. The init
 * block reads the sr_isVertical and sr_showSeasonWithoutData styled attributes afterwards and
 * overwrites them whenever those attributes are present.
 */
abstract class PlayoffsWidget(
        context: Context,
        attrs: AttributeSet?,
        var isVertical: Boolean,
        var showSeasonWithoutData: Boolean
) : BaseWidget(context, attrs) {

    /**
     * Two-argument form used when the view is inflated from XML. Both flags start false, and the
     * styled attributes read in init may then set them.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, false, false)

    /**
     * Last model passed to renderBrackets. It stays null until the first render, and while it is
     * null every setter that re-renders does nothing.
     */
    private var bracketsModel: BracketsModel? = null
    /**
     * Kept here so that the bracket views created by each later render get the same listener.
     */
    private var onBracketClickListener: OnBracketClickListener? = null
    /**
     * Replaced on every render. It is left null when the model has no play-in entry.
     */
    internal var playInTreeView: PlayoffsBracketView? = null
    /**
     * Recreated on every render, and non-null after any render, even for an empty model.
     */
    var playoffsTreeView: BracketView? = null

    var viewModel: PlayoffsViewModel? = null

    var widgetAlreadyTracked = false

    /**
     * Used by the nullable crest color setters when they are passed null.
     */
    private val transparentColor: Int = ContextCompat.getColor(context, R.color.transparent)
    /**
     * Starting tab colors. They are applied to the TabLayout on every render with play-in, and
     * setTabIndicatorColor and setTabTextColor replace them.
     */
    private var tabIndicatorColor: Int =
        ContextCompat.getColor(context, R.color.playoffs_tab_indicator_color)
    private var tabTextColor: Int = ContextCompat.getColor(context, R.color.playoffs_tab_text_color)

    /**
     * Inflated on first access. attachToRoot is false, so inflating it does not add it to this
     * view.
     */
    val binding by lazy {
        TabbedPagerBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Also written during init by setAttributes. At that point bracketsModel is still null, so no
     * render happens then.
     */
    var areTabsVisible = true
        set(value) {
            field = value
            bracketsModel?.let {
                renderBrackets(it)
            }
        }

    /**
     * The attributes are read before the view model is set up, so the layout flags already hold
     * their styled values when a model arrives. PlayoffsWidgetDefaultStyle supplies any values the
     * XML leaves out.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val a: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlayoffsWidget,
                0,
                R.style.PlayoffsWidgetDefaultStyle
            )
        setAttributes(a)

        initViewModel()
    }

    /**
     * Declared after the init block. Kotlin runs property initializers in textual order, so this
     * PLAYOFFS default is assigned only after init has finished.
     */
    var selectedTab: NBAPlayoffsWidgetViewType? = PLAYOFFS
        set(value) {
            field = value
            bracketsModel?.let {
                renderBrackets(it)
            }
        }

    /**
     * Sets which tabs are added and in what order. For example, listOf(PLAYOFFS) adds only the
     * main bracket tab, and null or an empty list adds no tabs.
     */
    var tabs: List<NBAPlayoffsWidgetViewType>? = listOf(PLAY_IN_TOURNAMENT, PLAYOFFS)
        set(value) {
            field = value
            bracketsModel?.let {
                renderBrackets(it)
            }
        }

    /**
     * viewModel is created only when context is a ViewModelStoreOwner. For any other context it stays null, every
     * viewModel call in this class does nothing, and no brackets are rendered.
     */
    fun initViewModel() {
        (context as? ViewModelStoreOwner)?.let { appCompatActivity ->
            viewModel =
                ViewModelProvider(appCompatActivity)[PlayoffsViewModel::class.java]
        }
        // Brackets requested through getBracketsBySeasonId arrive through this observer.
        viewModel?.bracketsLiveData?.observe {
            // Loading, loaded (rendered) or error (the message shown): the observer's lambda class.
            SwitchableLambda(this, 11)(it)
        }
    }

    /**
     * Function overload of the isVertical property with a default of true. It re-renders from the
     * stored model so the compactLayout and isVerticalLayout flags take effect.
     */
    fun isVertical(isVertical: Boolean = true) {
        this.isVertical = isVertical
        this.bracketsModel?.let {
            renderBrackets(it)
        }
    }

    /**
     * Old views and tabs are cleared first so that repeated renders replace the content rather
     * than add to it.
     */
    fun renderBrackets(it: BracketsModel) {
        binding.contentLayout.removeAllViews()
        binding.tabLayout.removeAllTabs()
        playInTreeView = null
        playoffsTreeView = null

        // Stored before the views are built, so setters called later can re-render from the same
        // model.
        bracketsModel = it

        // Example: with two entries, [0] is the play-in bracket and [1] the main bracket. With one
        // entry, [0] is the main bracket and there are no tabs. With none, data is null. With
        // three entries, [2] is never read.
        val hasPlayInTournament = (it.playoffsTabData.size > 1)

        // Playoffs data is the second item when a play-in tournament exists, otherwise the first one
        val data: PlayoffsTabData? =
            if (hasPlayInTournament) {
                it.playoffsTabData[1]
            } else {
                it.playoffsTabData.firstOrNull()
            }

        // Built in every case. When data is null, it is bound with bracketId -1 and empty lists.
        playoffsTreeView = BracketView(context)
        playoffsTreeView?.apply {
            setAttributes(attrResources)
            // Only the ConferenceTreeData entries of blocksMap reach the main bracket view.
            bindData(
                bracketId = data?.bracketId ?: -1,
                nbaTreeData = data?.blocksMap?.filterIsInstance<ConferenceTreeData>() ?: emptyList(),
                conferencesNames = data?.conferenceNames ?: emptyList(),
                compactLayout = this@PlayoffsWidget.isVertical
            )
            this@PlayoffsWidget.onBracketClickListener?.let { listener ->
                setOnBracketClickListener(listener)
            }
        }

        // The tab row shows only when both conditions hold. With a single entry it stays GONE even
        // when areTabsVisible is true.
        if (hasPlayInTournament && areTabsVisible) {
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        if (hasPlayInTournament) {
            // The play-in bracket always uses the first entry.
            val playInTournamentData = it.playoffsTabData.first()
            playInTreeView = PlayoffsBracketView(context).apply {
                setAttributes(attrResources)
                // Unlike the main bracket, the play-in view receives blocksMap unfiltered.
                bindBrackets(
                    bracketId = playInTournamentData.bracketId ?: -1,
                    blocks = playInTournamentData.blocksMap,
                    conferenceNames = playInTournamentData.conferenceNames,
                    isVerticalLayout = this@PlayoffsWidget.isVertical
                )
                this@PlayoffsWidget.onBracketClickListener?.let { listener ->
                    setOnBracketClickListener(listener)
                }
            }

            // Initialize tabs
            val firstTab = binding.tabLayout.newTab().apply {
                setText(playInTournamentData.cupName)
                // Each tab's tag is its bracket id. The second tab's tag can be null when the main
                // entry has no bracketId.
                tag = playInTournamentData.bracketId
            }

            val secondTab = binding.tabLayout.newTab().apply {
                setText(data?.cupName)
                tag = data?.bracketId
            }

            // Only PLAY_IN_TOURNAMENT selects the first tab. Any other value, including null,
            // selects the main bracket tab.
            val selectedTabObject = if (hasPlayInTournament && selectedTab == PLAY_IN_TOURNAMENT) {
                firstTab
            } else {
                secondTab
            }

            binding.tabLayout.apply {
                // The listener is registered before any tab is added. Because of this, it also
                // receives the selection that TabLayout makes on its own when the first tab is
                // added.
                addOnTabSelectedListener(
                    TabSelectionListener(this@PlayoffsWidget, 1)
                )

                // Tab order follows the tabs list. A tab type missing from the list is never
                // added.
                this@PlayoffsWidget.tabs?.forEach { tab ->
                    if (tab == PLAY_IN_TOURNAMENT) {
                        addTab(firstTab)
                    }

                    if (tab == PLAYOFFS) {
                        addTab(secondTab)
                    }
                }

                setSelectedTabIndicatorColor(this@PlayoffsWidget.tabIndicatorColor)
                setTabTextColors(this@PlayoffsWidget.tabTextColor, this@PlayoffsWidget.tabTextColor)

                selectTab(selectedTabObject, true)
            }
        } else {
            // In this branch no tab row is used, and the main bracket goes straight into
            // contentLayout. In the play-in branch above, no bracket view is added to
            // contentLayout here.
            if (isVertical) {
                binding.contentLayout.addView(playoffsTreeView)
            } else {
                // The horizontal layout is wider than the screen, so it is wrapped in a scroll
                // view with the scroll bar and overscroll effect turned off.
                binding.contentLayout.addView(HorizontalScrollView(context).apply {
                    isHorizontalScrollBarEnabled = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    addView(playoffsTreeView)
                })
            }
        }
        showContent()
    }

    /**
     * Fills attrResources from one styleable TypedArray and then reads the three boolean flags. It
     * is used both by init and by setTheme.
     */
    private fun setAttributes(a: TypedArray) {
        try {
            (0 until a.length()).forEach {
                // getResourceId returns -1 here when the attribute is missing or is not a resource
                // reference. An inline color literal therefore also ends up stored as -1.
                val resourceId: Int =
                    a.getResourceId(it, -1) // fetch the resource Id using the index
                // A positive id is resolved to a color int, and any other id stores -1. For
                // example, an attribute pointing at @color/x stores that color, while one left
                // unset stores -1.
                attrResources[it] =
                    if (resourceId > 0) ContextCompat.getColor(context, resourceId) else -1 // get color
            }
            try {
                // getBooleanOrThrow throws when the attribute is not defined. The exception is
                // caught, so the current value of the flag is kept.
                isVertical = a.getBooleanOrThrow(R.styleable.PlayoffsWidget_sr_isVertical)
            } catch (e: Exception) {
                // ignore
            }

            try {
                showSeasonWithoutData =
                    a.getBooleanOrThrow(R.styleable.PlayoffsWidget_sr_showSeasonWithoutData)
            } catch (e: Exception) {
                // ignore
            }

            try {
                // Going through the property setter, so a model that is already stored (as in
                // setTheme) is re-rendered here.
                areTabsVisible = a.getBooleanOrThrow(R.styleable.PlayoffsWidget_sr_areTabsVisible)
            } catch (e: Exception) {
                // ignore
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even when a color lookup throws.
            a.recycle()
        }
    }

    /**
     * Default of false, so areTabsVisible() with no argument hides the tab row.
     */
    fun areTabsVisible(areTabsVisible: Boolean = false) {
        this.areTabsVisible = areTabsVisible
        bracketsModel?.let {
            renderBrackets(it)
        }
    }

    fun getAllSeasons(
        sportType: SportType,
        onSuccess: (List<BracketSeasonModel>) -> Unit,
        onFailure: () -> Unit
    ) {
        // The observer is registered before the request, so the reply is not missed. A null value
        // calls onFailure; otherwise onSuccess receives the season list.
        viewModel?.seasonsLiveData?.observe { seasons ->
            if (seasons != null) onSuccess(seasons.seasons) else onFailure()
        }
        // showSeasonWithoutData is passed through so the view model can decide whether seasons
        // without data are included.
        viewModel?.getSeasons(
            sportType,
            showSeasonWithoutData
        )
    }

    fun getLastSeason(
        sportType: SportType
    ) {
        // No callback is taken here. Any result arrives only through the view model's own
        // observable data.
        viewModel?.getDefaultSeason(
            sportType,
            showSeasonWithoutData
        )
    }

    /**
     * The main bracket view gets no live update for this color. The widget re-renders instead,
     * which builds new views from attrResources.
     */
    fun setAdvancingTeamTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_advancingTeamTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_advancingTeamTextColor, color)
        }

        bracketsModel?.let {
            renderBrackets(it)
        }
    }

    /**
     * Shared pattern of the color setters: record the value with changeAttribute, patch the live
     * main bracket view, and give the play-in view the whole attrResources table before updating
     * the single attribute. Views built by later renders pick up the table through setAttributes.
     */
    fun setBracketBorderColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_bracketBorderColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_bracketBorderColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_bracketBorderColor, color)
        }
    }

    fun setBracketLinesColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_bracketLinesColor, color)
        // The line color goes through setLineColor rather than putAttribute.
        playoffsTreeView?.setLineColor(R.styleable.PlayoffsWidget_sr_bracketLinesColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_bracketLinesColor, color)
        }
    }

    /**
     * A null color falls back to transparentColor, and that value is what is stored and applied.
     */
    fun setChampionCrestBackgroundColor(@ColorInt color: Int?) {
        val colorInt = color ?: transparentColor
        changeAttribute(
            R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor,
            colorInt
        )
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor,
            colorInt
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(
                R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor,
                colorInt
            )
        }
    }

    fun setChampionTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_championTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_championTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_championTextColor, color)
        }
    }

    /**
     * The two conference labels are colored directly, because the stored attribute alone does not
     * change labels that already exist.
     */
    fun setConferencesTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_conferencesTextColor, color)
        playoffsTreeView?.apply {
            // Vertical labels use their own color setter
            firstConferenceView?.let { view ->
                if (view is VerticalTextView) {
                    view.setCustomTextColor(color)
                } else {
                    view.setTextColor(color)
                }
            }
            secondConferenceView?.let { view ->
                if (view is VerticalTextView) {
                    view.setCustomTextColor(color)
                } else {
                    view.setTextColor(color)
                }
            }
            putAttribute(R.styleable.PlayoffsWidget_sr_conferencesTextColor, color)
            // Forces a redraw so that the new color shows without a re-render.
            invalidate()
        }
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_conferencesTextColor, color)
        }
    }

    /**
     * Like the advancing-team color, this only patches the play-in view and relies on a re-render
     * for the main bracket.
     */
    fun setEastWestTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_eastWestTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_eastWestTextColor, color)
        }

        bracketsModel?.let {
            renderBrackets(it)
        }
    }

    fun setLosingTeamBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamBackgroundColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_losingTeamBackgroundColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamBackgroundColor, color)
        }
    }

    /**
     * A null color is replaced by transparentColor, the same rule as the champion crest setter.
     */
    fun setLosingTeamCrestsBackgroundColor(@ColorInt color: Int?) {
        val colorInt = color ?: transparentColor
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamCrestBackgroundColor, colorInt)
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_losingTeamCrestBackgroundColor,
            colorInt
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(
                R.styleable.PlayoffsWidget_sr_losingTeamCrestBackgroundColor,
                colorInt
            )
        }
    }

    fun setLosingTeamPositionTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamPositionTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_losingTeamPositionTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamPositionTextColor, color)
        }
    }

    fun setLosingTeamResultColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamResultColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_losingTeamResultColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamResultColor, color)
        }
    }

    fun setLosingTeamScoreBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamScoreBackgroundColor, color)
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_losingTeamScoreBackgroundColor,
            color
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamScoreBackgroundColor, color)
        }
    }

    fun setLosingTeamScoreTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamScoreTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_losingTeamScoreTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamScoreTextColor, color)
        }
    }

    fun setLosingTeamTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_losingTeamTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_losingTeamTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_losingTeamTextColor, color)
        }
    }

    /**
     * The listener is applied live only to the main bracket view. The play-in view receives it the
     * next time renderBrackets builds one.
     */
    fun setOnBracketClickListener(onBracketClickListener: OnBracketClickListener) {
        this.onBracketClickListener = onBracketClickListener
        playoffsTreeView?.onBracketClickListener = onBracketClickListener
    }

    /**
     * The play-in winner colors are applied only to the play-in view. The main bracket reads them
     * from attrResources only if it uses them at its next build.
     */
    fun setPlayInWinnerPositionColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_playInWinnerPositionColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_playInWinnerPositionColor, color)
        }
    }

    fun setPlayInWinnerTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_playInWinnerTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_playInWinnerTextColor, color)
        }
    }

    fun setSeriesDataTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_seriesDataTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_seriesDataTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_seriesDataTextColor, color)
        }
    }

    fun setSeriesPopupBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_seriesPopupBackgroundColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_seriesPopupBackgroundColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_seriesPopupBackgroundColor, color)
        }
    }

    fun setSeriesTitleBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor, color)
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor,
            color
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor, color)
        }
    }

    fun setSeriesTitleColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_seriesTitleColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_seriesTitleColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_seriesTitleColor, color)
        }
    }

    /**
     * The color is applied to the current TabLayout at once and stored for later renders. A stored
     * model is then re-rendered, which applies the color again.
     */
    fun setTabIndicatorColor(@ColorInt tabIndicatorColor: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_tabIndicatorColor, tabIndicatorColor)
        binding.tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
        this.tabIndicatorColor = tabIndicatorColor
        bracketsModel?.let {
            renderBrackets(it)
        }
    }

    /**
     * Tab text uses the same color for both the normal and the selected state.
     */
    fun setTabTextColor(@ColorInt tabTextColor: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_tabTextColor, tabTextColor)
        binding.tabLayout.setTabTextColors(tabTextColor, tabTextColor)
        this.tabTextColor = tabTextColor
        bracketsModel?.let {
            renderBrackets(it)
        }
    }

    /**
     * Reads the styleable attributes from a style resource rather than from XML. The main bracket
     * view gets the new table; the play-in view and the tabs change only on a later render.
     */
    fun setTheme(themeId: Int) {
        val a: TypedArray = context.obtainStyledAttributes(
            themeId,
            R.styleable.PlayoffsWidget
        )
        setAttributes(a)
        playoffsTreeView?.setAttributes(attrResources)
    }

    fun setWinningTeamBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamBackgroundColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_winningTeamBackgroundColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamBackgroundColor, color)
        }
    }

    /**
     * A null color is replaced by transparentColor, as in the other nullable crest setters.
     */
    fun setWinningTeamCrestBackgroundColor(@ColorInt color: Int?) {
        val colorInt = color ?: transparentColor
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamCrestBackgroundColor, colorInt)
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_winningTeamCrestBackgroundColor,
            colorInt
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(
                R.styleable.PlayoffsWidget_sr_winningTeamCrestBackgroundColor,
                colorInt
            )
        }
    }

    fun setWinningTeamPositionTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamPositionTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_winningTeamPositionTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamPositionTextColor, color)
        }
    }

    fun setWinningTeamResultColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamResultColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_winningTeamResultColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamResultColor, color)
        }
    }

    fun setWinningTeamScoreBackgroundColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamScoreBackgroundColor, color)
        playoffsTreeView?.putAttribute(
            R.styleable.PlayoffsWidget_sr_winningTeamScoreBackgroundColor,
            color
        )
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamScoreBackgroundColor, color)
        }
    }

    fun setWinningTeamScoreTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamScoreTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_winningTeamScoreTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamScoreTextColor, color)
        }
    }

    fun setWinningTeamTextColor(@ColorInt color: Int) {
        changeAttribute(R.styleable.PlayoffsWidget_sr_winningTeamTextColor, color)
        playoffsTreeView?.putAttribute(R.styleable.PlayoffsWidget_sr_winningTeamTextColor, color)
        playInTreeView?.apply {
            setAttributes(attrResources)
            updateAttribute(R.styleable.PlayoffsWidget_sr_winningTeamTextColor, color)
        }
    }

    /**
     * Only starts the request. The brackets are drawn when the result reaches the bracketsLiveData
     * observer set up in initViewModel, and nothing happens when viewModel is null.
     */
    fun updateWidgetForSeason(seasonId: Long) {
        viewModel?.getBracketsBySeasonId(seasonId)
    }
}

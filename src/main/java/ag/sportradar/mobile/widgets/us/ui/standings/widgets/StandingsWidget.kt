/*
 * Shows sports standings in a custom Android view. It reads styled attributes, gets a
 * StandingsViewModel from the hosting context and asks it for seasons or standings, while the
 * internal methods setSeasons, setMainSpinner and setStandingsData take the fetched data.
 * Selections cascade through tournament, season, main-type and sub-type spinners, and each pick
 * rebuilds what lies below it before the tables are drawn. Four first-pass flags let a preset id
 * or abbr win the automatic first callback of each spinner, and tablesList keeps the drawn tables
 * so color and name-format setters can restyle them later. On attach, attributes are applied and
 * the title is set before setViewModel registers the observers and starts the first request.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.StandingsModel
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TeamNameFormatType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.SeasonData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import ag.sportradar.mobile.widgets.us.viewmodel.standings.StandingsViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import adapters.CommonSpinnerAdapter
import androidx.lifecycle.ViewModelProvider as ConnectedSetting
import spinners.setSpinnerBackgroundColor
import spinners.setSpinnerBorderColor
import spinners.setSpinnerTextColor
import app.standings.StandingsWidgetView

/**
 * Subclasses supply sportType and the storage for tournamentId, and can override tournamentList to
 * turn on the tournament selector.
 */
@Suppress("DEPRECATION")
abstract class StandingsWidget(
    context: Context,
    private val attrs: AttributeSet? = null
) : BaseWidget(context, attrs) {

    /**
     * When this list is non-empty, getStandings builds the tournament spinner from these (id,
     * label) pairs instead of fetching data directly. After the spinner's first pass, a user pick
     * copies the pair's first value into tournamentId.
     */
    open val tournamentList: List<Pair<Long, String>>? = null

    /**
     * Sent with every seasons and standings request. The tournament spinner overwrites it on every
     * callback except the first.
     */
    abstract var tournamentId: Long?
    fun getAttrs(): AttributeSet? = attrs
    /**
     * Stores the mode's abbr as the preset that the main spinner's first callback tries to select,
     * and returns this so calls can be chained.
     */
    open fun setOrganizationType(type: TournamentMode): StandingsWidget {
        mainSpinnerAbbr = type.abbr
        return this
    }

    /**
     * Boolean flags go straight to their property setters, which update views at once. Every other
     * index is read as a color into the map from getAttrResources, and the known color keys are
     * then pushed to their setters. Exceptions are printed and swallowed, so values applied before
     * the failure stay in place. The array is recycled in finally, so the caller must not use it
     * afterwards.
     */
    open fun setAttributes(styleResId: TypedArray) {
        val res = getAttrResources()
        try {
            // The default passed to each getBoolean is used when the attribute is absent from the
            // array.
            for (i in 0 until styleResId.length()) {
                when (i) {
                    R.styleable.StandingsWidget_sr_showBorder -> showBorder = styleResId.getBoolean(i, true)
                    R.styleable.StandingsWidget_sr_showHeader -> showHeader = styleResId.getBoolean(i, true)
                    R.styleable.StandingsWidget_sr_showSeasonTitle -> showSeasonTitle = styleResId.getBoolean(i, false)
                    R.styleable.StandingsWidget_sr_showSeasonSelector -> showSeasonSelector = styleResId.getBoolean(i, true)
                    else -> {
                        // Any index that is not a flag is stored as a color, with 0 when it is
                        // unset.
                        res[i] = styleResId.getColor(i, 0)
                    }
                }
            }
            // An unknown or absent format value falls back to ORIENTATION_DEPENDENT. Assigning
            // teamNameFormat re-binds every table that already exists.
            teamNameFormat = TeamNameFormatType.findByValue(
                styleResId.getInt(
                    R.styleable.StandingsWidget_sr_teamNameFormat,
                    TeamNameFormatType.ORIENTATION_DEPENDENT.type
                )
            ) ?: TeamNameFormatType.ORIENTATION_DEPENDENT

            // Only keys that have an entry in the map are applied, so colors left unset keep their
            // current values.
            res[R.styleable.StandingsWidget_sr_mainSeparatorColor]?.let { colorAttribute ->
                setMainSeparatorColor(colorAttribute)
            }
            // The background and border are assigned to BaseWidget properties directly, not
            // through setWidgetBackgroundColor or setWidgetBorderColor. Existing tables therefore
            // get no setBorderColor call here.
            res[R.styleable.StandingsWidget_sr_backgroundColor]?.let { colorAttribute ->
                widgetBgColor = colorAttribute
            }
            res[R.styleable.StandingsWidget_sr_borderColor]?.let { colorAttribute ->
                borderColor = colorAttribute
            }
            res[R.styleable.StandingsWidget_sr_crestBackgroundColor]?.let { colorAttribute ->
                setCrestBackgroundColor(colorAttribute)
            }
            res[R.styleable.StandingsWidget_sr_selectorItemTextColor]?.let { colorAttribute ->
                setSelectorItemTextColor(colorAttribute)
            }
            res[R.styleable.StandingsWidget_sr_selectorBorderColor]?.let { colorAttribute ->
                setSelectorBorderColor(colorAttribute)
            }
            res[R.styleable.StandingsWidget_sr_selectorBackgroundColor]?.let { colorAttribute
                ->
                setSelectorBackgroundColor(colorAttribute)
            }
            res[R.styleable.StandingsWidget_sr_widgetTitleColor]?.let { colorAttribute ->
                setWidgetTitleTextColor(colorAttribute)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            styleResId.recycle()
        }
    }

    //------------------------------------------------------------------------------------------//
    //-------------------------------------- LISTENERS -----------------------------------------//
    //------------------------------------------------------------------------------------------//
    private val teamsClickListenerObserver = MutableLiveData<OnTeamClickListener?>()

    /**
     * Passed to each StandingsWidgetView in setStandingsData. This class never writes to it.
     */
    val matchesClickListenerObserver = MutableLiveData<Any?>()

    /**
     * The setter posts the listener to teamsClickListenerObserver, which every table receives.
     * Tables built before or after the assignment therefore see the latest listener. postValue
     * delivers the value on the main thread, not synchronously.
     */
    var onTeamClicked: OnTeamClickListener? = null
        set(value) {
            field = value
            teamsClickListenerObserver.postValue(value)
        }

    //------------------------------------------------------------------------------------------//
    //-------------------------------- CORE ATTRIBUTES -----------------------------------------//
    //------------------------------------------------------------------------------------------//

    abstract val sportType: SportType

    /**
     * Stays null until setViewModel runs, and stays null when the context is not a
     * ViewModelStoreOwner. Every use is null-safe, so requests are dropped in that case.
     */
    internal var viewModel: StandingsViewModel? = null

    /**
     * Each flag marks that the matching spinner's next callback is the automatic first one fired
     * after its adapter is set. On that pass a preset value wins over the reported position. A
     * tournament pick re-arms the season, main and sub flags, and a season pick re-arms the main
     * and sub flags.
     */
    private var tournamentInitialSelection = true
    private var seasonInitialSelection = true
    private var mainSpinnerInitialSelection = true
    internal var subSpinnerInitialSelection = true

    /**
     * Setting a non-null id requests standings at once with the current tournamentId and
     * columnsList; null only clears the field. The season spinner's first callback reads it to
     * keep a season chosen from outside. Picks made in the season spinner are not written back
     * here.
     */
    var seasonId: Long? = null
        set(value) {
            field = value
            if (value != null)
                viewModel?.getStandings(sportType, value, tournamentId, columnsList)
        }
    /**
     * Compared case-insensitively with each main type's abbr on the main spinner's first callback.
     * If nothing matches, the reported position is used.
     */
    var mainSpinnerAbbr: String? = null
    /**
     * Compared the same way with sub type abbrs on the sub spinner's first callback.
     */
    var subSpinnerAbbr: String? = null

    /**
     * Holds every StandingsWidgetView added in setStandingsData, so that color and format setters
     * can reach the tables already drawn. It is cleared in setViewModel.
     */
    private val tablesList = arrayListOf<StandingsWidgetView>()
    /**
     * Every assignment, null included, requests standings with the current seasonId and
     * tournamentId.
     */
    var columnsList: List<StandingsStatsType>? = null
        set(value) {
            field = value
            viewModel?.getStandings(
                sportType,
                seasonId,
                tournamentId,
                value
            )
        }
    //------------------------------------------------------------------------------------------//
    //--------------------------------- CUSTOMIZE ATTRIBUTES -----------------------------------//
    //------------------------------------------------------------------------------------------//

    // ========================= Main Layout ================================ //
    val binding by lazy(StandingsBindingInflater(context, this))
    // ========================= Colors ================================ //
    private var separatorColor = ContextCompat.getColor(
        context,
        R.color.standings_widget_main_separator_color
    )
    /**
     * The spinner colors start from resources and are replaced by the selector setters. Spinner
     * adapters built later read these fields.
     */
    private var spinnerBackgroundColor = ContextCompat.getColor(
        context,
        R.color.standings_widget_selector_background_color
    )
    private var spinnerBorderColor = ContextCompat.getColor(
        context,
        R.color.standings_widget_selector_border_color
    )
    private var spinnerItemTextColor = ContextCompat.getColor(
        context,
        R.color.standings_widget_selector_items_text_color
    )
    /**
     * Kept in sync by setCrestBackgroundColor.
     */
    private var crestBackgroundColor =
        ContextCompat.getColor(context, R.color.standings_widget_crest_color)

    /**
     * Used in place of the configured colors for any spinner whose adapter holds exactly one item.
     * Such a spinner is also disabled.
     */
    private val disabledSpinnerColor = ContextCompat.getColor(
        context,
        R.color.widget_spinner_disabled_color
    )

    private val disabledSpinnerBgColor = ContextCompat.getColor(
        context,
        R.color.widget_spinner_disabled_background_color
    )
    // ========================= Other. ================================ //

    var showHeader = true
        set(value) {
            field = value
            // GONE takes the header out of the layout, so it leaves no empty space.
            binding.standingsHeader.visibility = if (value) View.VISIBLE
            else View.GONE
        }
    var showSeasonSelector = true
        set(value) {
            field = value
            // Turning the selector on while no seasons have loaded requests them, so a spinner
            // that was hidden gets data. Turning it off only hides the view.
            binding.spinnerStandingsSeason.visibility = if (value) View.VISIBLE
            else View.GONE
            if (value && viewModel?.seasonsLiveData?.value?.seasons.isNullOrEmpty())
                viewModel?.getSeasons(
                    sportType,
                    tournamentId
                )
        }
    var showSeasonTitle = false
        set(value) {
            field = value
            val title = Language.translation.standings_widget_title
            // The suffix is the seasonYear of the last loaded standings. Example: if value is true
            // and no standings have loaded, the text becomes the title followed by a single space.
            val seasonSuffix =
                if (value) " " + (viewModel?.standingsLiveData?.value?.seasonYear ?: "")
                else ""
            binding.titleText.text = title + seasonSuffix
        }

    // Used to refresh all standingsViews in case of a teamNameLabel change
    var teamNameFormat: TeamNameFormatType = TeamNameFormatType.ORIENTATION_DEPENDENT
        set(value) {
            field = value
            // Recomputes the layout flag from the new format and re-binds names on every existing
            // table, so the change shows without reloading data.
            val isVerticalSquare = setupTeamNameFormat()
            tablesList.forEach { standingsView ->
                standingsView.hasSpecialBorder = isVerticalSquare
                standingsView.bindTeamNamesView()
            }
        }

    var disableScrolling = false
        set(value) {
            field = value
            // Passes the inverse to the scroll container, then invalidates so the view redraws.
            binding.contentScroll.setScrollable(!value)
            invalidate()
        }

    //======================================= Core =========================================//

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // XML attributes are resolved over StandingsWidgetDefaultStyle, which acts as the default
        // style resource. This runs on every attach, not only the first.
        context?.obtainStyledAttributes(attrs, R.styleable.StandingsWidget, 0, R.style.StandingsWidgetDefaultStyle)
            ?.let {
                setAttributes(it)
            }
        // This overwrites any season suffix that the showSeasonTitle setter wrote during
        // setAttributes. The season spinner's callback adds the year back when showSeasonTitle is
        // true.
        binding.titleText.text = Language.translation.standings_widget_title
        // Gets the view model and starts the first request. Every attach repeats this.
        setViewModel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only ORIENTATION_DEPENDENT changes result with rotation, but every table is re-bound
        // whatever the format.
        val isVerticalSquare = setupTeamNameFormat()
        tablesList.forEach { standingsView ->
            standingsView.hasSpecialBorder = isVerticalSquare
            standingsView.bindTeamNamesView()
        }
    }

    /**
     * Reads the style's attributes and applies them through setAttributes, which also recycles the
     * array.
     */
    fun setTheme(style: Int) {
        val typedArray = context.obtainStyledAttributes(style, R.styleable.StandingsWidget)
        setAttributes(typedArray)
    }

    private fun clearData() {
        // Hides only the main and sub spinners. The season and tournament spinners keep their
        // state.
        binding.spinnerStandingsMain.visibility = View.GONE
        binding.spinnerStandingsSub.visibility = View.GONE
    }

    /**
     * Picks the first request. With tournaments, the spinner is built and its first callback asks
     * for seasons. Without them, a known seasonId fetches standings directly and an unknown one
     * fetches seasons first.
     */
    private fun getStandings() {
        showLoading()

        if (!tournamentList.isNullOrEmpty())
            setTournaments()
        else {
            binding.spinnerStandingsTournament.visibility = View.GONE
            if (seasonId != null)
                viewModel?.getStandings(sportType, seasonId, tournamentId, columnsList)
            else
                viewModel?.getSeasons(sportType, tournamentId)
        }
    }

    /**
     * Re-applies the stored selector colors to every spinner, so that single-item spinners switch
     * to the disabled colors.
     */
    private fun refreshSpinners() {
        setSelectorBorderColor(spinnerBorderColor)
        setSelectorBackgroundColor(spinnerBackgroundColor)
        setSelectorItemTextColor(spinnerItemTextColor)
    }

    internal fun setMainSpinner(standingsData: StandingsModel) {
        // The main types are the leagueMainType values of the loaded data, made distinct by id and
        // kept in first-seen order.
        val areas = standingsData.data?.map { it.leagueMainType }
            ?.distinctBy { it.id }

        // A null data list hides the spinner. An empty list still builds an empty, visible
        // spinner.
        if (areas == null) {
            binding.spinnerStandingsMain.background = null
            binding.spinnerStandingsMain.visibility = View.GONE
            return
        } else {

            val adapter = CommonSpinnerAdapter(
                areas.map { it.name },
                spinnerItemTextColor,
                spinnerBackgroundColor,
                false
            )

            binding.spinnerStandingsMain.adapter = adapter

            // With a single main type there is nothing to choose, so the spinner is disabled.
            // refreshSpinners then applies the disabled colors through its one-item checks.
            if (areas.size == 1) {
                binding.spinnerStandingsMain.apply {
                    isEnabled = false
                    isClickable = false
                }
                refreshSpinners()
            } else {
                binding.spinnerStandingsMain.apply {
                    isEnabled = true
                    isClickable = true
                }
                // With several items, the configured border and background colors are used. The
                // text color is not re-applied here.
                setSelectorBorderColor(spinnerBorderColor)
                setSelectorBackgroundColor(spinnerBackgroundColor)
            }

            binding.spinnerStandingsMain.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Clears the tables and shows loading while keeping the main spinner
                            // visible, because true is passed. The sub spinner stays hidden until
                            // setSubSpinner shows it again.
                            showLoadingStanding(true)
                            // Example: areas are A (abbr x) and B (abbr y), mainSpinnerAbbr is
                            // "Y", and the callback reports position 0. firstAreaId is B's id and
                            // the flag stays true, so nothing loads and the spinner moves to index
                            // 1. That second callback finds a match at its position, clears the
                            // flag and loads B.
                            val firstAreaId =
                                areas.firstOrNull { it.abbr.equals(mainSpinnerAbbr, true) }?.id
                            if (firstAreaId == areas[position].id) mainSpinnerInitialSelection = false
                            // On the first callback after the adapter is set, a main type whose
                            // abbr matches mainSpinnerAbbr (case-insensitive) wins over the
                            // reported position. That pass loads nothing and only moves the
                            // spinner to the preset; a preset already at the reported position
                            // loads at once. Any later callback loads data for the
                            // position the user picked.
                            val mainTypeId =
                                if (mainSpinnerInitialSelection && firstAreaId != null)
                                    firstAreaId.also { mainSpinnerInitialSelection = false }
                                else {
                                    val areaId = areas[position].id

                                    // These are the containers for the chosen main type. Their
                                    // distinct sub types decide whether a sub spinner is needed.
                                    val standingContainers =
                                        standingsData.data?.filter { it.leagueMainType.id == areaId }

                                    val allSubAreas =
                                        standingContainers?.mapNotNull { it.leagueSubType }
                                            ?.distinctBy { it.id }

                                    // When sub types exist, loading is left to the sub spinner's
                                    // callbacks. When there are none, the first container of this
                                    // main type is drawn at once.
                                    if (!allSubAreas.isNullOrEmpty()) {
                                        setSubSpinner(allSubAreas, standingContainers.orEmpty())
                                    } else {
                                        setStandingsData(standingContainers?.firstOrNull())
                                    }
                                    areaId
                                }

                            // Moving to a different index fires this listener again for that
                            // index. Re-selecting the current index does not fire it.
                            binding.spinnerStandingsMain.setSelection(
                                areas.indexOfFirst { it.id == mainTypeId }, false
                            )
                        }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }

            // Shown only once the adapter and listener are in place.
            binding.spinnerStandingsMain.visibility = View.VISIBLE
        }
    }

    /**
     * When the selector is shown, this builds the season spinner. When it is hidden, the first
     * season's standings load at once, which requires a non-empty list.
     */
    internal fun setSeasons(seasons: List<SeasonData>) {
        if (showSeasonSelector) {
            val adapter = CommonSpinnerAdapter(
                seasons.map { it.year ?: "" },
                spinnerItemTextColor,
                spinnerBackgroundColor,
                false
            )

            binding.spinnerStandingsSeason.adapter = adapter

            // Uses the same single-item rule as the main spinner: the spinner is disabled and the
            // disabled colors are applied.
            if (seasons.size == 1) {
                binding.spinnerStandingsSeason.apply {
                    isEnabled = false
                    isClickable = false
                }
                refreshSpinners()
            } else {
                binding.spinnerStandingsSeason.apply {
                    isEnabled = true
                    isClickable = true
                }
                setSelectorBorderColor(spinnerBorderColor)
                setSelectorBackgroundColor(spinnerBackgroundColor)
            }

            binding.spinnerStandingsSeason.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {

                            // A new season brings new standings, so the main and sub first-pass
                            // flags are re-armed for the spinners those standings will build.
                            mainSpinnerInitialSelection = true
                            subSpinnerInitialSelection = true

                            // The first callback keeps a seasonId that was set from outside and
                            // listed at another position, moving the spinner there. Otherwise
                            // each selection fetches standings for the chosen season's id.
                            if (seasons.indexOfFirst { it.id == seasonId }.let { it == -1 || it == position })
                                // Example: seasons are s1 and s2, seasonId is s2, and the callback
                                // reports position 0. Index 1 differs, so the flag stays true,
                                // nothing loads and the spinner moves to index 1. That callback
                                // finds the index equal to its position, clears the flag and loads
                                // s2. A seasonId that is not in the list gives -1, which also
                                // clears the flag, so the reported season loads.
                                seasonInitialSelection = false
                            val initialSeasonId =
                                if (seasonInitialSelection && seasonId != null)
                                    seasonId.also { seasonInitialSelection = false }
                                else {
                                    val itemId = seasons[position].id
                                    viewModel?.getStandings(
                                        sportType,
                                        itemId,
                                        tournamentId,
                                        columnsList
                                    )
                                    itemId
                                }
                            // Selects the index of the chosen season. When that id is null or not
                            // in the list, it falls back to the season at the reported position.
                            binding.spinnerStandingsSeason.setSelection(
                                seasons.indexOfFirst { initialSeasonId != null && it.id == initialSeasonId }
                                    .takeIf { it > -1 } ?: seasons.indexOfFirst {
                                    it.id == seasons[position].id
                                }, false)

                            // The title uses the year at the reported position. On a first pass
                            // that moves to a preset, the next callback writes the title again
                            // with the preset's year.
                            if (showSeasonTitle) {
                                binding.titleText.text =
                                    "${Language.translation.standings_widget_title} ${seasons[position].year}"
                            }
                        }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }

                }
            // Shows the content area before any standings have arrived.
            showContent()
        } else {
            val firstSeasonId = seasons.first().id
            viewModel?.getStandings(sportType, firstSeasonId, tournamentId, columnsList)
        }
    }

    /**
     * Unlike the other spinners, this adapter gets widgetBgColor as its background and true as its
     * last argument.
     */
    private fun setTournaments() {
        tournamentList?.let { tournaments ->
            val adapter = CommonSpinnerAdapter(
                tournaments.map { it.second },
                spinnerItemTextColor,
                widgetBgColor, true
            )

            binding.spinnerStandingsTournament.adapter = adapter
            binding.spinnerStandingsTournament.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Picking a tournament re-arms every first-pass flag further down.
                            seasonInitialSelection = true
                            mainSpinnerInitialSelection = true
                            subSpinnerInitialSelection = true

                            // Example: tournaments are (10, A) and (20, B), and tournamentId is
                            // 20. The first callback at position 0 keeps 20, requests its seasons
                            // and moves the spinner to index 1. That callback then sets
                            // tournamentId to 20 and requests its seasons again.
                            if (!tournamentInitialSelection)
                                tournamentId = tournaments[position].first
                            else
                                tournamentInitialSelection = false
                            viewModel?.getSeasons(
                                sportType,
                                tournamentId
                            )
                            // Moves the spinner to the pair whose id equals tournamentId.
                            binding.spinnerStandingsTournament.setSelection(
                                tournaments.indexOfFirst { tournamentId != null && it.first == tournamentId }
                            )
                        }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }

                }
            binding.spinnerStandingsTournament.visibility =
                if (tournamentList.isNullOrEmpty()) View.GONE else View.VISIBLE

            showContent()
        }
    }

    /**
     * Builds the sub-type spinner for one main type. Each item maps to the first container that
     * has that sub type id. An empty list hides the spinner instead.
     */
    private fun setSubSpinner(subAreas: List<LeagueTypeData>, standingContainers: List<StandingsContainer>) {
        if (subAreas.isNotEmpty()) {
            val names = subAreas.map { it.name }
            val adapter = CommonSpinnerAdapter(
                names,
                spinnerItemTextColor,
                spinnerBackgroundColor,
                false
            )

            binding.spinnerStandingsSub.adapter = adapter
            if (subAreas.size == 1) {
                binding.spinnerStandingsSub.apply {
                    isEnabled = false
                    isClickable = false
                }
                refreshSpinners()
            } else {
                binding.spinnerStandingsSub.apply {
                    isEnabled = true
                    isClickable = true
                }
                setSelectorBorderColor(spinnerBorderColor)
                setSelectorBackgroundColor(spinnerBackgroundColor)
            }

            binding.spinnerStandingsSub.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>, view: View, position: Int, id: Long
                        ) {
                            // Same first-pass rule as the main spinner: a sub type matching
                            // subSpinnerAbbr at another position is selected without loading.
                            // Other selections load the container whose sub type id equals the
                            // chosen one.
                            val firstSubAreaId =
                                subAreas.firstOrNull { it.abbr.equals(subSpinnerAbbr, true) }?.id
                            if (firstSubAreaId == subAreas[position].id) subSpinnerInitialSelection = false
                            val subTypeId =
                                if (subSpinnerInitialSelection && firstSubAreaId != null) {
                                    subSpinnerInitialSelection = false
                                    firstSubAreaId
                                } else {
                                    val subId = subAreas[position].id
                                    // If no container has this sub id, null is passed, and
                                    // setStandingsData shows the NoData error.
                                    setStandingsData(standingContainers.firstOrNull { it.leagueSubType?.id == subId })
                                    subId
                                }

                            binding.spinnerStandingsSub.setSelection(
                                subAreas.indexOfFirst { it.id == subTypeId }, false
                            )
                        }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }

                }
            binding.spinnerStandingsSub.visibility = View.VISIBLE
        } else {
            binding.spinnerStandingsSub.background = null
            binding.spinnerStandingsSub.visibility = View.GONE
        }
    }

    /**
     * Replaces the drawn tables with one StandingsWidgetView per table across all data entries.
     * Example: entry E1 with 2 tables and entry E2 with 1 table give three views. E1's first table
     * gets E1's bigTitle and its second gets E1's footer, while E2's only table gets both.
     */
    internal fun setStandingsData(standingsContainer: StandingsContainer?) {
        if (standingsContainer == null || standingsContainer.standingsDataList.isNullOrEmpty()) {
            // If at this point the standingsData is null, there is no content
            showError(ErrorType.NoData)
            return
        }

        binding.tablesContainer.removeAllViews()
        // Computed once and shared by every new table.
        val isVerticalSquare = setupTeamNameFormat()

        standingsContainer.standingsDataList?.forEach { data ->
            val footer = data.footer
            val tables = data.tables
            data.tables.forEachIndexed { index, tableData ->
                val standingsView = StandingsWidgetView(context)
                val itemFooter = if (index == tables.size - 1) footer else null
                val itemBigTitle = if (index == 0) data.bigTitle else null

                standingsView.setStandings(
                    tableData,
                    sportType,
                    itemBigTitle,
                    itemFooter,
                    data.ranking,
                    teamsClickListenerObserver,
                    matchesClickListenerObserver,
                    isVerticalSquare
                )
                // Gives the new table the widget's current attribute values, so colors set earlier
                // carry over.
                standingsView.setAttributes(this.getAttrResources())
                binding.tablesContainer.addView(standingsView)
                // Tracked so that later color and format setters reach this view.
                tablesList.add(standingsView)
            }
        }

        showContent()
    }

    private fun setViewModel() {
        // References to old tables are dropped before a new request starts.
        tablesList.clear()
        // When the context is not a ViewModelStoreOwner, viewModel stays null. Every fetch below is then skipped
        // and the widget stays in its loading state.
        viewModel = (context as? ViewModelStoreOwner)?.let { lifecycleOwner ->
            ConnectedSetting(
                lifecycleOwner
            )[StandingsViewModel::class.java]
        }

        // Both handlers are built around this widget and registered before getStandings sends the
        // first request.
        viewModel?.seasonsLiveData?.observe(SeasonsModelHandler(this))
        viewModel?.standingsLiveData?.observe(StandingsModelHandler(this))

        getStandings()
    }

    /**
     * Gives the flag passed to tables as hasSpecialBorder. ORIENTATION_DEPENDENT is true in any
     * orientation except landscape, FULL is always false, and every other format is true.
     */
    private fun setupTeamNameFormat(): Boolean = when (teamNameFormat) {
        TeamNameFormatType.ORIENTATION_DEPENDENT -> resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        TeamNameFormatType.FULL -> false
        else -> true
    }

    /**
     * The default of false also hides the main spinner. The main spinner's own callback passes
     * true so it stays usable while data reloads.
     */
    internal fun showLoadingStanding(isInitialSelection: Boolean = false) {
        binding.tablesContainer.removeAllViews()
        if (!isInitialSelection) {
            binding.spinnerStandingsMain.visibility = View.GONE
        }
        binding.spinnerStandingsSub.visibility = View.GONE
        binding.standingsLoadingView.visibility = View.VISIBLE
        binding.contentScroll.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    //==================================== Attributes ==========================================//

    fun setCrestBackgroundColor(color: Int) {
        // Stores the color, records it with changeAttribute and restyles every existing table.
        crestBackgroundColor = color
        changeAttribute(R.styleable.StandingsWidget_sr_crestBackgroundColor, color)
        tablesList.forEach {
            it.setCrestBgColor(color)
        }
    }

    /**
     * Changes only the widget's own separator, not the tables.
     */
    fun setMainSeparatorColor(color: Int) {
        changeAttribute(R.styleable.StandingsWidget_sr_mainSeparatorColor, color)
        binding.mainSeparator.setBackgroundColor(color)
        separatorColor = color
    }

    fun setLegendTextColor(color: Int) {
        // Recorded with changeAttribute and applied to every existing table.
        changeAttribute(R.styleable.StandingsWidget_sr_legendColor, color)
        tablesList.forEach {
            it.setLegendColor(color)
        }
    }

    fun setWidgetBackgroundColor(color: Int) {
        // Records the color and passes it to updateWidgetBackgroundColor. Tables are not touched.
        changeAttribute(R.styleable.StandingsWidget_sr_backgroundColor, color)
        updateWidgetBackgroundColor(color)
    }

    fun setWidgetBorderColor(color: Int) {
        // Applies to the widget frame and to every existing table.
        changeAttribute(R.styleable.StandingsWidget_sr_borderColor, color)
        updateBorderColor(color)

        tablesList.forEach {
            it.setBorderColor(color)
        }
    }

    /**
     * Each of the three data spinners gets the disabled background when its adapter holds exactly
     * one item, and the given color otherwise. A spinner with no adapter has a null count, so it
     * gets the given color. The tournament spinner is not changed here.
     */
    fun setSelectorBackgroundColor(color: Int) {
        spinnerBackgroundColor = color
        changeAttribute(R.styleable.StandingsWidget_sr_selectorBackgroundColor, color)

        if (binding.spinnerStandingsSub.adapter?.count == 1)
            setSpinnerBackgroundColor(binding.spinnerStandingsSub, disabledSpinnerBgColor)
        else
            setSpinnerBackgroundColor(binding.spinnerStandingsSub, color)

        if (binding.spinnerStandingsMain.adapter?.count == 1)
            setSpinnerBackgroundColor(
                binding.spinnerStandingsMain,
                disabledSpinnerBgColor
            )
        else
            setSpinnerBackgroundColor(binding.spinnerStandingsMain, color)

        if (binding.spinnerStandingsSeason.adapter?.count == 1)
            setSpinnerBackgroundColor(
                binding.spinnerStandingsSeason,
                disabledSpinnerBgColor
            )
        else
            setSpinnerBackgroundColor(binding.spinnerStandingsSeason, color)
    }

    /**
     * Uses the same one-item rule as the background setter, with the disabled color for
     * single-item spinners. The tournament spinner is not changed.
     */
    fun setSelectorBorderColor(color: Int) {
        spinnerBorderColor = color
        changeAttribute(R.styleable.StandingsWidget_sr_selectorBorderColor, color)

        if (binding.spinnerStandingsSub.adapter?.count == 1)
            setSpinnerBorderColor(binding.spinnerStandingsSub, disabledSpinnerColor)
        else
            setSpinnerBorderColor(binding.spinnerStandingsSub, color)

        if (binding.spinnerStandingsMain.adapter?.count == 1)
            setSpinnerBorderColor(binding.spinnerStandingsMain, disabledSpinnerColor)
        else
            setSpinnerBorderColor(binding.spinnerStandingsMain, color)

        if (binding.spinnerStandingsSeason.adapter?.count == 1)
            setSpinnerBorderColor(
                binding.spinnerStandingsSeason,
                disabledSpinnerColor
            )
        else
            setSpinnerBorderColor(binding.spinnerStandingsSeason, color)
    }

    /**
     * Uses the same one-item rule. Adapters with more than one item are notified of a data change
     * so their rows are drawn again. The tournament spinner always takes the given color, however
     * many items it has.
     */
    fun setSelectorItemTextColor(color: Int) {
        spinnerItemTextColor = color
        changeAttribute(R.styleable.StandingsWidget_sr_selectorItemTextColor, color)

        if (binding.spinnerStandingsSub.adapter?.count == 1)
            setSpinnerTextColor(binding.spinnerStandingsSub, disabledSpinnerColor)
        else {
            setSpinnerTextColor(binding.spinnerStandingsSub, color)
            (binding.spinnerStandingsSub.adapter as? CommonSpinnerAdapter)?.notifyDataSetChanged()
        }

        if (binding.spinnerStandingsMain.adapter?.count == 1)
            setSpinnerTextColor(binding.spinnerStandingsMain, disabledSpinnerColor)
        else {
            setSpinnerTextColor(binding.spinnerStandingsMain, color)
            (binding.spinnerStandingsMain.adapter as? CommonSpinnerAdapter)?.notifyDataSetChanged()
        }

        if (binding.spinnerStandingsSeason.adapter?.count == 1)
            setSpinnerTextColor(binding.spinnerStandingsSeason, disabledSpinnerColor)
        else {
            setSpinnerTextColor(binding.spinnerStandingsSeason, color)
            (binding.spinnerStandingsSeason.adapter as? CommonSpinnerAdapter)?.notifyDataSetChanged()
        }

        setSpinnerTextColor(binding.spinnerStandingsTournament, color)
        (binding.spinnerStandingsTournament.adapter as? CommonSpinnerAdapter)?.notifyDataSetChanged()
    }

    fun setWidgetTitleTextColor(color: Int) {
        // Recorded with changeAttribute and applied to the title text only.
        changeAttribute(R.styleable.StandingsWidget_sr_widgetTitleColor, color)
        binding.titleText.setTextColor(color)
    }

    fun setTableDataColor(color: Int) {
        // This and the three setters below are recorded with changeAttribute and applied to every
        // existing table.
        changeAttribute(R.styleable.StandingsWidget_sr_tableDataColor, color)
        tablesList.forEach {
            it.setDataColor(color)
        }
    }

    fun setTableHeaderColor(color: Int) {
        changeAttribute(R.styleable.StandingsWidget_sr_tableHeaderLabelsColor, color)
        tablesList.forEach {
            it.setHeaderColor(color)
        }
    }

    fun setTeamNamesColor(color: Int) {
        changeAttribute(R.styleable.StandingsWidget_sr_teamNameColor, color)
        tablesList.forEach {
            it.setTeamNamesColor(color)
        }
    }

    fun setTableBigTitleColor(color: Int) {
        changeAttribute(R.styleable.StandingsWidget_sr_tableBigTitleColor, color)
        tablesList.forEach {
            it.setBigTitleColor(color)
        }
    }


    //================================= Colors background ============================//

    override fun setColorsForShowBorder() {
        super.setColorsForShowBorder()
        // Adds margin10 padding on all four sides while a border is shown, and none otherwise.
        val padding = if (showBorder) margin10 else 0
        setPadding(padding, padding, padding, padding)
    }

    override fun showContent() {
        // Also hides the loading and error views and shows the scroll container.
        super.showContent()
        binding.standingsLoadingView.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.contentScroll.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // On top of the base loading state, hides the main and sub spinners and the error view.
        super.showLoading()
        clearData()
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError(error: ErrorType) {
        binding.standingsLoadingView.visibility = View.GONE
        // NoData keeps the widget content visible and shows the inline error in place of the
        // tables. Any other error goes to the base handling, and then the main and sub spinners
        // are hidden.
        if (error == ErrorType.NoData) {
            content.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.VISIBLE
            binding.contentScroll.visibility = View.GONE
        } else {
            super.showError(error)
            clearData()
        }
    }

    internal var widgetAlreadyTracked = false
}

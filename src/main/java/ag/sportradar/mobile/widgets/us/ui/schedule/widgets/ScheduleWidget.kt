package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.SortDirectionType
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.ScheduleViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleGroupData
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.ScheduleWidgetBinding
import app.schedule.widget.GroupItem
import app.schedule.widget.HeaderItem
import app.schedule.widget.MatchDataItem
import app.schedule.widget.ScheduleAdapter
import app.schedule.widget.TeamsSpinnerAdapter

/**
 * Base of the schedule widgets: a team selector, a group (season part) selector and the list of
 * the selected team's games. The sport widgets set the team (setUniqueTeamId, or the NFL setters)
 * and the view model loads the teams, then the games of the selected team. Like the other widgets,
 * nothing loads while the SDK is not enabled: the view model then posts an error and the widget
 * shows its no-client state.
 */
@Suppress("DEPRECATION")
abstract class ScheduleWidget(
    context: Context,
    private val attrs: AttributeSet? = null
) : BaseWidget(context, attrs) {

    //------------------------------------------------------------------------------------------//
    //-------------------------------- CORE ATTRIBUTES -----------------------------------------//
    //------------------------------------------------------------------------------------------//

    abstract val sportType: SportType

    internal var viewModel: ScheduleViewModel? = null

    /** The season the teams are loaded for; null lets the view model pick the current one. */
    var seasonId: Long? = null

    /** The order of the games; each change reloads them. */
    open var sortDirection: SortDirectionType = SortDirectionType.ASCENDING
        set(value) {
            field = value
            handleGamesSortDirection(value)
        }

    /** Shows the group selector; without it all groups are listed one after the other. */
    open var showGroupSelector: Boolean = true
        set(value) {
            field = value
            handleShowGroupSelector(value)
        }

    var showTeamSelector: Boolean = true
        set(value) {
            field = value
            binding.spinnerTeams.visibility = if (value) View.VISIBLE else View.GONE
        }

    var showHeader: Boolean = true
        set(value) {
            field = value
            binding.layoutHeader.visibility = if (value) View.VISIBLE else View.GONE
            binding.separatorHeader.visibility = if (value) View.VISIBLE else View.GONE
        }

    /** The team preset from outside; the team spinner starts on it once the teams are loaded. */
    private var uniqueTeamId: Long? = null
    private var soccerUniqueTournamentId: Long? = null

    // NFL loads by the team's string id and counts of past and next games.
    private var nflTeamId: String? = null
    private var nflPastGames: Int = 0
    private var nflNextGames: Int = 0
    private var nflCurrentSeason: Boolean = true
    private var nflIncludePreseason: Boolean = false

    /** Position of the selected team in the team spinner, restored after a reload. */
    internal var currentTeamIndex: Int? = null

    /** Position of the shown group in the group spinner, restored after a reload. */
    internal var currentGroupIndex: Int? = null

    private var teams: List<Pair<Int?, TeamData>> = emptyList()
    private var groups: List<Pair<ScheduleGroupData, List<ScheduleMatchData>>> = emptyList()

    internal var widgetAlreadyTracked = false

    //------------------------------------------------------------------------------------------//
    //--------------------------------- CUSTOMIZE ATTRIBUTES -----------------------------------//
    //------------------------------------------------------------------------------------------//

    val binding: ScheduleWidgetBinding by lazy {
        val created = ScheduleBindingFactory(context, this).invoke() as ScheduleWidgetBinding
        content.addView(created.root)
        created
    }

    private var separatorColor = ContextCompat.getColor(context, R.color.widget_schedule_main_separator_color)
    private var spinnerItemTextColor = ContextCompat.getColor(context, R.color.widget_schedule_selector_item_text_color)
    private var spinnerBackgroundColor = ContextCompat.getColor(context, R.color.widget_schedule_selector_background_color)
    private var crestBackgroundColor = ContextCompat.getColor(context, R.color.widget_schedule_crest_background_color)
    private var tableDataColor = ContextCompat.getColor(context, R.color.widget_schedule_table_data_color)
    private var tableHeaderColor = ContextCompat.getColor(context, R.color.widget_schedule_table_header_labels_color)
    private var liveMatchColor = ContextCompat.getColor(context, R.color.widget_schedule_table_live_match_color)
    private var liveMatchTimeColor = ContextCompat.getColor(context, R.color.widget_schedule_table_live_match_time_color)
    private var matchStatusColor = ContextCompat.getColor(context, R.color.widget_schedule_table_match_status_color)

    private val scheduleAdapter by lazy {
        // In the adapter's field order: data, header labels, divider, header text, live match,
        // live flag, crest, live time.
        ScheduleAdapter(
            sportType, tableDataColor, tableHeaderColor, separatorColor, tableHeaderColor,
            liveMatchColor, false, crestBackgroundColor, liveMatchTimeColor
        ).also {
            binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.scheduleRecyclerView.adapter = it
        }
    }

    /**
     * Boolean attributes are read by index; the colors are read with the widget's defaults. The
     * array is always recycled, so a caller must not use it after passing it in.
     */
    open fun setAttributes(styled: TypedArray) {
        try {
            showBorder = styled.getBoolean(R.styleable.ScheduleWidget_sr_showBorder, true)
            showHeader = styled.getBoolean(R.styleable.ScheduleWidget_sr_showHeader, true)
            showTeamSelector = styled.getBoolean(R.styleable.ScheduleWidget_sr_showTeamsSelector, true)
            showGroupSelector = styled.getBoolean(R.styleable.ScheduleWidget_sr_showGroupsSelector, showGroupSelector)
            widgetBgColor = styled.getColor(R.styleable.ScheduleWidget_sr_backgroundColor, widgetBgColor)
            borderColor = styled.getColor(R.styleable.ScheduleWidget_sr_borderColor, borderColor)
            separatorColor = styled.getColor(R.styleable.ScheduleWidget_sr_mainSeparatorColor, separatorColor)
            spinnerItemTextColor = styled.getColor(R.styleable.ScheduleWidget_sr_selectorItemTextColor, spinnerItemTextColor)
            spinnerBackgroundColor = styled.getColor(R.styleable.ScheduleWidget_sr_selectorBackgroundColor, spinnerBackgroundColor)
            crestBackgroundColor = styled.getColor(R.styleable.ScheduleWidget_sr_crestBackgroundColor, crestBackgroundColor)
            tableDataColor = styled.getColor(R.styleable.ScheduleWidget_sr_tableDataColor, tableDataColor)
            tableHeaderColor = styled.getColor(R.styleable.ScheduleWidget_sr_tableHeaderLabelsColor, tableHeaderColor)
            liveMatchColor = styled.getColor(R.styleable.ScheduleWidget_sr_tableLiveMatchColor, liveMatchColor)
            liveMatchTimeColor = styled.getColor(R.styleable.ScheduleWidget_sr_tableLiveMatchTimeColor, liveMatchTimeColor)
            matchStatusColor = styled.getColor(R.styleable.ScheduleWidget_sr_tableMatchStatusColor, matchStatusColor)
            binding.separatorHeader.setBackgroundColor(separatorColor)
            setCrestBackgroundColor(crestBackgroundColor)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            styled.recycle()
        }
    }

    //======================================= Core =========================================//

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context?.obtainStyledAttributes(attrs, R.styleable.ScheduleWidget, 0, R.style.ScheduleWidgetDefaultStyle)
            ?.let { setAttributes(it) }
        setViewModel()
    }

    fun setTheme(style: Int) {
        setAttributes(context.obtainStyledAttributes(style, R.styleable.ScheduleWidget))
    }

    private fun setViewModel() {
        // When the context is not a ViewModelStoreOwner, viewModel stays null and nothing loads.
        viewModel = (context as? ViewModelStoreOwner)?.let { owner ->
            ViewModelProvider(owner)[ScheduleViewModel::class.java]
        }
        viewModel?.scheduleTeamsLiveData?.observe(ScheduleTeamsHandler(this))
        viewModel?.scheduleLiveData?.observe(ScheduleModelHandler(this))
        viewModel?.matchTimeData?.observe(FixturesUpdateHandler(this))
        getScheduleTeams()
    }

    /** Loads the teams of the season; the NCAA widgets load those of their division. */
    open fun getScheduleTeams() {
        showLoading()
        viewModel?.getTeams(sportType, seasonId, null, soccerUniqueTournamentId)
    }

    fun setUniqueTeamId(teamId: Long?) {
        uniqueTeamId = teamId
        selectPresetTeam()
    }

    fun setSoccerUniqueTournamentId(uniqueTournamentId: Long?) {
        soccerUniqueTournamentId = uniqueTournamentId
        if (viewModel != null) getScheduleTeams()
    }

    fun setNflTeamId(teamId: String?) {
        nflTeamId = teamId
        selectPresetTeam()
    }

    fun setNflIncludePreseason(isIncludePreseason: Boolean) {
        nflIncludePreseason = isIncludePreseason
    }

    fun setNflNextGames(nextCount: Int) {
        nflNextGames = nextCount
    }

    fun setNflPastGames(pastCount: Int) {
        nflPastGames = pastCount
    }

    fun setNflCurrentSeason(isCurrentSeason: Boolean) {
        nflCurrentSeason = isCurrentSeason
    }

    /** Reloads the games of the selected team in the given order. */
    fun handleGamesSortDirection(direction: SortDirectionType) {
        currentTeamIndex?.let { loadGames(it) }
    }

    fun handleShowGroupSelector(show: Boolean) {
        binding.spinnerGroups.visibility = if (show && groups.size > 1) View.VISIBLE else View.GONE
        showGroups()
    }

    /** Fills the team spinner; each selection loads that team's games. */
    internal fun setTeams(list: List<Pair<Any?, Any?>>) {
        teams = list.mapNotNull { (rank, team) -> (team as? TeamData)?.let { Pair(rank as? Int, it) } }
        binding.spinnerTeams.adapter = TeamsSpinnerAdapter(teams, sportType, spinnerItemTextColor, spinnerBackgroundColor, crestBackgroundColor)
        binding.spinnerTeams.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (currentTeamIndex != position) {
                    currentTeamIndex = position
                    currentGroupIndex = null
                    loadGames(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        currentTeamIndex = null
        if (teams.isEmpty()) {
            showError(ErrorType.NoData)
            return
        }
        showContent()
        selectPresetTeam()
    }

    private fun selectPresetTeam() {
        if (teams.isEmpty()) return
        val preset = teams.indexOfFirst { (_, team) ->
            if (sportType == SportType.NFL) team.sdId != null && team.sdId == nflTeamId else team.id == uniqueTeamId
        }
        val position = if (preset >= 0) preset else currentTeamIndex ?: 0
        binding.spinnerTeams.setSelection(position, false)
        if (currentTeamIndex != position) {
            currentTeamIndex = position
            currentGroupIndex = null
            loadGames(position)
        }
    }

    private fun loadGames(position: Int) {
        val team = teams.getOrNull(position)?.second ?: return
        if (sportType == SportType.NFL) {
            viewModel?.getNFLData(team.sdId ?: team.id.toString(), nflPastGames, nflNextGames, nflCurrentSeason, nflIncludePreseason)
        } else {
            viewModel?.getData(sportType, team.id, seasonId, sortDirection, soccerUniqueTournamentId)
        }
    }

    /** Shows the groups of the loaded games; the group with groupId is selected first. */
    internal fun setData(matches: List<Pair<Any?, Any?>>?, groupId: String?) {
        groups = toGroups(matches)
        if (groups.isEmpty()) {
            showError(ErrorType.NoData)
            return
        }
        val preset = groups.indexOfFirst { it.first.id == groupId }
        currentGroupIndex = currentGroupIndex?.takeIf { it < groups.size } ?: if (preset >= 0) preset else 0
        binding.spinnerGroups.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, groups.map { it.first.name })
        binding.spinnerGroups.setSelection(currentGroupIndex ?: 0, false)
        binding.spinnerGroups.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentGroupIndex = position
                showGroups()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        handleShowGroupSelector(showGroupSelector)
        showContent()
    }

    /**
     * Replaces the games of the groups that came back (a live update, or the clock tick) and
     * redraws the list; groups not in matches keep their games.
     */
    internal fun setFixtures(matches: List<Pair<Any?, Any?>>?, isUpdate: Boolean) {
        val updated = toGroups(matches)
        if (updated.isEmpty()) return
        groups = if (isUpdate && groups.isNotEmpty()) {
            groups.map { group -> updated.firstOrNull { it.first.id == group.first.id } ?: group }
        } else {
            updated
        }
        showGroups()
    }

    private fun toGroups(matches: List<Pair<Any?, Any?>>?): List<Pair<ScheduleGroupData, List<ScheduleMatchData>>> =
        matches.orEmpty().mapNotNull { (group, games) ->
            val data = group as? ScheduleGroupData ?: return@mapNotNull null
            Pair(data, (games as? Iterable<*>)?.filterIsInstance<ScheduleMatchData>().orEmpty())
        }

    /** One header, then the selected group's games; without the selector, every group in turn. */
    private fun showGroups() {
        if (groups.isEmpty()) return
        val items = ArrayList<Any>()
        items.add(HeaderItem(tableHeaderColor))
        if (showGroupSelector) {
            val group = groups.getOrNull(currentGroupIndex ?: 0) ?: groups.first()
            group.second.forEach { items.add(MatchDataItem(it)) }
        } else {
            groups.forEach { (group, games) ->
                items.add(GroupItem(group.name))
                games.forEach { items.add(MatchDataItem(it)) }
            }
        }
        scheduleAdapter.items = items
        scheduleAdapter.notifyDataSetChanged()
    }

    fun setCrestBackgroundColor(color: Int) {
        crestBackgroundColor = color
        changeAttribute(R.styleable.ScheduleWidget_sr_crestBackgroundColor, color)
        ScheduleWidgetKt.setSpinnerCrestBackgroundColor(binding.spinnerTeams, color)
    }

    //================================= States ============================//

    /** The games are loading: the list makes way for the loading view; the selectors stay. */
    fun showLoadingSchedule() {
        binding.scheduleLoadingView.visibility = View.VISIBLE
        binding.scheduleRecyclerView.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        super.showContent()
        binding.scheduleLoadingView.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.scheduleRecyclerView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        super.showLoading()
        binding.errorLayout.visibility = View.GONE
    }

    /** A model's error; a model without one counts as a server issue. */
    @JvmName("showModelError")
    fun showError(error: ErrorType?) {
        showError(error ?: ErrorType.ServerIssue)
    }

    override fun showError(errorType: ErrorType) {
        binding.scheduleLoadingView.visibility = View.GONE
        // NoData keeps the selectors and shows the widget's own error layout in place of the list.
        // Other errors use the base error view.
        if (errorType == ErrorType.NoData) {
            content.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.VISIBLE
            binding.scheduleRecyclerView.visibility = View.GONE
        } else {
            super.showError(errorType)
        }
    }
}

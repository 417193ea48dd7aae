/*
 * Supplies the name column of a standings table to a RecyclerView, where each row is a spacer, the
 * bold section title or a team with crest, color legend, optional running number and name.
 * onCreateViewHolder inflates the row layout, checks that every required child exists and records
 * the name's start margin in an adapter-wide field. onBindViewHolder reads that margin back
 * whenever it restyles a reused row as a team. When pinnedTeams is non-empty, position 0 becomes
 * an empty spacer and the title moves to position 1, so every team row shifts down by one. Binding
 * restyles views in place, since a holder may last have shown a different kind of row.
 */
package app.standings

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.compose.text.FlowUtils
import databinding.StandingTeamNamesItemBinding
import crest.CrestLoader
import java.util.ArrayList

/**
 * Because getItemCount is data.size, data must hold one entry per row, including the spacer and
 * title rows. Entries at those positions are read but never shown, so they may be null.
 */
internal class TeamNamesAdapter(val data: ArrayList<TeamRowData?>,
                       val sectionTitle: String,
                       val sportType: SportType,
                       val highlightedPosition: Int?,
                       val showNumbers: Boolean,
                       val pinnedTeams: List<TeamRowData>?,
                       val titleColor: Int,
                       val nameColor: Int,
                       val separatorColor: Int,
                       val teamClickListener: OnTeamClickListener?,
                       val crestPlaceholder: Int,
                       val useAbbreviation: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Start margin of the name view as inflated, restored on team rows because title rows set it
     * to 0. It stays 0 until the first holder is created, and every creation writes the same
     * layout's value again.
     */
    private var nameMarginStart = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.standing_team_names_item, parent, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.names_items
        val namesItems = FlowUtils.findChildViewById(view, missingId) as ConstraintLayout?
        if (namesItems != null) {
            missingId = R.id.separator
            val separator = FlowUtils.findChildViewById(view, missingId)
            if (separator != null) {
                missingId = R.id.team_color_legend
                val teamColorLegend = FlowUtils.findChildViewById(view, missingId)
                if (teamColorLegend != null) {
                    missingId = R.id.team_crest
                    val teamCrest = FlowUtils.findChildViewById(view, missingId) as ImageView?
                    if (teamCrest != null) {
                        missingId = R.id.team_name
                        val teamName = FlowUtils.findChildViewById(view, missingId) as TextView?
                        if (teamName != null) {
                            // Read from a freshly inflated view before any bind has changed it.
                            // The name's layout params must be margin params, or this cast throws.
                            nameMarginStart = (teamName.layoutParams as ViewGroup.MarginLayoutParams).marginStart
                            missingId = R.id.team_order_number
                            val teamOrderNumber = FlowUtils.findChildViewById(view, missingId) as TextView?
                            if (teamOrderNumber != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val binding = StandingTeamNamesItemBinding(
                                    view as LinearLayout,
                                    namesItems,
                                    separator,
                                    teamColorLegend,
                                    teamCrest,
                                    teamName,
                                    teamOrderNumber
                                )
                                return TeamNameViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds the ID that failed; if
        // team_crest is absent, for example, the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds; adapter settings are
        // read through the holder's adapter reference.
        with(holder as TeamNameViewHolder) {
            val team = adapter.data[position]
            val pinned = adapter.pinnedTeams
            // A null list and an empty list both mean no pinning, so the title sits at position 0
            // and teams start at 1.
            val isPinning = !pinned.isNullOrEmpty()

            when {
                // Spacer row, shown only while pinning. Everything is hidden, but the name is
                // INVISIBLE rather than GONE, so the row keeps the height of a line of text.
                isPinning && position == 0 -> {
                    teamLogo.visibility = View.GONE
                    teamColor.visibility = View.GONE
                    teamOrder.visibility = View.GONE
                    val separatorSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.default_separator_height)
                    separatorBelow.layoutParams.height = separatorSpaceHeight
                    teamName.visibility = View.INVISIBLE
                    separatorAbove.layoutParams.height = defaultHeight
                }

                (isPinning && position == 1) || (!isPinning && position == 0) -> {
                    // Title row. The margin is zeroed so the title starts at the row edge; the
                    // team branch puts nameMarginStart back when this view is reused for a team.
                    teamName.text = adapter.sectionTitle.uppercase()
                    teamName.setTextColor(adapter.titleColor)
                    teamName.setTypeface(Typeface.DEFAULT_BOLD)
                    (teamName.layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(0)
                    teamLogo.visibility = View.GONE
                    teamColor.visibility = View.GONE
                    teamOrder.visibility = View.GONE
                    val separatorSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.bold_separator_height)
                    separatorBelow.layoutParams.height = separatorSpaceHeight
                    separatorAbove.layoutParams.height = boldHeight
                }

                else -> {
                    // Example: rank 3 with abbreviation "BOS" gives "(3) BOS". A null rank drops
                    // the prefix, and a null team yields an empty string.
                    val rankPrefix = team?.rank?.let { "(${it}) " } ?: ""
                    val teamWithRank = if (adapter.useAbbreviation) {
                        "${rankPrefix}${team?.team?.abbr ?: ""}"
                    } else {
                        // Without abbreviations the rank is not shown. The name and market are
                        // joined by a space, and the name's length (0 when it is missing) is
                        // passed with them to CrestLoader.ellipsize.
                        CrestLoader.ellipsize(
                            "${team?.team?.name ?: ""} ${team?.team?.market ?: ""}",
                            team?.team?.name?.length ?: 0,
                            null
                        )
                    }
                    teamName.text = teamWithRank
                    // Color, visibility and typeface are set again because a reused holder may
                    // have been a spacer (invisible name) or a title (bold, title color).
                    teamName.setTextColor(adapter.nameColor)
                    teamName.visibility = View.VISIBLE
                    teamName.setTypeface(Typeface.DEFAULT)
                    (teamName.layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(adapter.nameMarginStart)

                    CrestLoader.loadCrest(teamLogo, team?.team?.id, adapter.sportType, 0, 4)

                    // Undoes the GONE that spacer and title rows set on the logo.
                    teamLogo.visibility = View.VISIBLE
                    CrestLoader.setPlaceholder(teamLogo, adapter.crestPlaceholder, placeholderView)

                    // Color.parseColor throws IllegalArgumentException for an unparseable color
                    // string. A null team, flag or color hides the legend.
                    val flagColor = team?.teamFlag?.color?.let { Color.parseColor(it) }
                    if (flagColor != null) {
                        teamColor.visibility = View.VISIBLE
                        teamColor.setBackgroundColor(flagColor)
                    } else {
                        teamColor.visibility = View.GONE
                    }
                    teamOrder.visibility = if (!adapter.showNumbers) View.GONE else View.VISIBLE
                    // The number is the adapter position, not the rank. Without pinning, the first
                    // team (position 1) shows "1"; with pinning the first team (position 2) also shows "1".
                    teamOrder.text = (if (isPinning) position - 1 else position).toString()

                    // Only this branch attaches the click listener, giving it the row's team and
                    // this adapter.
                    separatorAbove.setOnClickListener(app.schedule.widget.ScheduleClickListener(4, team, adapter))

                    // highlightedPosition is compared with the adapter position, so while pinning
                    // it counts the spacer and title rows; the third team, for example, is at
                    // position 4. A null value never matches.
                    if (position == adapter.highlightedPosition) {
                        val separatorSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.bold_separator_height)
                        separatorBelow.layoutParams.height = separatorSpaceHeight
                    } else {
                        separatorBelow.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.default_separator_height)
                    }
                    separatorAbove.layoutParams.height = regularHeight
                }
            }
            // Runs after every branch, so all three kinds of row share the separator color.
            separatorBelow.setBackgroundColor(adapter.separatorColor)
        }
    }

}

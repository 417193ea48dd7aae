/*
 * Supplies rows for a team selector list, where each entry pairs an optional rank with a team.
 * getView shows the rank prefix and the uppercased market (NCAA) or name, the crest with padding,
 * and the background color. Rows are recycled through convertView, with an ItemHolder kept in the
 * view's tag so the child views are looked up only once per inflation. crestBackgroundColor is a
 * public field read on every getView, so a new value applies to rows bound afterwards.
 */
package app.schedule.widget

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.bindings.ImageCardBinding
import ag.sportradar.mobile.widgets.us.utils.loadCrest
import ag.sportradar.mobile.widgets.us.utils.setCrestBackground as setCrestPadding
import kotlin.Pair

import java.util.Locale

/** A selector entry: the team's rank (null when unranked) and the team. */
private val Pair<Int?, TeamData>.rank: Int?
    get() = first
/**
 * Names the Pair parts so entries read as rank and team.
 */
private val Pair<Int?, TeamData>.team: TeamData
    get() = second

internal class TeamsSpinnerAdapter(
    private val items: List<Pair<Int?, TeamData>>,
    private val sportType: SportType,
    private var textColor: Int,
    private val backgroundColor: Int,
    @JvmField var crestBackgroundColor: Int,
) : BaseAdapter() {

    private val boldTitle: Boolean = false
    /**
     * Holds only the most recently inflated binding; each row's views are reached through its
     * ItemHolder.
     */
    private lateinit var binding: ImageCardBinding

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Item ids are simply positions, so they are not stable across list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ItemHolder
        if (convertView == null) {
            // attachToRoot is false because the list view attaches the returned row itself.
            binding = ImageCardBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            view = binding.root
            viewHolder = ItemHolder(binding)
            view.tag = viewHolder
        } else {
            view = convertView
            // Assumes a recycled view came from this adapter and carries an ItemHolder tag.
            viewHolder = convertView.tag as ItemHolder
        }
        // Without a parent there is no context, so the row is returned without new data bound.
        val context = parent?.context ?: return view

        val entry = items[position]
        val team = entry.team
        val rank = entry.rank?.let { ModelTextUtils.concatIntBetween("(", it, ") ") } ?: "" // returns "" if rank null
        // A null market or name becomes empty. Locale.ROOT keeps the uppercasing independent of
        // the device language.
        val title: String = when {
            sportType.isNcaa() -> team.market
            else -> team.name
        }.orEmpty().uppercase(Locale.ROOT)
        // With a rank prefix of "(3) " and the market "DUKE", the text is "(3) DUKE".
        val text = rank + title
        viewHolder.teamName.text = text
        viewHolder.teamName.setTextColor(textColor)

        // Uses the same small crest padding as the schedule match rows.
        val crestPadding = context.resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding_small)
        viewHolder.teamCrest.loadCrest(team.id, sportType)
        viewHolder.teamCrest.setCrestPadding(crestBackgroundColor, crestPadding)
        viewHolder.spinnerItemParent.setBackgroundColor(backgroundColor)

        if (boldTitle) {
            viewHolder.teamName.setTypeface(null, Typeface.BOLD)
            viewHolder.teamName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.standings_tournament_title_size)
            )
        }

        return view
    }

    /**
     * Caches the row's three views so recycled rows skip lookups.
     */
    class ItemHolder(binding: ImageCardBinding) {
        val teamName: TextView = binding.teamName
        val teamCrest: ImageView = binding.teamCrest
        val spinnerItemParent: ConstraintLayout = binding.spinnerItemParent
    }
}

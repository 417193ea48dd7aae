/*
 * Binds each standings row into a horizontal panel of cells inside a recycled row view. When
 * columnSpans has entries, position 0 becomes a span header of group titles and position 1 the
 * column header row; otherwise position 0 is the column header row. Cells come from ColumnData
 * values (LAST_FIVE columns become clickable result badges) or ConfigDef headings. In data rows,
 * vertical separators are inserted between span groups. Each bind clears the panel, then sets the
 * divider thickness and the panel height from the highlight and header positions.
 */
package app.standings

import ag.sportradar.mobile.widgets.us.Extensions.removeStartingZero
import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LastMatchData
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import app.standings.StandingsLastMatchesItemView as LastMatchesView

/**
 * Adapter for each standings table
 * */
class StandingsAdapter(
    private val rows: ArrayList<List<Any>?>,
    private val highlightPosition: Int?,
    private val columnSpans: List<Pair<StandingsDataSourceType, Int>>?,
    private val cellTextColor: Int?,
    private val headerTextColor: Int?,
    private val dividerColor: Int,
    private val matchClickListener: OnMatchClickListener?,
) : RecyclerView.Adapter<StandingsAdapter.StandingsRowViewHolder>() {

    /**
     * Holds one StandingsRowItemView; bindItems rebuilds its whole content on every bind, so no
     * per-row state survives recycling.
     */
    inner class StandingsRowViewHolder(internal val rowView: StandingsRowItemView) :
        RecyclerView.ViewHolder(rowView) {
        /**
         * A null entry in rows leaves an empty panel with only the divider and height set; with a
         * span header, rows[0] is never read, because the titles come from columnSpans.
         */
        fun bindItems(position: Int) {
            // Shifts the column header row from position 0 to position 1, which changes the bold
            // divider, the row height and where separators may appear.
            val isSpanHeaderEnabled = !columnSpans.isNullOrEmpty()
            // Bold divider under the highlighted row and under the column header row
            val isBoldDividerIsNeeded =
                highlightPosition == position || (!isSpanHeaderEnabled && position == 0) || (isSpanHeaderEnabled && position == 1)

            // Recycled holders still carry the previous row's cells, so without this clear every
            // bind would append a second set.
            rowView.binding.leftPanel.removeAllViews()
            when {
                isSpanHeaderEnabled && position == 0 -> { // Headers
                    // Each pair gives a title source and the number of columns it covers; the
                    // width is count × columnWidth, e.g. 3 columns at 100px gives a 300px title.
                    columnSpans?.forEach { data ->
                        val textView = TextView(rowView.context)
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                data.second * rowView.columnWidth,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        textView.text = data.first.nameRes.uppercase()
                        textView.setTextColor(headerTextColor ?: Color.BLACK)
                        textView.gravity = Gravity.CENTER_HORIZONTAL
                        textView.layoutParams = layoutParams
                        rowView.binding.leftPanel.addView(textView)
                    }
                    // The span header always gets the thin separator, even when highlightPosition
                    // is 0.
                    rowView.binding.divider.setBackgroundColor(dividerColor)
                    rowView.binding.divider.layoutParams.height = rowView.separatorHeight
                    rowView.binding.leftPanel.layoutParams.height =
                        rowView.resources.getDimensionPixelSize(R.dimen.standings_group_row_item_height)
                }

                else -> {

                    // True only for real data rows below the header rows; it restricts group
                    // separators to those rows.
                    val bindPosition = if (isSpanHeaderEnabled) position > 1 else position > 0
                    // Marks the column header row, which gets rowItemHeight instead of
                    // dataItemHeight.
                    val isRowHeight =
                        !isSpanHeaderEnabled && position == 0 || isSpanHeaderEnabled && position == 1

                    // index counts every entry in the row, including LAST_FIVE cells, and is later
                    // matched against the span group end indices.
                    rows[position]?.forEachIndexed { index, data ->
                        val columnData = data as? ColumnData
                        val colKey = columnData?.colKey
                        when {
                            // The value is expected to be a list whose first element is itself a
                            // list of LastMatchData.
                            colKey == StandingsStatsType.LAST_FIVE -> {
                                val list = columnData?.value as? List<*>
                                val resultData =
                                    list?.firstOrNull() as? List<*>
                                // If any element is not LastMatchData, the whole list is dropped
                                // and the container stays empty.
                                val lastMatches = resultData?.takeIf { list1 ->
                                    list1.all { it is LastMatchData }
                                } as? List<LastMatchData>
                                val containerView = LastMatchesView(rowView.context)
                                lastMatches?.forEach { lastMatchData ->
                                    val lastMatchView =
                                        LayoutInflater.from(containerView.context)
                                            .inflate(R.layout.view_last_match, containerView, false)
                                            .apply { containerView.addView(this) }

                                    (lastMatchView as TextView).let { view ->
                                        view.text = lastMatchData.resultString
                                        // The tint is applied only to a GradientDrawable
                                        // background; SRC_ATOP recolours the drawn shape with the
                                        // result colour, and Color.parseColor throws on an
                                        // unparseable string.
                                        view.background?.let {
                                            if (it is GradientDrawable) {
                                                it.setColorFilter(
                                                    Color.parseColor(lastMatchData.resultColor),
                                                    PorterDuff.Mode.SRC_ATOP
                                                )
                                            }
                                        }

                                        // Reports the tapped match to the listener; with no
                                        // listener the tap does nothing.
                                        view.setOnClickListener {
                                            matchClickListener?.onMatchClick(lastMatchData)
                                        }
                                    }

                                }
                                // The container is added even when there are no matches, so the
                                // column still takes its place in the row.
                                rowView.binding.leftPanel.addView(containerView)
                            }

                            else -> {
                                val standingsColumnItemView =
                                    StandingsColumnItemView(rowView.context)
                                // The ColumnData branch writes the cell text itself in its also
                                // block; ConfigDef cells are filled by the block below.
                                val text = when (data) {
                                    is ColumnData -> {
                                        // A list value shows its first element as text, or an
                                        // empty string for an empty list.
                                        when (val value = data.value) {
                                            is List<*> -> {
                                                (value.firstOrNull() ?: "").toString()
                                            }

                                            is String -> {
                                                // Comma decimals become dots, e.g. "0,500" becomes
                                                // "0.500".
                                                val temp = value.replace(",", ".")
                                                // GAMES_BACK values are shown exactly as normalised,
                                                // without removeStartingZero.
                                                if (data.colKey != StandingsStatsType.GAMES_BACK) {
                                                    // Counts the characters after the first dot, e.g.
                                                    // "0.500" gives 3; a value without a dot also gives
                                                    // 3.
                                                    val afterComma = temp.split(".").let { split ->
                                                        if (split.size > 1) split[1].length else 3
                                                    }
                                                    temp.removeStartingZero(afterComma)
                                                } else {
                                                    temp
                                                }
                                            }

                                            else -> ""
                                        }.also {
                                            standingsColumnItemView.binding.cellText.text = it
                                            // Bold is only ever set, never cleared, which works
                                            // because the cell view is created fresh on each bind.
                                            if (data.isBold) standingsColumnItemView.binding.cellText.setTypeface(
                                                null,
                                                Typeface.BOLD
                                            )
                                            // Colours are applied in order, so the last one wins:
                                            // black, then cellTextColor, then the cell's
                                            // customColor.
                                            standingsColumnItemView.binding.cellText.setTextColor(
                                                Color.BLACK
                                            )
                                            cellTextColor?.let { color ->
                                                standingsColumnItemView.binding.cellText.setTextColor(color)
                                            }
                                            data.customColor?.let { color ->
                                                standingsColumnItemView.binding.cellText.setTextColor(
                                                    Color.parseColor(color)
                                                )
                                            }
                                            // Every ColumnData cell gets the standard column
                                            // width, whatever its value type.
                                            standingsColumnItemView.binding.cellText.layoutParams =
                                                LinearLayout.LayoutParams(
                                                    standingsColumnItemView.binding.cellText.resources.getDimensionPixelSize(
                                                        R.dimen.standings_column_width
                                                    ),
                                                    LinearLayout.LayoutParams.MATCH_PARENT
                                                )

                                        }
                                    }

                                    is ConfigDef -> {
                                        data
                                    }

                                    else -> ""
                                }

                                (data as? ConfigDef)?.let {
                                    // Locale.ROOT keeps the upper-casing independent of the device
                                    // language.
                                    standingsColumnItemView.binding.cellText.text =
                                        it.heading.uppercase(Locale.ROOT)
                                    if (it.isBold) standingsColumnItemView.binding.cellText.setTypeface(
                                        null,
                                        Typeface.BOLD
                                    )
                                    // Without headerTextColor the heading keeps the view's default
                                    // colour; unlike data cells, it is not forced to black.
                                    headerTextColor?.let { color ->
                                        standingsColumnItemView.binding.cellText.setTextColor(color)
                                    }

                                    // A LAST_FIVE heading takes the last-matches item width; every
                                    // other heading takes the standard column width.
                                    standingsColumnItemView.binding.cellText.layoutParams =
                                        LinearLayout.LayoutParams(
                                            if (it.colKey == StandingsStatsType.LAST_FIVE) {
                                                standingsColumnItemView.binding.cellText.resources.getDimensionPixelSize(
                                                    R.dimen.standings_last_matches_item_width
                                                )
                                            } else {
                                                standingsColumnItemView.binding.cellText.resources.getDimensionPixelSize(
                                                    R.dimen.standings_column_width
                                                )
                                            },
                                            LinearLayout.LayoutParams.MATCH_PARENT
                                        )
                                }

                                // The cell is added before any separator, so a separator lands
                                // right after the last column of its group.
                                rowView.binding.leftPanel.addView(standingsColumnItemView)
                                // Index of the last column of each span group, except the final group
                                val dayGroupEndPositions = columnSpans?.let {
                                    // Example: spans of 3, 2 and 4 columns give running totals 3,
                                    // 5, 9 and end indices 2, 4, 8.
                                    var acc = 0
                                    it.map { dayEntry ->
                                        acc += dayEntry.second
                                        acc - 1
                                    }.toMutableList()
                                }
                                // Dropping the final end, e.g. leaving [2, 4], means no separator
                                // follows the last column; an empty list stays empty.
                                dayGroupEndPositions?.removeLastOrNull()

                                // A separator needs a data row, a column index at a group end and
                                // at least two groups; LAST_FIVE cells go through the other branch
                                // and never get one.
                                if (bindPosition && dayGroupEndPositions?.contains(index) == true && (columnSpans?.size ?: 0) > 1) {
                                    LayoutInflater.from(rowView.context)
                                        .inflate(
                                            R.layout.separator_vertical_view,
                                            rowView.binding.leftPanel,
                                            false
                                        ).apply {
                                            // The separator is added, then coloured, so it matches
                                            // the horizontal divider.
                                            rowView.binding.leftPanel.addView(this)
                                            this.setBackgroundColor(dividerColor)
                                        }
                                }

                            }
                        }
                    }

                    // The bold separator goes under the highlighted row and the column header row;
                    // every other row gets the thin one.
                    rowView.binding.divider.setBackgroundColor(dividerColor)
                    rowView.binding.divider.layoutParams.height =
                        if (isBoldDividerIsNeeded) rowView.boldSeparatorHeight else rowView.separatorHeight
                    // rowRender returns its argument unchanged, so the panel height is exactly the
                    // chosen dimension.
                    rowView.binding.leftPanel.layoutParams.height = rowRender(
                        when {
                            isRowHeight -> rowItemHeight
                            else -> dataItemHeight
                        }
                    )
                }
            }
        }

        private fun rowRender(rowHeight: Int) = rowHeight

        /**
         * Both heights are read from resources once per holder, when it is created.
         */
        internal val rowItemHeight =
            rowView.resources.getDimensionPixelSize(R.dimen.standings_row_item_height)

        internal val dataItemHeight =
            rowView.resources.getDimensionPixelSize(R.dimen.standings_data_item_height)


    }

    /**
     * The count includes the header rows, because they occupy entries of rows like data rows do.
     */
    override fun getItemCount() = rows.size

    /**
     * There is only one view type, so every holder wraps a new StandingsRowItemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingsRowViewHolder {
        return StandingsRowViewHolder(StandingsRowItemView(parent.context))
    }

    /**
     * All binding work happens in bindItems, which selects the header or data layout from the
     * position alone.
     */
    override fun onBindViewHolder(holder: StandingsRowViewHolder, position: Int) {
        holder.bindItems(position)
    }
}

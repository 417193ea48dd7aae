/*
 * Lays out a playoff bracket as a ConstraintLayout whose children are bracket tables grouped into
 * columns keyed -2 to 2: two conferences' play-in trees sit on either side of a central play-in
 * final. bindBrackets clears the view and then does one of three things: it shows a lone full-size
 * final widget, it shows an error view, or it builds the columns through createPlayInFinal and
 * addBracketView. In the last case it also adds the conference and advancing-team labels, computes
 * a fixed content size and positions the tables in repeated ConstraintSet passes that differ
 * between vertical and horizontal orientation. onMeasure then reports that computed size in place
 * of the one ConstraintLayout measured. setAttributes needs to run before bindBrackets, because
 * each table created there receives bracketsAttrRes at creation time.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.PlayInTreeData
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTeamData
import ag.sportradar.mobile.widgets.us.domain.models.TreeData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayInFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketPlayinFinalBinding
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView
import ag.sportradar.mobile.widgets.us.ui.common.views.VerticalTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ag.sportradar.mobile.widgets.us.utils.imageMaskedWithCrown
import ag.sportradar.mobile.widgets.us.utils.loadLogo
import ag.sportradar.mobile.widgets.us.utils.spannableWithRange
import java.util.Locale
import java.util.TreeMap

/**
 * The inherited bracketsViews map, keyed by column, is the state the methods share: addBracketView
 * fills it, and bindBrackets reads it for content sizes, outer-column detection and every
 * constraint that points from one table to another.
 */
internal class PlayoffsBracketView(context: Context) : BaseBracketsView(context) {

    /**
     * Assigned only in the final-only branch of bindBrackets, so setAttributes forwards new
     * attributes to that widget but not to the play-in final that createPlayInFinal builds in
     * column 0.
     */
    private var playInfinalView: PlayInFinalWidget? = null

    /**
     * Each spacing value is resolved once, on first use, by invoking a helper built with this
     * view; each cast throws ClassCastException if the helper returns a value of another type.
     */
    private val bracketsGap by lazy { BracketMarginBottom(this)() as Float }
    private val bracketsFirstColumnGap by lazy { BracketMarginFirstColumn(this)() as Float }
    private val verticalBracketHeight by lazy { BracketVerticalHeight(this)() as Float }
    private val conferenceTextMargin by lazy { ConferenceTextMargin(this)() as Int }
    private val verticalBracketMarginText by lazy { PlayInsTextMarginWidth(this)() as Int }
    private val verticalBracketWidth by lazy { PlayInsVerticalWidth(this)() as Int }

    /**
     * Created by setConferenceTexts on each full bind and kept afterwards; they stay null until
     * the first bind that builds both conference trees.
     */
    private var firstConferenceLabel: TextView? = null
    private var secondConferenceLabel: TextView? = null
    private var advancingTeamsLabel: TextView? = null

    /**
     * Fixed size computed in bindBrackets and forced in onMeasure; null means onMeasure keeps
     * whatever ConstraintLayout measured, which is what the final-only branch relies on.
     */
    private var contentHeight: Int? = null
    private var contentWidth: Int? = null

    private val constraintSet = ConstraintSet()
    /**
     * END barrier that tracks the far edge of the column-2 tables, so in horizontal mode the
     * second conference label can start after the widest of them. The same instance is added again
     * after every removeAllViews.
     */
    private val barrier = Barrier(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        id = View.generateViewId()
        type = Barrier.END
    }
    /**
     * Ids of the column-2 tables, collected by addBracketView and handed to the barrier once the
     * east round1 tables exist.
     */
    private val round2Ids = mutableListOf<Int>()

    /**
     * Smallest and largest column keys, used to recognise the outer columns. West round1 tables
     * always exist when these are read, so the minimum is -2; the maximum is 2, or 1 when the east
     * tree has no round1 brackets.
     */
    private var minBracketIndex: Int = 0
    private var maxBracketIndex: Int = 0

    /**
     * Starts from the library colour resource and is replaced by the advancing-team attribute in
     * setAttributes; the label reads it when created and again near the end of bindBrackets.
     */
    var advancingTeamsTextColor = ContextCompat.getColor(context, R.color.playoffs_advancing_team_text)

    /**
     * Adds the advancing-teams heading and the two conference labels as children and measures each
     * one, so bindBrackets can read their measured sizes for contentWidth and contentHeight. The
     * first label takes the first conference name and the second the last, so a one-name list
     * shows that name twice and an empty list leaves both blank.
     */
    private fun setConferenceTexts(conferences: List<String>) {
        advancingTeamsLabel = TextView(context).apply {
            id = View.generateViewId()
            text = Language.translation.playoffs_widget_advancing_teams
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTextColor(advancingTeamsTextColor)
            setTypeface(typeface, Typeface.BOLD)
        }

        addView(advancingTeamsLabel)

        advancingTeamsLabel?.apply {
            // A bare pixel count passed as a MeasureSpec has zero in the mode bits, which
            // MeasureSpec reads as UNSPECIFIED, so the label measures to its natural size; the
            // other measure calls here and in addBracketView behave the same way.
            measure(
                View.MeasureSpec.getSize(measuredHeight),
                View.MeasureSpec.getSize(measuredWidth)
            )
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = this@PlayoffsBracketView.resources.getDimensionPixelSize(R.dimen.margin_20)
            }
        }

        // Vertical layouts get a normal TextView placed above the brackets. Horizontal layouts get
        // a VerticalTextView at the side, drawn top-down only under a right-to-left locale, while
        // the second label uses the opposite direction, so the two read toward each other.
        firstConferenceLabel =
            (if (vertical) {
                TextView(context)
            } else {
                VerticalTextView(context).apply {
                    topDown = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                }
            }).apply {
                id = View.generateViewId()
                text = conferences.takeIf { it.isNotEmpty() }?.first()?.let {
                    // Index of the first space, so the range covers the first word: for "Western
                    // Conference" it is 7, giving 0 until 7. With no space, or a space at position
                    // 0, the index is 0 and the range is empty.
                    val index = it.indexOf(" ").takeIf { it > 0 } ?: 0
                    spannableWithRange(it, 0, index)
                } ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                isAllCaps = true
            }
        addView(firstConferenceLabel)

        firstConferenceLabel?.apply {
            measure(
                View.MeasureSpec.getSize(measuredHeight),
                View.MeasureSpec.getSize(measuredWidth)
            )
        }

        secondConferenceLabel =
            (if (vertical) {
                TextView(context)
            } else {
                VerticalTextView(context).apply {
                    topDown = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL
                }
            }).apply {
                id = View.generateViewId()
                text = conferences.takeIf { it.isNotEmpty() }?.last()?.let {
                    val index = it.indexOf(" ").takeIf { it > 0 } ?: 0
                    spannableWithRange(it, 0, index)
                } ?: ""
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                isAllCaps = true
            }
        addView(secondConferenceLabel)
        secondConferenceLabel?.apply {
            measure(
                View.MeasureSpec.getSize(measuredHeight),
                View.MeasureSpec.getSize(measuredWidth)
            )
        }
    }

    /**
     * Rebuilds all children from blocks, treating blocks[0] as the west tree and blocks[1] as the
     * east tree. All views are added before the constraint passes run, because ConstraintSet.clone
     * copies only children that are already present; each later pass clones again, so constraints
     * applied earlier are carried forward and not lost.
     */
    fun bindBrackets(
        bracketId: Long,
        blocks: List<TreeData>,
        conferenceNames: List<String>,
        isVerticalLayout: Boolean,
    ) {
        this.bracketId = bracketId
        this.vertical = isVerticalLayout

        // Drops the previous tables, labels, barrier and final widget; everything below is created
        // or re-added from scratch.
        removeAllViews()
        // An empty block list returns with no children, since everything was removed above. A
        // first block that is not PlayInTreeData skips the final table and ends in the error view.
        val finalTreePlaceholder = (blocks.firstOrNull() ?: return) as? PlayInTreeData

        //Final table
        if (finalTreePlaceholder?.round1Brackets?.isEmpty() == true) {
            // Reaching here means the first tree has no round1 brackets, so only the final is
            // shown: one PlayInFinalWidget fills the parent on all four sides, and the content
            // size is cleared so onMeasure keeps the layout's own measurement.
            contentHeight = null
            contentWidth = null
            playInfinalView = PlayInFinalWidget(context, vertical).apply {
                setAttributes(bracketsAttrRes)
                setFinalData(finalTreePlaceholder)
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            addView(playInfinalView)

            constraintSet.apply {
                clone(this@PlayoffsBracketView)
                connect(playInfinalView!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(playInfinalView!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(playInfinalView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(playInfinalView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }.applyTo(this@PlayoffsBracketView)
            return
        }

        // Reset before the columns are refilled, since addBracketView only ever appends to both.
        bracketsViews.clear()
        round2Ids.clear()

        val west = blocks.getOrNull(0) as? PlayInTreeData
        val east = blocks.getOrNull(1) as? PlayInTreeData

        // Both trees are required; if either is missing or not PlayInTreeData, no tables are built
        // and the error view fills the layout instead.
        val createdAtLeastOne = west != null && east != null

        if (west != null && east != null) {
            west.apply {
                val leftBracketsRound1 = this.round1Brackets
                val bronzeFinal = this.bronzeFinalBracket

                // Columns from left to right: -2 west round1, -1 west bronze final, 0 play-in
                // final, 1 east bronze final, 2 east round1. The order of these addBracketView
                // calls fixes each table's index inside its column, which the positioning passes
                // rely on.
                leftBracketsRound1.forEach {
                    PlayoffsBracketView2(context, false).apply {
                        setAttributes(bracketsAttrRes)
                        setData(it)
                        addBracketView(this, -2)
                    }
                }

                //Bronze final for west
                PlayoffsBracketView2(context, false).apply {
                    setAttributes(bracketsAttrRes)
                    setData(bronzeFinal)
                    addBracketView(this, -1)
                }

                val advancingTeamsWest = this.advancingTeams
                val advancingTeamsEast = east.advancingTeams

                //PlayIn Final
                this@PlayoffsBracketView.createPlayInFinal(advancingTeamsWest, advancingTeamsEast)

                //Bronze final and first round for east
                east.apply {
                    val rightBracketsRound1 = this.round1Brackets
                    val bronzeFinal = this.bronzeFinalBracket

                    //Bronze final for East
                    PlayoffsBracketView2(context, false).apply {
                        setAttributes(bracketsAttrRes)
                        setData(bronzeFinal)
                        addBracketView(this, 1)
                    }

                    rightBracketsRound1.forEach {
                        PlayoffsBracketView2(context, false).apply {
                            setAttributes(bracketsAttrRes)
                            setData(it)
                            addBracketView(this, 2)
                        }
                    }
                }

                // Set only after the east round1 tables are added, since only then does round2Ids
                // hold their ids; with no east round1 tables the barrier references nothing.
                barrier.referencedIds = round2Ids.toIntArray()
                addView(barrier)
            }
        }

        if (createdAtLeastOne.not()) {
            val errorMessageView = ErrorView(context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }

            addView(errorMessageView)
        } else {
            setConferenceTexts(conferenceNames)
            minBracketIndex = bracketsViews.entries.minByOrNull { it.key }?.key ?: 0
            // Width below is six widths of the first west round1 table plus two label widths and
            // four text margins: tables 300 px wide, a 40 px label and a 16 px margin give 1800 +
            // 80 + 64 = 1944. In vertical mode onMeasure replaces it with the display width.
            maxBracketIndex = bracketsViews.entries.maxByOrNull { it.key }?.key ?: 0

            //Init width of layout
            contentWidth = (bracketsViews[minBracketIndex]?.firstOrNull()?.measuredWidth ?: 0) * 6 +
                (secondConferenceLabel?.measuredWidth ?: 0) * 2 +
                conferenceTextMargin * 4

            //Init height of layout
            val firstColumnTable = bracketsViews[minBracketIndex]?.firstOrNull()
            // Vertical height adds six first-column table heights, the play-in final's height, two
            // label heights and two gaps. Horizontal height adds four table heights, three
            // first-column gaps and one gap: 200 px tables with gaps of 24 and 40 px give 800 + 72
            // + 40 = 912.
            contentHeight = if (vertical) {
                val firstBracketsHeight = (firstColumnTable?.measuredHeight ?: 0) * 6 //Because contains 6 tables
                val centerFinalHeight = bracketsViews[0]?.firstOrNull()?.measuredHeight ?: 0
                (firstBracketsHeight + centerFinalHeight) + (secondConferenceLabel?.measuredHeight ?: 0) * 2 + bracketsGap.toInt() * 2
            } else {
                (firstColumnTable?.measuredHeight ?: 0) * 4 + bracketsFirstColumnGap.toInt() * 3 + bracketsGap.toInt()
            }

            // Horizontal only: the heading is pinned to the top and centred across the width, with
            // its vertical bias set from the negated text margin.
            if (advancingTeamsLabel != null && vertical.not()) {
                constraintSet.apply {
                    clone(this@PlayoffsBracketView)
                    connect(advancingTeamsLabel!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(advancingTeamsLabel!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(advancingTeamsLabel!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setVerticalBias(advancingTeamsLabel!!.id, (verticalBracketMarginText * -1).toFloat())
                }.applyTo(this@PlayoffsBracketView)
            }

            //Init first top conference text (Conference name)
            if (firstConferenceLabel != null) {
                constraintSet.apply {
                    clone(this@PlayoffsBracketView)
                    // In vertical mode the first label sits one text margin below the top and is
                    // centred between both sides. In horizontal mode it hugs the parent start, and
                    // its vertical bias is computed from half the content height minus half its
                    // own measured height.
                    connect(
                        firstConferenceLabel!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, if (vertical) {
                            conferenceTextMargin
                        } else {
                            0
                        }
                    )
                    connect(firstConferenceLabel!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                    if (vertical) {
                        connect(firstConferenceLabel!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    } else {
                        setVerticalBias(firstConferenceLabel!!.id, ((contentHeight ?: 0) / 2F) - (firstConferenceLabel!!.measuredHeight / 2F))
                    }
                }.applyTo(this@PlayoffsBracketView)
            }

            //Init second bottom or right text (Conference name)
            if (secondConferenceLabel != null) {
                constraintSet.apply {
                    clone(this@PlayoffsBracketView)

                    if (vertical) {
                        // Vertical: the second label goes one text margin below the first table of
                        // the last column and is centred; if that column is missing, only the
                        // horizontal constraints are set.
                        val secondFinalElement = bracketsViews[maxBracketIndex]?.first()

                        if (secondFinalElement != null) {
                            constraintSet.connect(
                                secondConferenceLabel!!.id, ConstraintSet.TOP,
                                secondFinalElement.id, ConstraintSet.BOTTOM, conferenceTextMargin
                            )
                        }

                        connect(secondConferenceLabel!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        connect(secondConferenceLabel!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    } else {
                        // Horizontal: the second label starts one text margin past the barrier,
                        // that is, past the widest column-2 table.
                        connect(secondConferenceLabel!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(
                            secondConferenceLabel!!.id, ConstraintSet.START, barrier.id, ConstraintSet.END,
                            conferenceTextMargin
                        )
                        setVerticalBias(secondConferenceLabel!!.id, ((contentHeight ?: 0) / 2F) - (secondConferenceLabel!!.measuredHeight / 2F))
                    }
                }.applyTo(this@PlayoffsBracketView)
            }

            //Init colors
            ((firstConferenceLabel as? VerticalTextView) ?: firstConferenceLabel)?.apply {
                // VerticalTextView takes its colour through setCustomTextColor, a plain TextView
                // through setTextColor.
                if (this is VerticalTextView) {
                    setCustomTextColor(conferencesTextColor)
                } else {
                    setTextColor(conferencesTextColor)
                }
            }
            ((secondConferenceLabel as? VerticalTextView) ?: secondConferenceLabel)?.apply {
                if (this is VerticalTextView) {
                    setCustomTextColor(conferencesTextColor)
                } else {
                    setTextColor(conferencesTextColor)
                }
            }
            advancingTeamsLabel?.apply { setTextColor(advancingTeamsTextColor) }

            invalidate()

            //invoke table positioning
            val orderedBrackets = TreeMap(bracketsViews)
            if (vertical) {
                //Position the tables of every column
                orderedBrackets.forEach { (key, tablesOnRound) ->
                    tablesOnRound.forEachIndexed { index, view ->
                        //Tables position when bracketsViews count == 1
                        val secondFinalBracketTable = if (tablesOnRound.size == 1 && index != 0) 1 else 0
                        constraintSet.apply {
                            clone(this@PlayoffsBracketView)

                            // Outer columns: index 0 starts at the parent start, index 1 follows
                            // index 0 and ends at the parent end, and any table with a successor
                            // also ends at that successor's start, so the first two tables share
                            // one row.
                            if (key == minBracketIndex || key == maxBracketIndex) {
                                when (index) {
                                    0 -> connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                                    1 -> {
                                        tablesOnRound.getOrNull(index - 1)?.apply {
                                            connect(view.id, ConstraintSet.START, id, ConstraintSet.END)
                                        }
                                        connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                                    }
                                }
                                tablesOnRound.getOrNull(index + 1)?.apply {
                                    connect(view.id, ConstraintSet.END, id, ConstraintSet.START)
                                }

                                //Outer columns: first one below its conference name, last one below the previous column
                                if (key == minBracketIndex) {
                                    firstConferenceLabel?.also {
                                        constraintSet.connect(
                                            view.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM,
                                            conferenceTextMargin
                                        )
                                    }
                                } else {
                                    // For the last column, key - 1 is column 1, or 0 when the last
                                    // column is 1, so the row hangs below that column's first
                                    // table, one first-column gap down.
                                    orderedBrackets[key - 1]?.first()?.also { topView ->
                                        constraintSet.connect(
                                            view.id, ConstraintSet.TOP, topView.id, ConstraintSet.BOTTOM,
                                            bracketsFirstColumnGap.toInt()
                                        )
                                    }
                                }
                            } else if (key == -1 || key == 1) {
                                // Bronze finals are inset from both sides by the vertical bracket
                                // width. The bronze column holds a single table at index 0, so
                                // secondFinalBracketTable is 0 and column -1 hangs below the first
                                // west round1 table. Column 1 hangs below the play-in final, and
                                // the two biases push in opposite directions by a third of the
                                // vertical bracket height.
                                constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, verticalBracketWidth)
                                constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, verticalBracketWidth)

                                bracketsViews[key - 1]?.also {
                                    if (key == -1) {
                                        constraintSet.connect(view.id, ConstraintSet.TOP, it[secondFinalBracketTable].id, ConstraintSet.BOTTOM, bracketsFirstColumnGap.toInt())
                                        setVerticalBias(view.id, -(verticalBracketHeight / 3))
                                    } else {
                                        setVerticalBias(view.id, verticalBracketHeight / 3)
                                        connect(view.id, ConstraintSet.TOP, it.first().id, ConstraintSet.BOTTOM)
                                    }
                                }
                            } else if (key == 0) {
                                // The play-in final sits below the heading and is centred
                                // horizontally.
                                advancingTeamsLabel?.let {
                                    connect(view.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM)
                                }
                                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            }
                        }.applyTo(this@PlayoffsBracketView)
                    }
                }

                //Advancing label between brackets
                advancingTeamsLabel?.apply {
                    // The heading is then moved below the west bronze final and centred; applyTo
                    // runs only inside also, so nothing is applied when column -1 is absent.
                    constraintSet.apply {
                        clone(this@PlayoffsBracketView)

                        bracketsViews[-1]?.firstOrNull()?.also { centerTable ->
                            connect(id, ConstraintSet.TOP, centerTable.id, ConstraintSet.BOTTOM)
                            connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                            connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            applyTo(this@PlayoffsBracketView)
                        }
                    }
                }
            } else {
                orderedBrackets.forEach { (key, value) ->
                    value.forEachIndexed { index, view ->
                        //Tables position when bracketsViews count == 1 (TOP BOTTOM in columns)
                        val secondFinalBracketTable = if (value.size == 1 && index != 0) 1 else 0
                        // The bronze column holds a single table at index 0, so these stay 0 and
                        // 1: the bronze final spans from the top of the neighbouring outer
                        // column's first table to the bottom of its second.
                        val lastBracket = if (value.size == 1 && index != 0) 2 else 1

                        constraintSet.apply {
                            clone(this@PlayoffsBracketView)
                            if (key == minBracketIndex || key == maxBracketIndex) {
                                // Outer columns stack vertically with a margin of first-column gap
                                // plus gap, for example 24 + 40 = 64 px. The first table sits
                                // below the heading, with its bottom one margin above the next
                                // table; each later table sits one margin below its predecessor
                                // and pins its bottom to the parent bottom by the same margin.
                                val margin = (bracketsFirstColumnGap + bracketsGap).toInt()
                                when (index) {
                                    0 -> { //Top left table
                                        //top
                                        advancingTeamsLabel?.also {
                                            connect(view.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM)
                                        }
                                        bracketsViews[key]?.getOrNull(index + 1)?.also {
                                            //bottom
                                            constraintSet.connect(view.id, ConstraintSet.BOTTOM, it.id, ConstraintSet.TOP, margin)
                                        }
                                    }
                                    else -> {
                                        //TOP
                                        bracketsViews[key]?.getOrNull(index - 1)?.also {
                                            constraintSet.connect(view.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM, margin)
                                        }

                                        //BOTTOM
                                        constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
                                    }
                                }

                                // Horizontally, column -2 starts one text margin after the first
                                // conference label, and the last column starts right after the
                                // first table of the column before it.
                                if (key == minBracketIndex) {
                                    firstConferenceLabel?.also {
                                        constraintSet.connect(
                                            view.id, ConstraintSet.START, it.id,
                                            ConstraintSet.END, conferenceTextMargin
                                        )
                                    }
                                } else {
                                    orderedBrackets[key - 1]?.first()?.also { startView ->
                                        connect(view.id, ConstraintSet.START, startView.id, ConstraintSet.END)
                                    }
                                }
                            } else if (key == -1 || key == 1) {
                                // Each bronze final aligns with its neighbouring outer column: key
                                // 1 looks at column 2, key -1 at column -2. get(lastBracket) needs
                                // that column to hold at least two tables; List.get throws
                                // IndexOutOfBoundsException otherwise.
                                val bracketsView = if (key == 1) {
                                    orderedBrackets[key + 1]
                                } else {
                                    orderedBrackets[key - 1]
                                }
                                bracketsView?.apply {
                                    connect(view.id, ConstraintSet.TOP, get(secondFinalBracketTable).id, ConstraintSet.TOP)
                                    connect(view.id, ConstraintSet.BOTTOM, get(lastBracket).id, ConstraintSet.BOTTOM)

                                    // The west bronze final follows the west round1 tables, while
                                    // the east one follows the play-in final, and column 2 in turn
                                    // follows column 1.
                                    if (key == -1) {
                                        connect(view.id, ConstraintSet.START, get(secondFinalBracketTable).id, ConstraintSet.END)
                                    } else {
                                        orderedBrackets[key - 1]?.also {
                                            connect(view.id, ConstraintSet.START, it.first().id, ConstraintSet.END)
                                        }
                                    }
                                }
                            } else if (key == 0) {
                                // The play-in final sits below the heading, between the first
                                // tables of the two bronze-final columns.
                                val topBracket = orderedBrackets[key - 1]?.first()
                                val bottomBracket = orderedBrackets[key + 1]?.first()
                                advancingTeamsLabel?.also {
                                    connect(view.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM)
                                }
                                topBracket?.also { connect(view.id, ConstraintSet.START, it.id, ConstraintSet.END) }
                                bottomBracket?.also { connect(view.id, ConstraintSet.END, it.id, ConstraintSet.START) }
                            }
                        }.applyTo(this@PlayoffsBracketView)
                    }
                }
            }

            // Requests a new measure pass so onMeasure can apply contentWidth and contentHeight.
            requestLayout()
        }
    }

    /**
     * Builds the central widget that lists up to two advancing teams per conference, filling the
     * binding that matches the orientation; the cast throws ClassCastException if the widget holds
     * the other binding type. A missing team leaves its crest INVISIBLE, so the slot keeps its
     * space. The widget goes into column 0 through addBracketView, which also measures it.
     */
    private fun createPlayInFinal(
        westTeams: List<PlayoffsTeamData>,
        eastTeams: List<PlayoffsTeamData>,
    ) {
        val playInFinalWidget = PlayInFinalWidget(context, vertical)
        playInFinalWidget.setAttributes(bracketsAttrRes)
        playInFinalWidget.apply {
            if (vertical) {
                (binding as LayoutBracketPlayInFinalVerticalBinding).apply {
                    playInfFinalVerticalSeedWestL.text = Language.translation.playoffs_widget_advancing_teams_west
                    westTeams.getOrNull(0)?.let { westTeamSeedPairData ->
                        playInfFinalVerticalSeedNameWestL.text = PlayInFinalWidget.formatTeamLabel(westTeamSeedPairData)
                        // In both orientations, logos are requested with the NBA sport type and
                        // then masked with the crown using the widget's background colour and
                        // padding.
                        loadLogo(advanceTeam1WestCrest, westTeamSeedPairData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam1WestCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam1WestCrest.visibility = View.INVISIBLE }
                    westTeams.getOrNull(1)?.let { westTeamSeedData ->
                        playInFinalVerticalSeedNameWestR.text = PlayInFinalWidget.formatTeamLabel(westTeamSeedData)
                        loadLogo(advanceTeam2WestCrest, westTeamSeedData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam2WestCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam2WestCrest.visibility = View.INVISIBLE }

                    playInFinalVerticalSeedEastL.text = Language.translation.playoffs_widget_advancing_teams_east
                    eastTeams.getOrNull(0)?.let { eastTeamSeedPairData ->
                        playInFinalVerticalSeedNameEastL.text = PlayInFinalWidget.formatTeamLabel(eastTeamSeedPairData)
                        loadLogo(advanceTeam1EastCrest, eastTeamSeedPairData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam1EastCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam1EastCrest.visibility = View.INVISIBLE }
                    eastTeams.getOrNull(1)?.let { eastTeamSeedData ->
                        playInFinalVerticalSeedNameEastR.text = PlayInFinalWidget.formatTeamLabel(eastTeamSeedData)
                        loadLogo(advanceTeam2EastCrest, eastTeamSeedData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam2EastCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam2EastCrest.visibility = View.INVISIBLE }
                }
            } else {
                (binding as LayoutBracketPlayinFinalBinding).apply {
                    playInfFinalSeedWestL.text = Language.translation.playoffs_widget_advancing_teams_west
                    westTeams.getOrNull(0)?.let { westTeamSeedPairData ->
                        playInFinalSeedNameWestL.text = PlayInFinalWidget.formatTeamLabel(westTeamSeedPairData)
                        loadLogo(advanceTeam1WestCrest, westTeamSeedPairData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam1WestCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam1WestCrest.visibility = View.INVISIBLE }
                    westTeams.getOrNull(1)?.let { westTeamSeedData ->
                        playInFinalSeedNameWestR.text = PlayInFinalWidget.formatTeamLabel(westTeamSeedData)
                        loadLogo(advanceTeam2WestCrest, westTeamSeedData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam2WestCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam2WestCrest.visibility = View.INVISIBLE }

                    playInFinalSeedEastL.text = Language.translation.playoffs_widget_advancing_teams_east
                    eastTeams.getOrNull(0)?.let { eastTeamSeedPairData ->
                        playInFinalSeedNameEastL.text = PlayInFinalWidget.formatTeamLabel(eastTeamSeedPairData)
                        loadLogo(advanceTeam1EastCrest, eastTeamSeedPairData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam1EastCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam1EastCrest.visibility = View.INVISIBLE }
                    eastTeams.getOrNull(1)?.let { eastTeamSeedData ->
                        playInFinalSeedNameEastR.text = PlayInFinalWidget.formatTeamLabel(eastTeamSeedData)
                        loadLogo(advanceTeam2EastCrest, eastTeamSeedData.uid, SportType.NBA)
                        imageMaskedWithCrown(advanceTeam2EastCrest, championCrestBackgroundColor, crestPadding)
                    } ?: run { advanceTeam2EastCrest.visibility = View.INVISIBLE }
                }
            }
            bindTeamNames()
        }

        addBracketView(playInFinalWidget, 0)
    }

    /**
     * Gives the table a fresh id, measures it to its natural size, adds it as a child and appends
     * it to its column list, creating the list on first use. The append order fixes the index that
     * the positioning passes use for the table.
     */
    fun addBracketView(view: PlayoffsBracketView2, column: Int) {
        view.apply {
            id = View.generateViewId()
            measure(
                View.MeasureSpec.getSize(measuredWidth),
                View.MeasureSpec.getSize(measuredHeight),
            )
        }
        addView(view)
        // Only column-2 ids are collected, because the barrier tracks the end edge of the east
        // round1 tables alone.
        if (column == 2) round2Ids.add(view.id)
        if (bracketsViews[column] == null) {
            bracketsViews[column] = ArrayList()
        }
        bracketsViews[column]?.add(view)
    }

    /**
     * Lets ConstraintLayout measure the children first, then replaces its own size with the
     * computed content size where one exists.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Vertical layouts take the full display width no matter what bindBrackets computed for
        // contentWidth.
        if (vertical) {
            //Make sure that vertical playoffs brackets will fill the entire usual width
            contentWidth = context.resources.displayMetrics.widthPixels
        }
        // The layoutParams are rewritten with the same values, so the parent sees this fixed size
        // on its next layout pass.
        layoutParams?.apply {
            width = contentWidth ?: measuredWidth
            height = contentHeight ?: measuredHeight
        }
        setMeasuredDimension((contentWidth ?: measuredWidth), contentHeight ?: measuredHeight)
    }

    /**
     * Stores the attribute map for tables created later and picks out the three colours this view
     * uses itself. Tables already built do not receive the new attributes; only the final-only
     * widget does.
     */
    override fun setAttributes(resources: Map<Int, Int>) {
        super.setAttributes(resources)

        // toMap returns a new map, so later changes to the caller's map do not reach
        // bracketsAttrRes.
        bracketsAttrRes = resources.toMap()

        resources.forEach { entry ->
            when (entry.key) {
                R.styleable.PlayoffsWidget_sr_bracketLinesColor -> bracketLinesColor = entry.value
                R.styleable.PlayoffsWidget_sr_conferencesTextColor -> conferencesTextColor = entry.value
                R.styleable.PlayoffsWidget_sr_advancingTeamTextColor -> advancingTeamsTextColor = entry.value
            }
        }
        // Reaches the widget only if a final-only bind has already happened; otherwise
        // playInfinalView is null and the call is skipped.
        playInfinalView?.setAttributes(resources)
        invalidate()
    }
}

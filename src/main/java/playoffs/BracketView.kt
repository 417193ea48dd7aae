/*
 * Lays out and draws a playoff bracket as a ConstraintLayout. bindData builds one child view per
 * series block and files it under a column key from -3 to 3: the first conference on the negative
 * side, the final at 0 and the second conference on the positive side. It then constrains each
 * column against its neighbours. Two conference labels are added first so that the outer columns
 * can attach to them. In compact layout the columns stack as rows down the screen; otherwise they
 * stand side by side. dispatchDraw reads the laid-out child positions from the same column map to
 * draw connector lines, and onMeasure reports the content size that bindData computed.
 */
package playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalBinding
import ag.sportradar.mobile.widgets.us.databinding.LayoutBracketFinalVerticalBinding
import ag.sportradar.mobile.widgets.us.domain.models.BlockData
import ag.sportradar.mobile.widgets.us.domain.models.ConferenceTreeData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.ui.common.views.VerticalTextView
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.OnBracketClickListener
import app.playoffs.PlayoffsBracketHeight
import app.playoffs.PlayoffsBracketWidth
import app.playoffs.PlayoffsColumnsGap
import app.playoffs.PlayoffsConferenceTextMargin
import app.playoffs.PlayoffsMarginBottom
import app.playoffs.PlayoffsMarginFirstColumn
import app.playoffs.PlayoffsStrokePaint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import crest.CrestLoader
import app.playoffs.PlayoffsBracketView2
import app.playoffs.PlayoffsBracketFinalWidget
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Shows nothing until bindData fills it. Before that, the column map is empty, so dispatchDraw
 * draws no lines and onMeasure keeps the size from super.onMeasure. It is built from code only,
 * with no XML attribute set.
 */
class BracketView(
    context: Context
) : ConstraintLayout(context, null) {

    /**
     * Stays -1 until bindData stores the id passed to it, and only this class can change it.
     */
    var bracketId: Long = -1
        private set
    var onBracketClickListener: OnBracketClickListener? = null
        internal set

    /**
     * Smallest and largest column keys present after bindData, or 0 when no block was added. With
     * both conferences filled they are -3 and 3, and both layout and drawing treat these two
     * columns as the outer ones.
     */
    private var minPosition = 0
    private var maxPosition = 0

    /**
     * The paint and each dimension below are built on first use by a helper that is given this
     * view. Each value is then kept for the view's lifetime. setLineColor changes linePaint's
     * colour in place.
     */
    private val linePaint: Paint by lazy { PlayoffsStrokePaint(this)() }
    private val bracketsGap: Float by lazy {
        PlayoffsMarginBottom(this)()
    }
    private val bracketsFirstColumnGap: Float by lazy {
        PlayoffsMarginFirstColumn(this)()
    }
    /**
     * Used in the wide layout for two things: half of it shifts a lone inner bracket sideways, and
     * fifths of it place where connector lines meet a bracket.
     */
    private val nonVerticalBracketWidth: Float by lazy {
        PlayoffsBracketWidth(this)()
    }
    private val verticalBracketHeight: Float by lazy {
        // Used only in compact layout, where a lone inner-row bracket is lifted or lowered by a
        // third of this height.
        PlayoffsBracketHeight(this)() as Float
    }

    /**
     * Added to half the bracket width to place the vertical connector that leaves a two-bracket
     * inner column in the wide layout.
     */
    private val columnsGap: Float by lazy { PlayoffsColumnsGap(this)() }
    /**
     * Recreated on every bindData: a plain TextView in compact layout and a VerticalTextView
     * otherwise.
     */
    private var firstConferenceText: TextView? = null
    private var secondConferenceText: TextView? = null

    /** The conference labels, for the widget's colour setters. */
    val firstConferenceView: TextView? get() = firstConferenceText
    val secondConferenceView: TextView? get() = secondConferenceText
    // Width and height of whole content
    private var contentHeight: Int? = null
    private var contentWidth: Int? = null
    /**
     * Constant false, so dispatchDraw always takes its drawing branches.
     */
    private val linesDisabled = false
    /**
     * Set from bindData's argument before any child is created. It decides the child view types
     * and which constraint and drawing branch runs.
     */
    private var compactLayout = true

    // Drawn elements in columns
    private val columnsMap: LinkedHashMap<Int, MutableList<PlayoffsBracketView2>> =
        linkedMapOf()

    /**
     * One shared set that is cloned from the current children before every edit and applied right
     * after. Because each clone reads what was applied before, earlier constraints carry forward.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()
    /**
     * An END barrier over the views of column 3. In the wide layout the second conference label
     * starts from it, so the label sits past whichever of those views reaches furthest.
     */
    private val columnBarrier = Barrier(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        id = View.generateViewId()
        type = Barrier.END
    }

    /**
     * Ids of the column-3 views that addBlockView collects; they are copied into the barrier once
     * all blocks exist.
     */
    private val barrierIds : MutableList<Int> = mutableListOf()

    /**
     * Gap between a conference label and the brackets beside it. contentWidth counts it once per
     * side.
     */
    private val conferenceTextMargin: Int by lazy { PlayoffsConferenceTextMargin(this)() }

    /**
     * Default label colour. setAttributes replaces it when its map carries the conference text
     * colour key, and it only reaches the labels during bindData.
     */
    private var textColor: Int = ContextCompat.getColor(context, R.color.playoffs_conference_name)

    /**
     * Default line colour, which setAttributes replaces when its map carries the bracket lines
     * colour key.
     */
    internal var linesColor: Int = ContextCompat.getColor(context, R.color.playoffs_bracket_lines)

    /**
     * Attribute map handed to bracket children. addBlockView passes it to each new child and
     * putAttribute pushes it to existing ones. setAttributes replaces the whole map with a copy.
     */
    private var attributes = linkedMapOf<Int, Int>()

    /**
     * Builds both labels from the first and last names in texts. With one name, both labels show
     * it; with an empty list or a null entry, a label gets empty text. In the wide layout the
     * labels are vertical and read in opposite directions: the first is topDown in RTL, the second
     * in LTR. Each label is added and measured here so that bindData can use its measured size.
     */
    private fun setConferenceTexts(texts: List<String?>) {
        firstConferenceText = if (compactLayout) {
            TextView(context)
        } else {
            (VerticalTextView(context).apply {
                topDown = isRtl()
            })
        }
        firstConferenceText?.id = View.generateViewId()
        firstConferenceText?.apply {
            // CrestLoader.styledText gets the range from 0 to the first space, for example 0..4
            // when the first space is at index 4. When the name has no space, or starts with one,
            // the range is 0..0. A null result becomes an empty string.
            text = texts.firstOrNull()?.let {
                CrestLoader.styledText(
                    it,
                    0,
                    it.indexOf(" ").takeIf { index -> index > 0 } ?: 0 ) ?: ""
            } ?: ""
            // Both labels use a fixed 18 sp size and all caps.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            isAllCaps = true
        }
        addView(firstConferenceText)
        firstConferenceText?.measure(
            MeasureSpec.getSize(firstConferenceText?.measuredHeight ?: 0),
            MeasureSpec.getSize(firstConferenceText?.measuredWidth ?: 0)
        )

        secondConferenceText = if (compactLayout) {
            TextView(context)
        } else {
            (VerticalTextView(context).apply {
                topDown = !isRtl()
            })
        }
        secondConferenceText?.id = View.generateViewId()
        secondConferenceText?.apply {
            text = texts.lastOrNull()?.let { textStr ->
                CrestLoader.styledText(
                    textStr,
                    0,
                    textStr.indexOf(" ").takeIf { it > 0 } ?: 0 ) ?: ""
            } ?: ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            isAllCaps = true
        }
        addView(secondConferenceText)
        secondConferenceText?.measure(
            MeasureSpec.getSize(secondConferenceText?.measuredHeight ?: 0),
            MeasureSpec.getSize(secondConferenceText?.measuredWidth ?: 0)
        )

    }

    // Stores the attribute and passes all attributes to every bracket in the columns
    fun putAttribute(key: Int, value: Int) {
        // Stores one attribute, then hands the whole map to every bracket already in the columns
        // and redraws after each. Brackets added later get the map from addBlockView instead.
        // Unlike setAttributes, this does not update linesColor or textColor.
        attributes[key] = value
        columnsMap.forEach { it ->
            it.value.forEach {
                it.setAttributes(attributes)
                invalidate()
            }

        }
    }

    /**
     * Rebuilds the whole bracket in order. It clears the old children, creates the labels, adds
     * blocks column by column, computes the content size, then constrains labels and brackets and
     * requests a layout. Every call starts from an empty view, so call it again for each data
     * change.
     */
    fun bindData(
        bracketId: Long,
        nbaTreeData: List<ConferenceTreeData>,
        conferencesNames: List<String?>,
        compactLayout: Boolean
    ) {
        this.bracketId = bracketId
        this.compactLayout = compactLayout

        // Drops the old brackets, labels and barrier, which is why columnsMap and barrierIds are
        // cleared to match right after.
        removeAllViews()
        setConferenceTexts(conferencesNames)

        columnsMap.clear()
        barrierIds.clear()
        // With a one-element list, both conferences are the same entry, so its rounds fill both
        // sides of the bracket.
        val firstConference = nbaTreeData.firstOrNull()
        val secondConference = nbaTreeData.lastOrNull()

        // First-conference blocks fill the negative columns from the outermost (-3) inward (-1),
        // in the order their lists give them. That order fixes each view's index within its
        // column.
        firstConference?.conference?.forEach {
            addBlockView(it, -3)
        }

        firstConference?.QF?.forEach {
            addBlockView(it, -2)
        }

        firstConference?.SF?.forEach {
            addBlockView(it, -1)
        }

        // The final comes from the first conference, or from the second when the first has none.
        // Either way it lands in column 0, the default of addBlockView. With neither, there is no
        // column 0.
        firstConference?.F
            ?.let {
                addBlockView(it, 0)
            }
            ?: secondConference?.F?.let {
                addBlockView(it)
            }

        // The second conference mirrors the first on the positive columns, from the innermost (1)
        // to the outermost (3).
        secondConference?.SF?.forEach {
            addBlockView(it, 1)
        }

        secondConference?.QF?.forEach {
            addBlockView(it, 2)
        }

        secondConference?.conference?.forEach {
            addBlockView(it, 3)
        }

        // The ids are set only after all column-3 views exist, since the barrier tracks exactly
        // the ids listed here.
        columnBarrier.referencedIds = barrierIds.toIntArray()
        addView(columnBarrier)
        // Min and max of position from which we
        // can decide when to skip connections
        minPosition = columnsMap.keys.minOrNull() ?: 0
        // When only the final exists, both keys are 0, so the final takes the outer-column branch
        // in the layout below.
        maxPosition = columnsMap.keys.maxOrNull() ?: 0

        // This is width factor of each column by number of columns plus
        // text on each side times 2 and little padding from each side too
        val contentWidth =
            (columnsMap[minPosition]?.firstOrNull()?.measuredWidth ?: 0)
                .times(7).plus((secondConferenceText?.measuredWidth ?: 0) * 2)
                .plus(bracketsFirstColumnGap.toInt())
                .plus(bracketsFirstColumnGap.toInt())
                .plus(conferenceTextMargin)
                .plus(conferenceTextMargin)

        // Worked example: a first outer bracket 100 px wide, a label 40 px wide, a first-column
        // gap of 8 and a label margin of 6 give 700 + 80 + 16 + 12 = 808 px. The local name
        // shadows the field, hence the qualified assignment. In compact layout onMeasure later
        // replaces this width with the screen width.
        this@BracketView.contentWidth = contentWidth

        // Compact: six outer-bracket heights, plus the final's height, plus two label heights, for
        // example 80 × 6 + 120 + 30 × 2 = 660. Wide: four outer-bracket heights plus three
        // first-column gaps, for example 80 × 4 + 8 × 3 = 344. A missing column or label counts as
        // 0.
        val heightOffset = if (compactLayout) {
            (
                    (columnsMap[minPosition]?.firstOrNull()?.measuredHeight ?: 0)
                            .times(6) + (columnsMap[0]?.firstOrNull()?.measuredHeight ?: 0))
                .plus((secondConferenceText?.measuredHeight ?: 0) * 2)

        } else {
            ((columnsMap[minPosition]?.firstOrNull()?.measuredHeight ?: 0).times(4))
                .plus(bracketsFirstColumnGap.toInt().times(3))
        }

        // Compact adds six bracket gaps and wide adds one, so with a gap of 10 the examples above
        // reach 720 and 354.
        val heightMargin = if (compactLayout) bracketsGap.toInt().times(6) else bracketsGap.toInt()

        // This is height factor of each column by number of columns plus
        // text with some paddings
        this@BracketView.contentHeight = heightOffset.plus(heightMargin)

        // Compact centres the first label across the top. Wide pins it to the top start and shifts
        // it down so its middle sits at half of contentHeight; for example, 354 / 2 − 200 / 2 = 77
        // px for a 200 px tall label.
        firstConferenceText?.let {
            constraintSet.clone(this@BracketView)
            if (compactLayout) {
                constraintSet.connect(it.id, TOP, PARENT_ID, TOP)
                constraintSet.connect(it.id, START, PARENT_ID, START)
                constraintSet.connect(it.id, END, PARENT_ID, END)

            } else {
                constraintSet.connect(it.id, TOP, PARENT_ID, TOP)
                constraintSet.connect(it.id, START, PARENT_ID, START)
                constraintSet.setTranslationY(it.id,
                    (contentHeight ?: 0) / 2f - it.measuredHeight / 2f
                )
            }
            constraintSet.applyTo(this@BracketView)
        }

        // VerticalTextView with fixed
        // position on right side (instead of number of columns)
        secondConferenceText?.let {
            // Compact puts the second label below the first view of the last column and ties it to
            // the parent's sides and bottom. Wide starts it after the column barrier and centres
            // it vertically, like the first label.
            constraintSet.clone(this@BracketView)
            if (compactLayout) {
                // Attach below the first view of the last column
                val firstHeightColumn =  columnsMap[maxPosition]
                val firstViewMarginTop = firstHeightColumn?.first()
                firstViewMarginTop?.let { firstView ->
                    constraintSet.connect(
                        it.id,
                        TOP,
                        firstView.id,
                        BOTTOM,
                        conferenceTextMargin
                    )
                }

                constraintSet.connect(it.id, BOTTOM, PARENT_ID, BOTTOM)
                constraintSet.connect(it.id, END, PARENT_ID, END)
                constraintSet.connect(it.id, START, PARENT_ID, START)
            } else {

                constraintSet.connect(it.id, TOP, PARENT_ID, TOP)
                constraintSet.connect(
                    it.id, START, this@BracketView.columnBarrier.id, END, conferenceTextMargin
                )

                constraintSet.setTranslationY(it.id,
                    (contentHeight ?: 0) / 2f - it.measuredHeight / 2f
                    )

            }
            constraintSet.applyTo(this@BracketView)
        }

        // Applies the current textColor. A VerticalTextView takes it through its own setter rather
        // than setTextColor.
        firstConferenceText?.let { item ->
            if (item is VerticalTextView) {
                item.setCustomTextColor(textColor)
            } else {
                item.setTextColor(textColor)
            }
        }

        secondConferenceText?.let { item ->
            if (item is VerticalTextView) {
                item.setCustomTextColor(textColor)
            } else {
                item.setTextColor(textColor)
            }
        }

        invalidate()

        // Making sure, that keys are sorted
        val sortedColumns = TreeMap(columnsMap)

        // A TreeMap copy walks the columns from -3 to 3 whatever order columnsMap was filled in.
        // In compact layout each column becomes a row: outer rows chain their views across the
        // width, and inner rows take their width from views of the outer row.
        if (compactLayout) {
            // Connect each column to previous and next
            // (horizontal positioning)
            sortedColumns.asIterable().forEach {
                // viewPrev holds the previous view of the same column. lastSkip is the index of
                // the fourth view, which closes the chain against the parent's end.
                var viewPrev: PlayoffsBracketView2? = null
                val lastSkip = 3

                it.value.forEachIndexed { j, viewCurrent ->
                    val indexNext = j + 1
                    // For the second view of a two-view column, the span runs from outer view 2 to
                    // outer view 3; otherwise it runs from view 0 to view 1. For example, column
                    // -2 at j = 1 goes from the start of view 2 to the end of view 3 in column -3.
                    val connectionRightIndex =
                        if (it.value.size == 2 && j != 0) 2 else 0
                    val connectionLeftIndex =
                        if (it.value.size == 2 && j != 0) lastSkip else 1

                    constraintSet.clone(this@BracketView)
                    // Outer rows: view 0 starts at the parent, middle views follow viewPrev, and
                    // view 3 also ends at the parent's end. Each view's end is tied to the next
                    // view's start, which forms a horizontal chain.
                    if (it.key == minPosition || it.key == maxPosition) {
                        if (j == 0) {
                            constraintSet.connect(viewCurrent.id, START, PARENT_ID, START)
                        } else if (j != lastSkip) {
                            if (viewPrev != null) {
                                constraintSet.connect(viewCurrent.id, START, viewPrev!!.id, END)
                            }
                        } else {
                            if (viewPrev != null) {
                                constraintSet.connect(viewCurrent.id, START, viewPrev!!.id, END)
                            }
                            constraintSet.connect(viewCurrent.id, END, PARENT_ID, END)
                        }
                        it.value.getOrNull(indexNext)
                            ?.let {
                                    viewNext ->
                                constraintSet.connect(viewCurrent.id, END, viewNext.id, START)
                            }

                        // The first outer row hangs below the first label. The last outer row
                        // hangs bracketsGap below the first view of the column before it (key −
                        // 1).
                        if (it.key == minPosition) {
                            firstConferenceText?.let { text ->
                                constraintSet.connect(
                                    viewCurrent.id,
                                    TOP,
                                    text.id,
                                    BOTTOM,
                                    conferenceTextMargin
                                )
                            }
                        } else {
                            // Each column without first two depends on position of first bracket in column before
                            val previousColumn = sortedColumns.get(it.key.minus(1))
                            val firstViewPreviousColumn= previousColumn?.first()
                            firstViewPreviousColumn?.let { viewPrev ->
                                constraintSet.connect(
                                    viewCurrent.id,
                                    TOP,
                                    viewPrev.id,
                                    BOTTOM,
                                    bracketsGap.toInt()
                                )
                            }
                        }
                    }
                    //  Columns before first column
                    else if (it.key < 0) {
                        // Negative inner rows sit under the outer row (key − 1). Each view spans
                        // the two views picked above and starts bracketsGap below the first of
                        // them.
                        val previousValues = sortedColumns.get(it.key.minus(1))
                        previousValues?.let { previousList ->
                            val previousView =
                                previousList[connectionRightIndex]
                            constraintSet.connect(
                                viewCurrent.id,
                                START,
                                previousView.id,
                                START
                            )
                            constraintSet.connect(
                                viewCurrent.id,
                                END,
                                previousList[connectionLeftIndex].id,
                                END
                            )

                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                previousView.id,
                                BOTTOM,
                                bracketsGap.toInt(),
                            )

                            // A single bracket under a two-bracket row is lifted by a third of
                            // verticalBracketHeight, for example 30 px for a height of 90.
                            if (previousList.size == 2 && it.value.size == 1) {
                                constraintSet.setTranslationY(
                                    viewCurrent.id,
                                    -1f * verticalBracketHeight.div(3)
                                )
                            }
                        }
                    }
                    // ConferenceData is connected to first view in previous column
                    else if (it.key > 0) {
                        // Positive inner rows take their width from the outer row (key + 1) but
                        // their top from the row before (key − 1), because rows keep going down
                        // the screen after the final.
                        val previousColumn = sortedColumns.get(it.key.plus(1))
                        previousColumn?.let { list ->
                            constraintSet.connect(
                                viewCurrent.id,
                                START,
                                list[connectionRightIndex].id,
                                START
                            )

                            constraintSet.connect(
                                viewCurrent.id,
                                END,
                                list[connectionLeftIndex].id,
                                END
                            )

                            // Here the lone bracket is pushed down by the same third rather than
                            // lifted.
                            if (list.size == 2 && it.value.size == 1) {
                                constraintSet.setTranslationY(
                                    viewCurrent.id,
                                    verticalBracketHeight.div(3)
                                )
                            }

                        }
                        sortedColumns.get(it.key.minus(1))?.let { columnPrev ->
                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                columnPrev.first().id,
                                BOTTOM
                            )
                        }
                    }
                    // Final is placed below the previous column and centered in the parent
                    else if (it.key == 0) {
                        // The final sits bracketsGap below the first view of column -1 and is
                        // centred between the parent's sides.
                        val bracketView = sortedColumns.get(it.key.minus(1))?.first()

                        bracketView?.let { column ->
                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                column.id,
                                BOTTOM,
                                bracketsGap.toInt()
                            )
                        }

                        constraintSet.connect(
                            viewCurrent.id,
                            START,
                            PARENT_ID,
                            START
                        )

                        constraintSet.connect(
                            viewCurrent.id,
                            END,
                            PARENT_ID,
                            END
                        )
                    }
                    // Applied once per view, so the next clone already contains this view's
                    // constraints.
                    constraintSet.applyTo(this@BracketView)


                    viewPrev = viewCurrent
                }
            }

        } else {
            // Connect each column to previous and next
            // (horizontal positioning)
            sortedColumns.asIterable().forEach {
                // The wide layout places columns side by side. Outer columns stack their views top
                // to bottom, and inner columns take their height from views of the outer column
                // they follow.
                var viewPrev: PlayoffsBracketView2? = null
                val lastSkip = 3

                it.value.forEachIndexed { j, viewCurrent ->
                    val connectionRightIndex =
                        if (it.value.size == 2 && j != 0) 2 else 0
                    val connectionLeftIndex =
                        if (it.value.size == 2 && j != 0) lastSkip else 1

                    constraintSet.clone(this@BracketView)
                    if (it.key == minPosition || it.key == maxPosition) {
                        if (j == 0) {
                            constraintSet.connect(viewCurrent.id, TOP, PARENT_ID, TOP)
                        } else if (j != lastSkip) {
                            if (viewPrev != null) {
                                // Middle outer views sit bracketsFirstColumnGap below the previous
                                // view, plus bracketsGap before even indexes, which splits four
                                // views into two pairs. With gaps of 8 and 10: view 1 is 8 px
                                // below view 0, view 2 is 18 px below view 1, and view 3 is 8 px
                                // below view 2.
                                val addMargin = j > 0 && j % 2 == 0
                                constraintSet.connect(viewCurrent.id, TOP, viewPrev!!.id, BOTTOM, (
                                        (bracketsFirstColumnGap
                                            .plus(if (addMargin) bracketsGap else 0f)).toInt()
                                        ))
                            }
                        } else {
                            if (viewPrev != null) {
                                constraintSet.connect(viewCurrent.id, TOP, viewPrev!!.id, BOTTOM, (
                                        (bracketsFirstColumnGap
                                        )).toInt(),
                                )
                            }
                        }

                        // The first outer column starts after the first label. The last outer
                        // column starts bracketsFirstColumnGap after the first view of column key
                        // − 1.
                        if (it.key == minPosition) {
                            firstConferenceText?.let { text ->
                                constraintSet.connect(
                                    viewCurrent.id,
                                    START,
                                    text.id,
                                    END,
                                    conferenceTextMargin
                                )
                            }
                        } else {
                            // Each column without first two depends on position of first bracket in column before
                            sortedColumns[it.key.minus(1)]
                                ?.first()?.let { previousView ->
                                    constraintSet.connect(
                                        viewCurrent.id,
                                        START,
                                        previousView.id,
                                        END,
                                        bracketsFirstColumnGap.toInt()
                                    )
                                }
                        }
                    }
                    //  Columns before first column
                    else if (it.key < 0) {
                        // A negative inner view spans vertically from the top of one outer view to
                        // the bottom of the other. It starts after the end of the first of them,
                        // with bracketsFirstColumnGap added only for column -2.
                        val previousValues = sortedColumns.get(it.key.minus(1))
                        previousValues?.let { previousList ->
                            val previousView =
                                previousList[connectionRightIndex]
                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                previousView.id,
                                TOP
                            )
                            constraintSet.connect(
                                viewCurrent.id,
                                BOTTOM,
                                previousList[connectionLeftIndex].id,
                                BOTTOM
                            )

                            constraintSet.connect(
                                viewCurrent.id,
                                START,
                                previousView.id,
                                END,
                                if (it.key == -2) bracketsFirstColumnGap.toInt() else 0
                            )

                            // A lone bracket after a two-bracket column shifts by half the bracket
                            // width: left in LTR and right in RTL, for example −50 px for a width
                            // of 100.
                            if (previousList.size == 2 && it.value.size == 1) {
                                constraintSet.setTranslationX(viewCurrent.id, (nonVerticalBracketWidth.div(2) * (if (isRtl()) 1 else -1)).toFloat())
                            }
                        }
                    }
                    // ConferenceData is connected to first view in previous column
                    else if (it.key > 0) {
                        // Positive inner columns mirror this. They take their vertical span from
                        // column key + 1, start after the first view of column key − 1, and a lone
                        // bracket shifts half a width right in LTR and left in RTL.
                        val previousColumn = sortedColumns.get(it.key.plus(1))
                        previousColumn?.let { list ->
                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                list[connectionRightIndex].id,
                                TOP
                            )

                            constraintSet.connect(
                                viewCurrent.id,
                                BOTTOM,
                                list[connectionLeftIndex].id,
                                BOTTOM
                            )

                            if (list.size == 2 && it.value.size == 1) {
                                constraintSet.setTranslationX(viewCurrent.id, (nonVerticalBracketWidth.div(2) * (if (isRtl()) -1 else 1)).toFloat())
                            }

                        }
                        sortedColumns.get(it.key.minus(1))?.let { columnPrev ->
                            constraintSet.connect(
                                viewCurrent.id,
                                START,
                                columnPrev.first().id,
                                END
                            )
                        }
                    }
                    // Final spans the height of the first column, between its neighbour columns
                    else if (it.key == 0) {
                        // The final spans from the top of the first view to the bottom of the last
                        // view of the first outer column. Horizontally it sits between column -1
                        // and column 1; a missing column leaves that side without a constraint.
                        sortedColumns.get(minPosition)?.first()?.let { minView ->
                            constraintSet.connect(
                                viewCurrent.id,
                                TOP,
                                minView.id,
                                TOP
                            )
                        }
                        sortedColumns.get(minPosition)?.last()?.let { minView ->
                            constraintSet.connect(
                                viewCurrent.id,
                                BOTTOM,
                                minView.id,
                                BOTTOM
                            )
                        }
                        sortedColumns.get(it.key + 1)?.first()?.let { nextView ->
                            constraintSet.connect(
                                viewCurrent.id,
                                END,
                                nextView.id,
                                START
                            )
                        }

                        sortedColumns.get(it.key.minus(1))?.first()?.let { prevView ->
                            constraintSet.connect(
                                viewCurrent.id,
                                START,
                                prevView.id,
                                END
                            )
                        }
                    }
                    constraintSet.applyTo(this@BracketView)


                    viewPrev = viewCurrent
                }
            }
        }

        // The constraint edits and the new content size take effect only on the next measure and
        // layout pass.
        requestLayout()
    }

    /**
     * Draws connector lines after the children, so the lines lie over them. It reads each child's
     * x and y, so the lines match the brackets only once layout has placed the children. It draws
     * nothing while the column map is empty.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (columnsMap.isNotEmpty()) {

            // Making sure, that keys are sorted
            val sortedColumns = TreeMap(columnsMap)
            if (compactLayout) {
                if (!linesDisabled) {
                    // Half the stroke width. Lines are shifted by it so that stroke ends meet at
                    // corners instead of overlapping.
                    val linePaintOffsetEnd: Float = linePaint.strokeWidth / 2

                    // In compact layout only columns -3 and -2 and the positive columns below
                    // maxPosition start lines. Columns -1, 0 and the last column are reached only
                    // as targets, if at all.
                    sortedColumns.asIterable().forEach { entry ->
                        entry.value.forEachIndexed { j, p ->

                            val heightOffset = p.measuredHeight
                            val widthOffset = p.measuredWidth
                            // In a four-view column, views 0 and 1 connect to target 0, and views
                            // 2 and 3 connect to target 1. In any other column every view connects
                            // to target 0.
                            val offsetIndex = if (entry.value.size == 4) {
                                if (j != 0 && j != 1) 1 else 0
                            } else {
                                0
                            }

                            // A vertical line runs from the bottom centre of this view to the
                            // height of the middle of the target in column key + 1. A horizontal
                            // line then meets the target's left edge for even j and its right edge
                            // for odd j. The target's middle and right edge use this view's height
                            // and width.
                            if (entry.key < -1) {
                                val anchorPointViewX = p.x + (widthOffset / 2)
                                val anchorPointViewY = p.y + heightOffset


                                val previousList = sortedColumns [entry.key.plus(1)]
                                if (previousList?.isNotEmpty() == true) {
                                    val anchorPointNextViewX = previousList[offsetIndex].x
                                    val anchorPointNextViewY =
                                        previousList[offsetIndex].y.plus(heightOffset / 2)

                                    val linePointNextViewX = previousList[offsetIndex]
                                        .x.plus(widthOffset)
                                    // Item to target top/bottom
                                    canvas?.drawLine(
                                        anchorPointViewX,
                                        anchorPointViewY,
                                        anchorPointViewX,
                                        anchorPointNextViewY,
                                        linePaint
                                    )

                                    // ConferenceData line drawn horizontally from middle (try to match corners)
                                    if (j % 2 == 0) {
                                        canvas?.drawLine(
                                            anchorPointViewX,
                                            anchorPointNextViewY - linePaintOffsetEnd,
                                            anchorPointNextViewX,
                                            anchorPointNextViewY - linePaintOffsetEnd,
                                            linePaint
                                        )
                                    } else {
                                        canvas?.drawLine(
                                            linePointNextViewX,
                                            anchorPointNextViewY.minus(linePaintOffsetEnd),
                                            anchorPointViewX,
                                            anchorPointNextViewY.minus(linePaintOffsetEnd),
                                            linePaint
                                        )
                                    }

                                }
                            } else if (entry.key in 1..<(maxPosition ?: 0)) {
                                // One line runs from this view's left edge, at mid height, to the
                                // centre of outer target A, then down to A's top. The other runs
                                // from its right edge to the centre of target B, then down to B's
                                // top. A and B are outer views 0 and 1, or views 2 and 3 for the
                                // second view of a two-view column.
                                val anchorPointViewX = p.x + widthOffset
                                val anchorPointViewY = p.y + (heightOffset / 2)
                                val connectionIndexRightA = if (entry.value.size == 2) {
                                    if (j != 0) 2 else 0
                                } else {
                                    0
                                }
                                val connectionIndexRightB = if (entry.value.size == 2) {
                                    if (j != 0) 3 else 1
                                } else {
                                    1
                                }
                                val previousList = sortedColumns[entry.key.plus(1)]
                                if (previousList?.isNotEmpty() == true) {

                                    // Fixing overlap, adding offset while drawing
                                    // horizontal 2 lines
                                    val anchorPointNextViewBTopX =
                                        previousList[connectionIndexRightA].x.plus(widthOffset / 2)
                                    val anchorPointNextViewBTopY =
                                        previousList[connectionIndexRightA].y
                                    val linePointNextViewBY =
                                        anchorPointViewY.minus(linePaint.strokeWidth)

                                    val anchorPointNextViewCX =
                                        previousList[connectionIndexRightB].x.plus(widthOffset / 2)

                                    // ConferenceData (Vertical lines with same height as itself
                                    // (try to match tops), first is shorter than second)
                                    canvas?.drawLine(
                                        anchorPointNextViewBTopX,
                                        anchorPointViewY.minus(linePaintOffsetEnd),
                                        p.x,
                                        anchorPointViewY.minus(linePaintOffsetEnd),
                                        linePaint
                                    )
                                    canvas?.drawLine(
                                        anchorPointNextViewBTopX.minus(linePaintOffsetEnd),
                                        linePointNextViewBY,
                                        anchorPointNextViewBTopX.minus(linePaintOffsetEnd),
                                        anchorPointNextViewBTopY,
                                        linePaint
                                    )

                                    // Connector item to target tops
                                    canvas?.drawLine(
                                        anchorPointViewX,
                                        anchorPointViewY.minus(linePaintOffsetEnd),
                                        anchorPointNextViewCX,
                                        anchorPointViewY.minus(linePaintOffsetEnd),
                                        linePaint
                                    )
                                    canvas?.drawLine(
                                        anchorPointNextViewCX,
                                        anchorPointViewY.minus(linePaint.strokeWidth),
                                        anchorPointNextViewCX,
                                        anchorPointNextViewBTopY,
                                        linePaint
                                    )
                                }
                            }
                        }
                    }
                }

            } else {
                if (!linesDisabled) {
                    val linePaintOffsetEnd: Float = linePaint.strokeWidth / 2

                    sortedColumns.asIterable().forEach { entry ->
                        entry.value.forEachIndexed { j, p ->
                            val heightOffset = p.measuredHeight
                            val offsetIndex = if (entry.value.size == 4) {
                                if (j != 0 && j != 1) 1 else 0
                            } else {
                                0
                            }

                            // Wide layout: a horizontal line leaves this view at mid height from
                            // its edge facing the centre, which is the right edge in LTR and the
                            // left in RTL. It reaches a point inside the target. From there a
                            // vertical line runs to the target's top for even j or its bottom for
                            // odd j.
                            if (entry.key < -1) {
                                val anchorPointViewX =
                                    p.x + (if (isRtl()) 0f else nonVerticalBracketWidth)
                                val anchorPointViewY = p.y + (heightOffset / 2) - linePaintOffsetEnd

                                val previousList = sortedColumns [entry.key.plus(1)]
                                if (previousList?.isNotEmpty() == true) {
                                    // The target x is a fraction of the bracket width into the
                                    // target. With a width of 100 it is 60 px for a one-view
                                    // target in LTR, 40 px in RTL, and 40 px for a larger target
                                    // in either direction.
                                    val anchorPointNextViewX = previousList[offsetIndex].x +
                                            if (previousList.size == 1) {
                                                (nonVerticalBracketWidth / 5) * (if (isRtl()) 2f else 3f)
                                            } else {
                                                (nonVerticalBracketWidth / 5) * 2f
                                            }
                                    val anchorPointNextViewY =
                                        previousList[offsetIndex].y
                                    val linePointNextViewY =
                                        previousList[offsetIndex].y.plus(heightOffset)

                                    // Item to target
                                    canvas?.drawLine(
                                        anchorPointViewX,
                                        anchorPointViewY,
                                        anchorPointNextViewX.plus(linePaintOffsetEnd),
                                        anchorPointViewY,
                                        linePaint
                                    )

                                    // ConferenceData line drawn vertically from middle (try to match corners)
                                    if (j % 2 == 0) {
                                        canvas?.drawLine(
                                            anchorPointNextViewX,
                                            anchorPointViewY,
                                            anchorPointNextViewX,
                                            anchorPointNextViewY,
                                            linePaint
                                        )
                                    } else {
                                        canvas?.drawLine(
                                            anchorPointNextViewX,
                                            anchorPointViewY,
                                            anchorPointNextViewX,
                                            linePointNextViewY,
                                            linePaint
                                        )
                                    }

                                }
                            } else if (entry.key in 1..<(maxPosition ?: 0)) {
                                // previousColumn is this column itself, and its size picks the x
                                // of the vertical line. For a one-view column at width 100 that is
                                // 40 px into the bracket in LTR or 60 px in RTL. Otherwise it is
                                // half the width plus columnsGap, for example 50 + 12 = 62 px.
                                val previousColumn = sortedColumns.get(entry.key)
                                val anchorPointViewX = p.x + (
                                        if (previousColumn?.size == 1) {
                                            nonVerticalBracketWidth / 5 * if (isRtl()) 3f else 2f
                                        } else {
                                            nonVerticalBracketWidth / 2 + columnsGap
                                        })
                                val anchorPointViewY = p.y
                                val connectionIndexRightA = if (entry.value.size == 2) {
                                    if (j != 0) 2 else 0
                                } else {
                                    0
                                }
                                val connectionIndexRightB = if (entry.value.size == 2) {
                                    if (j != 0) 3 else 1
                                } else {
                                    1
                                }
                                val nextColumn = sortedColumns[entry.key.plus(1)]
                                if (nextColumn?.isNotEmpty() == true) {

                                    // Fixing overlap, adding offset while drawing
                                    // horizontal 2 lines

                                    val anchorPointNextViewBTopX =
                                        nextColumn[connectionIndexRightA].x -
                                                (if (isRtl()) -1f * nonVerticalBracketWidth
                                                else 0f)
                                    // Horizontal lines run at the middle heights of outer targets
                                    // A and B and both end at A's edge facing the centre. Vertical
                                    // lines join them to this view's top and bottom.
                                    val anchorPointNextViewBCenterY =
                                        nextColumn[connectionIndexRightA].y.plus(
                                            (heightOffset / 2).minus(linePaintOffsetEnd)
                                        )

                                    val anchorPointNextViewCCenterY =
                                        nextColumn[connectionIndexRightB].y.plus(heightOffset / 2)
                                    // ConferenceData (Vertical lines with same height as itself
                                    // (try to match tops), first is shorter than second)
                                    canvas?.drawLine(
                                        anchorPointViewX.minus(linePaintOffsetEnd),
                                        anchorPointNextViewBCenterY,
                                        anchorPointNextViewBTopX,
                                        anchorPointNextViewBCenterY,
                                        linePaint
                                    )
                                    canvas?.drawLine(
                                        anchorPointViewX,
                                        anchorPointNextViewBCenterY,
                                        anchorPointViewX,
                                        anchorPointViewY,
                                        linePaint
                                    )

                                    // Connector item to target tops
                                    canvas?.drawLine(
                                        anchorPointViewX.minus(linePaintOffsetEnd),
                                        anchorPointNextViewCCenterY,
                                        anchorPointNextViewBTopX,
                                        anchorPointNextViewCCenterY,
                                        linePaint
                                    )
                                    canvas?.drawLine(
                                        anchorPointViewX,
                                        anchorPointNextViewCCenterY,
                                        anchorPointViewX,
                                        anchorPointViewY + heightOffset,
                                        linePaint
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Instantiate BracketView children, setting data
     * into children, adding the view to parent
     */
    private fun addBlockView(playoffBlockData: BlockData, columnIndex: Int = 0) {
        // Column 0 gets the final widget, filled in here from the block; every other column gets a
        // plain bracket view. Both receive the current attribute map before their data is set.
        val view2 = if (columnIndex == 0) {
            PlayoffsBracketFinalWidget(context, compactLayout).also {
                it.setAttributes(attributes)
                val b = it.binding
                val year = playoffBlockData.seasonYear ?: ""
                val nbaChampion = playoffBlockData.series?.winner
                val nextMatch = playoffBlockData.nextMatch
                // finalFirstMatch is turned into a Date below via toLong times 1000, the same
                // seconds-to-milliseconds step used for the next match's start time.
                val nextMatchLiveText =
                    playoffBlockData.finalFirstMatch

                // Filling in final data
                if (it.vertical) {

                    val nextMatchStartTime = nextMatch?.second
                    // The title takes the first option that applies. A known champion gives the
                    // year plus the champions label in upper case. Otherwise, a next match with
                    // both values present gives the game date text from its first value and start
                    // time. Otherwise, finalFirstMatch gives the begins text. If none of these
                    // applies, the title is the finals label.
                    val titleText: CharSequence = nbaChampion?.let {
                        "$year ${Language.translation.playoffs_champions_label}".uppercase(Locale.getDefault())
                    } ?:

                    (if (nextMatch != null && nextMatchStartTime != null) {
                        it.getGameDateText(
                            (nextMatch.first as Number).toInt(),
                            Date(1000 * (nextMatchStartTime as Number).toLong())
                        )
                    } else if (nextMatchLiveText != null) {
                        it.getBeginsDateText(
                            Date(1000 * nextMatchLiveText.toLong()))
                    } else {
                        Language.translation.playoffs_widget_nba_finals
                    })

                    // This cast requires the widget to have built the vertical binding whenever
                    // vertical is true; any other binding throws ClassCastException here.
                    val vBinding = b as LayoutBracketFinalVerticalBinding
                    vBinding.seasonYear.text = titleText

                    // Without a champion, the title loses its start margin and is centred across
                    // the bracket layout. With one, it is aligned to the start.
                    if (nbaChampion == null) {
                        val marginLayoutParams = vBinding.seasonYear.layoutParams as MarginLayoutParams
                        marginLayoutParams.marginStart = 0
                        ConstraintSet().apply {
                            clone(vBinding.root)
                            connect(vBinding.seasonYear.id, START, vBinding.layoutBracket.root.id, START)
                            connect(vBinding.seasonYear.id, END, vBinding.layoutBracket.root.id, END)
                            applyTo(vBinding.root)
                        }

                        vBinding.seasonYear.gravity = Gravity.CENTER_HORIZONTAL
                    } else {
                        vBinding.seasonYear.gravity = Gravity.START
                    }
                    val nbaTeamId = nbaChampion?.uid
                    val teamSubtitleBinding = vBinding.winnerName
                    val teamLogoBinding = vBinding.winnerCrest

                    // The crest and winner name are filled only when both the champion and its uid
                    // are known. Otherwise the crest is hidden, while the name row stays visible
                    // if a next match exists.
                    if (nbaChampion != null && nbaTeamId != null) {
                        teamSubtitleBinding.text =
                            PlayoffsBracketFinalWidget.concatWithSpace(
                                first = nbaChampion?.teamName?.market,
                                second = nbaChampion?.teamName?.name
                            )
                        CrestLoader.loadCrest(teamLogoBinding, nbaTeamId, SportType.NBA, 0, 12)
                        CrestLoader.applyCrestBackground(teamLogoBinding,it.championCrestBackgroundColor,it.crestPadding)
                    } else {
                        teamLogoBinding.visibility = View.GONE
                    }

                    // The name row is hidden only when there is neither a champion nor a next
                    // match.
                    teamSubtitleBinding.visibility =
                        if (nbaChampion == null && nextMatch == null) GONE else VISIBLE
                    vBinding.seasonYear.apply {
                        setTextColor(it.championTextColor)
                    }
                    // Rewraps the name so the champion text colour spans all of it; blank text
                    // gets no span.
                    val spansString = teamSubtitleBinding.text ?: ""
                    val ssb = SpannableStringBuilder(teamSubtitleBinding.text ?: "")

                    if (spansString?.isNotBlank() == true) {
                        ssb.setSpan(
                            ForegroundColorSpan(it.championTextColor),
                            0,
                            teamSubtitleBinding.text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                    teamSubtitleBinding.text = ssb
                } else {
                    // Horizontal variant with the same choices, except that the title breaks after
                    // the year and is always centred.
                    val hBinding = b as LayoutBracketFinalBinding
                    val nextMatchStartTime = nextMatch?.second
                    val titleText: CharSequence = nbaChampion?.let {
                        "$year\n${Language.translation.playoffs_champions_label}".uppercase(Locale.getDefault())
                    } ?:

                    (if (nextMatch != null && nextMatchStartTime != null) {
                        it.getGameDateText(
                            (nextMatch.first as Number).toInt(),
                            Date((nextMatchStartTime as Number).toLong() * 1000)
                        )
                    } else if (nextMatchLiveText != null) {
                        it.getBeginsDateText(
                            Date(1000 * nextMatchLiveText.toLong()))
                    } else {
                        Language.translation.playoffs_widget_nba_finals
                    })

                    hBinding.seasonYear.text = titleText
                    hBinding.seasonYear.gravity = Gravity.CENTER_HORIZONTAL

                    val nbaTeamId = nbaChampion?.uid
                    val teamSubtitleBinding = hBinding.winnerName
                    val teamLogoBinding = hBinding.winnerCrest

                    if (nbaChampion != null && nbaTeamId != null) {
                        teamSubtitleBinding.text =
                            PlayoffsBracketFinalWidget.concatWithSpace(
                                first = nbaChampion?.teamName?.market,
                                second = nbaChampion?.teamName?.name
                            )
                        CrestLoader.loadCrest(teamLogoBinding, nbaTeamId, SportType.NBA, 0, 12)
                        CrestLoader.applyCrestBackground(teamLogoBinding,it.championCrestBackgroundColor, it.crestPadding)
                    } else {
                        teamLogoBinding.visibility = View.GONE
                    }

                    teamSubtitleBinding.visibility =
                        if (nbaChampion == null && nextMatch == null) GONE else VISIBLE

                    hBinding.seasonYear.apply {
                        setTextColor(it.championTextColor)
                    }
                    val spansString = teamSubtitleBinding.text ?: ""
                    val ssb = SpannableStringBuilder(teamSubtitleBinding.text ?: "")

                    if (spansString?.isNotBlank() == true) {
                        ssb.setSpan(
                            ForegroundColorSpan(it.championTextColor),
                            0,
                            teamSubtitleBinding.text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                    teamSubtitleBinding.text = ssb

                }
            }
        } else {
            PlayoffsBracketView2(context, compactLayout).apply {
                setAttributes(attributes)
            }
        }
        // Each child gets a generated id because every constraint in bindData refers to ids.
        view2.id = View.generateViewId()
        view2.setData(playoffBlockData)
        view2.measure(
            MeasureSpec.getSize(view2?.measuredWidth ?: 0),
            MeasureSpec.getSize(view2?.measuredHeight ?: 0)
        )
        addView(view2)

        // Only the outermost second-conference column feeds the barrier that the second label
        // starts from in the wide layout.
        if (columnIndex == 3) {
            view2.id?.let {
                barrierIds.add(it)
            }
        }

        // A column's list is created on first use, so a stored list is never empty, which the
        // first() calls in bindData rely on. Views keep insertion order, and the index arithmetic
        // in layout and drawing depends on that order.
        if (columnsMap [columnIndex] == null) {
            columnsMap [columnIndex] = mutableListOf()
        }
        columnsMap [columnIndex]?.add(view2)
    }

    /**
     * Sets the size of BracketView to the computed content size
     * (screen width in compact layout)
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so that measuredWidth and measuredHeight can serve as fallbacks while
        // no content size is known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenWidthInPixels = displayMetrics.widthPixels

        if (compactLayout) {
            contentWidth = screenWidthInPixels
        }
        // Also writes the size into layoutParams, so the parent lays this view out at the content
        // size on its next pass.
        this.layoutParams?.apply {
            width = contentWidth ?: measuredWidth
            height = contentHeight ?: measuredHeight
        }
        contentWidth.let {
            setMeasuredDimension(it ?: measuredWidth, contentHeight ?: measuredHeight)

        }
    }

    /**
     * Sets the paint colour that dispatchDraw uses, then stores it under attr and passes it to the
     * brackets through putAttribute.
     */
    fun setLineColor(attr: Int, color: Int) {
        linePaint.color = color
        putAttribute(attr, color)

        invalidate()
    }

    /**
     * Replaces the attribute map with a copy and picks the line and label colours out of it. It
     * does not push the map to brackets already added; new brackets get it in addBlockView. The
     * label colour is applied only in bindData, so this must run before bindData for the labels to
     * use it.
     */
    internal fun setAttributes(resources: Map<Int, Int>) {
        this.attributes = resources.toMap(LinkedHashMap<Int, Int>())

        resources.forEach { (key, value) ->
            if (key == R.styleable.PlayoffsWidget_sr_bracketLinesColor) {
                linesColor = value
            } else if (key == R.styleable.PlayoffsWidget_sr_conferencesTextColor) {
                textColor = value
            }
        }

        invalidate()
    }

    companion object {
        /**
         * Uses the default locale's layout direction rather than a view's layoutDirection, so it
         * can be called without an instance.
         */
        fun isRtl(): Boolean {
            val layoutDirection = TextUtils.getLayoutDirectionFromLocale(
                Locale.getDefault()
            )
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }
}

/*
 * Lays out a row of TabLinkView tabs in a ConstraintLayout, chained horizontally with a fixed
 * margin between tabs and at both ends. setTabLinks creates the views and the constraints and
 * records them in tabViews. setAttributes and setPrimaryColor restyle only the tabs in that list,
 * so they have to run after setTabLinks to have any effect.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.TabLinkType
import ag.sportradar.mobile.widgets.us.ui.score.widgets.TabLink

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import valvofen.TabLinkView

internal class TabsView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the tabs in the order they were added; the chain constraints depend on that order.
     */
    val tabViews = arrayListOf<TabLinkView>()

    private val tabMargin: Int

    init {
        tabMargin = resources.getDimensionPixelSize(R.dimen.margin_5)
    }

    /**
     * Replaces every existing child. Play-by-play links are skipped unless the sport is NCAAF or
     * NFL.
     */
    fun setTabLinks(tabLinks: List<TabLink>, sportType: SportType) {
        this.removeAllViews()
        tabViews.clear()
        tabLinks.forEach { tabLink ->
            if (tabLink.type == TabLinkType.PLAY_BY_PLAY && sportType != SportType.NCAAF && sportType != SportType.NFL) return@forEach
            TabLinkView(context, tabLink).apply {
                // Counts all links, including skipped ones. For example, 4 links with one
                // play-by-play skipped still give 3 tabs that share the width.
                val manyTabs = tabLinks.size > 3
                // ConstraintSet refers to views by id, so each tab needs a unique one.
                id = View.generateViewId()
                // Added before its params are read: addView assigns ConstraintLayout params, which
                // the cast below relies on.
                this@TabsView.addView(this)
                (layoutParams as LayoutParams).apply {
                    width = if (manyTabs) LayoutParams.MATCH_CONSTRAINT else LayoutParams.WRAP_CONTENT
                    height = LayoutParams.MATCH_PARENT
                    if (manyTabs) constrainedWidth = true
                }
            }.also { tabViews.add(it) }
        }
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
        }
        if (tabViews.isNotEmpty()) {
            ConstraintSet().apply {
                clone(this@TabsView)
                val firstTabId = tabViews[0].id
                // A packed chain keeps the tabs together; with 3 tabs the links run parent start
                // to A, A to B, B to C, C to parent end, with tabMargin at each gap.
                getConstraint(firstTabId).layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED
                connect(firstTabId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(firstTabId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, tabMargin)
                // Links every neighbour pair both ways, which forms the chain. With one tab the
                // loop is skipped and the first tab is also the last.
                for (i in 1 until tabViews.size) {
                    connect(tabViews[i].id, ConstraintSet.START, tabViews[i - 1].id, ConstraintSet.END)
                    connect(tabViews[i - 1].id, ConstraintSet.END, tabViews[i].id, ConstraintSet.START, tabMargin)
                    connect(tabViews[i].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                connect(tabViews.last().id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, tabMargin)
                connect(tabViews.last().id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(this@TabsView)
            }
        }
    }

    /**
     * Keys are styleable indices. The primary colour goes to every tab, while the border and
     * background colours apply only to tabs whose background is a GradientDrawable. The stroke
     * width is the tab's separatorHeight.
     */
    fun setAttributes(scoreAttrRes: Map<Int, Int>) {
        scoreAttrRes[R.styleable.TalbeRel_sr_primaryTextColor]?.let { setPrimaryColor(it) }
        val backgroundColor = scoreAttrRes[R.styleable.TalbeRel_sr_backgroundColor]
        val borderColor = scoreAttrRes[R.styleable.TalbeRel_sr_borderColor]
        tabViews.forEach {
            val drawable = (it.binding.backgroundView.background as? GradientDrawable)
            borderColor?.let { color -> drawable?.setStroke(it.separatorHeight, color) }
            backgroundColor?.let { color ->
                drawable?.setColor(color)
            }
        }
    }

    fun setPrimaryColor(primaryColor: Int) {
        tabViews.forEach {
            it.setPrimaryColor(primaryColor)
        }
    }
}

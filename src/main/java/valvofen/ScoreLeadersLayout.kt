/*
 * Vertical list of score rows held in childViews, which this class reads but never fills. Text and
 * border colours are stored or applied here and pushed to the children. RecyclerViews whose
 * adapter is a SavesAdapter or GoalsAdapter get the primary colour and a full refresh, and
 * NhlGoalsTitleView children get the text and border colours.
 */
package valvofen

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ScoreLeadersLayout(context: Context) : LinearLayout(context) {

    private val onPlayerClickedDelegate = ObservableBinder<OnPlayerClickListener?>(this, 2)
    var onPlayerClicked by onPlayerClickedDelegate
    @JvmField val childViews = ArrayList<View>()

    private var primaryColor = ContextCompat.getColor(context, R.color.score_widget_primary_color)
    private var secondaryColor = ContextCompat.getColor(context, R.color.score_widget_secondary_color)

    /** The colour the goals and saves rows are drawn in (the primary text colour). */
    val textColor: Int get() = primaryColor

    init {
        orientation = VERTICAL
        val margin10dp = resources.getDimensionPixelSize(R.dimen.margin_10)
        // Uses margin_10 as padding on the left, right and bottom, with none on top.
        setPadding(margin10dp, 0, margin10dp, margin10dp)
    }

    /**
     * Each child is checked against all three types, and a child that matches none is skipped.
     * notifyDataSetChanged makes the adapters rebind their rows with the new colour.
     */
    fun updateChildColors() {
        childViews.forEach { child ->
            (child as? RecyclerView)?.adapter.let { it as? SavesAdapter }?.apply {
                textColor = primaryColor
                notifyDataSetChanged()
            }
            (child as? RecyclerView)?.adapter.let { it as? GoalsAdapter }?.apply {
                textColor = primaryColor
                notifyDataSetChanged()
            }
            (child as? NhlGoalsTitleView)?.apply {
                setTextColor(primaryColor)
            }
        }
    }

    /**
     * The secondary colour is applied before the primary one, and each colour present refreshes
     * all children, so having both keys means two passes.
     */
    fun setAttributes(
        scoreAttrRes: Map<Int, Int>
    ) {
        scoreAttrRes[R.styleable.TalbeRel_sr_secondaryTextColor]?.let { color ->
            setSecondaryTextColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_primaryTextColor]?.let { color ->
            setPrimaryTextColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_borderColor]?.let { color ->
            setBorderColor(color)
        }
    }

    /**
     * Only title views take a border colour; list children are left as they are.
     */
    fun setBorderColor(color: Int) {
        childViews.forEach { child ->
            if (child is NhlGoalsTitleView) {
                child.setBorderColor(color)
            }
        }
    }

    fun setPrimaryTextColor(color: Int) {
        primaryColor = color
        updateChildColors()
    }

    fun setSecondaryTextColor(color: Int) {
        secondaryColor = color
        updateChildColors()
    }
}

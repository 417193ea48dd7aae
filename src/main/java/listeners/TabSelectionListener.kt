package listeners

import ag.sportradar.mobile.widgets.us.ui.playoffs.PlayoffsWidget
import android.view.View
import android.widget.HorizontalScrollView
import com.google.android.material.tabs.TabLayout

/**
 * Tab listener of the widgets, selected by [kind]. Kind 1: the playoffs widget's bracket tabs, whose
 * tags carry the bracket id. The selected tab's tree replaces the widget's content; the play-in tab
 * shows the play-in tree and any other tab the playoffs tree.
 */
class TabSelectionListener(
    private val widget: PlayoffsWidget,
    private val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (kind != 1) {
            return
        }
        val playInTree = widget.playInTreeView
        val tree: View? =
            if (playInTree != null && tab.tag == playInTree.bracketId) playInTree else widget.playoffsTreeView
        val content = widget.binding.contentLayout
        content.removeAllViews()
        if (tree == null) {
            return
        }
        // A tree moved between tabs leaves its previous wrapper first.
        (tree.parent as? android.view.ViewGroup)?.removeView(tree)
        if (widget.isVertical) {
            content.addView(tree)
        } else {
            // Horizontal brackets scroll sideways, like the widget's single tree.
            content.addView(HorizontalScrollView(widget.context).apply {
                isHorizontalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                addView(tree)
            })
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}

/*
 * Maps each score widget tab type to its label text, looking it up in Language.translation on
 * every call rather than caching it.
 */
package ag.sportradar.mobile.widgets.us.presentation.mapping

import ag.sportradar.mobile.widgets.us.presentation.enums.TabLinkType
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * The label of a score widget's tab, in the widgets' current language.
 */
object TabLinkMapping {
    fun getTabName(type: TabLinkType): String {
        val strings = Language.translation
        // The when has no else branch, so any new TabLinkType needs a label here before this
        // compiles.
        return when (type) {
            TabLinkType.PREVIEW -> strings.score_widget_tab_preview
            TabLinkType.BOX_SCORE -> strings.score_widget_tab_box_score
            TabLinkType.GAME_TRACKER -> strings.score_widget_tab_game_tracker
            TabLinkType.RECAP -> strings.score_widget_tab_recap
            TabLinkType.LINEUPS -> strings.score_widget_tab_lineups
            TabLinkType.PLAY_BY_PLAY -> strings.score_widget_tab_playbyplay
        }
    }
}

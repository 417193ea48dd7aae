/*
 * Names the tab kinds a link can target; ordinal() follows this declaration order.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum TabLinkType {
    PREVIEW,
    BOX_SCORE,
    GAME_TRACKER,
    RECAP,
    LINEUPS,
    PLAY_BY_PLAY
}

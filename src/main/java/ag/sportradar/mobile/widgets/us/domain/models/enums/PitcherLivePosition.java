/*
 * Two constants, Pitcher and Hitter, that carry no fields or methods.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums;

public enum PitcherLivePosition {
    Pitcher,
    Hitter
}

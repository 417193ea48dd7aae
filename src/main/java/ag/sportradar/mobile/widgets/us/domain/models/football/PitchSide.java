/*
 * Names the two pitch sides, Left and Right, with no extra data.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football;

public enum PitchSide {
    Left,
    Right
}

/*
 * Enumerates four pitch event kinds as plain constants with no data.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football;

public enum PitchEventType {
    BallInAir,
    BallOnLand,
    Failed,
    Scoring
}

/*
 * Lists seven play kinds as plain constants, without fields or methods.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football;

public enum PropsGetterType {
    FailedPlay,
    Safety,
    MissedFieldGoal,
    FieldGoal,
    BallInAir,
    BallOnLand,
    ScoringPlay
}

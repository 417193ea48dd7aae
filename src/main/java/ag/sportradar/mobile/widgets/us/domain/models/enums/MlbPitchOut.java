/*
 * Lists baseball pitch and play outcomes, each paired with a display name read through
 * getPitchOutName. A name is a base outcome, optionally followed by " - Adv " or " - Out at " and
 * one of 1st, 2nd, 3rd or Home. Not every base appears for each outcome: Double has only Adv 3rd
 * and Adv Home, Single has no Adv 1st, and Triple has only Adv Home and Out at Home. Each
 * constant's identifier is its display name with the spaces and hyphens removed.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums;

public enum MlbPitchOut {
    /**
     * From here up to TripleAdvHome, every suffixed name uses " - Adv ".
     */
    Balk("Balk"),
    CatcherInterference("Catcher Interference"),
    Double("Double"),
    DoubleAdv3rd("Double - Adv 3rd"),
    DoubleAdvHome("Double - Adv Home"),
    FieldersChoiceAdv2nd("Fielders Choice - Adv 2nd"),
    FieldersChoiceAdv3rd("Fielders Choice - Adv 3rd"),
    FieldersChoiceAdvHome("Fielders Choice - Adv Home"),
    HitByPitch("Hit By Pitch"),
    Homerun("Homerun"),
    IntentionalWalk("Intentional Walk"),
    StrikeLookingAdv1st("Strike Looking - Adv 1st"),
    StrikeLookingAdv2nd("Strike Looking - Adv 2nd"),
    StrikeLookingAdv3rd("Strike Looking - Adv 3rd"),
    StrikeLookingAdvHome("Strike Looking - Adv Home"),
    StrikeSwingingAdv1st("Strike Swinging - Adv 1st"),
    StrikeSwingingAdv2nd("Strike Swinging - Adv 2nd"),
    StrikeSwingingAdv3rd("Strike Swinging - Adv 3rd"),
    StrikeSwingingAdvHome("Strike Swinging - Adv Home"),
    ReachedOnError("Reached On Error"),
    ReachedOnErrorAdv2nd("Reached On Error - Adv 2nd"),
    ReachedOnErrorAdv3rd("Reached On Error - Adv 3rd"),
    ReachedOnErrorAdvHome("Reached On Error - Adv Home"),
    Single("Single"),
    SingleAdv2nd("Single - Adv 2nd"),
    SingleAdv3rd("Single - Adv 3rd"),
    SingleAdvHome("Single - Adv Home"),
    SacrificeBuntAdv1st("Sacrifice Bunt - Adv 1st"),
    SacrificeBuntAdv2nd("Sacrifice Bunt - Adv 2nd"),
    SacrificeBuntAdv3rd("Sacrifice Bunt - Adv 3rd"),
    SacrificeBuntAdvHome("Sacrifice Bunt - Adv Home"),
    SacrificeFlyAdv1st("Sacrifice Fly - Adv 1st"),
    SacrificeFlyAdv2nd("Sacrifice Fly - Adv 2nd"),
    SacrificeFlyAdv3rd("Sacrifice Fly - Adv 3rd"),
    SacrificeFlyAdvHome("Sacrifice Fly - Adv Home"),
    Triple("Triple"),
    TripleAdvHome("Triple - Adv Home"),
    /**
     * From here up to StrikeSwinging, the names are single-pitch results with no base suffix.
     */
    EnforcedBall("Enforced Ball"),
    Ball("Ball"),
    DirtBall("Dirt Ball"),
    IntentionalBall("Intentional Ball"),
    Pitchout("Pitchout"),
    FoulBall("Foul Ball"),
    FoulTip("Foul Tip"),
    StrikeLooking("Strike Looking"),
    StrikeSwinging("Strike Swinging"),
    /**
     * From here to the end, every suffixed name uses " - Out at ".
     */
    HitterInterference("Hitter Interference"),
    DoubleOutAt3rd("Double - Out at 3rd"),
    DoubleOutAtHome("Double - Out at Home"),
    FieldersChoice("Fielders Choice"),
    FieldersChoiceOutAt2nd("Fielders Choice - Out at 2nd"),
    FieldersChoiceOutAt3rd("Fielders Choice - Out at 3rd"),
    FieldersChoiceOutAtHome("Fielders Choice - Out at Home"),
    FlyOut("Fly Out"),
    GroundOut("Ground Out"),
    StrikeLookingOutAt1st("Strike Looking - Out at 1st"),
    StrikeLookingOutAt2nd("Strike Looking - Out at 2nd"),
    StrikeLookingOutAt3rd("Strike Looking - Out at 3rd"),
    StrikeLookingOutAtHome("Strike Looking - Out at Home"),
    StrikeSwingingOutAt1st("Strike Swinging - Out at 1st"),
    StrikeSwingingOutAt2nd("Strike Swinging - Out at 2nd"),
    StrikeSwingingOutAt3rd("Strike Swinging - Out at 3rd"),
    StrikeSwingingOutAtHome("Strike Swinging - Out at Home"),
    LineOut("Line Out"),
    OutOfBattersBox("Out of Batters Box"),
    OutOnAppeal("Out on Appeal"),
    PopOut("Pop Out"),
    ReachedOnErrorOutAt2nd("Reached On Error - Out at 2nd"),
    ReachedOnErrorOutAt3rd("Reached On Error - Out at 3rd"),
    ReachedOnErrorOutAtHome("Reached On Error - Out at Home"),
    SacrificeBunt("Sacrifice Bunt"),
    SacrificeBuntOutAt2nd("Sacrifice Bunt - Out at 2nd"),
    SacrificeBuntOutAt3rd("Sacrifice Bunt - Out at 3rd"),
    SacrificeBuntOutAtHome("Sacrifice Bunt - Out at Home"),
    SacrificeFly("Sacrifice Fly"),
    SacrificeFlyOutAt2nd("Sacrifice Fly - Out at 2nd"),
    SacrificeFlyOutAt3rd("Sacrifice Fly - Out at 3rd"),
    SacrificeFlyOutAtHome("Sacrifice Fly - Out at Home"),
    SingleOutAt2nd("Single - Out at 2nd"),
    SingleOutAt3rd("Single - Out at 3rd"),
    SingleOutAtHome("Single - Out at Home"),
    TripleOutAtHome("Triple - Out at Home");

    /**
     * This text differs from name(): FieldersChoiceAdv2nd gives "Fielders Choice - Adv 2nd". A
     * lookup by display text must therefore compare against this field, because valueOf will not
     * match it.
     */
    private final String pitchOutName;

    private MlbPitchOut(String pitchOutName) {
        this.pitchOutName = pitchOutName;
    }

    public final String getPitchOutName() {
        return this.pitchOutName;
    }
}

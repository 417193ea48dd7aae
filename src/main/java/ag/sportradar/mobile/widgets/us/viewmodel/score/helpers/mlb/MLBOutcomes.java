/*
 * Turns baseball play-by-play data into display codes: one MlbPitchOut for each pitch of an at-bat
 * and one MlbRunnersOut for each runner. computePitchOutcome$shared_release first decides whether
 * the pitch ends the at-bat. If it does and the at-bat result type is known, it picks a variant
 * from the static tables, indexed by where the batter finished. Otherwise guessOutcome infers a
 * code from the pitch flags, the fielder errors and the batter's position. getRunnerOutcome checks
 * runner flags in a fixed priority order and uses getStolenOutcome for stolen bases. No state
 * changes after class initialisation.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.mlb;

import ag.sportradar.mobile.widgets.us.data.model.Batter;
import ag.sportradar.mobile.widgets.us.data.model.FielderError;
import ag.sportradar.mobile.widgets.us.data.model.Flags;
import ag.sportradar.mobile.widgets.us.data.model.HalfEvent;
import ag.sportradar.mobile.widgets.us.data.model.Outs;
import ag.sportradar.mobile.widgets.us.data.model.Pitch;
import ag.sportradar.mobile.widgets.us.data.model.Pitcher;
import ag.sportradar.mobile.widgets.us.data.model.common.Runner;
import ag.sportradar.mobile.widgets.us.data.model.common.RunnerFlags;
import ag.sportradar.mobile.widgets.us.domain.models.enums.BaseballAtBatResult;
import ag.sportradar.mobile.widgets.us.domain.models.enums.BaseballHitType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.BaseballPitchResult;
import ag.sportradar.mobile.widgets.us.domain.models.enums.MlbPitchOut;
import ag.sportradar.mobile.widgets.us.domain.models.enums.MlbRunnersOut;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton with a private constructor, reached through INSTANCE; the tables below are
 * only ever read.
 */
public final class MLBOutcomes {
    public static final MLBOutcomes INSTANCE = new MLBOutcomes();

    // Lists are indexed by the value returned from computeBatterBase:
    // 0 = batter not on base, 1-4 = base reached, 5-8 = out at base (index - 4).
    private static final List<MlbPitchOut> singles = CollectionsKt.arrayListOf(new MlbPitchOut[]{null, MlbPitchOut.Single, MlbPitchOut.SingleAdv2nd, MlbPitchOut.SingleAdv3rd, MlbPitchOut.SingleAdvHome, null, MlbPitchOut.SingleOutAt2nd, MlbPitchOut.SingleOutAt3rd, MlbPitchOut.SingleOutAtHome});

    /**
     * On a double the batter cannot finish on first or be put out at first or second, so indexes
     * 0, 1, 5 and 6 are null; computePitchOutcome turns those into a plain Double.
     */
    private static final List<MlbPitchOut> doubles = CollectionsKt.arrayListOf(new MlbPitchOut[]{null, null, MlbPitchOut.Double, MlbPitchOut.DoubleAdv3rd, MlbPitchOut.DoubleAdvHome, null, null, MlbPitchOut.DoubleOutAt3rd, MlbPitchOut.DoubleOutAtHome});

    /**
     * Only indexes 3, 4 and 8 are filled; any other batter position on a triple resolves to a
     * plain Triple through the caller's fallback.
     */
    private static final List<MlbPitchOut> triples = CollectionsKt.arrayListOf(new MlbPitchOut[]{null, null, null, MlbPitchOut.Triple, MlbPitchOut.TripleAdvHome, null, null, null, MlbPitchOut.TripleOutAtHome});

    /**
     * Unlike the hit tables, every index from 0 to 8 is filled, so a lookup with a
     * computeBatterBase result never yields null; index 0 is the ordinary strikeout with the
     * batter not on base.
     */
    private static final List<MlbPitchOut> strikesSwinging = CollectionsKt.arrayListOf(new MlbPitchOut[]{MlbPitchOut.StrikeSwinging, MlbPitchOut.StrikeSwingingAdv1st, MlbPitchOut.StrikeSwingingAdv2nd, MlbPitchOut.StrikeSwingingAdv3rd, MlbPitchOut.StrikeSwingingAdvHome, MlbPitchOut.StrikeSwingingOutAt1st, MlbPitchOut.StrikeSwingingOutAt2nd, MlbPitchOut.StrikeSwingingOutAt3rd, MlbPitchOut.StrikeSwingingOutAtHome});

    private static final List<MlbPitchOut> strikesLooking = CollectionsKt.arrayListOf(new MlbPitchOut[]{MlbPitchOut.StrikeLooking, MlbPitchOut.StrikeLookingAdv1st, MlbPitchOut.StrikeLookingAdv2nd, MlbPitchOut.StrikeLookingAdv3rd, MlbPitchOut.StrikeLookingAdvHome, MlbPitchOut.StrikeLookingOutAt1st, MlbPitchOut.StrikeLookingOutAt2nd, MlbPitchOut.StrikeLookingOutAt3rd, MlbPitchOut.StrikeLookingOutAtHome});

    /**
     * Index 5 is null, and computePitchOutcome returns sacrifice entries without a fallback, so a
     * batter recorded out at first on a sacrifice fly gives a null outcome.
     */
    private static final List<MlbPitchOut> sacrificeFlies = CollectionsKt.arrayListOf(new MlbPitchOut[]{MlbPitchOut.SacrificeFly, MlbPitchOut.SacrificeFlyAdv1st, MlbPitchOut.SacrificeFlyAdv2nd, MlbPitchOut.SacrificeFlyAdv3rd, MlbPitchOut.SacrificeFlyAdvHome, null, MlbPitchOut.SacrificeFlyOutAt2nd, MlbPitchOut.SacrificeFlyOutAt3rd, MlbPitchOut.SacrificeFlyOutAtHome});

    private static final List<MlbPitchOut> sacrificeBunts = CollectionsKt.arrayListOf(new MlbPitchOut[]{MlbPitchOut.SacrificeBunt, MlbPitchOut.SacrificeBuntAdv1st, MlbPitchOut.SacrificeBuntAdv2nd, MlbPitchOut.SacrificeBuntAdv3rd, MlbPitchOut.SacrificeBuntAdvHome, null, MlbPitchOut.SacrificeBuntOutAt2nd, MlbPitchOut.SacrificeBuntOutAt3rd, MlbPitchOut.SacrificeBuntOutAtHome});

    /**
     * Indexes 0 and 5 are null; computePitchOutcome maps those to plain FieldersChoice.
     */
    private static final List<MlbPitchOut> fieldersChoices = CollectionsKt.arrayListOf(new MlbPitchOut[]{null, MlbPitchOut.FieldersChoice, MlbPitchOut.FieldersChoiceAdv2nd, MlbPitchOut.FieldersChoiceAdv3rd, MlbPitchOut.FieldersChoiceAdvHome, null, MlbPitchOut.FieldersChoiceOutAt2nd, MlbPitchOut.FieldersChoiceOutAt3rd, MlbPitchOut.FieldersChoiceOutAtHome});

    /**
     * Used by computePitchOutcome, which falls back to ReachedOnError, and by guessOutcome, which
     * does not, so index 5 can yield null from the latter.
     */
    private static final List<MlbPitchOut> reachedOnError = CollectionsKt.arrayListOf(new MlbPitchOut[]{null, MlbPitchOut.ReachedOnError, MlbPitchOut.ReachedOnErrorAdv2nd, MlbPitchOut.ReachedOnErrorAdv3rd, MlbPitchOut.ReachedOnErrorAdvHome, null, MlbPitchOut.ReachedOnErrorOutAt2nd, MlbPitchOut.ReachedOnErrorOutAt3rd, MlbPitchOut.ReachedOnErrorOutAtHome});

    private MLBOutcomes() {
    }

    // Returns the batter's ending base (1-4), or 4 + the base he was put out at, or 0 if he is not among the runners.
    private final int computeBatterBase(Pitch pitch) {
        List<Runner> runners = pitch.getRunners();
        if (runners == null || runners.isEmpty()) {
            return 0;
        }
        Batter batter = pitch.getBatter();
        // When the batter is missing, the comparison below matches only a runner whose id is also
        // null.
        Long valueOf = batter != null ? Long.valueOf(batter.get_id()) : null;
        for (Runner runner : runners) {
            if (Intrinsics.areEqual(runner.get_id(), valueOf)) {
                Integer ending_base = runner.getEnding_base();
                // An ending base takes priority over an out base. If a runner has neither, the
                // result is 0 + 4 = 4, which the tables read as reaching home.
                if (ending_base != null) {
                    return ending_base.intValue();
                }
                Integer out_base = runner.getOut_base();
                // Worked example: batter out at third gives 3 + 4 = 7, so singles.get(7) is
                // SingleOutAt3rd.
                return (out_base != null ? out_base.intValue() : 0) + 4;
            }
        }
        return 0;
    }

    /**
     * Infers a code when the at-bat result cannot be used. Checks run in order: non-pitch events,
     * balls, then pitches where the batter is not among the runners, then hits, errors and strike
     * variants by batter position. Can return null.
     */
    private final MlbPitchOut guessOutcome(Pitch pitch) {
        Flags flags = pitch.getFlags();
        // For a non-pitch event, more than one recorded out gives HitterInterference and anything
        // else gives Balk. For example, recorded = 2 gives HitterInterference, while missing outs
        // count as 0 and give Balk.
        if (flags != null && !flags.is_pitch()) {
            Outs outs = pitch.getOuts();
            Integer recorded = outs != null ? outs.getRecorded() : null;
            if ((recorded != null ? recorded.intValue() : 0) > 1) {
                return MlbPitchOut.HitterInterference;
            }
            return MlbPitchOut.Balk;
        }
        Flags flags2 = pitch.getFlags();
        if (flags2 != null && flags2.is_ball()) {
            Flags flags3 = pitch.getFlags();
            // An intentional ball becomes IntentionalWalk only on the payoff pitch; earlier
            // intentional balls are EnforcedBall.
            if (flags3 != null && flags3.is_intentional_ball()) {
                Flags flags4 = pitch.getFlags();
                return (flags4 == null || !flags4.is_payoff_pitch()) ? MlbPitchOut.EnforcedBall : MlbPitchOut.IntentionalWalk;
            }
            // When the pitcher is missing, a ball pitch is not classified here and falls through
            // to the batter-position checks below.
            Pitcher pitcher = pitch.getPitcher();
            if (pitcher != null) {
                BaseballPitchResult type = BaseballPitchResult.Companion.getType(pitcher.getPitch_result());
                if (type == BaseballPitchResult.BallHitByPitch) {
                    return MlbPitchOut.HitByPitch;
                }
                if (type == BaseballPitchResult.BallBallInDirt) {
                    return MlbPitchOut.DirtBall;
                }
                if (type == BaseballPitchResult.BallPitchout) {
                    return MlbPitchOut.Pitchout;
                }
                return MlbPitchOut.Ball;
            }
        }
        // From here on, the batter's computed position drives the result: 0 means he is not among
        // the runners.
        int computeBatterBase = computeBatterBase(pitch);
        if (computeBatterBase == 0) {
            Flags flags5 = pitch.getFlags();
            if (flags5 != null && flags5.is_payoff_pitch()) {
                Flags flags6 = pitch.getFlags();
                // Only an in-play payoff pitch with no batter on base is treated as a batted out,
                // named by hit type; an unrecognised hit type yields null.
                if (flags6 != null && flags6.is_in_play()) {
                    BaseballHitType type2 = BaseballHitType.Companion.getType(pitch.getHit_type());
                    if (type2 == BaseballHitType.GroundBall) {
                        return MlbPitchOut.GroundOut;
                    }
                    if (type2 == BaseballHitType.FlyBall) {
                        return MlbPitchOut.FlyOut;
                    }
                    if (type2 == BaseballHitType.LineDrive) {
                        return MlbPitchOut.LineOut;
                    }
                    if (type2 == BaseballHitType.Popup) {
                        return MlbPitchOut.PopOut;
                    }
                    return null;
                }
            }
            // Reached by pitches that are not in-play payoffs: foul tip is tested before foul, and
            // swing decides between the two strike codes.
            Flags flags7 = pitch.getFlags();
            if (flags7 != null && flags7.is_foul_tip()) {
                return MlbPitchOut.FoulTip;
            }
            Flags flags8 = pitch.getFlags();
            if (flags8 != null && flags8.is_foul()) {
                return MlbPitchOut.FoulBall;
            }
            Flags flags9 = pitch.getFlags();
            return (flags9 == null || !flags9.is_swing()) ? MlbPitchOut.StrikeLooking : MlbPitchOut.StrikeSwinging;
        }
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // The scan only ever sets flags to true, so its reverse order does not change the result;
        // any error type other than INTERFERENCE or THROWING counts in the third flag.
        List<FielderError> fielder_errors = pitch.getFielder_errors();
        if (fielder_errors != null && !fielder_errors.isEmpty()) {
            for (int size = fielder_errors.size() - 1; -1 < size; size--) {
                String type3 = fielder_errors.get(size).getType();
                if (Intrinsics.areEqual(type3, "INTERFERENCE")) {
                    z = true;
                } else if (Intrinsics.areEqual(type3, "THROWING")) {
                    z2 = true;
                } else {
                    z3 = true;
                }
            }
        }
        Flags flags10 = pitch.getFlags();
        if (flags10 != null && flags10.is_in_play()) {
            // Any throwing or other error on an in-play pitch takes precedence over the hit codes;
            // index 5 (out at first) yields null here.
            if (z2 || z3) {
                return reachedOnError.get(computeBatterBase);
            }
            if (computeBatterBase == 1) {
                return MlbPitchOut.Single;
            }
            if (computeBatterBase == 2) {
                return MlbPitchOut.Double;
            }
            if (computeBatterBase == 3) {
                return MlbPitchOut.Triple;
            }
            if (computeBatterBase == 4) {
                return MlbPitchOut.Homerun;
            }
            // Out positions map to the hit one base short of the out: out at second (6) is a
            // single and out at third (7) is a double, while out at first (5) yields null.
            if (computeBatterBase == 6) {
                return MlbPitchOut.SingleOutAt2nd;
            }
            if (computeBatterBase == 7) {
                return MlbPitchOut.DoubleOutAt3rd;
            }
            if (computeBatterBase == 8) {
                return MlbPitchOut.TripleOutAtHome;
            }
            return null;
        }
        // Interference only decides the outcome for pitches not put in play.
        if (z) {
            return MlbPitchOut.CatcherInterference;
        }
        Flags flags11 = pitch.getFlags();
        // Position is nonzero here, and both strike tables are full, so this lookup never returns
        // null.
        return (flags11 == null || !flags11.is_swing()) ? strikesLooking.get(computeBatterBase) : strikesSwinging.get(computeBatterBase);
    }

    /**
     * pitchIndex must be within the at-bat's children, since List.get throws for an out-of-range
     * index. The method returns null when the at-bat has no children or the entry is null.
     */
    public final MlbPitchOut computePitchOutcome$shared_release(HalfEvent atBat, int pitchIndex) {
        Pitch pitch;
        List<Pitch> children = atBat.getChildren();
        if (children != null && (pitch = children.get(pitchIndex)) != null) {
            Flags flags = pitch.getFlags();
            boolean isLastPitch;
            // For an ended at-bat, the last pitch is the final child by position (for 5 children,
            // index 4); for an ongoing at-bat, the payoff flag marks it instead.
            if (atBat.getEnded()) {
                List<Pitch> children2 = atBat.getChildren();
                isLastPitch = pitchIndex == (children2 != null ? children2.size() : 0) - 1;
            } else {
                isLastPitch = flags != null && flags.is_payoff_pitch();
            }
            if (!isLastPitch) {
                return guessOutcome(pitch);
            }
            BaseballAtBatResult type = BaseballAtBatResult.Companion.getType(atBat.getResult_type());
            // An unrecognised result type, or any pitch that is not the last one, is classified by
            // guessOutcome instead.
            if (type == null) {
                return guessOutcome(pitch);
            }
            switch (type) {
                case Single:
                    // Null table entries (batter position 0, 5, 6 or 7) fall back to plain Single;
                    // for example, a runner list without the batter gives index 0 and returns
                    // Single.
                    MlbPitchOut mlbPitchOut = singles.get(computeBatterBase(pitch));
                    return mlbPitchOut == null ? MlbPitchOut.Single : mlbPitchOut;
                case Double:
                    MlbPitchOut mlbPitchOut2 = doubles.get(computeBatterBase(pitch));
                    return mlbPitchOut2 == null ? MlbPitchOut.Double : mlbPitchOut2;
                case Triple:
                    MlbPitchOut mlbPitchOut3 = triples.get(computeBatterBase(pitch));
                    return mlbPitchOut3 == null ? MlbPitchOut.Triple : mlbPitchOut3;
                case HomeRun:
                    return MlbPitchOut.Homerun;
                case NonIntentionalWalk:
                    // A walk's last pitch is shown as DirtBall when the ball-in-dirt flag is set,
                    // otherwise as Ball.
                    return (flags == null || !flags.is_ball_in_dirt()) ? MlbPitchOut.Ball : MlbPitchOut.DirtBall;
                case IntentionalWalk:
                    return MlbPitchOut.IntentionalWalk;
                case HitByPitch:
                    return MlbPitchOut.HitByPitch;
                case Strikeout:
                    // Foul tip is checked before foul, and both are checked before swing, so a
                    // swinging foul tip strikeout shows FoulTip.
                    if (flags != null && flags.is_foul_tip()) {
                        return MlbPitchOut.FoulTip;
                    }
                    if (flags != null && flags.is_foul()) {
                        return MlbPitchOut.FoulBall;
                    }
                    if (flags != null && flags.is_swing()) {
                        return strikesSwinging.get(computeBatterBase(pitch));
                    }
                    return strikesLooking.get(computeBatterBase(pitch));
                case SacrificeFly:
                    // There is no fallback here, so a null table entry (batter out at first) is
                    // returned as null.
                    return sacrificeFlies.get(computeBatterBase(pitch));
                case SacrificeBunt:
                    return sacrificeBunts.get(computeBatterBase(pitch));
                case FieldersChoice:
                    MlbPitchOut mlbPitchOut4 = fieldersChoices.get(computeBatterBase(pitch));
                    return mlbPitchOut4 == null ? MlbPitchOut.FieldersChoice : mlbPitchOut4;
                case ReachedViaInterference:
                    return MlbPitchOut.CatcherInterference;
                case ReachedViaError:
                    MlbPitchOut mlbPitchOut5 = reachedOnError.get(computeBatterBase(pitch));
                    return mlbPitchOut5 == null ? MlbPitchOut.ReachedOnError : mlbPitchOut5;
                // Result types not listed above are classified from the pitch itself.
                default:
                    return guessOutcome(pitch);
            }
        }
        return null;
    }

    /**
     * Runner flags are checked in a fixed priority: doubled off, pick-off attempt without a
     * pickoff, picked off, caught stealing, runner out, then plain movement. A null runner or null
     * flags gives null.
     */
    public final MlbRunnersOut getRunnerOutcome(Runner runner) {
        MlbRunnersOut mlbRunnersOut = null;
        if (runner == null) {
            return null;
        }
        RunnerFlags flags = runner.getFlags();
        if (flags == null) {
            return null;
        }
        Integer starting_base = runner.getStarting_base();
        Integer ending_base = runner.getEnding_base();
        Integer out_base = runner.getOut_base();
        boolean is_runner_out = flags.is_runner_out();
        boolean is_stolen_base = flags.is_stolen_base();
        boolean is_caught_stealing = flags.is_caught_stealing();
        boolean is_scored_via_rbi = flags.is_scored_via_rbi();
        boolean is_picked_off = flags.is_picked_off();
        boolean is_pick_off_attempt = flags.is_pick_off_attempt();
        boolean is_advance_defensive_indifference = flags.is_advance_defensive_indifference();
        boolean is_doubled_off = flags.is_doubled_off();
        boolean is_earned_run = flags.is_earned_run();
        // A doubled-off runner with an out base other than 1 to 3, including null, yields null.
        if (is_doubled_off) {
            if (out_base != null && out_base.intValue() == 1) {
                mlbRunnersOut = MlbRunnersOut.doubled_off_1st;
            } else if (out_base != null && out_base.intValue() == 2) {
                mlbRunnersOut = MlbRunnersOut.doubled_off_2nd;
            } else if (out_base != null && out_base.intValue() == 3) {
                mlbRunnersOut = MlbRunnersOut.doubled_off_3rd;
            }
            return mlbRunnersOut;
        }
        // A pick-off attempt that did not get the runner is shown as a check throw, before the
        // pickoff test.
        if (is_pick_off_attempt && !is_picked_off) {
            return MlbRunnersOut.checked;
        }
        if (is_picked_off) {
            // An out base of 2, 3 or 4 makes a pickoff caught stealing at that base; out base 1 or
            // null is a plain pickoff.
            return (out_base == null || out_base.intValue() != 2) ? (out_base == null || out_base.intValue() != 3) ? (out_base == null || out_base.intValue() != 4) ? MlbRunnersOut.pickoff : MlbRunnersOut.pickoff_caught_stealing_home : MlbRunnersOut.pickoff_caught_stealing_3rd : MlbRunnersOut.pickoff_caught_stealing_2nd;
        }
        // Only out bases 2 to 4 have caught-stealing codes; any other value returns null.
        if (is_caught_stealing) {
            if (out_base != null && out_base.intValue() == 2) {
                mlbRunnersOut = MlbRunnersOut.caught_stealing_2nd;
            } else if (out_base != null && out_base.intValue() == 3) {
                mlbRunnersOut = MlbRunnersOut.caught_stealing_3rd;
            } else if (out_base != null && out_base.intValue() == 4) {
                mlbRunnersOut = MlbRunnersOut.caught_stealing_home;
            }
            return mlbRunnersOut;
        }
        if (is_runner_out) {
            // Out bases 1 to 4 map to tag outs at that base; any other value, including null, is
            // reported as hit by batted ball.
            return (out_base == null || out_base.intValue() != 1) ? (out_base == null || out_base.intValue() != 2) ? (out_base == null || out_base.intValue() != 3) ? (out_base == null || out_base.intValue() != 4) ? MlbRunnersOut.hit_by_batted_ball : MlbRunnersOut.tag_out_home : MlbRunnersOut.tag_out_3rd : MlbRunnersOut.tag_out_2nd : MlbRunnersOut.tag_out_first;
        }
        // A runner who did not move, or whose start or end is unknown, has no advance outcome.
        if (starting_base == null || Intrinsics.areEqual(starting_base, ending_base) || ending_base == null) {
            return null;
        }
        // Stolen bases are classified by how far the runner went; see getStolenOutcome.
        if (is_stolen_base) {
            return getStolenOutcome(starting_base.intValue(), ending_base.intValue(), is_earned_run);
        }
        int intValue = ending_base.intValue();
        // Ending bases 2 and 3 can be defensive-indifference advances, ending base 4 is a run, and
        // ending bases outside 1 to 4 yield null.
        if (intValue == 1) {
            return MlbRunnersOut.advance_1st;
        }
        if (intValue == 2) {
            return is_advance_defensive_indifference ? MlbRunnersOut.indifference_to_2nd : MlbRunnersOut.advance_2nd;
        }
        if (intValue == 3) {
            return is_advance_defensive_indifference ? MlbRunnersOut.indifference_to_3rd : MlbRunnersOut.advance_3rd;
        }
        if (intValue != 4) {
            return null;
        }
        // The earned and RBI flags together choose one of four run codes; neither flag set gives
        // unearned_run_no_rbi.
        if (is_earned_run && is_scored_via_rbi) {
            return MlbRunnersOut.earned_run_rbi;
        }
        if (is_earned_run && !is_scored_via_rbi) {
            return MlbRunnersOut.earned_run_no_rbi;
        }
        if (!is_earned_run && is_scored_via_rbi) {
            return MlbRunnersOut.unearned_run_rbi;
        }
        return MlbRunnersOut.unearned_run_no_rbi;
    }

    /**
     * Here i is the base being stolen (the one after the start) and i2 is the number of bases
     * gained. For example, start 1 and end 4 gives i = 2 and i2 = 3, so the result is
     * stole_2nd_error_to_home, or its earned variant. A start of 1 with end 3 gives
     * stole_2nd_error_to_3rd; a start outside 1 to 3 yields null.
     */
    private final MlbRunnersOut getStolenOutcome(int startingBase, int endingBase, boolean earned) {
        int i = startingBase + 1;
        int i2 = endingBase - startingBase;
        if (i == 2) {
            return (i2 <= 1 || endingBase != 3) ? (i2 <= 1 || endingBase != 4) ? MlbRunnersOut.stole_2nd : earned ? MlbRunnersOut.stole_2nd_error_to_home_earned : MlbRunnersOut.stole_2nd_error_to_home : MlbRunnersOut.stole_2nd_error_to_3rd;
        }
        if (i != 3) {
            if (i != 4) {
                return null;
            }
            return MlbRunnersOut.stole_home;
        }
        // From second, reaching home (gain 2) is a steal of third plus an error to home, split by
        // earned; any other ending gives stole_3rd.
        return (i2 <= 1 || endingBase != 4) ? MlbRunnersOut.stole_3rd : earned ? MlbRunnersOut.stole_3rd_error_to_home_earned : MlbRunnersOut.stole_3nd_error_to_home;
    }
}

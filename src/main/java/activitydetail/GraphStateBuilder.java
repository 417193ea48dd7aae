/*
 * Builds the graph state for one activity's detail screen from the captured ActivitySummary:
 * altitude, heart-rate and speed series, their ranges, the start time and the duration. It
 * collects every timestamp from the three point lists into one sorted set, then lines each series
 * up on that shared axis with GraphSeries.alignToAxis and thins it with GraphSeries.sampleEvery.
 * Minimum, maximum and average values are then read from the sampled arrays, so they describe what
 * the graph shows rather than the raw points. The work runs straight through in invokeSuspend with
 * no suspension point, and the elapsed time is logged before the GraphUiState is returned.
 */
package activitydetail;

import android.util.LongSparseArray;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.activity.graph.GraphUiState;
import app.logging.TogLogger;
import app.track.points.ActivitySummary;
import app.track.points.HrmPoint;
import app.track.points.SpeedPoint;
import app.track.points.WayPoint;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GraphStateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose points are turned into graphs; create hands this same summary to each new
     * instance.
     */
    public final ActivitySummary $session;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, so nothing is built from a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        // Start time for the duration that is logged just before the return.
        long currentTimeMillis = System.currentTimeMillis();
        // DateTime is Comparable, so the set keeps timestamps in time order and drops duplicates
        // that several point lists share.
        TreeSet treeSet = new TreeSet();
        // Used twice below: to zero low speeds outside cycling and as the last GraphUiState
        // argument.
        boolean isNotCycling = this.$session.activityType != ActivityType.CYCLING;
        Iterable wayPoints = (Iterable) this.$session.wayPoints;
        // Waypoints without an altitude are dropped here, so neither the altitude series nor the
        // time axis gets them.
        ArrayList altitudeWayPoints = new ArrayList();
        for (Object next : wayPoints) {
            if (((WayPoint) next).altitude != null) {
                altitudeWayPoints.add(next);
            }
        }
        // collectionSizeOrDefault gives the real size for a Collection and 10 for any other
        // Iterable, which only sets the starting capacity.
        ArrayList altitudePoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(altitudeWayPoints, 10));
        List altitudeList = altitudePoints;
        for (WayPoint wayPoint : (ArrayList<WayPoint>) altitudeWayPoints) {
            treeSet.add(wayPoint.timestamp);
            Double altitude = wayPoint.altitude;
            // The null case was filtered out above, so the stored altitude is the real one; -601
            // is the value the code below treats as no altitude.
            double doubleValue = altitude != null ? altitude.doubleValue() : -601.0d;
            altitudePoints.add(new ElementPoint(wayPoint.timestamp, doubleValue, true));
        }
        List emptyList = EmptyList.INSTANCE;
        // A series with fewer than two points is replaced by the empty list, while its timestamps
        // stay in the set and still shape the axis.
        if (altitudePoints.size() < 2) {
            altitudeList = emptyList;
        }
        Iterable hrmPoints = (Iterable) this.$session.hrmPoints;
        ArrayList heartRatePoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(hrmPoints, 10));
        List heartRateList = heartRatePoints;
        // Every heart-rate point is kept, with no range check like the one applied to speed.
        for (HrmPoint hrmPoint : (Iterable<HrmPoint>) hrmPoints) {
            treeSet.add(hrmPoint.timestamp);
            heartRatePoints.add(new ElementPoint(hrmPoint.timestamp, hrmPoint.hrmValue, true));
        }
        if (heartRatePoints.size() < 2) {
            heartRateList = emptyList;
        }
        Iterable speedPoints = (Iterable) this.$session.speedPoints;
        ArrayList validSpeedPoints = new ArrayList();
        for (SpeedPoint speedPoint : (Iterable<SpeedPoint>) speedPoints) {
            treeSet.add(speedPoint.timestamp);
            double speedValue = speedPoint.speedValue;
            ElementPoint elementPoint;
            // Only speeds in [0, 100) are kept: 99.9 passes, while 100.0 or -0.5 become null and
            // are skipped, yet their timestamps were already added above.
            if (speedValue >= 0.0d && speedValue < 100.0d) {
                elementPoint = new ElementPoint(speedPoint.timestamp, speedValue, true);
            } else {
                elementPoint = null;
            }
            if (elementPoint != null) {
                validSpeedPoints.add(elementPoint);
            }
        }
        List speedList = validSpeedPoints.size() >= 2 ? validSpeedPoints : emptyList;
        // The shared time axis, built by x_2.d1 from the sorted set.
        List timestamps = app.collections.x_2.d1(treeSet);
        // All three series are aligned against the same timestamp list, so they share positions on
        // one time axis.
        List altitudeSeries = GraphSeries.alignToAxis(altitudeList, timestamps);
        List heartRateSeries = GraphSeries.alignToAxis(heartRateList, timestamps);
        List speedSeries = GraphSeries.alignToAxis(speedList, timestamps);
        int step;
        // Cycling is sampled with step 3 and every other activity type with step 15; the step goes
        // to sampleEvery for all three series.
        if (this.$session.activityType == ActivityType.CYCLING) {
            step = 3;
        } else {
            step = 15;
        }
        LongSparseArray altitudeArray = GraphSeries.sampleEvery(step, altitudeSeries);
        LongSparseArray heartRateArray = GraphSeries.sampleEvery(step, heartRateSeries);
        LongSparseArray speedArray = GraphSeries.sampleEvery(step, speedSeries);
        java.util.Iterator altitudeIterator = androidx.core.util.LongSparseArrayKt.valueIterator(altitudeArray);
        int altitudeCount = 0;
        // -601 doubles as the unset marker: the first value replaces it, and later values are
        // folded in with min and max.
        double minAltitude = -601.0d;
        double maxAltitude = -601.0d;
        double altitudeSum = 0.0d;
        while (altitudeIterator.hasNext()) {
            ElementPoint elementPoint = (ElementPoint) altitudeIterator.next();
            if (minAltitude > -601.0d) {
                minAltitude = Double.min(elementPoint.value, minAltitude);
            } else {
                minAltitude = elementPoint.value;
            }
            if (maxAltitude > -601.0d) {
                maxAltitude = Double.max(elementPoint.value, maxAltitude);
            } else {
                maxAltitude = elementPoint.value;
            }
            double value = elementPoint.value;
            // Only values above -601 count toward the average, e.g. 100, 120 and 140 give 360 / 3
            // = 120; with none counted the average stays -601.
            if (value > -601.0d) {
                altitudeSum += value;
                altitudeCount++;
            }
        }
        double averageAltitude = altitudeCount > 0 ? altitudeSum / altitudeCount : -601.0d;
        java.util.Iterator heartRateIterator = androidx.core.util.LongSparseArrayKt.valueIterator(heartRateArray);
        // -1 marks unset; any minimum or maximum that is not positive is treated as unset and
        // replaced by the next value.
        double maxHeartRate = -1.0d;
        double minHeartRate = -1.0d;
        while (heartRateIterator.hasNext()) {
            ElementPoint elementPoint = (ElementPoint) heartRateIterator.next();
            if (minHeartRate > 0.0d) {
                minHeartRate = Double.min(elementPoint.value, minHeartRate);
            } else {
                minHeartRate = elementPoint.value;
            }
            if (maxHeartRate > 0.0d) {
                maxHeartRate = Double.max(elementPoint.value, maxHeartRate);
            } else {
                maxHeartRate = elementPoint.value;
            }
        }
        double minSpeed;
        double maxSpeed;
        // An empty sampled speed array leaves both bounds at -1.
        if (speedArray.size() != 0) {
            int size = speedArray.size();
            minSpeed = -1.0d;
            maxSpeed = -1.0d;
            for (int index = 0; index < size; index++) {
                speedArray.keyAt(index);
                ElementPoint elementPoint = (ElementPoint) speedArray.valueAt(index);
                // Outside cycling, very low speeds are shown as standing still
                if (isNotCycling && elementPoint.value <= 1.7142857142857142d) {
                    // This writes into the ElementPoint held by speedArray itself, so the returned
                    // array shows the zero too.
                    elementPoint.value = 0.0d;
                }
                double min = elementPoint.value;
                // Only positive speeds move the bounds; for a non-cycling activity with values
                // 0.8, 2.5 and 4.0, the 0.8 is zeroed first, giving min 2.5 and max 4.0, and a run
                // of zeros leaves both at -1.
                if (min > 0.0d) {
                    if (minSpeed > 0.0d) {
                        min = Double.min(min, minSpeed);
                    }
                    maxSpeed = maxSpeed <= 0.0d ? elementPoint.value : Double.max(elementPoint.value, maxSpeed);
                    minSpeed = min;
                }
            }
        } else {
            minSpeed = -1.0d;
            maxSpeed = -1.0d;
        }
        DateTime start;
        int duration;
        if (treeSet.size() > 0) {
            Object first = treeSet.first();
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            start = (DateTime) first;
            // Whole seconds between the earliest and latest timestamp, truncated: 0 ms to
            // 1,815,900 ms gives 1815.
            duration = (int) ((((DateTime) treeSet.last()).getMillis() - start.getMillis()) / 1000);
        } else {
            // With no timestamps at all, the summary's own start and duration are used.
            start = this.$session.start;
            duration = this.$session.duration;
        }
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "buildGraphUiState took: " + (System.currentTimeMillis() - currentTimeMillis) + " ms", null, 28);
        // Heart-rate bounds are truncated to int (142.7 becomes 142) and speed bounds narrowed to
        // float.
        return new GraphUiState(altitudeArray, heartRateArray, speedArray, minAltitude, maxAltitude, averageAltitude, (int) minHeartRate, (int) maxHeartRate, (float) minSpeed, (float) maxSpeed, start, duration, isNotCycling);
    }

    public GraphStateBuilder(ActivitySummary activitySummary, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.$session = activitySummary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation but sharing the same
        // session.
        return new GraphStateBuilder(this.$session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the fresh instance runs at once with Unit as
        // its resume value.
        return ((GraphStateBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Combines four values into one settings or UI object, and $r8$classId picks which one. Id 0
 * builds a MainActivityUiState from a MutableMainActivityUiState, a RingingState and two strings.
 * Id 1 builds a MetricUnit from distance, horizontal speed, vertical speed and elevation units,
 * filling any null with a default. Any other id builds UnitPreferences from distance, elevation
 * and horizontal speed units plus a date format. invoke casts the arguments into L$0 to L$3 of a
 * fresh instance with the same id, and invokeSuspend reads them back, so the slot given to each
 * argument must match in both methods.
 */
package app.main;

import androidx.compose.material.ModalBottomSheetValue;

import app.database.ResultUtils;
import app.metrics2.UnitPreferences;
import app.nba.parcel.LiveGameConfirmation;
import app.settings.units.MetricUnit;
import app.watch.WatchFirmwareUpdate;
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingsTransformContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * L$1 always takes the first argument, L$2 the third and L$3 the fourth. Their types depend on
     * $r8$classId.
     */
    public Object L$1, L$2, L$3;
    /**
     * Holds the second argument, which is an enum under every id: RingingState,
     * HorizontalSpeedUnit or ElevationUnit.
     */
    public Enum L$0;
    /**
     * Fixed at construction. Ids other than 0 and 1 take the UnitPreferences branch.
     */
    public final int $r8$classId;

    public SettingsTransformContinuation(int classId, Continuation continuation) {
        super(5, continuation);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                MutableMainActivityUiState uiMainActivityState = (MutableMainActivityUiState) this.L$1;
                RingingState ringingState = (RingingState) this.L$0;
                String firstText = (String) this.L$2;
                String secondText = (String) this.L$3;
                // Every field except the two texts and the bottom sheet value is copied unchanged
                // from the mutable state.
                int selectedTabIndex = uiMainActivityState.selectedTabIndex;
                boolean isNavigationBarVisible = uiMainActivityState.isNavigationBarVisible;
                AppCompatStatus appCompatStatus = uiMainActivityState.appCompatibilityState;
                boolean shouldShowErrorWhileOpeningStorePopUp = uiMainActivityState.shouldShowErrorWhileOpeningStorePopUp;
                boolean shouldShowCheckYourLocationPermissionDialog = uiMainActivityState.shouldShowCheckYourLocationPermissionDialog;
                WatchFirmwareUpdate watchFirmwareUpdate = uiMainActivityState.watchFirmwareUpdate;
                ModalBottomSheetValue modalBottomSheetValue;
                // Only RINGING expands the sheet and every other state hides it. A null
                // ringingState throws here, because a switch on a null enum fails.
                switch (ringingState) {
                    case RINGING:
                        modalBottomSheetValue = ModalBottomSheetValue.Expanded;
                        break;
                    default:
                        modalBottomSheetValue = ModalBottomSheetValue.Hidden;
                        break;
                }
                LiveGameConfirmation liveGameConfirmation = uiMainActivityState.liveGameConfirmation;
                // The two strings go in sixth and seventh position, right after the location
                // permission flag. Swapping the third and fourth arguments swaps them in the
                // result.
                return new MainActivityUiState(selectedTabIndex, isNavigationBarVisible, appCompatStatus, shouldShowErrorWhileOpeningStorePopUp, shouldShowCheckYourLocationPermissionDialog, firstText, secondText, watchFirmwareUpdate, liveGameConfirmation, modalBottomSheetValue);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                DistanceUnit distanceUnit = (DistanceUnit) this.L$1;
                HorizontalSpeedUnit horizontalSpeedUnit = (HorizontalSpeedUnit) this.L$0;
                VerticalSpeedUnit verticalSpeedUnit = (VerticalSpeedUnit) this.L$2;
                ElevationUnit elevationUnit = (ElevationUnit) this.L$3;
                // Each null falls back on its own. For example, a null distance with the other
                // three set gives KILOMETERS alongside the given elevation and speed units.
                if (distanceUnit == null) {
                    DistanceUnit.Companion.getClass();
                    distanceUnit = DistanceUnit.KILOMETERS;
                }
                if (horizontalSpeedUnit == null) {
                    HorizontalSpeedUnit.Companion.getClass();
                    horizontalSpeedUnit = HorizontalSpeedUnit.KILOMETERS_PER_HOUR;
                }
                if (verticalSpeedUnit == null) {
                    VerticalSpeedUnit.Companion.getClass();
                    verticalSpeedUnit = VerticalSpeedUnit.METERS_PER_MIN;
                }
                if (elevationUnit == null) {
                    ElevationUnit.Companion.getClass();
                    elevationUnit = ElevationUnit.METERS;
                }
                // The constructor order differs from the input order: distance, elevation,
                // horizontal speed, then vertical speed.
                return new MetricUnit(distanceUnit, elevationUnit, horizontalSpeedUnit, verticalSpeedUnit);
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                DistanceUnit distanceUnit2 = (DistanceUnit) this.L$1;
                // Unlike id 1, there are no defaults here, so null inputs pass straight into
                // UnitPreferences.
                ElevationUnit elevationUnit2 = (ElevationUnit) this.L$0;
                HorizontalSpeedUnit horizontalSpeedUnit2 = (HorizontalSpeedUnit) this.L$2;
                DateFormat dateFormat = (DateFormat) this.L$3;
                // DateFormat goes second, between distance and elevation, not in its input
                // position.
                return new UnitPreferences(distanceUnit2, dateFormat, elevationUnit2, horizontalSpeedUnit2);
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // A cast throws if an argument has the wrong type for this id. A null passes the
                // cast and only fails later, if at all.
                SettingsTransformContinuation settingsTransformContinuation = new SettingsTransformContinuation(0, (Continuation) continuation);
                settingsTransformContinuation.L$1 = (MutableMainActivityUiState) first;
                settingsTransformContinuation.L$0 = (RingingState) second;
                settingsTransformContinuation.L$2 = (String) third;
                settingsTransformContinuation.L$3 = (String) fourth;
                return settingsTransformContinuation.invokeSuspend(unit);
            case 1:
                SettingsTransformContinuation settingsTransformContinuation2 = new SettingsTransformContinuation(1, (Continuation) continuation);
                // For id 1 the second argument is the horizontal speed unit, which L$0 keeps.
                settingsTransformContinuation2.L$1 = (DistanceUnit) first;
                settingsTransformContinuation2.L$0 = (HorizontalSpeedUnit) second;
                settingsTransformContinuation2.L$2 = (VerticalSpeedUnit) third;
                settingsTransformContinuation2.L$3 = (ElevationUnit) fourth;
                return settingsTransformContinuation2.invokeSuspend(unit);
            default:
                SettingsTransformContinuation settingsTransformContinuation3 = new SettingsTransformContinuation(2, (Continuation) continuation);
                // For the remaining ids the second argument is the elevation unit and the fourth
                // is the date format.
                settingsTransformContinuation3.L$1 = (DistanceUnit) first;
                settingsTransformContinuation3.L$0 = (ElevationUnit) second;
                settingsTransformContinuation3.L$2 = (HorizontalSpeedUnit) third;
                settingsTransformContinuation3.L$3 = (DateFormat) fourth;
                return settingsTransformContinuation3.invokeSuspend(unit);
        }
    }
}

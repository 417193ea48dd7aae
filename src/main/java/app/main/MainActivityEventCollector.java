/*
 * Reacts to flow values on behalf of a MainActivity, and $r8$classId picks the reaction. Id 0
 * takes DfuInProgress values: it logs each one, and for a non-null value it dispatches a TextEvent
 * carrying the watch serial and the mandatory flag. Id 1 opens ReleaseNoteActivity for every
 * Boolean it receives, whatever its value. Any other id turns the activity's back-press callback
 * on or off to match the Boolean. emit does the cast and routes Boolean values through
 * handleEvent.
 */
package app.main;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import text.TextEvent;
import app.logging.TogLogger;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import theme.AppTheme;
import app.core.ComposeLambdaSupportKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class MainActivityEventCollector implements FlowCollector {
    /**
     * Fixed at construction. Ids other than 0 and 1 fall through to the back-press branch.
     */
    public final int $r8$classId;
    public final MainActivity this$0;

    public MainActivityEventCollector(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = mainActivity;
    }

    /**
     * enabled is read only by the back-press branch, so for id 1 a false value starts the activity
     * just as true does.
     */
    public final Object handleEvent(boolean enabled, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        MainActivity mainActivity = this.this$0;
        switch (classId) {
            case 1:
                TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Start release note activity", null, 28);
                // Throws if the activity is null, before any Intent is built.
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent = new Intent(mainActivity, ReleaseNoteActivity.class);
                intent.setFlags(603979776);
                mainActivity.startActivity(intent);
                return unit;
            default:
                OnBackPressedCallback callback = ComposeLambdaSupportKt.getOnBackPressedCallback(mainActivity);
                // setEnabled also notifies the enabled-changed callback, if one is set.
                callback.setEnabled(enabled);
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                DfuInProgress dfuInProgress = (DfuInProgress) value;
                TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "collect DFU state . " + dfuInProgress, null, 28);
                // A null value is still logged above but dispatches nothing.
                if (dfuInProgress != null) {
                    this.this$0.getClass();
                    AppTheme.dispatch(new TextEvent(this.this$0, dfuInProgress.watchSN, dfuInProgress.isMandatory, 5));
                }
                return unit;
            case 1:
                // Unboxing throws if a null arrives. The result of handleEvent is discarded and
                // Unit is returned, so emit never suspends.
                handleEvent(((Boolean) value).booleanValue(), continuation);
                return unit;
            default:
                handleEvent(((Boolean) value).booleanValue(), continuation);
                return unit;
        }
    }
}

/*
 * A TimerTask whose run dispatches on kind to one of three actions on target: stopping a
 * RingtonePlayer's ringtone, returning a ConnectionViewModel to its initial state, or emitting
 * FALSE to a WatchPasswordViewModel.
 */
package app.sync7;

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;

import java.util.TimerTask;

/** Timer task that runs one of three callbacks on its target, chosen by kind. */
public final class DelayedTaskRunner extends TimerTask {

    public final Object target;
    public final int kind;

    public DelayedTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target is cast to the type that kind selects, so a mismatched pair fails with
        // ClassCastException when the timer fires. Any kind other than 0 or 1 takes the last case.
        switch (kind) {
            case 0:
                ((RingtonePlayer) target).stopRingtone();
                break;
            case 1:
                ((ConnectionViewModel) target).returnToInitialState(true);
                break;
            default:
                ((WatchPasswordViewModel) target).mutableEvents.tryEmit(Boolean.FALSE);
                break;
        }
    }
}

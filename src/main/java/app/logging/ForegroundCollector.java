/*
 * Flow collector for foreground state: each emitted Boolean is logged internally, copied into
 * TogLogger.enabled and, when persistOnChange was set at construction, handed with the WorkManager
 * and both callbacks to LogWorkers.scheduleLogWorkers. Every emission returns Unit without
 * suspending.
 */
package app.logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.work.WorkManager;

import kotlin.jvm.functions.Function0;

public final class ForegroundCollector implements FlowCollector {
    public final boolean $persistOnChange;
    public final WorkManager $dataStore;
    public final Function0 $onForeground;
    public final Function0 $onBackground;

    public ForegroundCollector(WorkManager fetchRegionContinuation, Function0 onForeground, Function0 onBackground, boolean persistOnChange) {
        this.$persistOnChange = persistOnChange;
        this.$dataStore = fetchRegionContinuation;
        this.$onForeground = onForeground;
        this.$onBackground = onBackground;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unboxes the emission; a null or non-Boolean value throws here before anything is logged
        // or changed.
        boolean booleanValue = (Boolean) obj;
        TogLogger togLogger = TogLogger.INSTANCE;
        TogLogger.logInternal("Tog foregroundFlow " + booleanValue);
        TogLogger.enabled = booleanValue;
        if (this.$persistOnChange) {
            LogWorkers.scheduleLogWorkers(TogLogger.INSTANCE, this.$dataStore, this.$onForeground, this.$onBackground, booleanValue);
        }
        return Unit.INSTANCE;
    }
}

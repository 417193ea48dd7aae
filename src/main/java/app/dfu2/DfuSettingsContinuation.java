/*
 * Holds the suspended state of DfuSettingsFragment.collectFirmwareState: on resume, invokeSuspend
 * stores the delivered value in result, marks label, and calls collectFirmwareState again with a
 * null second argument and this continuation.
 */
package app.dfu2;

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuSettingsContinuation extends ContinuationImpl {
    public final DfuSettingsFragment fragment;
    public Object result;
    public int label;

    public DfuSettingsContinuation(DfuSettingsFragment dfuSettingsFragment, Continuation continuation) {
        super(continuation);
        this.fragment = dfuSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return DfuSettingsFragment.collectFirmwareState(this.fragment, null, this);
    }
}

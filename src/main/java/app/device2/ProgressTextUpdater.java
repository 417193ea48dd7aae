/*
 * Two-argument suspend lambda that turns a progress number into the view model's progress text.
 * create copies the number into progress on a fresh instance, and invoke runs that instance's body
 * at once and returns Unit without suspending.
 */
package app.device2;

import java.util.Arrays;

import dl.b_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public float progress;

    public final DfuDevModeViewModel viewModel;

    public ProgressTextUpdater(DfuDevModeViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        ProgressTextUpdater insn = new ProgressTextUpdater(this.viewModel, cont);
        insn.progress = ((Number)obj).floatValue();
        return insn;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ProgressTextUpdater updater = (ProgressTextUpdater) this.create(Float
                .valueOf(((Number)arg1).floatValue()), (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        StringBuilder sb;
        CoroutineSingletons singles = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(arg);
        MutableStateFlow flow = this.viewModel.progressText;
        sb = new StringBuilder();
        // The number is printed unscaled, to two decimals in the default locale, and then '%' is
        // appended. For example, 42.5 gives "42.50%" and 0.425 gives "0.43%"; some locales use a
        // comma as the decimal separator.
        sb.append(String.format("%.2f", Arrays.copyOf(new Object[] {new Float(this.progress)}, 1)));
        b_2.l(sb.toString(), "format(format, *args)");
        flow.setValue(sb.append('%').toString());
        return Unit.INSTANCE;
    }
}

/*
 * Formats an integer progress value as a two-decimal percentage and stores it in the view model's
 * progressText flow. The screen's state reads that flow for its status line.
 */
package app.blob.dev;

import java.util.Arrays;

import app.database.ResultUtils;

import dl.b_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

// Publishes the progress value as a percentage string.
public final class ProgressPercentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int progress;
    public final AlleTroDevViewModel viewModel;

    public ProgressPercentUpdater(AlleTroDevViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressPercentUpdater updater = new ProgressPercentUpdater(this.viewModel, continuation);
        // Any Number is cut to an int here, so 42.7 becomes 42 and the fraction is lost.
        updater.progress = ((Number) obj).intValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressPercentUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AlleTroDevViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.progressText;
        // Because progress is an int, the decimals are always zero: 42 gives "42.00%". No Locale
        // is passed, so the default locale picks the decimal separator, for example "42,00%" in a
        // comma locale.
        String format = String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.progress)}, 1));
        b_2.l(format, "format(format, *args)");
        mutableStateFlow.setValue(format);
        return Unit.INSTANCE;
    }
}

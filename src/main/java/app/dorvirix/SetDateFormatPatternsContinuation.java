/*
 * A suspend lambda that receives a DateFormat and sets the view model's dayFormatter and
 * monthFormatter to matching Joda-Time patterns. create builds a fresh instance bound to the same
 * view model and stores the received value in value. invoke goes through create, then runs
 * invokeSuspend at once with Unit as the result, so the pattern change is done before invoke
 * returns Unit.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.joda.time.format.DateTimeFormat;
import kotlin.Unit;

public final class SetDateFormatPatternsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the received DateFormat. It is set only by create and read by invokeSuspend.
     */
    public Object value;

    public SetDateFormatPatternsContinuation(DorviRixViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetDateFormatPatternsContinuation continuation = new SetDateFormatPatternsContinuation(this.viewModel, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SetDateFormatPatternsContinuation continuation = (SetDateFormatPatternsContinuation)this.create(value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here, before any formatter is changed.
        ResultUtils.throwOnFailure(result);

        DateFormat format = (DateFormat)this.value;
        int ordinal = format.ordinal();

        DorviRixViewModel viewModel = this.viewModel;
        // Ordinal 0 puts the day first, so day 7 of March formats as "07 March", and the month
        // heading reads month then year. Ordinals 1 and 2 both put the month first, as "March 07",
        // with the year before the month. Any other ordinal leaves both formatters as they were.
        switch (ordinal) {
            case 0:
                viewModel.dayFormatter = DateTimeFormat.forPattern("dd MMMM");
                viewModel.monthFormatter = DateTimeFormat.forPattern("MMMM yyyy");
                break;
            case 1:
                viewModel.dayFormatter = DateTimeFormat.forPattern("MMMM dd");
                viewModel.monthFormatter = DateTimeFormat.forPattern("yyyy MMMM");
                break;
            case 2:
                viewModel.dayFormatter = DateTimeFormat.forPattern("MMMM dd");
                viewModel.monthFormatter = DateTimeFormat.forPattern("yyyy MMMM");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public final DorviRixViewModel viewModel;
}

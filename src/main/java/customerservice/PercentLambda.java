/*
 * Suspend lambda that takes a progress number and publishes it on the view model's progress state
 * as two-decimal text with a percent sign. invoke narrows the number to float, builds a fresh
 * instance through create to carry it, runs that instance's body with Unit at once, and returns
 * Unit.
 */
package customerservice;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PercentLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float percent;
    public final CustomerServiceViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PercentLambda lambda = (PercentLambda) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public PercentLambda(CustomerServiceViewModel customerServiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customerServiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PercentLambda percentLambda = new PercentLambda(this.viewModel, continuation);
        percentLambda.percent = ((Number) obj).floatValue();
        return percentLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // String.format uses the default locale, so 42.5 becomes 42.50, or 42,50 where the decimal
        // mark is a comma, and the next step turns it into 42.50%.
        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{new Float(this.percent)}, 1));
        dl.b_2.l(formatted, "format(format, *args)");
        this.viewModel.getProgressState().setValue(formatted.concat("%"));
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to changes in a boolean ringing state by logging each one at debug level through
 * TogLogger. invoke goes through create, which copies the boolean into the ringing field of a new
 * instance, and then runs that instance's body at once. The body never suspends and always returns
 * Unit.
 */
package app.sync;

import activitydetail.FragmentHelpers;
import app.database.ResultUtils;
import app.logging.TogLogger;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class VelnoZaStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean ringing;

    public VelnoZaStateCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VelnoZaStateCoroutine velnoZaStateCoroutine = new VelnoZaStateCoroutine(continuation);
        // Unboxing the cast Boolean throws NullPointerException when obj is null, so only non-null
        // flags can be delivered.
        velnoZaStateCoroutine.ringing = (Boolean) obj;
        return velnoZaStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // The flag is re-boxed and routed through create, so both entry points set ringing the
        // same way.
        VelnoZaStateCoroutine velnoZaStateCoroutine = (VelnoZaStateCoroutine) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        velnoZaStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean z = this.ringing;
        // The body only logs; the message carries the ringing value captured at creation, and the
        // state itself is left unchanged.
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, FragmentHelpers.concatBoolean("Find my watch state changed, ringing: ", z), null, 28);
        return Unit.INSTANCE;
    }
}

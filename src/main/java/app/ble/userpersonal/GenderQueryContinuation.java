package app.ble.userpersonal;

import com.fenbetia.tissotble.models.UserPersonalDataWatch$Companion$Gender;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import on.e;

import qn.c;

/**
 * Resumption state for writeGender.
 */
public final class GenderQueryContinuation extends c {

    public UserPersonalDataWatch$Companion$Gender gender;
    public int secondArgument;
    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public GenderQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, e continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call passes null and 0; the gender and secondArgument fields are not passed on this
        // path.
        Object writeGender = this.operation.writeGender(null, 0, this);
        // A finished result is wrapped in k_2, while the suspension marker goes back unwrapped.
        return writeGender == CoroutineSingletons.COROUTINE_SUSPENDED ? writeGender : new k_2(writeGender);
    }
}

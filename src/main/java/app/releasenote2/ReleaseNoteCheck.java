/*
 * Three-argument suspend lambda that turns two booleans, a first-launch flag and an updated flag,
 * into a result chosen by variant. Variant 0 gives true only when both flags are set, 1 logs the
 * pair and gives true when either is set, 2 wraps them in a NotificationMode, and any other value
 * gives true only when neither is set. invoke unboxes the Boolean arguments, createContinuation
 * copies them into a fresh instance of the same variant, and invokeSuspend computes the answer in
 * one step without suspending.
 */
package app.releasenote2;

import app.caldalor.NotificationMode;
import app.database.ResultUtils;
import app.logging.TogLogger;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ReleaseNoteCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * These flags are set by createContinuation on the fresh instance just before invokeSuspend
	 * reads them, and stay unset on the instance that receives invoke.
	 */
	public boolean isFirstLaunch;
	public boolean isUpdated;
	/**
	 * variant picks the branch in all three methods, and any value other than 0, 1 or 2 behaves
	 * like the last branch.
	 */
	public final int variant;

	public ReleaseNoteCheck(int variant, Continuation continuation) {
		super(3, continuation);
		this.variant = variant;
	}

	public final Object createContinuation(boolean isFirstLaunch, boolean isUpdated, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0:
				ReleaseNoteCheck check = new ReleaseNoteCheck(0, continuation);
				check.isFirstLaunch = isFirstLaunch;
				check.isUpdated = isUpdated;
				return check.invokeSuspend(unit);
			case 1:
				ReleaseNoteCheck check2 = new ReleaseNoteCheck(1, continuation);
				check2.isFirstLaunch = isFirstLaunch;
				check2.isUpdated = isUpdated;
				return check2.invokeSuspend(unit);
			case 2:
				ReleaseNoteCheck check3 = new ReleaseNoteCheck(2, continuation);
				check3.isFirstLaunch = isFirstLaunch;
				check3.isUpdated = isUpdated;
				return check3.invokeSuspend(unit);
			default:
				// An unknown variant is stored as 3 on the new instance, which still lands in the
				// default branch of invokeSuspend.
				ReleaseNoteCheck check4 = new ReleaseNoteCheck(3, continuation);
				check4.isFirstLaunch = isFirstLaunch;
				check4.isUpdated = isUpdated;
				return check4.invokeSuspend(unit);
		}
	}

	@Override
	public final Object invoke(Object firstLaunch, Object updated, Object continuation) {
		switch (this.variant) {
			case 0:
				// A null argument fails at booleanValue with a NullPointerException, and a
				// non-Boolean argument fails at the cast.
				Boolean bool = (Boolean) firstLaunch;
				Boolean bool2 = (Boolean) updated;
				return createContinuation(bool.booleanValue(), bool2.booleanValue(), (Continuation) continuation);
			case 1:
				Boolean bool3 = (Boolean) firstLaunch;
				Boolean bool4 = (Boolean) updated;
				return createContinuation(bool3.booleanValue(), bool4.booleanValue(), (Continuation) continuation);
			case 2:
				Boolean bool5 = (Boolean) firstLaunch;
				Boolean bool6 = (Boolean) updated;
				return createContinuation(bool5.booleanValue(), bool6.booleanValue(), (Continuation) continuation);
			default:
				Boolean bool7 = (Boolean) firstLaunch;
				Boolean bool8 = (Boolean) updated;
				return createContinuation(bool7.booleanValue(), bool8.booleanValue(), (Continuation) continuation);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int variant = this.variant;
		boolean yes = true;
		switch (variant) {
			case 0:
				CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(result);
				boolean isFirstLaunch = this.isFirstLaunch;
				boolean isUpdated = this.isUpdated;
				// Returns an autoboxed Boolean that is true only when both flags are true, so
				// first launch true with updated false gives false.
				return !isFirstLaunch || !isUpdated ? false : yes;
			case 1:
				CoroutineSingletons singletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(result);
				boolean isFirstLaunch2 = this.isFirstLaunch;
				boolean isUpdated2 = this.isUpdated;
				TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Should display release note " + isFirstLaunch2 + " " + isUpdated2, null, 28);
				// The log line is written for every input, and the result is true when at least
				// one flag is true.
				return !isFirstLaunch2 && !isUpdated2 ? false : yes;
			case 2:
				CoroutineSingletons singletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(result);
				boolean isFirstLaunch3 = this.isFirstLaunch;
				// This branch returns both flags as a NotificationMode rather than a Boolean, so
				// callers of variant 2 receive a different result type.
				return new NotificationMode(isFirstLaunch3, this.isUpdated);
			default:
				CoroutineSingletons singletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultUtils.throwOnFailure(result);
				boolean isFirstLaunch4 = this.isFirstLaunch;
				boolean isUpdated3 = this.isUpdated;
				// True only when both flags are false, which is the exact negation of the variant
				// 1 result.
				return isFirstLaunch4 || isUpdated3 ? false : yes;
		}
	}
}

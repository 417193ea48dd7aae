/*
 * Coroutine body that receives a DateRangeState and may send the user to the
 * notification-permission screen. create stores the argument in result, and invokeSuspend reads it
 * back. Navigation happens only when dl.b_2.e returns true for that value and
 * SendLogBatchesContinuation.RESULT_OK, the device runs API 33 or later, and the context lacks
 * POST_NOTIFICATIONS.
 */
package app.dashboard;

import android.content.Context;
import android.os.Build;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.watch.support.WatchUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotificationPermissionContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final DashboardFragment fragment;

    public NotificationPermissionContinuation(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationPermissionContinuation notificationPermissionContinuation = new NotificationPermissionContinuation(this.fragment, continuation);
        // The argument is kept untyped here and cast to DateRangeState in invokeSuspend. Any other
        // type fails there with ClassCastException.
        notificationPermissionContinuation.result = obj;
        return notificationPermissionContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionContinuation) create((DateRangeState) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        DateRangeState dateRangeState = (DateRangeState) this.result;
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // both the permission check and the navigation.
        if (dl.b_2.e(dateRangeState, SendLogBatchesContinuation.RESULT_OK) && Build.VERSION.SDK_INT >= 33) {
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            Context contextRequireContext = this.fragment.requireContext();
            dl.b_2.l(contextRequireContext, "requireContext(...)");
            if (!WatchUtils.hasPermission(contextRequireContext, "android.permission.POST_NOTIFICATIONS")) {
                // The user is navigated only when the permission is missing, so a granted
                // permission leaves the user on the dashboard.
                jo.e0_2.G(this.fragment).navigate(new ActionDashboardFragmentToPostNotificationPermissionFragment());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

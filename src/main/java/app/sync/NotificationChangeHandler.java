/*
 * Two-argument suspend lambda bound to a NotificationCanceller. invoke casts its arguments to
 * Action and Continuation, and create copies the owner and stores the action in event.
 * invokeSuspend logs the action and dispatches on its type without suspending. Each
 * phone-notification cancel goes through owner.cancelWhatsAppNotifications with a list. A declined
 * SpecialAction also reaches the Android TelecomManager through the owner's store context.
 */
package app.sync;

import android.content.Context;
import android.telecom.TelecomManager;

import activitydetail.FragmentHelpers;
import app.logging.TogLogger;
import app.repository.Action;
import app.repository.DerivedSuspendContinuation;
import app.repository.RemovedAction;
import app.repository.RemovedAllAction;
import app.repository.SpecialAction;
import app.watch.PhoneNotificationData;
import app.watch.support.WatchUtils;
import app.zip.CoroutineLauncher;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Handles notification changes reported by the watch: cancels the matching phone
 * notifications and, for a declined call, tries to end it.
 */
public final class NotificationChangeHandler extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Action for this run, stored by create and read once at the start of invokeSuspend.
     */
    public Object event;
    public final NotificationCanceller owner;

    public NotificationChangeHandler(NotificationCanceller notificationcanceller, Continuation completion) {
        super(2, completion);
        owner = notificationcanceller;
    }

    @Override
    public final Continuation create(Object action, Continuation completion) {
        var notificationNotificationChangeHandler = new NotificationChangeHandler(owner, completion);
        notificationNotificationChangeHandler.event = action;
        return notificationNotificationChangeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((NotificationChangeHandler) create((Action) obj, (Continuation) obj1))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        var action = (Action) event;
        // Every action is logged first, whatever its type.
        TogLogger.logDebug(
                TogLogger.INSTANCE, TogPrivacy.N,
                "Notification data changed on watch " + action,
                null, 28);

        // A single removal is wrapped in a one-element list, so it uses the same cancel call as
        // the remove-all case.
        if (action instanceof RemovedAction) {
            var data = ((RemovedAction) action).data;

            NotificationCanceller canceller = this.owner;
            TogLogger.logDebug(
                    TogLogger.INSTANCE, TogPrivacy.N,
                    ag.sportradar.mobile.widgets.us.data.model.a_2.k("Remove Notification ", data.key),
                    null, 28);

            canceller.cancelWhatsAppNotifications(CoroutineLauncher.listOf(data));
        } else if (action instanceof RemovedAllAction) {
            List data = ((RemovedAllAction) action).data;

            NotificationCanceller canceller = this.owner;
            TogLogger.logDebug(
                    TogLogger.INSTANCE, TogPrivacy.N, "Remove All Notifications",
                    null, 28);

            // The whole list is passed as given, so an empty list reaches
            // cancelWhatsAppNotifications unchanged.
            canceller.cancelWhatsAppNotifications(data);
        } else if (action instanceof SpecialAction) {
            SpecialAction specialAction = (SpecialAction) action;
            PhoneNotificationData data = specialAction.data;
            boolean accepted = specialAction.positive;


            // The notification is cancelled whether the answer was positive or not; only a
            // negative answer goes on to end the call.
            owner.cancelWhatsAppNotifications(CoroutineLauncher.listOf(data));
            if (!accepted) {
                Context context = owner.store.getContext();
                // A service of any other type is treated like no service, so the cast below yields
                // null instead of throwing.
                Object systemService = context.getSystemService("telecom");
                if (!(systemService instanceof TelecomManager)) {
                    systemService = null;
                }

                // Stays false unless endCall actually runs, so the log in the no-manager branch
                // always reports false.
                boolean endCall = false;
                TelecomManager manager = (TelecomManager) systemService;

                if (manager != null) {
                    // TelecomManager.endCall needs ANSWER_PHONE_CALLS, so without that permission
                    // only a log entry is written and the call is not ended.
                    if (WatchUtils.hasPermission(
                            context, "android.permission.ANSWER_PHONE_CALLS")) {
                        endCall = manager.endCall();
                        TogLogger.logDebug(
                                TogLogger.INSTANCE, TogPrivacy.N,
                                FragmentHelpers.concatBoolean(
                                        "Phone actions - Is the phone ended correctly ? ",
                                        endCall), null, 28);
                    } else {
                        TogLogger.logDebug(
                                TogLogger.INSTANCE, TogPrivacy.N,
                                "No permissions. ANSWER_PHONE_CALLS", null, 28);
                    }
                } else {
                    TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N,
                            FragmentHelpers.concatBoolean("Phone actions - Is the phone ended correctly ? ", endCall),
                            null, 28);
                }
            }
        } else {
            boolean isDerived = action instanceof DerivedSuspendContinuation;
        }

        // Any other Action type, including DerivedSuspendContinuation, ends here with only the
        // initial log entry.
        return kotlin.Unit.INSTANCE;
    }
}

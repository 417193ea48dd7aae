/*
 * Coroutine body that passes a push tag and a body, both JSON strings, to the service's
 * LiveGameNotifier. It builds a PushNotificationRouter and hands it, with the notifier's
 * coroutineContext, to uk.e.D. It returns Unit as soon as that call returns.
 */
package app.notification;

import com.fenbetia.chronosnba.services.utils.notifications.FirebaseNotificationService;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.auth3.LiveGameNotifier;
import app.auth3.PushNotificationRouter;
import kotlin.coroutines.Continuation;

public final class SendPushNotificationAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String pushTagAsJson;
    public final FirebaseNotificationService notificationService;
    public final String bodyAsJson;

    public SendPushNotificationAction(FirebaseNotificationService notificationService, String pushTagAsJson,
                                       String bodyAsJson, Continuation content) {
        super(2, content);
        this.notificationService = notificationService;
        this.pushTagAsJson = pushTagAsJson;
        this.bodyAsJson = bodyAsJson;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        // The scope argument is ignored; the new instance copies the service and both strings.
        return new SendPushNotificationAction(this.notificationService, this.pushTagAsJson, this.bodyAsJson, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SendPushNotificationAction action = (SendPushNotificationAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke discards the body's return value and always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        // pushNotificationUseCase is set in NotificationServiceBase.onCreate, so this body must
        // run after that. If the field is still null, dl.b_2.l0 receives the field name and then
        // throw null raises NullPointerException.
        LiveGameNotifier notifier = this.notificationService.pushNotificationUseCase;
        if (notifier == null) {
            dl.b_2.l0("pushNotificationUseCase");
            throw null;
        }
        String pushTagAsJson = this.pushTagAsJson;
        dl.b_2.m(pushTagAsJson, "pushTagAsJson");
        String bodyAsJson = this.bodyAsJson;
        dl.b_2.m(bodyAsJson, "bodyAsJson");
        PushNotificationRouter flow = new PushNotificationRouter(notifier, pushTagAsJson, bodyAsJson, null);
        uk.e.D(notifier.coroutineContext, null, null, flow, 3);
        return Unit.INSTANCE;
    }
}

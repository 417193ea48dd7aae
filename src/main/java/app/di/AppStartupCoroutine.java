/*
 * Coroutine body, built as a two-argument suspend lambda, that calls
 * WatchServiceLauncher.startStopWatchService with the captured application and false, then returns
 * Unit. invoke() makes a fresh copy through create() and runs that copy's invokeSuspend() straight
 * away, returning Unit.
 */
package app.di;

import com.fenbetia.chronosnba.presentation.FenbetiaApplication;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import watchservice.WatchServiceLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AppStartupCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final FenbetiaApplication application;

   public AppStartupCoroutine(FenbetiaApplication application, Continuation completion) {
           super(2, completion);
           this.application = application;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
           return new AppStartupCoroutine(application, completion);
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
           AppStartupCoroutine coroutine = (AppStartupCoroutine)this.create((CoroutineScope)value1, (Continuation)value2);
           Unit unit = Unit.INSTANCE;
           coroutine.invokeSuspend(unit);
           return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
           // The resumed result goes to db.d.F0 before any other work; nothing here suspends, so
           // the body finishes in one call.
           db.d.F0(result);
           WatchServiceLauncher.startStopWatchService(application, false);
           return Unit.INSTANCE;
   }
   }

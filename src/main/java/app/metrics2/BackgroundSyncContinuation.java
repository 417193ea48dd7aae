/*
 * Implements a two-argument suspend lambda that passes a new LoadStateCoroutine to uk.e.D in the
 * scope it receives. create copies the captured context, Android context, ActivitySummary and
 * MutableState into a fresh instance and records the scope. invoke runs that copy, and
 * invokeSuspend does its single step and returns Unit without suspending.
 */
package app.metrics2;

import android.content.Context;

import app.track.points.ActivitySummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class BackgroundSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoroutineContext coroutineContext;
   public final Context localContext;
   public Object scope;
   public final MutableState userSettings;
   public final ActivitySummary userSettingsStore;

   public BackgroundSyncContinuation(CoroutineContext coroutineContext, Context localContext, ActivitySummary userSettingsStore, MutableState userSettings, Continuation cont) {
      super(2, cont);
      this.coroutineContext = coroutineContext;
      this.localContext = localContext;
      this.userSettingsStore = userSettingsStore;
      this.userSettings = userSettings;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      BackgroundSyncContinuation continuation = new BackgroundSyncContinuation(this.coroutineContext, this.localContext, this.userSettingsStore, this.userSettings, completion);
      // invokeSuspend casts this field to CoroutineScope, so the first argument must be one.
      continuation.scope = value;
      return (Continuation)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call works on a fresh copy from create, with Unit as the starting result, so the
      // scope is set per call.
      return ((BackgroundSyncContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      db.d.F0(result);
      // The LoadStateCoroutine gets the same Android context, settings store and settings state,
      // with a null continuation.
      uk.e.D((CoroutineScope)this.scope, this.coroutineContext, null, new LoadStateCoroutine(this.localContext, this.userSettingsStore, this.userSettings, null), 2);
      return Unit.INSTANCE;
   }
}

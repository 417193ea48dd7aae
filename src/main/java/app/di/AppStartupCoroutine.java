package app.di;

import com.fenbetia.chronosnba.presentation.FenbetiaApplication;

import app.jobs.c0_2;

import ln.x_2;

import watchservice.WatchServiceLauncher;

/**
 * A two-argument coroutine body. The arity of 2 passed to super matches the two values that invoke
 * takes.
 */
public final class AppStartupCoroutine extends qn.i_2 implements wn.e {
   public final FenbetiaApplication application;

   public AppStartupCoroutine(FenbetiaApplication application, on.e completion) {
           super(2, completion);
           this.application = application;
   }

   @Override
   public final on.e create(Object value, on.e completion) {
           return new AppStartupCoroutine(application, completion);
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
           // Every invoke builds a fresh coroutine through create, so no state carries over
           // between runs.
           AppStartupCoroutine coroutine = (AppStartupCoroutine)this.create((c0_2)value1, (on.e)value2);
           x_2 unit = x_2.a;
           coroutine.invokeSuspend(unit);
           return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
           db.d.F0(result);
           // The body has no suspension point: it makes this one call and then returns the unit
           // value.
           WatchServiceLauncher.startStopWatchService(application, false);
           return x_2.a;
   }
   }

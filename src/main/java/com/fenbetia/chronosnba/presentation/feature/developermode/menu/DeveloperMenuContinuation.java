/*
 * Serves as a Kotlin coroutine continuation for DeveloperMenuViewModel.insertFakeActivity. When
 * resumed, invokeSuspend stores the incoming result, marks the call as a resumption, and calls
 * insertFakeActivity again with this object as its continuation.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import app.track.points.ActivitySummary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeveloperMenuContinuation extends ContinuationImpl {
   public final DeveloperMenuViewModel viewModel;
   public DeveloperMenuViewModel savedViewModel;
   public ActivitySummary savedState;
   public boolean isSuspended;
   /**
    * invokeSuspend sets the sign bit of these flags before each re-entry.
    */
   public int stateFlags;
   public Object result;

   public DeveloperMenuContinuation(DeveloperMenuViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      DeveloperMenuContinuation continuation = this;
      // The sign bit marks this call as a resumption.
      this.stateFlags |= Integer.MIN_VALUE;
      return DeveloperMenuViewModel.insertFakeActivity(this.viewModel, false, 0, continuation);
   }
}

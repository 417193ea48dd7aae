/*
 * Resumes DfuStateCollector.observeDfu after a suspension. invokeSuspend saves the resume value,
 * sets label's sign bit and calls observeDfu with this object as its only argument.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link DfuStateCollector#observeDfu}.
 */
public final class ProviderContinuation extends ContinuationImpl {

  public DfuStateCollector collector;
  public Object result;
  public int label;
  public final DfuStateCollector owner;

  public ProviderContinuation(DfuStateCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only bit 31 changes, so label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.observeDfu(this);
  }
}

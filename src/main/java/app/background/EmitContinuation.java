/*
 * Resumes QueryRepository.emit after a suspension. invokeSuspend keeps the resume value, sets
 * label's sign bit and re-enters emit with a null first argument and this continuation.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link QueryRepository#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final QueryRepository repository;

  public EmitContinuation(QueryRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit is added without touching the low bits, so 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return this.repository.emit(null, this);
  }
}

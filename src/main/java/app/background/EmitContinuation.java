package app.background;

/**
 * Continuation state for {@link QueryRepository#emit}.
 */
public final class EmitContinuation extends qn.c {

  public Object result;
  public int label;
  public final QueryRepository repository;

  public EmitContinuation(QueryRepository repository, on.e continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Re-entry passes null as the value. Only result and label are carried in this object.
    return this.repository.emit(null, this);
  }
}

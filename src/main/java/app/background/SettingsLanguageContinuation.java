/*
 * Resumes RefreshDeviceCoroutine.refresh after a suspension. invokeSuspend keeps the resume value
 * and sets label's sign bit. It then calls refresh again with a null first argument and this
 * object as the continuation.
 */
package app.background;

import com.fenbetia.chronosnba.domain.model.settings.Language;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RefreshDeviceCoroutine#refresh}.
 */
public final class SettingsLanguageContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public Language language;
  public RefreshDeviceCoroutine refresher;
  public final RefreshDeviceCoroutine owner;

  public SettingsLanguageContinuation(RefreshDeviceCoroutine owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting bit 31 keeps the step held in the low bits, so 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return this.owner.refresh(null, this);
  }
}

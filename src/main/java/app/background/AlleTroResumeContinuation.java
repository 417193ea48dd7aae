/*
 * Resumes updateFonts after a suspension. invokeSuspend saves the resume value and marks label's
 * top bit. It then re-enters updateFonts with a null first argument and this object as its
 * continuation, so the stored fields are available on re-entry.
 */
package app.background;

import app.device.DeviceSession;
import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AlleTroForegroundService#updateFonts}.
 */
public final class AlleTroResumeContinuation extends ContinuationImpl {

  public Object saved;
  public Object result;

  public int label;
  public DeviceSession device;
  public final AlleTroForegroundService owner;

  public AlleTroResumeContinuation(AlleTroForegroundService owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only bit 31 changes, so a label of 2 becomes -2147483646 and its low bits stay readable.
    this.label |= Integer.MIN_VALUE;
    return this.owner.updateFonts(null, this);
  }
}

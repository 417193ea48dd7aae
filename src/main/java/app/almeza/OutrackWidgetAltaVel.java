/*
 * Continuation frame for a suspending emit call on a SettingsValueMapper, holding the resume
 * result and label between resumptions.
 */
package app.almeza;

import app.sync.SettingsValueMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OutrackWidgetAltaVel extends ContinuationImpl {
  public Object result;
  public int label;
  public final SettingsValueMapper flow;

  public OutrackWidgetAltaVel(SettingsValueMapper flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, keeps its lower bits, then passes this frame back into emit with
    // a null first argument.
    label |= 0x80000000;
    return flow.emit(null, this);
  }
}

/*
 * Continuation frame for PermissionsFragment.refreshAfterDelay: each resume stores the result,
 * sets the sign bit of label and calls that method again with the same fragment and this frame.
 */
package app.permissions;

import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionsContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  /**
   * Separate from the final fragment field and not assigned in this class.
   */
  public PermissionsFragment currentFragment;
  public final PermissionsFragment fragment;

  public PermissionsContinuation(PermissionsFragment fragment, Continuation completion) {
    super(completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return PermissionsFragment.refreshAfterDelay(fragment, this);
  }
}

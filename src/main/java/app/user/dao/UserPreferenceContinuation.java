/*
 * Carries the state of a suspended AppUtils.saveUserPreference call: the result it resumes with,
 * the step reached in label, and the locals kept across the suspension.
 */
package app.user.dao;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserPreferenceContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public UserPreferenceDao dao;

  public String value;

  public UserPreferenceKey key;

  public String name;

  public int userId;

  public long timestamp;

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // By Kotlin's convention the sign bit marks a resumed call, so saveUserPreference continues
    // from label instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return AppUtils.saveUserPreference(null, null, null, 0, null, 0L, this);
  }

  protected UserPreferenceContinuation() {
    super(null);
  }
}

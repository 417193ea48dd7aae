/*
 * ReportAnIssueAction carrying a non-null message string, compared and hashed by that string's
 * value.
 */
package app.reportissue;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class SetMessage implements ReportAnIssueAction {
  public final String message;

  public SetMessage(String str) {
    // Rejecting null here lets hashCode call message.hashCode() without a null check.
    Intrinsics.checkNotNullParameter(str, "message");
    this.message = str;
  }

  public String toString() {
    return HashCombiner.appendStringWithSuffix(new StringBuilder("SetMessage(message="), this.message, ")");
  }

  public int hashCode() {
    return this.message.hashCode();
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SetMessage)) {
      return false;
    }
    SetMessage setMessage = (SetMessage) obj;
    if (!Intrinsics.areEqual(this.message, setMessage.message)) {
      return false;
    }
    return true;
  }
}

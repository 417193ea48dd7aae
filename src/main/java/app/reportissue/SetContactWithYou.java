/*
 * ReportAnIssueAction carrying one boolean flag, with equals, hashCode and toString based on that
 * flag's value.
 */
package app.reportissue;

public final class SetContactWithYou implements ReportAnIssueAction {
  public final boolean contactWithYou;

  public SetContactWithYou(boolean contactWithYou) {
    this.contactWithYou = contactWithYou;
  }

  public String toString() {
    return "SetContactWithYou(contactWithYou=" + this.contactWithYou + ')';
  }

  public int hashCode() {
    boolean z = this.contactWithYou;
    // The hash is 1 for true and 0 for false, so equal flags give equal hashes.
    int i = 0;
    if (z) {
      i = 1;
    }
    return i;
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SetContactWithYou)) {
        return false;
    }
    SetContactWithYou setContactWithYou = (SetContactWithYou) object;
    if (this.contactWithYou != setContactWithYou.contactWithYou) {
        return false;
    }
    return true;
  }
}

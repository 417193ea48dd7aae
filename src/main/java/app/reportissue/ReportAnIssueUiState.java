package app.reportissue;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
/**
 * Parcelable form state. The shared creator must read fields in exactly the order writeToParcel
 * writes them.
 */
public final class ReportAnIssueUiState implements Parcelable {
  public static final Parcelable.Creator<ReportAnIssueUiState> CREATOR = new TypedParcelCreator(22);
  
  public final String description;

  public final int delayWarningHours;

  public final int delayWarningMinutes;

  /**
   * Nullable, so it has three states: null, true and false. writeToParcel preserves all three with
   * a presence flag.
   */
  public final Boolean contactYou;

  public final boolean shareMyLogsWithVendor;

  public final boolean dataValid;

  public ReportAnIssueUiState(String description, int delayWarningHours, int delayWarningMinutes,
      Boolean contactYou, boolean shareMyLogsWithVendor, boolean dataValid) {
    Intrinsics.checkNotNullParameter(description, "description");
    this.description = description;
    this.delayWarningHours = delayWarningHours;
    this.delayWarningMinutes = delayWarningMinutes;
    this.contactYou = contactYou;
    this.shareMyLogsWithVendor = shareMyLogsWithVendor;
    this.dataValid = dataValid;
  }

  // Each set bit in the mask keeps the current value of the matching field.
  public static ReportAnIssueUiState copy$default(ReportAnIssueUiState reportAnIssueUiState, String str, int i, int i2, Boolean bool, boolean z, boolean z1, int mask) {
    if ((mask & 1) != 0) {
      str = reportAnIssueUiState.description;
    }
    if ((mask & 2) != 0) {
      i = reportAnIssueUiState.delayWarningHours;
    }
    if ((mask & 4) != 0) {
      i2 = reportAnIssueUiState.delayWarningMinutes;
    }
    if ((mask & 8) != 0) {
      bool = reportAnIssueUiState.contactYou;
    }
    if ((mask & 16) != 0) {
      z = reportAnIssueUiState.shareMyLogsWithVendor;
    }
    if ((mask & 32) != 0) {
      z1 = reportAnIssueUiState.dataValid;
    }
    // A null description throws only when bit 1 is clear and the caller passed null.
    Intrinsics.checkNotNullParameter(str, "description");
    return new ReportAnIssueUiState(str, i, i2, bool, z, z1);
  }

  public String toString() {
    return HashCombiner.appendBooleanWithSuffix(new StringBuilder("ReportAnIssueUiState(description=")
        .append(this.description).append(", delayWarningHours=").append(this.delayWarningHours)
        .append(", delayWarningMinutes=").append(this.delayWarningMinutes).append(", contactYou=")
        .append(this.contactYou).append(", shareMyLogsWithAcme=").append(this.shareMyLogsWithVendor)
        .append(", dataValid="), this.dataValid, ")");
  }

  public int hashCode() {
    int result = this.description.hashCode() * 31;
    result = HashCombiner.combineIntHash(this.delayWarningHours, result, 31);
    result = HashCombiner.combineIntHash(this.delayWarningMinutes, result, 31);
    Boolean contactYou = this.contactYou;
    // A null contactYou adds 0, which is distinct from the hashes of TRUE and FALSE.
    result = (result + (contactYou == null ? 0 : contactYou.hashCode())) * 31;
    result = (result + (this.shareMyLogsWithVendor ? 1 : 0)) * 31;
    return result + (this.dataValid ? 1 : 0);
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ReportAnIssueUiState)) {
        return false;
    }
    ReportAnIssueUiState reportAnIssueUiState = (ReportAnIssueUiState) object;
    if (!Intrinsics.areEqual(this.description, reportAnIssueUiState.description)) {
      return false;
    }
    if (this.delayWarningHours != reportAnIssueUiState.delayWarningHours) {
        return false;
    }
    if (this.delayWarningMinutes != reportAnIssueUiState.delayWarningMinutes) {
        return false;
    }
    if (!Intrinsics.areEqual(this.contactYou, reportAnIssueUiState.contactYou)) {
        return false;
    }
    if (this.shareMyLogsWithVendor != reportAnIssueUiState.shareMyLogsWithVendor) {
        return false;
    }
    if (this.dataValid != reportAnIssueUiState.dataValid) {
        return false;
    }
    return true;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // This write order is the parcel format. Reordering, adding or removing a write breaks reading
    // of the state.
    parcel.writeString(this.description);
    parcel.writeInt(this.delayWarningHours);
    parcel.writeInt(this.delayWarningMinutes);
    Boolean contactYou = this.contactYou;
    int i2 = 0;
    // Null writes a single 0. A value writes 1 and then 1 or 0, so TRUE becomes 1,1 and FALSE
    // becomes 1,0.
    if (contactYou == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(contactYou.booleanValue() ? 1 : 0);
    }
    // Booleans travel as ints, 1 for true and 0 for false.
    parcel.writeInt(this.shareMyLogsWithVendor ? 1 : 0);
    if (this.dataValid) {
      i2 = 1;
    }
    parcel.writeInt(i2);
  }
}

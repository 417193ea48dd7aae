/*
 * UI state for the NBA team selection screen, held in final fields: the team list, whether the
 * network is available, and a selected team that may be null. copy$default builds a changed copy
 * from a bit mask. equals, hashCode and toString cover all three fields, and hashCode counts a
 * null selected team as 0.
 */
package app.nba;

import app.nba.parcel.NbaTeam;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NbaSelectionUiState {
  public final List<NbaTeam> listNbaTeam;

  public final boolean isNetworkAvailable;

  /**
   * May be null; equals and hashCode handle that. The list, by contrast, is checked for null only
   * in copy$default.
   */
  public final NbaTeam selectedNbaTeam;

  public NbaSelectionUiState(List<NbaTeam> listNbaTeam, boolean isNetworkAvailable,
      NbaTeam selectedNbaTeam) {
    this.listNbaTeam = listNbaTeam;
    this.isNetworkAvailable = isNetworkAvailable;
    this.selectedNbaTeam = selectedNbaTeam;
  }

  // Each set bit in the mask keeps the current value of the matching field.
  public static NbaSelectionUiState copy$default(NbaSelectionUiState nbaSelectionUiState,
      List list, boolean z, NbaTeam nbaTeam, int i) {
    // Example: mask 5 sets bits 1 and 4, so the copy keeps the list and the selected team and
    // takes the new network flag z.
    if ((i & 1) != 0) {
      list = nbaSelectionUiState.listNbaTeam;
    }
    if ((i & 2) != 0) {
      z = nbaSelectionUiState.isNetworkAvailable;
    }
    if ((i & 4) != 0) {
      nbaTeam = nbaSelectionUiState.selectedNbaTeam;
    }
    // Runs after the mask is applied, so a null list fails here whether it came from the caller or
    // from the source state.
    Intrinsics.checkNotNullParameter(list, "listNbaTeam");
    return new NbaSelectionUiState(list, z, nbaTeam);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NbaSelectionUIState(");
    sb.append("listNbaTeam=");
    sb.append(this.listNbaTeam);
    sb.append(", ");
    sb.append("isNetworkAvailable=");
    sb.append(this.isNetworkAvailable);
    sb.append(", ");
    sb.append("selectedNbaTeam=");
    sb.append(this.selectedNbaTeam);
    sb.append(')');
    return sb.toString();
  }

  public int hashCode() {
    int result = this.listNbaTeam.hashCode();
    int flag = this.isNetworkAvailable ? 1 : 0;
    result = (result * 31) + flag;
    NbaTeam nbaTeam = this.selectedNbaTeam;
    // Example: list hash h, network true and no selected team give (h * 31 + 1) * 31 + 0.
    return (result * 31) + (nbaTeam == null ? 0 : nbaTeam.hashCode());
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof NbaSelectionUiState)) {
        return false;
    }
    NbaSelectionUiState nbaSelectionUiState = (NbaSelectionUiState) object;
    if (!Intrinsics.areEqual(this.listNbaTeam, nbaSelectionUiState.listNbaTeam)) {
        return false;
    }
    if (this.isNetworkAvailable != nbaSelectionUiState.isNetworkAvailable) {
        return false;
    }
    if (!Intrinsics.areEqual(this.selectedNbaTeam, nbaSelectionUiState.selectedNbaTeam)) {
        return false;
    }
    return true;
  }
}

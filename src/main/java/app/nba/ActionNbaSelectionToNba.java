/*
 * Navigation directions from the NBA selection screen to the NBA screen, carrying a tab position
 * and a refresh flag. getArguments packs both values into a new Bundle under fixed string keys.
 * equals, hashCode and toString all work from these same two fields.
 */
package app.nba;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;

import androidx.navigation.NavDirections;

public final class ActionNbaSelectionToNba implements NavDirections {
  public final boolean shouldRefreshNbaFavoriteTeam;

  public final int tabPosition;

  public ActionNbaSelectionToNba(int tabPosition) {
    // Fixed to true: the constructor takes no value for it, so every instance carries true.
    this.shouldRefreshNbaFavoriteTeam = true;
    this.tabPosition = tabPosition;
  }

  @Override
  public int getActionId() {
    return R.id.action_nbaSelectionFragment_to_nbaFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("tabPosition", this.tabPosition);
    __outBundle.putBoolean("shouldRefreshNbaFavoriteTeam", this.shouldRefreshNbaFavoriteTeam);
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionNbaSelectionToNba that = (ActionNbaSelectionToNba) object;
    if (this.shouldRefreshNbaFavoriteTeam != that.shouldRefreshNbaFavoriteTeam) {
      return false;
    }
    if (this.tabPosition != that.tabPosition) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: refresh true and tab 2 give 31 * 1 + 2 = 33.
    int result = shouldRefreshNbaFavoriteTeam ? 1 : 0;
    result = 31 * result + Integer.hashCode(tabPosition);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder returnValue = new StringBuilder();
    returnValue.append("ActionNbaSelectionFragmentToNbaFragment(");
    returnValue.append("shouldRefreshNbaFavoriteTeam=").append(shouldRefreshNbaFavoriteTeam).append(", ");
    returnValue.append("tabPosition=").append(tabPosition);
    returnValue.append(")");
    return returnValue.toString();
  }
}

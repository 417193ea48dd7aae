/*
 * Value pairing an optional icon and a long colour tint with a status label; status must not be
 * null, but icon may be. equals, hashCode and toString all treat the tint through colour helpers
 * rather than as a plain long.
 */
package app.permissions;

import ag.sportradar.mobile.widgets.us.data.model.a_2;

import app.checks.Checks;
import app.graphics.ColorValues;
import hashing.HashCombiner;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PermissionResources {
  public final ImageVector icon;
  public final long tint;
  public final String status;

  public PermissionResources(ImageVector icon, long tint, String status) {
    Checks.checkNotNullParameter(status, "status");
    this.icon = icon;
    this.tint = tint;
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PermissionResources)) return false;

    PermissionResources that = (PermissionResources) o;

    // areEqual is used for icon because it may be null.
    if (!Checks.areEqual(icon, that.icon)) return false;
    if (!ColorValues.isEqualLong(tint, that.tint)) return false;
    if (!status.equals(that.status)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A null icon hashes as 0. The tint is folded in by a_2.b, and the status hash is added last
    // without a further multiply.
    int result = (icon == null ? 0 : icon.hashCode()) * 31;
    result = a_2.b(tint, result, 31);
    return status.hashCode() + result;
  }

  @Override
  public String toString() {
    return HashCombiner.appendThreeStrings(new StringBuilder("PermissionResources(icon=").append(icon).append(", tint=").append(ColorValues.longToString(tint)).append(", status="), status, ")");
  }
}

/*
 * Returns the SQL that deletes the UserPreference rows matching one bound value, on the `key`
 * column or the `id` column depending on kind.
 */
package app.user.dao;

import app.dispatch.h0_2;

public final class UserPreferenceDeleteQuery extends q.d {
  // 0: delete by key, otherwise delete by id
  public final int kind;

  public UserPreferenceDeleteQuery(h0_2 database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String m() {
    switch (kind) {
      case 0:
        return "DELETE FROM UserPreference  WHERE `key` == ?";
      default:
        return "DELETE FROM UserPreference  WHERE `id` == ?";
    }
  }
}

/*
 * Supplies through m() the SQL text for one fixed UserAccount statement chosen by kind, and passes
 * the database handle to the superclass. None of these statements has a WHERE clause, so each
 * update or delete applies to every row. Callers bind the ? placeholders in the order they appear.
 */
package app.user.dao;

import app.dispatch.h0_2;

public final class UserAccountUpdateQuery extends q.d {
  // selects which statement m() returns
  public final int kind;

  public UserAccountUpdateQuery(h0_2 database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String m() {
    // Kinds 0 to 6 each pick one statement. Any other value, 7 or beyond, gets the
    // terms-and-conditions update with three placeholders.
    switch (kind) {
      case 0:
        return "DELETE FROM UserAccount";
      case 1:
        return "UPDATE UserAccount SET firstname = ?";
      case 2:
        return "UPDATE UserAccount SET lastname = ?";
      case 3:
        return "UPDATE UserAccount SET weight = ?, weightTimestamp = ?";
      case 4:
        return "UPDATE UserAccount SET height = ?, heightTimestamp = ?";
      case 5:
        return "UPDATE UserAccount SET gender = ?, genderTimestamp = ?";
      case 6:
        return "UPDATE UserAccount SET birthdate = ?, birthdateTimestamp = ?";
      default:
        return "UPDATE UserAccount SET termsAndConditionsVersion = ?, termsAndConditionsConsentStatus = ?, termsAndConditionsVersionConsentDate = ?";
    }
  }
}

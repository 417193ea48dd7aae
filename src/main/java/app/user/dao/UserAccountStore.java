/*
 * Builds an EntityInsertAdapter and a BracketView for UserAccount on one shared database handle,
 * giving each this store and the handle. The store also keeps its own UuidConverter instance.
 */
package app.user.dao;

import app.data.BracketView;
import app.data.EntityInsertAdapter;

import app.dispatch.h0_2;

import url.parts.UuidConverter;

public final class UserAccountStore {
  public final h0_2 __db;

  public final EntityInsertAdapter __insertAdapterOfUserAccountEntity;

  public final BracketView __updateAdapterOfUserAccountEntity;

  public final UuidConverter converter = new UuidConverter();

  public UserAccountStore(final h0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfUserAccountEntity = new EntityInsertAdapter(this, __db, 20);
    this.__updateAdapterOfUserAccountEntity = new BracketView(this, __db, 2);
  }
}

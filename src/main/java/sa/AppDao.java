package sa;

/**
 * One of the app database's DAO types that FenbetiaDatabase_Impl lists among those needing no
 * type converter (getRequiredTypeConverters). No getter of the database hands it out, so it has
 * no queries of its own.
 */
public final class AppDao {
    private AppDao() {
    }
}

/*
 * Supplies the SQL text (m) and the parameter binding (y) for the three write adapters that
 * WelnoLiaSettingDao builds, taking the UUID and date converters from that dao so that inserts and
 * updates store ids and dates in the same text form.
 */
package app.welnolia;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.m_2;
import welnolia.WelnoLiaEntity;
import welnolia.WelnoLiaSettingEntity;

/**
 * The statements that write the connected apps' tables. kind 0 inserts a WelnoLia row, kind 1
 * updates one (found by its id), kind 2 inserts or replaces a WelnoLiaSetting row.
 */
public final class WelnoLiaAdapter extends m_2 {
    public final int kind;
    public final WelnoLiaSettingDao dao;

    public WelnoLiaAdapter(WelnoLiaSettingDao dao, app.dispatch.h0_2 database, int kind) {
        super(database, kind == 1 ? 0 : 1);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String m() {
        // Any kind other than 0 or 1 gets the setting statement.
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `WelnoLia` (`id`,`rev`,`userId`,`title`,`lastConsentAcceptanceDate`,`lastConsentWithdrawalDate`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "UPDATE OR ABORT `WelnoLia` SET `id` = ?,`rev` = ?,`userId` = ?,`title` = ?,`lastConsentAcceptanceDate` = ?,`lastConsentWithdrawalDate` = ? WHERE `id` = ?";
            default:
                return "INSERT OR REPLACE INTO `WelnoLiaSetting` (`welnoLiaTitle`,`type`,`enabled`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        // Setting rows bind in column order, and enabled is stored as 1 for true and 0 for false.
        if (kind == 2) {
            WelnoLiaSettingEntity setting = (WelnoLiaSettingEntity) entity;
            statement.bindString(1, setting.welnoLiaTitle);
            statement.bindString(2, setting.type);
            statement.bindLong(3, setting.enabled ? 1L : 0L);
            return;
        }
        WelnoLiaEntity app = (WelnoLiaEntity) entity;
        // The id text is computed once and reused for the WHERE parameter, so an update always
        // targets the row whose id it writes.
        String id = dao.uuidConverter.fromUuid(app.welnoLiaId);
        bindText(statement, 1, id);
        bindText(statement, 2, app.revision);
        statement.bindLong(3, app.userId);
        bindText(statement, 4, app.title);
        bindText(statement, 5, dao.dateTimeConverter.format(app.lastConsentAcceptanceDate));
        bindText(statement, 6, dao.dateTimeConverter.format(app.lastConsentWithdrawalDate));
        // Only the update statement has a seventh placeholder.
        if (kind == 1) {
            bindText(statement, 7, id);
        }
    }

    /**
     * SupportSQLiteStatement.bindString does not accept null, so a null value is bound as SQL NULL
     * instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

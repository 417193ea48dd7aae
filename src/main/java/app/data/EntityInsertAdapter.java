package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import app.chrono.entity.ChronoLogEntity;
import app.chrono.entity.CountDownEntity;
import app.data.dao.ChronoLogDao;
import app.data.dao.CountDownDao;
import app.dispatch.m_2;
import app.sync.entity.CollectionUpdateEntity;
import app.sync.entity.DocumentDeletionsEntity;
import app.user.dao.UserPreferenceDao;
import app.userdata.UserPreferenceEntity;
import app.userdata.UserProfile;
import converters.DateTimeConverter;
import steps2.StepsChangeEntity;
import url.parts.UuidConverter;
import watch.font.FontFileEntity;

/**
 * The insert statement of a Room DAO, picked by kind: 8 stores a countdown (CountDown, dao a
 * CountDownDao), 9 a pending collection update (CollectionUpdate), 10 a pending document deletion
 * (DocumentDeletions), 7 a chrono log (ChronoLog, dao a ChronoLogDao), 12 a font file (FontFile),
 * 17 a steps change (StepsChange), 19 and 20 the user account (UserAccount, entity UserProfile),
 * 21 a user preference (UserPreference). A row with the same key is replaced. The columns are written the way the DAOs' update adapters write them: the id and
 * the collection name as text, the id lists as JSON arrays.
 */
public final class EntityInsertAdapter extends m_2 {
    public final Object dao;
    public final int kind;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database, 1);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `ChronoLog` (`id`,`rev`,`userId`,`name`,`durations`,`stats`,`date`,`watchSerialNumber`,`watchType`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `FontFile` (`watchSN`,`productFamily`,`fontType`,`fontVersion`,`filename`,`isUploaded`) VALUES (?,?,?,?,?,?)";
            case 19:
            case 20:
                return "INSERT OR REPLACE INTO `UserAccount` (`userOid`,`identityProviderOid`,`login`,`firstname`,`lastname`,`gender`,`genderTimestamp`,`birthdate`,`birthdateTimestamp`,`mobileNumber`,`height`,`heightTimestamp`,`weight`,`weightTimestamp`,`lang`,`watchIds`,`watches`,`termsAndConditionsVersion`,`termsAndConditionsConsentStatus`,`termsAndConditionsVersionConsentDate`,`countryCode`,`hostingRegionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `UserPreference` (`id`,`rev`,`userId`,`keyCouchDb`,`valueCouchDb`,`key`,`value`,`timestamp`,`watchSN`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `CountDown` (`id`,`rev`,`userId`,`name`,`hour`,`minute`,`second`,`date`,`lastUseDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `CollectionUpdate` (`id`,`collectionName`,`updatedIds`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `DocumentDeletions` (`id`,`collectionName`,`deletedDocs`) VALUES (?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `StepsChange` (`id`,`sourceWatchSN`,`date`) VALUES (?,?,?)";
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7: {
                // The columns and forms of ChronoLogWriter's update: the lists and stats as JSON,
                // the date through the dao's converter, the enums by their stored names.
                ChronoLogEntity log = (ChronoLogEntity) entity;
                ChronoLogDao chronoLogDao = (ChronoLogDao) this.dao;
                bindText(statement, 1, UuidConverter.uuidToString(log.id));
                bindText(statement, 2, log.rev);
                statement.bindLong(3, log.userId);
                bindText(statement, 4, log.name);
                bindText(statement, 5, new Gson().toJson(log.durations));
                bindText(statement, 6, new Gson().toJson(log.stats));
                bindText(statement, 7, chronoLogDao.converter.dateToString(log.date));
                bindText(statement, 8, log.watchSerialNumber);
                bindText(statement, 9, log.watchType == null ? null : ChronoLogDao.watchTypeToString(chronoLogDao, log.watchType));
                bindText(statement, 10, ChronoLogDao.chronoTypeToString(log.type));
                return;
            }
            case 12: {
                FontFileEntity font = (FontFileEntity) entity;
                bindText(statement, 1, font.watchSN);
                bindText(statement, 2, font.productFamily);
                bindText(statement, 3, font.fontType);
                bindText(statement, 4, font.fontVersion);
                bindText(statement, 5, font.filename);
                // Stored as 1 for true and 0 for false.
                statement.bindLong(6, font.isUploaded ? 1L : 0L);
                return;
            }
            case 19:
            case 20: {
                // In the column order UserAccountDao reads back; the id lists as JSON arrays, the
                // nullable numbers as NULL when absent.
                UserProfile user = (UserProfile) entity;
                if (user.userOid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, user.userOid);
                }
                bindText(statement, 2, user.identityProviderOid);
                bindText(statement, 3, user.login);
                bindText(statement, 4, user.firstname);
                bindText(statement, 5, user.lastname);
                bindText(statement, 6, user.gender);
                statement.bindLong(7, user.genderTimestamp);
                bindText(statement, 8, user.birthdate);
                statement.bindLong(9, user.birthdateTimestamp);
                bindText(statement, 10, user.mobileNumber);
                if (user.height == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, user.height);
                }
                statement.bindLong(12, user.heightTimestamp);
                if (user.weight == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, user.weight);
                }
                statement.bindLong(14, user.weightTimestamp);
                bindText(statement, 15, user.lang);
                bindText(statement, 16, UuidConverter.listToString(user.watchIds));
                bindText(statement, 17, UuidConverter.listToString(user.watches));
                bindText(statement, 18, user.termsAndConditionsVersion);
                if (user.termsAndConditionsConsentStatus == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, user.termsAndConditionsConsentStatus);
                }
                bindText(statement, 20, user.termsAndConditionsVersionConsentDate);
                bindText(statement, 21, user.countryCode);
                bindText(statement, 22, user.hostingRegionCode);
                return;
            }
            case 21: {
                // The key by its enum constant name, as UserPreferenceDao reads it back.
                UserPreferenceEntity preference = (UserPreferenceEntity) entity;
                bindText(statement, 1, UuidConverter.uuidToString(preference.id));
                bindText(statement, 2, preference.rev);
                statement.bindLong(3, preference.userId);
                bindText(statement, 4, preference.keyCouchDb);
                bindText(statement, 5, preference.valueCouchDb);
                bindText(statement, 6, UserPreferenceDao.toKeyName(preference.key));
                bindText(statement, 7, preference.value);
                statement.bindLong(8, preference.timestamp);
                bindText(statement, 9, preference.watchSN);
                return;
            }
            case 8: {
                // Same columns and forms as CountDownWriter's update: dates through the dao's
                // converter, text columns null when absent.
                CountDownEntity countdown = (CountDownEntity) entity;
                CountDownDao countDownDao = (CountDownDao) this.dao;
                statement.bindString(1, UuidConverter.uuidToString(countdown.id));
                bindText(statement, 2, countdown.rev);
                statement.bindLong(3, countdown.userId);
                bindText(statement, 4, countdown.name);
                statement.bindLong(5, countdown.hour);
                statement.bindLong(6, countdown.minute);
                statement.bindLong(7, countdown.second);
                bindText(statement, 8, countDownDao.converter.dateToString(countdown.date));
                bindText(statement, 9, countDownDao.converter.dateToString(countdown.lastUseDate));
                return;
            }
            case 9: {
                CollectionUpdateEntity update = (CollectionUpdateEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(update.id));
                statement.bindString(2, update.collectionName.name());
                String ids = UuidConverter.listToString(update.updatedIds);
                if (ids == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ids);
                }
                return;
            }
            case 10: {
                DocumentDeletionsEntity deletions = (DocumentDeletionsEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(deletions.id));
                statement.bindString(2, deletions.collectionName.name());
                // As in the update adapter: a null list is written as "null", an empty one as "[]".
                statement.bindString(3, new Gson().toJson(deletions.deletedDocs));
                return;
            }
            case 17: {
                // A steps change (StepsChangeDao2): the id as text, the date as StepsChangeDao2's
                // converter writes it, so that its delete by date finds the row.
                StepsChangeEntity change = (StepsChangeEntity) entity;
                statement.bindString(1, UuidConverter.uuidToString(change.id));
                bindText(statement, 2, change.sourceWatchSN);
                bindText(statement, 3, new DateTimeConverter().dateToString(change.date));
                return;
            }
            default:
                throw new IllegalStateException("No insert statement for kind " + this.kind);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

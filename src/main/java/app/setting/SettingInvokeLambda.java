/*
 * Packs the arguments for one of two suspending save calls into a one-argument function; invoke
 * forwards them with the continuation it receives to AppUtils. kind picks the call: 0 goes to
 * updateSettingValue, any other value to saveUserPreference.
 */
package app.setting;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;

import app.user.dao.AppUtils;
import app.user.dao.UserPreferenceDao;
import kotlin.coroutines.Continuation;

public final class SettingInvokeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    // 0 updates a setting, anything else saves a user preference
    public final int kind;
    public final Object target;
    public final Enum key;
    public final String text;
    public final int number;
    public final Object value;
    public final long longValue;

    public SettingInvokeLambda(Object target, Enum key, String text, int number, Object value, long longValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.text = text;
        this.number = number;
        this.value = value;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Enum key = this.key;
        Object target = this.target;
        // target and key are cast for the chosen call, so kind 0 needs a SettingDao and
        // SettingKey, and any other kind needs a UserPreferenceDao, a UserPreferenceKey and a
        // String value; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return AppUtils.updateSettingValue((SettingDao) target, (SettingKey) key, this.text, this.number, this.value, this.longValue, (Continuation) obj);
            default:
                return AppUtils.saveUserPreference((UserPreferenceDao) target, (UserPreferenceKey) key, this.text, this.number, (String) this.value, this.longValue, (Continuation) obj);
        }
    }
}

/*
 * Captures every argument of AppUtils.updateSettingValueForWatch, including both strings, in a
 * one-argument function, so the suspending update can be started later by passing only a
 * continuation.
 */
package app.setting;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.user.dao.AppUtils;
import kotlin.coroutines.Continuation;

public final class SettingKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SettingDao settingDao;
    public final SettingKey settingKey;
    public final String text;
    public final String secondText;
    public final int number;
    public final Object value;
    public final long longValue;

    public SettingKeyLambda(SettingDao settingDao, SettingKey settingKey, String text, String secondText, int number, Object value, long longValue) {
        this.settingDao = settingDao;
        this.settingKey = settingKey;
        this.text = text;
        this.secondText = secondText;
        this.number = number;
        this.value = value;
        this.longValue = longValue;
    }

    /**
     * The argument must be a Continuation or the cast throws ClassCastException; the update's
     * result is returned unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        return AppUtils.updateSettingValueForWatch(this.settingDao, this.settingKey, this.text, this.secondText, this.number, this.value, this.longValue, (Continuation) obj);
    }
}

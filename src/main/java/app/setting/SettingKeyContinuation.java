/*
 * Holds the state of a suspended AppUtils.updateSettingValue call; its fields match that method's
 * parameters, plus the resume result and label.
 */
package app.setting;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.user.dao.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingKeyContinuation extends ContinuationImpl {
    public Object receiver;
    public SettingKey key;
    public String stringArg;
    public Object valueArg;
    public int intArg;
    public long longArg;
    public Object result;
    public int label;

    /**
     * Records the result and sets label's sign bit, the Kotlin flag for a resumed call, then
     * re-enters updateSettingValue with this object as its continuation and null or zero for the
     * other arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.updateSettingValue((SettingDao) null, (SettingKey) null, (String) null, 0, (Object) null, 0L, this);
    }

    protected SettingKeyContinuation(Continuation completion) {
        super(completion);
    }
}

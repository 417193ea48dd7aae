/*
 * Holds the state of a suspended AppUtils.updateSettingValueForWatch call; its fields match that
 * method's parameters, including the second string, plus the resume result and label.
 */
package app.setting;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.user.dao.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingStringContinuation extends ContinuationImpl {
    public Object receiver;
    public SettingKey key;
    public String stringArg;
    public String secondStringArg;
    public Object valueArg;
    public int intArg;
    public long longArg;
    public Object result;
    public int label;

    /**
     * Records the result and sets label's sign bit, the Kotlin flag for a resumed call, then calls
     * updateSettingValueForWatch again with this object and null or zero for every other argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.updateSettingValueForWatch((SettingDao) null, (SettingKey) null, (String) null, (String) null, 0, (Object) null, 0L, this);
    }

    protected SettingStringContinuation(Continuation completion) {
        super(completion);
    }
}

/*
 * Holds the suspended state of a ByteFlowMapper.emit call. When it resumes, it stores the value
 * and calls emit again with itself, with the sign bit of label marking a resume.
 */
package app.ble.userpersonal;

import app.fenbetia.decode.ByteFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {

    public Object result;
    public final ByteFlowMapper mapper;

    public int label;

    public EmitterContinuation(ByteFlowMapper byteFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = byteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}

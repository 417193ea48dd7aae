/*
 * Resumes AltimeterRepository.pushClimateZone with two null arguments and itself, after storing
 * the resume value. The TimedValue, key, Zone and owner fields are public and are never read or
 * written in this class.
 */
package app.sync;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of AltimeterRepository.pushClimateZone.
 */
public final class ZoneSettingContinuation extends ContinuationImpl {
    public TimedValue savedSource;
    public String key;
    public Zone zone;
    public AltimeterRepository savedOwner;
    public final AltimeterRepository adapter;

    /**
     * The completion passed to super receives the outcome of pushClimateZone.
     */
    public ZoneSettingContinuation(AltimeterRepository altimeterRepository, Continuation altimeterRepository2) {
        super(altimeterRepository2);
        this.adapter = altimeterRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as the resume marker, so label 2 becomes 0x80000002 with the low bits
        // unchanged.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return adapter.pushClimateZone(null, null, this);
    }
}

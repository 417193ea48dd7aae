/*
 * Holds the saved state of one obtainCertificate call across suspensions: the resume value, the
 * context and key pair kept between steps, and the step label. Resuming re-enters
 * obtainCertificate with this object.
 */
package app.security;

import android.content.Context;

import java.security.KeyPair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link CertificateManager#obtainCertificate}. */
public final class KeyPairContinuation extends ContinuationImpl {
    public Object result;
    public Context context;
    public KeyPair keyPair;
    public int label;
    public final CertificateManager owner;

    public KeyPairContinuation(CertificateManager certificateManager, Continuation continuation) {
        super(continuation);
        this.owner = certificateManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the step bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object obtainCertificate = this.owner.obtainCertificate(null, null, null, this);
        // A suspension marker goes back untouched, and any finished value goes through ln.k_2.box.
        if (obtainCertificate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obtainCertificate;
        }
        return ln.k_2.box(obtainCertificate);
    }
}

/*
 * Suspension frame for SetFontUseCase.uploadLanguageFont: invokeSuspend stores the resumed value
 * in input, sets label's sign bit and re-enters uploadLanguageFont on sourceOwner.
 */
package app.sync7;

import app.device.DeviceSession;
import app.watch.FontFile;
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageFontContinuation extends ContinuationImpl {

    /**
     * result, session, language, settings and owner are left unset here; only sourceOwner is
     * assigned.
     */
    public Object result;
    public DeviceSession session;
    public LanguageFont language;
    public FontFile settings;
    public SetFontUseCase owner;
    public Object input;
    public int label;
    public final SetFontUseCase sourceOwner;

    public LanguageFontContinuation(SetFontUseCase sourceOwner, Continuation continuation) {
        super(continuation);
        this.sourceOwner = sourceOwner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= 0x80000000;
        Object result = sourceOwner.uploadLanguageFont(null, null, this);
        // A suspended marker goes back unchanged so the caller also suspends; a finished result is
        // handed to ln.k_2.box before returning.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}

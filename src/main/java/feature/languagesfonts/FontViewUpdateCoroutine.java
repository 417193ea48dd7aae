/*
 * Coroutine body that replaces the view model's UI state with a copy whose fontView is the
 * transfer state given at construction. watchId, languageFlow and fontFlow are kept from the
 * current value. The body never suspends. create binds a fresh instance to a new continuation, and
 * invoke does that and then runs the body at once.
 */
package feature.languagesfonts;

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel;

import app.mywatch.FontTransferState2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FontViewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontTransferState2 fontView;
    public final LanguagesFontsViewModel viewModel;

    public FontViewUpdateCoroutine(LanguagesFontsViewModel viewModel, FontTransferState2 fontTransferState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.fontView = fontTransferState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is needed per run because the lambda object also serves as its own
        // continuation.
        return new FontViewUpdateCoroutine(this.viewModel, this.fontView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke expects obj to be a CoroutineScope and obj2 a Continuation; other types fail the
        // casts.
        FontViewUpdateCoroutine permitChanges = (FontViewUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned instead.
        permitChanges.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        LanguagesFontsViewModel languagesFontsViewModel = this.viewModel;
        // The current value is read once, and the new state is built from it.
        LanguagesFontsUiState languagesFontsUiStateValue = (LanguagesFontsUiState) languagesFontsViewModel.uiState.getValue();
        String watchId = languagesFontsUiStateValue.watchId;
        dl.b_2.m(watchId, "watchId");
        Flow languageFlow = languagesFontsUiStateValue.languageFlow;
        dl.b_2.m(languageFlow, "languageFlow");
        StateFlow fontFlow = languagesFontsUiStateValue.fontFlow;
        dl.b_2.m(fontFlow, "fontFlow");
        FontTransferState2 fontTransferState2 = this.fontView;
        dl.b_2.m(fontTransferState2, "fontView");
        // Only fontView differs from the state read above, and the constructor receives each of
        // the four values again.
        languagesFontsViewModel.uiState.setValue(new LanguagesFontsUiState(watchId, languageFlow, fontFlow, fontTransferState2));
        return Unit.INSTANCE;
    }
}

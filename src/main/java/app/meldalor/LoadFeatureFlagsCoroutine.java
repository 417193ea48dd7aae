/*
 * Loads the developer feature flags for MeldaLorViewModel as a Kotlin coroutine body. invoke
 * builds a fresh instance through create and runs invokeSuspend at once. invokeSuspend reads each
 * flag's saved value from the repository's SharedPreferences and publishes one MeldaLorUiState to
 * the view model's featureFlagsState. No step suspends, so the whole load finishes inside that
 * single invokeSuspend call.
 */
package app.meldalor;

import android.content.SharedPreferences;

import app.viewmodel.coroutines.PrivacyConverter;

import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import securestore.FeatureFlag;
import kotlin.coroutines.Continuation;

public final class LoadFeatureFlagsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * View model whose flag list, preference holder and state flow the body reads and writes.
     */
    public final MeldaLorViewModel this$0;

    public LoadFeatureFlagsCoroutine(MeldaLorViewModel meldaLorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = meldaLorViewModel;
    }

    /**
     * Rebuilds the flag list from MeldaLorViewModel.getFeatureFlags(). Each flag's enabled value is
     * replaced by the value stored under its key, and then one new UI state is published.
     */
    public final Object invokeSuspend(Object $result) {
        db.d.F0($result);
        MutableStateFlow access$getFeatureFlagsState$p = this.this$0.featureFlagsState;
        List featureFlags = MeldaLorViewModel.getFeatureFlags();
        ArrayList arrayList = new ArrayList<>();
        Iterator it = featureFlags.iterator();
        while (it.hasNext()) {
            FeatureFlag featureFlag = (FeatureFlag) it.next();
            SharedPreferences value = (SharedPreferences) this.this$0.featureFlagRepository.enabledFeatureFlagsSharedPreference.getValue();
            // A key absent from the preferences keeps the flag's current value. For example, a
            // flag with enabled false and its key saved as true becomes true, and with no saved
            // entry it stays false. The FeatureFlag object is changed in place here, not copied.
            featureFlag.enabled = value.getBoolean(featureFlag.key, featureFlag.enabled);
            arrayList.add(featureFlag);
        }
        // An empty flag list still publishes a state with an empty list. MutableStateFlow does not
        // re-emit a value equal to the current one, and states compare by their lists.
        access$getFeatureFlagsState$p.setValue(new MeldaLorUiState(arrayList));
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadFeatureFlagsCoroutine(this.this$0, continuation2);
    }

    public final Object invoke(Object p1, Object p2) {
        // Each call gets a new instance, so separate runs share no coroutine state.
        return ((LoadFeatureFlagsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

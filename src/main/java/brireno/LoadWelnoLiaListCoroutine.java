/*
 * Builds the list shown by the list view model and publishes it as a new UI state. It starts from
 * the repository's available entries and swaps each one for its stored version, looked up by name.
 * It then keeps those whose connected preference is true and passes each kept item to a helper
 * before setting the view model's listState. Nothing in the body suspends, so one invokeSuspend
 * call does all the work.
 */
package brireno;

import app.activity.ActivityHrmPoints;
import app.alarm2.WelnoLia;
import app.database.ResultUtils;
import app.device3.DeviceSettings;
import kotlinx.coroutines.CoroutineScope;
import app.sync.WelnoLiaRepository;
import app.sync7.WelnoLiaGate;

import checks.Checks;

import java.util.List;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.ui.screens.ScreenComposables;
public final class LoadWelnoLiaListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelnoLiaListViewModel this$0;

    /**
     * Holds the view model whose repositories are read and whose listState is written. create
     * copies this reference into each new instance.
     */
    public LoadWelnoLiaListCoroutine(WelnoLiaListViewModel welnoLiaListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = welnoLiaListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWelnoLiaListCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadWelnoLiaListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any repository is touched.
        ResultUtils.throwOnFailure(obj);
        WelnoLiaListViewModel welnoLiaListViewModel = this.this$0;
        WelnoLiaGate welnoLiaGate = welnoLiaListViewModel.welnoLiaRepository;
        WelnoLiaRepository welnoLiaRepository = welnoLiaGate.welnoLiaRepository;
        List availableApps = welnoLiaRepository.getAvailableBrireNo();
        // Capacity is the source size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableApps, 10));
        Iterator it = availableApps.iterator();
        // Replace each available app by its stored entry when one exists
        while (true) {
            Iterator itemIterator = it;
            if (!itemIterator.hasNext()) {
                break;
            }
            WelnoLia welnoLia = (WelnoLia) itemIterator.next();
            // The lookup key is the name() of welnoLiaName, so stored rows must use that exact
            // spelling. When nothing is stored, the available entry is kept as it is.
            ActivityHrmPoints storedWelnoLia = welnoLiaRepository.getWelnoLiaByTitle(welnoLia.welnoLiaName.name());
            if (storedWelnoLia != null) {
                welnoLia = ScreenComposables.toWelnoLia(storedWelnoLia);
            }
            arrayList.add(welnoLia);
        }
        // Keep only the apps flagged as connected in the preferences
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            String name = ((WelnoLia) next).welnoLiaName.name();
            DeviceSettings deviceSettings = welnoLiaGate.developerModeRepository;
            deviceSettings.getClass();
            Checks.checkNotNullParameter(name, "appName");
            // The key is the name plus "_CONNECTED_APP", so a name "X" reads "X_CONNECTED_APP". A
            // missing key reads as false, so entries never marked are dropped.
            if (deviceSettings.getPreferences().getBoolean(name.concat("_CONNECTED_APP"), false)) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            WelnoLia welnoLia2 = (WelnoLia) it2.next();
            // Each kept item goes through this helper before being added, and the order is kept.
            com.bumptech.glide.d.d1(welnoLia2);
            arrayList3.add(welnoLia2);
        }
        WelnoLiaListUiState welnoLiaListUiState = new WelnoLiaListUiState(arrayList3);
        // An empty list still replaces the previous state.
        welnoLiaListViewModel.listState.setValue(welnoLiaListUiState);
        return Unit.INSTANCE;
    }
}

/*
 * Turns an app name into the details screen state. It first asks the repository for a stored entry
 * by title and converts that entry with ScreenComposables.K2. Only when nothing is stored does it
 * scan the available apps for the first one whose WelnoLiaName constant name equals the given
 * name. The result, or null, is wrapped in a DalveTorUiState and written to the view model's
 * detailsState.
 */
package dalvetor;

import app.activity.ActivityHrmPoints;
import app.alarm2.WelnoLia;
import app.sync.WelnoLiaRepository;
import app.sync7.WelnoLiaGate;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.ui.screens.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WelnoLiaLookupLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DalveTorViewModel viewModel;
    public final String appName;

    public WelnoLiaLookupLambda(DalveTorViewModel dalveTorViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalveTorViewModel;
        this.appName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carrying the same view model and name is bound to the new continuation
        // for each run.
        return new WelnoLiaLookupLambda(this.viewModel, this.appName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelnoLiaLookupLambda welnoLiaLookupLambda = (WelnoLiaLookupLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welnoLiaLookupLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        DalveTorViewModel dalveTorViewModel = this.viewModel;
        WelnoLiaGate welnoLiaGate = dalveTorViewModel.welnoLiaRepository;
        welnoLiaGate.getClass();
        String str = this.appName;
        dl.b_2.m(str, "appName");
        WelnoLiaRepository welnoLiaRepository = welnoLiaGate.welnoLiaRepository;
        welnoLiaRepository.getClass();
        // The stored lookup uses the exact name string passed in. The available list is consulted
        // only when this returns null.
        ActivityHrmPoints welnoLiaByTitle = welnoLiaRepository.getWelnoLiaByTitle(str);
        WelnoLia welnoLia = null;
        WelnoLia foundApp;
        if (welnoLiaByTitle == null) {
            // Not stored yet: fall back to the available app with the same name
            Iterator iterator = welnoLiaRepository.getAvailableBrireNo().iterator();
            while (true) {
                // Walks the repository's list of available apps in order.
                Iterator iteratorAdapter = iterator;
                Object next;
                if (iteratorAdapter.hasNext()) {
                    next = iteratorAdapter.next();
                    // The match compares the enum constant's name() with appName, so the name must
                    // be spelled exactly as the constant. A non-match continues the scan, and a
                    // match falls through with next set to that app.
                    if (!dl.b_2.e(((WelnoLia) next).welnoLiaName.name(), str)) {
                        continue;
                    }
                } else {
                    // Running off the end of the list sets next to null, so foundApp is null and
                    // the published state carries no app.
                    next = null;
                }
                foundApp = (WelnoLia) next;
                // break is reached both on a match and when the list is exhausted; continue only
                // skips apps that do not match.
                break;
            }
        } else {
            foundApp = ScreenComposables.K2(welnoLiaByTitle);
        }
        if (foundApp != null) {
            // d1 is applied only to a non-null app, before it becomes the state's app.
            com.bumptech.glide.d.d1(foundApp);
            welnoLia = foundApp;
        }
        DalveTorUiState dalveTorUiState = new DalveTorUiState(welnoLia);
        // The write happens unconditionally, so an earlier state is replaced even when nothing
        // matched. For example, a name found in neither source publishes DalveTorUiState(null).
        dalveTorViewModel.detailsState.setValue(dalveTorUiState);
        return Unit.INSTANCE;
    }
}

/*
 * Reacts to each new settings value by logging it at debug level. Depending on the value's runtime
 * type, it then passes a UiStateMapper wrapping that value to the view model's reduceState. A
 * value of any other type is only logged. Each invoke builds a fresh instance through create and
 * runs it at once.
 */
package app.usersettings;

import activitydetail.FragmentHelpers;

import app.alarm2.UnitSettings;
import app.alarm2.UserPersonalData;
import app.compose.lambdas.UiStateMapper;
import app.database.ResultUtils;
import app.logging.TogLogger;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveSettingChangesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object newValue;
    public final UserSettingsViewModel viewModel;

    public ObserveSettingChangesLambda(UserSettingsViewModel userSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userSettingsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ObserveSettingChangesLambda observeSettingChangesLambda = new ObserveSettingChangesLambda(this.viewModel, continuation);
        // The value is kept on the new instance, not on the receiver, so each run sees only the
        // value it was invoked with.
        observeSettingChangesLambda.newValue = obj;
        return observeSettingChangesLambda;
    }

    public final Object invoke(Object obj, Object continuation) {
        ObserveSettingChangesLambda observeSettingChangesLambda = (ObserveSettingChangesLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned straight away.
        observeSettingChangesLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before anything is logged or reduced.
        ResultUtils.throwOnFailure(obj);
        Object value = this.newValue;
        // The message reads "New value for " followed by the value, and is logged at privacy level
        // N.
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, FragmentHelpers.concatObject("New value for ", value), null, 28);
        // These checks exclude one another. The int tags 6, 7 and 8 are what let UiStateMapper
        // tell the three value kinds apart.
        if (value instanceof UserPersonalData) {
            this.viewModel.reduceState(new UiStateMapper(value, 6));
        } else if (value instanceof UnitSettings) {
            this.viewModel.reduceState(new UiStateMapper(value, 7));
        } else if (value instanceof DateFormat) {
            this.viewModel.reduceState(new UiStateMapper(value, 8));
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that writes a user, their personal data and the height and weight unit pickers
 * into the view model's state. create copies the captured values into a new instance for each run,
 * and invoke runs that instance at once. invokeSuspend wraps the four values in an ActionLambda
 * tagged 13 and hands it to reduceState without suspending.
 */
package app.usersettings;

import animation.ActionLambda;

import app.alarm2.User;
import app.alarm2.UserPersonalData;
import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.zip.TimedValue;

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveUserSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User user;
    public final UserPersonalData personalDetail;
    public final TimedValue heightUnitPicker;
    public final TimedValue weightUnitPicker;
    public final UserSettingsViewModel viewModel;

    public SaveUserSettingsContinuation(UserSettingsViewModel userSettingsViewModel, User user, UserPersonalData personalDetail, TimedValue heightUnitPicker, TimedValue weightUnitPicker, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userSettingsViewModel;
        this.user = user;
        this.personalDetail = personalDetail;
        this.heightUnitPicker = heightUnitPicker;
        this.weightUnitPicker = weightUnitPicker;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the four captured values and the view model carry
        // over.
        return new SaveUserSettingsContinuation(this.viewModel, this.user, this.personalDetail, this.heightUnitPicker, this.weightUnitPicker, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast only to satisfy create's signature; it is not stored.
        SaveUserSettingsContinuation saveUserSettingsContinuation = (SaveUserSettingsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveUserSettingsContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state change.
        ResultUtils.throwOnFailure(obj);
        // Tag 13 tells ActionLambda which reduction to apply to these four values.
        ActionLambda actionLambda = new ActionLambda(this.user, this.personalDetail, this.heightUnitPicker, this.weightUnitPicker, 13);
        this.viewModel.reduceState(actionLambda);
        return Unit.INSTANCE;
    }
}
